/*
 * Returns a ConfigState built by copyWith from profileA, with consentedA as the second argument
 * and fixed values for all the others.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.marketing

import app.network.ConfigState

internal object ConsentStateUpdateSuspend {

    private var stateStep: Int = 1
    private var stateIndex: Int = 0

    suspend fun update(profileA: ConfigState, consentedA: Boolean): ConfigState {
        stateStep = (stateIndex + 69) % 128
        // stateIndex is never written, so step is always 41, which is odd. Only the else branch
        // runs, and both flags are false.
        val step = stateIndex + 41
        stateStep = step % 128
        val firstFlag: Boolean
        val secondFlag: Boolean
        val mask: Int
        if (step % 2 == 0) {
            firstFlag = true
            secondFlag = true
            mask = 1403
        } else {
            firstFlag = false
            secondFlag = false
            mask = 16382
        }
        val result = ConfigState.copyWith(profileA, consentedA, false, null, null, null, null, null, false, false,
                false, false, false, firstFlag, secondFlag, mask)
        stateStep = (stateIndex + 67) % 128
        stateStep = (stateIndex + 119) % 128
        stateStep = (stateIndex + 55) % 128
        return result
    }
}
