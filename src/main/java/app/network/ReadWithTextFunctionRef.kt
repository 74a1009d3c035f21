/*
 * Binds the view model's updateOption into a two-argument function that forwards the Long and the
 * String in the same order.
 */
package app.network

import net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel

internal class ReadWithTextFunctionRef(
    private val receiver: SomeAddToCartBottomSheetViewModel,
) : Function2<Long, String, Unit> {
    override fun invoke(p1: Long, p2: String) = receiver.updateOption(
        p1,
        p2
    )
}
