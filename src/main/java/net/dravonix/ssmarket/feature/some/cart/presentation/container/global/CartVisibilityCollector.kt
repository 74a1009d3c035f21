package net.dravonix.ssmarket.feature.some.cart.presentation.container.global

import android.view.View
import kotlinx.coroutines.CoroutineScope

// Shows or hides the cart compose view whenever the view model's visibility flag changes
internal class CartVisibilityCollector(
    private val activity: SomeGlobalCartActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.cartVisibleFlow.collect { visible ->
            activity.binding.composeView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }


}
