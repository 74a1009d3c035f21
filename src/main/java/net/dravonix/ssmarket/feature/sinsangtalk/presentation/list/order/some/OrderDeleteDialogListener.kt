package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

/** The delete confirmation's buttons: left only closes it, right closes it and deletes the order. */
internal class OrderDeleteDialogListener(
    private val fragment: SomeSinsangTalkChattableOrderListFragment,
    private val orderInfo: SomeStoreOrderListItemUiModel,
) : AlertDialog.DoubleButtonAlertListener() {

    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
        fragment.orderViewModel.orderListDelegate.deleteOrder(orderInfo.orderNumber)
    }
}
