package app.network

import kotlinx.coroutines.flow.FlowCollector

/** 두 값이 같을 때만 그 값을 전달 */
internal class FLpAClosure2<T>(private val onMatch: (Int) -> Unit,) : FlowCollector<Pair<*, *>> {
    override suspend fun emit(value: Pair<*, *>) {
        // Both values must be Numbers or the cast throws; they are truncated to Int before
        // comparing.
        val a = (value.first as Number).toInt(); val b = (value.second as Number).toInt()
        // When they differ, nothing happens.
        if (a == b) onMatch(a)
    }
}
