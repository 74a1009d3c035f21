/*
 * Wraps MyPageScreen.goToCart as a no-argument function value that can be passed as a click
 * callback.
 */
package app.network

internal class CartRef(private val receiver: MyPageScreen) : () -> Unit {
    override fun invoke() = receiver.goToCart()
}
