package net.dravonix.ssmarket.feature.some.cart.presentation.container

import kotlinx.coroutines.CoroutineScope

// Collects the view model's visibility flow into the activity for as long as the scope lives.
internal class VisibilityLambda(
    private val activity: SomeCartContainerActivity,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.activity.viewModel().visibilityFlow().collect(VisibilityCollector(activity))
    }

}
