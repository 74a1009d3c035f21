/*
 * Invokes the caller's callback once per run call; run and execute update two shared counters
 * modulo 128, and the parity of each update decides whether either method throws.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.marketing

import app.network.ApiResponse2

internal object CallbackRunnerSuspend {

    private var stateStep: Int = 1
    /**
     * stateIndex stays even because every write to it adds 85 or 117 to an odd stateStep. That
     * makes entryStep, createStep and both exit steps odd, so no check throws. Traced from 0, the
     * first run moves stateIndex to 104 and then to 8.
     */
    private var stateIndex: Int = 0

    // Runs the captured callback; the response itself is not read.
    suspend fun run(responseA: ApiResponse2, callbackA: () -> Unit) {
        val entryStep = stateIndex + 89
        stateStep = entryStep % 128
        if (entryStep % 2 == 0) {
            execute(callbackA)
            throw NullPointerException()
        }
        execute(callbackA)
        val exitStep = stateIndex + 45
        stateStep = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun execute(callbackA: () -> Unit) {
        stateStep = (stateIndex + 29) % 128
        val createStep = stateIndex + 19
        stateStep = createStep % 128
        if (createStep % 2 == 0) {
            throw NullPointerException()
        }
        stateIndex = (stateStep + 85) % 128
        callbackA.invoke()
        stateIndex = (stateStep + 117) % 128
        val exitStep = stateIndex + 73
        stateStep = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }
}
