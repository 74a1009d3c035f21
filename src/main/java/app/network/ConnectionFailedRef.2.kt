/*
 * Wraps one view model so that calling this no-argument function runs its onConnectionFailed
 * handler.
 */
package app.network

import net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel

internal class ConnectionFailedRef(
    private val receiver: SomeAddToCartBottomSheetViewModel,
) : Function0<Unit> {
    override fun invoke() = receiver.onConnectionFailed()
}
