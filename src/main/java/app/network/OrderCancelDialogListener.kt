/*
 * Two-button alert listener tied to one route and one order list item. Both buttons dismiss the
 * dialog first. Only the right button then passes the route's view model and the item's
 * orderNumber to the view model's static dispatch, together with four ViewModelDispatchSeed
 * values.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.SomeSinsangTalkOrderListWithDomeStoreViewModel

class OrderCancelDialogListener internal constructor(
    private val route: OrderListWithStoreRoute,
    private val model: SomeStoreOrderListItemUiModel,
) : AlertDialog.DoubleButtonAlertListener() {
    /**
     * The left button only dismisses the dialog and sends nothing to the view model.
     */
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
        // The argument order is the view model first, then the order number.
        val args = arrayOf<Any?>(route.viewModel, model.orderNumber)
        // The seeds are drawn in this order: first, second, then two more while the argument list
        // is evaluated. firstSeed goes in the fourth position and secondSeed in the second.
        val firstSeed = ViewModelDispatchSeed.next()
        val secondSeed = ViewModelDispatchSeed.next()
        SomeSinsangTalkOrderListWithDomeStoreViewModel.dispatch(
            ViewModelDispatchSeed.next(), secondSeed, -1257443241, firstSeed, 1257443245, args,
            ViewModelDispatchSeed.next()
        )
    }
}
