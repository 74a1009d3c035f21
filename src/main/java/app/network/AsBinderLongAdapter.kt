/*
 * Binds a view model instance as a one-argument Long callback: invoke forwards the value to the
 * view model's asBinder, casting the stored receiver on each call.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel

// 뷰모델 asBinder(Long) 함수 참조
internal class AsBinderLongAdapter(receiver: Any) :
    FunctionReferenceImpl(1, receiver, DomeSinsangTalkOrderListWithSomeStoreViewModel::class.java, "asBinder", "asBinder(J)V", 0),
    (Long) -> Any? {
    /**
     * The cast throws ClassCastException if the receiver given to the constructor is not the view
     * model.
     */
    fun asBinder(id: Long) { (receiver as DomeSinsangTalkOrderListWithSomeStoreViewModel).asBinder(id) }
    override fun invoke(p: Long) { asBinder(p) }
}
