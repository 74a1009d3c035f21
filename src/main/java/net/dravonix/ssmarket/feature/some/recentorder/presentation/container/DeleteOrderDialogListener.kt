/*
 * Handles the two buttons of a delete confirmation dialog for one order: both buttons dismiss it,
 * and only the right button asks the goods view model to delete that order.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import app.network.AppUtils
import app.network.ResourceIds2
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel

// 삭제 확인 다이얼로그 - 확인 시 스낵바를 띄우고 뷰모델에 삭제를 요청
class DeleteOrderDialogListener(
    private val activity: SomeRecentOrderContainerActivity,
    private val orderId: Long
) : AlertDialog.DoubleButtonAlertListener() {

    override fun onRightButtonClick(dialog: AlertDialog) {
        dialog.dismiss()

        // The snackbar is emitted before the delete request is handed on, so showing it does not
        // depend on how the request ends.
        activity.containerViewModel.emitSnackBar(AppUtils.fromResource(ResourceIds2.StringIds.loc_cart_51))
        val viewModel = activity.goodsViewModel
        // The delete request and the SelectGoodsSuspend object both use the orderId given to the
        // constructor.
        viewModel.onEachApiInViewModelScope(
            viewModel.repository.deleteOrder(orderId),
            SomeRecentOrderGoodsViewModel.SelectGoodsSuspend(viewModel, orderId),
        )
    }

    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
