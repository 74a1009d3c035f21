/*
 * Wraps the view model's retry call as a no-argument function bound to one receiver.
 */
package app.network

import net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel

internal class RefreshFunctionRef(
    private val receiver: SomeAddToCartBottomSheetViewModel,
) : Function0<Unit> {
    override fun invoke() = receiver.retry()
}
