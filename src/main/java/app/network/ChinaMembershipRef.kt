/*
 * Wraps MyPageScreen.goToChinaMembershipManagement as a no-argument function value for use as a
 * callback.
 */
package app.network

internal class ChinaMembershipRef(private val receiver: MyPageScreen) : () -> Unit {
    override fun invoke() = receiver.goToChinaMembershipManagement()
}
