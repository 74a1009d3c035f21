/*
 * Wraps MyPageScreen.goToManageBusinessVerification as a no-argument function value for use as a
 * callback.
 */
package app.network

internal class BusinessVerificationRef(private val receiver: MyPageScreen) : () -> Unit {
    override fun invoke() = receiver.goToManageBusinessVerification()
}
