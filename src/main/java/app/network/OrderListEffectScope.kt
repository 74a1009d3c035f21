package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts the order list collectors of [fragment] in the given scope. */
internal class OrderListEffectScope(
    private val fragment: DomeOrderListSoPlusFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each collector runs in its own child coroutine, so one suspending forever on collect does
     * not block the others from starting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.obtainViewModel().tabIndexEvent.collect(OrderListFlowCollector(fragment))
        }

        scope.launch(block = EffectCollector(fragment))

        scope.launch(block = ScrollCollector(fragment))
    }
}
