package app.network

import kotlinx.coroutines.CoroutineScope

/**
 * Never returns on its own; it ends only when the launching scope is cancelled.
 */
internal class OrderCountCollectorLambda internal constructor(private val fragment: DomeOrderListStoreOrderFragment) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) {
		// Collects order counts for as long as the scope lives
		fragment.viewModel.orderCountFlow.collect { count ->
			if (fragment.isCountVisible && fragment.shouldUpdateOrderCount(count)) {
				// Skipped while the count is hidden or shouldUpdateOrderCount rejects the new
				// value.
				fragment.updateOrderCount()
			}
		}
	}
}
