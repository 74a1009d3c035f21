/*
 * Wraps MyPageScreen.updateStatusBarTextColor as a function that forwards its Boolean argument.
 */
package app.network

internal class StatusBarColorRef(private val receiver: MyPageScreen) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = receiver.updateStatusBarTextColor(p1)
}
