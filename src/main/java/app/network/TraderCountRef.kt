/*
 * Wraps MyPageScreen.goToTraderCount as a no-argument function value for use as a callback.
 */
package app.network

internal class TraderCountRef(private val receiver: MyPageScreen) : () -> Unit {
    override fun invoke() = receiver.goToTraderCount()
}
