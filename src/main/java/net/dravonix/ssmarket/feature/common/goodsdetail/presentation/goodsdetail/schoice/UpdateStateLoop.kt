/*
 * Stores the given push settings in the view model's detail state by copying the current state
 * with only pushSettings replaced.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import app.network.PushSettingsParcel

internal class UpdateStateLoop(
    private val model: SChoiceGoodsDetailViewModel,
) {

    suspend operator fun invoke(pushSettings: PushSettingsParcel) {
        val state = model.detailState
        // retry until the compare-and-set succeeds
        while (true) {
            val current = state.asInterface()
            // When onTransact returns false, the loop reads the state again and rebuilds the copy
            // from that newer value.
            if (state.onTransact(current, current.copy(pushSettings = pushSettings.data.pushSettings))) break
        }
    }
}
