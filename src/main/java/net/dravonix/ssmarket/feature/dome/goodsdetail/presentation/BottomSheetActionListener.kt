/*
 * Handles custom-button clicks from the goods-detail action bottom sheet. For button 1, if the
 * view model reports a refresh in progress, it shows a toast. Otherwise it requests recovery of
 * the current goods through the view model's repository and collects the result with a
 * RestoreRequestCollector, launched in viewModelScope.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment as CommonBottomSheetFragment
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import app.network.AppResources2
import app.network.ActionBottomSheetDialog as BottomSheet
import x.CollectLambda
import x.CollectOrderFlow

class BottomSheetActionListener internal constructor(
    private val activity: DomeGoodsDetailActivity
) : CommonBottomSheetFragment.BottomSheetListener() {
    override fun bottomCustomButtonClicked(bottomSheet: BottomSheet, button: Int) {
        when (button) {
            1 -> activity.viewModel.run {
                val goodsId = activity.viewModel.goodsIdx
                if (isRefreshing()) {
                    Toast.customToastShow(getString(AppResources2.ToastStrings.loc_text_816), true)
                } else {
                    val orderFlow = flow(CollectOrderFlow(goodsRepository.requestRecovery(goodsId), RestoreRequestCollector(this)))
                    viewModelScope.launch(block = CollectLambda(orderFlow))
                }
            }
        }
        // Runs for every button value, including ones the when ignores. The state-loss variant
        // avoids an exception if the activity has already saved its state.
        bottomSheet.dismissAllowingStateLoss()
    }
}
