/*
 * Callback for the change-all-status action: although the reference is named
 * showChangeAllStatusDialog, invoke calls the activity's showChangeAllOrderStatusConfirmPopup on
 * the bound receiver.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

// 전체 상태 변경 다이얼로그 (showChangeAllStatusDialog)
internal class ShowChangeAllStatusAdapter(receiver: Any) :
    FunctionReferenceImpl(0, receiver, DomeSinsangTalkOrderListWithSomeStoreActivity::class.java, "showChangeAllStatusDialog", "showChangeAllStatusDialog()V", 0),
    () -> Any? {
    fun showChangeAllStatusDialog() {
        (receiver as DomeSinsangTalkOrderListWithSomeStoreActivity).showChangeAllOrderStatusConfirmPopup()
    }

    override fun invoke() {
        showChangeAllStatusDialog()
    }
}
