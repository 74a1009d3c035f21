package app.network

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object StateFlowFactory {
    /** kotlinx.coroutines' MutableStateFlow(value). */
    @JvmStatic fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/**
 * kotlinx.coroutines' internal ReadonlyStateFlow(flow, job), the read-only view of a state flow that
 * asStateFlow() gives.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> ReadOnlyStateFlow(flow: StateFlow<T>, job: Job?): StateFlow<T> =
    (flow as? MutableStateFlow<T>)?.asStateFlow() ?: flow
