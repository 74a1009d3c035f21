package app.network

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * kotlinx.coroutines' MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) in the form of
 * its default-arguments bridge: a set bit of [defaults] (1, 2, 4) takes that argument's default.
 */
object MutableFlowFactory {
    @JvmStatic
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (defaults and 1 != 0) 0 else replay,
            if (defaults and 2 != 0) 0 else extraBufferCapacity,
            if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
}

/** The same factory under the view models' name. */
typealias FlowFactory = MutableFlowFactory

/** kotlinx.coroutines' internal ReadonlySharedFlow(flow, job): the view asSharedFlow() gives. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> ReadOnlyFlow(flow: MutableSharedFlow<T>, job: Job?): SharedFlow<T> = flow.asSharedFlow()

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> FlowAsReadOnly(flow: SharedFlow<T>, job: Job?): SharedFlow<T> = (flow as? MutableSharedFlow<T>)?.asSharedFlow() ?: flow

/** kotlinx.coroutines' internal ReadonlyStateFlow(flow, job): the view asStateFlow() gives. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> ValueFlowAsReadOnly(flow: MutableStateFlow<T>, job: Job?): StateFlow<T> = flow.asStateFlow()
