/*
 * Wraps the activity's cart navigation as a no-argument callback; invoking it calls goToCart.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

internal class CartNavigationFunction(private val activity: SomeGlobalOrderDetailActivity):() -> Unit {
    fun goToCart() {
        activity.goToCart()
    }

    override fun invoke() {
        goToCart()
    }
}
