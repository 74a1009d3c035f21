/*
 * Wraps the detail activity's go-to-cart navigation as a stateless no-argument callback that
 * forwards every invocation.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

// Function reference to SomeCsReturnDetailActivity.goToCart
internal class GoToCartAction(
    private val activity: SomeCsReturnDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.goToCart()
    }
}
