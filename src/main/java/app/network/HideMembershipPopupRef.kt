package app.network

/**
 * Wraps MyPageScreen.hideMembershipActiveOnlyPopup as a no-argument function value that dismisses
 * that popup.
 */
internal class HideMembershipPopupRef(private val receiver: MyPageScreen) : () -> Unit {
    override fun invoke() = receiver.hideMembershipActiveOnlyPopup()
}
