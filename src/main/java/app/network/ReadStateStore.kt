/*
 * Holds one process-wide Boolean read state as a shared flow that replays its latest value to each
 * new collector. update hands the emit to a helper along with a scope on the IO dispatcher under a
 * SupervisorJob, so one failed emit does not cancel the scope.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

object ReadStateStore {

    private val scope: CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO.plus(kotlinx.coroutines.SupervisorJob(null)))
    internal val readState: MutableSharedFlow<Boolean> = kotlinx.coroutines.flow.MutableSharedFlow(replay = 1)

    // 상태 Flow 노출
    @JvmStatic
    val stateFlow: kotlinx.coroutines.flow.SharedFlow<Boolean> get() = readState

    // 상태 변경 (scope 에서 emit)
    fun update(value: Boolean) {
        val emitValue: suspend CoroutineScope.() -> Unit = { readState.emit(value) }
        bMR.asInterface(
            scope,
            null,
            null,
            emitValue,
            3,
        )
    }
}
