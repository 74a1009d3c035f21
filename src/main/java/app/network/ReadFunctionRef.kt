/*
 * Binds the view model's onItemClick into a one-argument function that passes its Long straight
 * through.
 */
package app.network

import net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel

internal class ReadFunctionRef(
    private val receiver: SomeAddToCartBottomSheetViewModel,
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) = receiver.onItemClick(
        p1
    )
}
