/*
 * Collects the fragment view model's selectedTab flow, handing each emitted value to a
 * SelectedTabCollector bound to the same fragment.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class CollectTabsSuspendLambda(private val fragment: OrderChatFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope){
        val selectedTab = fragment.viewModel.selectedTab
        val collector = SelectedTabCollector<Int>(fragment)
        // collect suspends until the flow completes or the coroutine is cancelled.
        selectedTab.collect(collector)
    }

}
