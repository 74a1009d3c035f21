/*
 * Handles the right button of the detail screen's refresh dialog. It starts a
 * cancelPurchaseBalance call for the view model's current settlementId and collects the result in
 * the view model's scope. The view model's isRefreshing flag acts as the guard: while it is true,
 * a toast is shown and no call starts. The result handler sets the flag on Loading and clears it
 * on Success or Failure.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail

import androidx.lifecycle.viewModelScope
import app.network.CallDispatcher
import app.network.CollectorBlock
import app.network.CoroutineLauncher
import app.network.Flow
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.ToastUtil
import app.network.AlarmDispatchSeed
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class DetailRefreshDialogListener internal constructor(
    private val activity: DomeBuyingBalanceDetailActivity,
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        val viewModel = activity.viewModel
        // The guard only works once a Loading result has arrived. Until then isRefreshing can
        // still be false, so a quick second tap may start another call.
        if (viewModel.isRefreshing) return ToastUtil.showToast(ResourceIds2.string.loc_text_816)
        // Only the refreshing state follows the result; the detail data is left as it is.
        val onRefreshResult: suspend (ResultWrapper<*>) -> Unit = { result ->
            when (result) {
                is ResultWrapper.Loading -> viewModel.isRefreshing = true
                is ResultWrapper.Success -> viewModel.isRefreshing = false
                is ResultWrapper.Failure -> viewModel.isRefreshing = false
            }
        }
        // The view model supplies both the data source and settlementId, so settlementId must
        // already be assigned when the button is pressed.
        val sources = arrayOf<Any>(viewModel.dataSource.cancelPurchaseBalance(viewModel.settlementId), onRefreshResult)
        val first = AlarmDispatchSeed.onTransact()
        val second = AlarmDispatchSeed.onTransact()
        // Hands the source flow and its result handler to the dispatcher, then collects the returned flow.
        val flow = CallDispatcher.dispatch(
            first,
            AlarmDispatchSeed.onTransact(),
            sources,
            AlarmDispatchSeed.onTransact(),
            second,
            31614893,
            -31614892,
        ) as Flow<*>
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CollectorBlock(flow), 3)
    }
}
