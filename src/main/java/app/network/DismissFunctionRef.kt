/*
 * Makes the fragment's dismissAllowingStateLoss call available as a reusable no-argument function.
 */
package app.network

internal class DismissFunctionRef(
    private val receiver: AddToCartBottomSheetFragment,
) : Function0<Unit> {
    override fun invoke() = receiver.dismissAllowingStateLoss()
}
