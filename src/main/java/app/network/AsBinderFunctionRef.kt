package app.network

import net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel

/**
 * Binds the view model as a Long-taking callback; each call forwards the receiver and the id
 * through a keyed static dispatch.
 */
internal class AsBinderFunctionRef(
    private val receiver: SomeAddToCartBottomSheetViewModel,
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        val args = arrayOf<Any?>(receiver, p1)
        // The trailing arguments are fetched in this order before the call
        val last = ExtraBox.value()
        // Evaluated after last, so ExtraBox yields the final argument first; reordering these
        // lines swaps the two trailing values.
        val secondLast = ExtraBox.value()
        // Keyed static dispatch into the view model with the receiver and the id
        SomeAddToCartBottomSheetViewModel.dispatch(
            917771981,
            -917771981,
            args,
            ExtraBox.value(),
            ExtraBox.value(),
            secondLast,
            last
        )
    }
}
