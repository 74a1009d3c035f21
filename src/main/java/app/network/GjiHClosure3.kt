/*
 * Runs as a suspend block on a given scope and returns at once after launching a child coroutine,
 * which keeps collecting the fragment view model's event flow until that scope is cancelled.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailActivity

    /** Collects view model events and resets the item selection on a clear-check event. */
    internal class GjiHClosure3(private val fragment: OrderDetailFragment) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            scope.launch {
                fragment.viewModel.eventFlow.collect { event ->
                    if (event.key == "EVENT_CLEAR_CHECK") {
                        (fragment.requireActivity() as SomeOrderDetailActivity)
                            .run {
                                // The cast throws ClassCastException if the fragment sits in
                                // another activity; the app bar is expanded with animation only
                                // while the activity is not finishing.
                                if (isFinishing.not()) {
                                    binding.appBarLayout.setExpanded(true, true)
                                }
                            }
                        // Runs even when the activity is finishing.
                        fragment.adapter.updateSelectionClear()
                    }
                }
            }
        }
    }
