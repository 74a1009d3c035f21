/*
 * No-argument function object that delegates to the activity's goToCart.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

class GoToCartFunction(
    private val activity: SomeZzimListActivity
) : () -> Unit {
    override fun invoke() {
        activity.goToCart()
    }
}
