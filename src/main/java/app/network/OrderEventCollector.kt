/*
 * Turns each move-goods result from the order events into user feedback, chosen first by the error
 * flag and then by the meta code.
 */
package app.network

import net.dravonix.ssmarket.R

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

internal class OrderEventCollector(
    private val fragment: SomeOrderListSSDFragment,
) : FlowCollector<MoveGoodsData> {
    override suspend fun emit(value: MoveGoodsData) {
        if (value.meta.isError) {
            fragment.viewModel.value.apply {
                listUpdater.refreshRow(value.detail().id.toInt())
                // Code 202 shows a fixed snackbar string and 206 the server message; any other
                // code opens a dialog with a go-to-cart listener, and 201 formats the detail id
                // into that dialog's text.
                when (value.meta.code) {
                    202L -> emitSnackBar(R.string.loc_text_940)
                    206L -> emitSnackBar(value.meta.message)
                    else -> CommonAlertDialogFragment.showForNormal(
                        fragment.childFragmentManager,
                        false,
                        true,
                        null,
                        if (value.meta.code == 201L) AppUtils.formatString(
                            R.string.loc_text_2986,
                            value.detail().id,
                        ) else AppUtils.getString(R.string.loc_text_2397),
                        GoToCartDialogListener(fragment)
                    )
                }
            }
        } else if (value.meta.message.isNotEmpty()) {
            // A non-error result with an empty message shows nothing.
            fragment.viewModel.value.emitSnackBar(value.meta.message)
        }
    }

}
