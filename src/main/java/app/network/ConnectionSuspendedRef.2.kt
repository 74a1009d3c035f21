/*
 * Turns the view model's onConnectionSuspended handler into a no-argument function bound to one
 * receiver.
 */
package app.network

import net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel

internal class ConnectionSuspendedRef(
    private val receiver: SomeAddToCartBottomSheetViewModel,
) : Function0<Unit> {
    override fun invoke() = receiver.onConnectionSuspended()
}
