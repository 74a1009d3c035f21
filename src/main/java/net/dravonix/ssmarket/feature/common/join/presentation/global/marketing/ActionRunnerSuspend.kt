/*
 * Invokes the caller's action once per run call; run and execute update two shared counters modulo
 * 128, and the parity of each update decides whether either method throws.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.marketing

import app.network.ApiResponse2

internal object ActionRunnerSuspend {

    /**
     * Taking a value mod 128 keeps its parity, so an odd stateStep makes run's entryStep even and
     * every check comes out false. Traced from 1: stateIndex goes to 38 and then 106, and
     * stateStep ends at 61.
     */
    private var stateStep: Int = 1
    private var stateIndex: Int = 0

    // Runs the captured action; the response itself is not read.
    suspend fun run(responseA: ApiResponse2, actionA: () -> Unit) {
        val entryStep = stateStep + 37
        stateIndex = entryStep % 128
        if (entryStep % 2 != 0) {
            execute(actionA)
            throw NullPointerException()
        }
        execute(actionA)
        val exitStep = stateIndex + 83
        stateStep = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun execute(actionA: () -> Unit) {
        val step = stateIndex + 49
        stateStep = step % 128
        stateIndex = (stateStep + 19) % 128
        stateStep = (stateIndex + 91) % 128
        // stateStep is already odd at this point, so the parity rule still holds if the action
        // throws.
        actionA.invoke()
        stateStep = (stateIndex + 53) % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val exitStep = stateIndex + 51
        stateStep = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }
}
