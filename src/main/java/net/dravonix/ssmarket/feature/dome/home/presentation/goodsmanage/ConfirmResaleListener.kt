/*
 * Handles the confirm button of the resale alert by asking the goods manager activity's view model
 * to set the given goods ids to RESALE.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import app.network.SaleType
import app.network.ToastUtil
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import app.network.ResourceIds2.StringIds

class ConfirmResaleListener internal constructor(
    private val activity: DomeHomeGoodsManagerActivity,
    private val ids: List<Long>
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // When isBusy is true, only a toast is shown and no update is requested.
        if (activity.isBusy()) {
            ToastUtil.show(activity.getString(StringIds.loc_text_816))
            return
        }

        // The refresh spinner and the loading view are switched on before the update is requested.
        activity.binding.swipeRefresh.isRefreshing = true
        activity.showLoading()
        activity.viewModel.updateSaleStatus(SaleType.RESALE, ids)
    }
}
