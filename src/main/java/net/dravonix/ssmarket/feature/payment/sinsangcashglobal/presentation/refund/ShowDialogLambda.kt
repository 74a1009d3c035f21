package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import app.network.ApiResponse2
import app.network.AppUtils
import app.network.ResourceIds2

/**
 * Shows the dialog whose description formats the refundable amount; the response argument is not
 * read.
 */
internal class ShowDialogLambda(
    private val viewModel: SomeSinsangCashGlobalRefundViewModel
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        // The amount is read from the form each time the dialog is shown.
        viewModel.showDialog(
            title = AppUtils.getString(ResourceIds2.string.loc_text_3098),
            description = AppUtils.formatString(
                ResourceIds2.string.loc_text_1816,
                AppUtils.formatAmount(viewModel.region.value.elapsed)
            ),
            buttonText = true
        )
    }
}
