/*
 * No-argument callback reported as showReadAllConfirmAlert that, when invoked, calls
 * showReadAllConfirmPopup on the activity it was built with.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

// 다이얼로그 보여주기 (showReadAllConfirmAlert)
internal class ShowReadAllConfirmAdapter(receiver: Any) :
    FunctionReferenceImpl(0, receiver, DomeSinsangTalkOrderListWithSomeStoreActivity::class.java, "showReadAllConfirmAlert", "showReadAllConfirmAlert()V", 0),
    () -> Any? {
    fun showReadAllConfirmAlert() { (receiver as DomeSinsangTalkOrderListWithSomeStoreActivity).showReadAllConfirmPopup() }
    override fun invoke() { showReadAllConfirmAlert() }
}
