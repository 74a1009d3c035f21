/*
 * Runs as a suspend function over a coroutine scope and starts two independent coroutines there,
 * neither waiting for the other.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the tab collector and the select-all observer in the given scope.
 */
internal class OrderListLaunchLambda(
    private val fragment: OrderChatFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = CollectTabsSuspendLambda(fragment))
        scope.launch {
            // Registers an observer tied to the fragment's view lifecycle owner; each emitted list
            // is passed to updateSelectAllState.
            val orderItems = fragment.viewModel.orderListState.orderItems()
            orderItems.observe(
                fragment.viewLifecycleOwner,
                ObserverAdapter { list: List<*> -> updateSelectAllState(fragment, list) }
            )
        }
    }
}
