/*
 * Suspend lambda that streams the view model's page index into a PageIndexCollector tied to the
 * same activity.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container

import kotlinx.coroutines.CoroutineScope

class PageIndexCollectLambda(private val activity: SomeCartContainerActivity): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow ends or this coroutine is cancelled.
        activity.viewModel.pageIndexFlow.collect(PageIndexCollector(activity))
    }

}
