/*
 * Lets the activity's performGoodsItemClick be handed out as a one-argument function of
 * GoodsUiModel, for example as a click callback, with the activity kept as its bound receiver.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.uimodel.GoodsUiModel

internal class GoodsItemClickFunction(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    SomeInquiryStockOrderConfirmActivity::class.java,
    "performGoodsItemClick",
    "performGoodsItemClick(Lnet/dravonix/ssmarket/feature/some/inquirystock/presentation/orderconfirm/uimodel/GoodsUiModel;)V",
    0,
), Function1<GoodsUiModel, Unit> {
    /**
     * Each call forwards the clicked item straight to the activity, and nothing is kept between
     * calls.
     */
    override fun invoke(item: GoodsUiModel) {
        (receiver as SomeInquiryStockOrderConfirmActivity).performGoodsItemClick(item)
    }
}
