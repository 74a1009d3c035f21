/*
 * Coroutine callback for an API response that shows a dialog with fixed localized text; the
 * response itself is not read.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import app.network.ApiResponse2
import app.network.AppUtils
import app.network.ResourceIds2

internal class HideDialogLambda(
    private val viewModel: SomeSinsangCashGlobalRefundViewModel
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        // Shares its title with ShowDialogLambda, but its description holds no amount and it
        // passes buttonText false.
        viewModel.showDialog(
            title = AppUtils.getString(ResourceIds2.string.loc_text_3098),
            description = AppUtils.getString(ResourceIds2.string.loc_text_3097),
            buttonText = false
        )
    }
}
