package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import x.CartItem
import resources.AppResources as StringRes
internal class ShowCartMessageLambda(
    private val viewModel: SSDCartFragmentViewModel,
) : suspend (CartItem) -> Unit {
    override suspend operator fun invoke(cartItem: CartItem) {
        // Refreshing is turned off before the snackbar is emitted, so the message also ends the
        // refresh.
        viewModel.setRefreshing(false)
        // Falls back to a string resource id when the message is empty.
        viewModel.emitSnackBar(
            (cartItem.meta.message() as CharSequence).ifEmpty {
                // Used only when the message is empty; a non-empty message is passed through
                // unchanged.
                StringRes.string.loc_text_1898
            },
        )
    }
}
