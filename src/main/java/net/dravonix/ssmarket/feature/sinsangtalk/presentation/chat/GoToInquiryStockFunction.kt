/*
 * Bound no-argument function for ChatActivity.goToSomeSelectGoodsInquiryStock: invoke casts the
 * captured receiver to ChatActivity and calls that method.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToInquiryStockFunction(
    activity: Any?,
) : FunctionReferenceImpl(
    0,
    activity,
    ChatActivity::class.java,
    "goToSomeSelectGoodsInquiryStock",
    "goToSomeSelectGoodsInquiryStock()V",
    0,
),
    Function0<Unit> {
    override fun invoke() {
        goToInquiryStock()
    }

    fun goToInquiryStock() {
        (receiver as ChatActivity).goToSomeSelectGoodsInquiryStock()
    }
}
