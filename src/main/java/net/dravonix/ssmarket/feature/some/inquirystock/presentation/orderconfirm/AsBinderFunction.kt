/*
 * Wraps the view model's asBinder as a bound two-argument Kotlin function, so callers can pass it
 * on as a GoodsUiModel and SaleOption callback that forwards both values unchanged.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.SaleOption
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.uimodel.GoodsUiModel

/**
 * The leading 2 is the arity and matches the Function2 this class implements.
 */
internal class AsBinderFunction(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    SomeInquiryStockOrderConfirmViewModel::class.java,
    "asBinder",
    "asBinder(Lx/fZV;Lx/fZZ;)V",
    0,
), Function2<GoodsUiModel, SaleOption, Unit> {
    /**
     * The cast throws if this was built with any receiver other than that view model.
     */
    override fun invoke(saleItem: GoodsUiModel, saleOption: SaleOption) {
        (receiver as SomeInquiryStockOrderConfirmViewModel).asBinder(
            saleItem = saleItem,
            saleOption = saleOption,
        )
    }
}
