/*
 * Bound, zero-argument function reference that calls goToSomeSelectGoodsInquiryStock on the
 * ChatActivity given as receiver; any other receiver makes invoke fail with ClassCastException.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToSelectGoodsInquiryStockRef(boundReceiver: Any?) :
    FunctionReferenceImpl(0, boundReceiver, ChatActivity::class.java, "goToSomeSelectGoodsInquiryStock", "goToSomeSelectGoodsInquiryStock()V", 0),
    () -> Unit {
    override fun invoke() {
        goToSomeSelectGoodsInquiryStock()
    }

    fun goToSomeSelectGoodsInquiryStock() {
        (receiver as ChatActivity).goToSomeSelectGoodsInquiryStock()
    }
}
