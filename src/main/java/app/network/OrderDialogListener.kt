/*
 * Handles the two buttons of a confirm dialog: the left button only dismisses, and the right
 * button dismisses and then sends the activity's view model through the view model's static
 * dispatch.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel

class OrderDialogListener internal constructor(private val activity: DomeSinsangTalkOrderListWithSomeStoreActivity) :
    AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) = dialog.dismiss()
    override fun onRightButtonClick(dialog: AlertDialog) {
        // Dismissing first closes the dialog even if the dispatch that follows throws.
        dialog.dismiss()
        // 인자 배열과 키 값으로 뷰모델 디스패처 호출
        val args = arrayOf<Any?>(activity.viewModel)
        val key = ViewModelDispatchKeys.next()
        val key1 = ViewModelDispatchKeys.next()
        val key2 = ViewModelDispatchKeys.next()
        // Keys are drawn as key, key1, key2 and then a fourth inline, but are passed as key, the
        // fourth, key1, key2.
        DomeSinsangTalkOrderListWithSomeStoreViewModel.dispatch(key, -1797926841, ViewModelDispatchKeys.next(), 1797926842, key1, key2, args)
    }
}
