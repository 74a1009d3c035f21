/*
 * Launches two sibling coroutines in the given scope, one collecting visibility and one running
 * PageIndexCollectLambda, both tied to the activity.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SomeCartContainerActivityDClosure2(
    private val activity: SomeCartContainerActivity,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each collector gets its own launch, since an inline collect could suspend until its flow
        // ends and hold back the next.
        scope.launch(block = VisibilityLambda(activity))
        scope.launch(block = PageIndexCollectLambda(activity))
    }

}
