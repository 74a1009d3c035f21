package app.network

/**
 * Wraps MyPageScreen.hideCertificatedOnlyPopup as a no-argument function value that dismisses that
 * popup.
 */
internal class HideCertifiedPopupRef(private val receiver: MyPageScreen) : () -> Unit {
    override fun invoke() = receiver.hideCertificatedOnlyPopup()
}
