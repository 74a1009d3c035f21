/*
 * Exposes the view model's read as a no-argument callback; invoke delegates to read, which casts
 * the receiver given at construction back to the view model.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel

// 뷰모델 read 함수 참조
internal class ReadAdapter(receiver: Any) :
    FunctionReferenceImpl(0, receiver, DomeSinsangTalkOrderListWithSomeStoreViewModel::class.java, "read", "read()V", 0),
    () -> Any? {
    fun read() {
        (receiver as DomeSinsangTalkOrderListWithSomeStoreViewModel).read()
    }

    override fun invoke() {
        read()
    }
}
