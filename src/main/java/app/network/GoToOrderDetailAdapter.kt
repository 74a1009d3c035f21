/*
 * Wraps the activity's goToOrderDetail as a Long-taking callback; invoke casts the bound receiver
 * to the activity and passes the order id straight through.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

// 주문 상세 이동 (goToOrderDetail)
internal class GoToOrderDetailAdapter(receiver: Any) :
    FunctionReferenceImpl(1, receiver, DomeSinsangTalkOrderListWithSomeStoreActivity::class.java, "goToOrderDetail", "goToOrderDetail(J)V", 0),
    (Long) -> Any? {
    fun goToOrderDetail(orderId: Long) {
        (receiver as DomeSinsangTalkOrderListWithSomeStoreActivity).goToOrderDetail(orderId)
    }

    override fun invoke(p: Long) {
        goToOrderDetail(p)
    }
}
