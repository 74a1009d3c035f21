/*
 * Packages the view model's read method as a bound two-argument function of GoodsUiModel and
 * SaleOption, shaped like AsBinderFunction but aimed at read.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.SaleOption
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.uimodel.GoodsUiModel

internal class ReadFunction(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    SomeInquiryStockOrderConfirmViewModel::class.java,
    "read",
    "read(Lx/fZV;Lx/fZZ;)V",
    0,
), Function2<GoodsUiModel, SaleOption, Unit> {
    /**
     * The named arguments keep saleItem and saleOption matched to read's parameters, and invoke
     * returns Unit.
     */
    override fun invoke(saleItem: GoodsUiModel, saleOption: SaleOption) {
        (receiver as SomeInquiryStockOrderConfirmViewModel).read(
            saleItem = saleItem,
            saleOption = saleOption,
        )
    }
}
