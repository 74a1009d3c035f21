/*
 * Exposes the fragment's openSizeGuideWebView as a no-argument function bound to one fragment.
 */
package app.network

internal class OpenSizeGuideRef(
    private val receiver: AddToCartBottomSheetFragment,
) : Function0<Unit> {
    override fun invoke() = receiver.openSizeGuideWebView()
}
