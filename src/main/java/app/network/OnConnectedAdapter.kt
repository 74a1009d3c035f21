/*
 * Binds the view model's onConnected as a no-argument callback; FunctionReferenceImpl holds the
 * receiver untyped, and each invoke casts it back to the view model.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel

// 뷰모델 onConnected 함수 참조
internal class OnConnectedAdapter(receiver: Any) :
    FunctionReferenceImpl(0, receiver, DomeSinsangTalkOrderListWithSomeStoreViewModel::class.java, "onConnected", "onConnected()V", 0),
    () -> Any? {
    fun onConnected() { (receiver as DomeSinsangTalkOrderListWithSomeStoreViewModel).onConnected() }
    override fun invoke() { onConnected() }
}
