/*
 * Adapts the view model's three-argument asBinder into a Kotlin function. It does not call that
 * method directly. It packs the receiver and arguments into an array and hands them, with fresh
 * tokens, to the view model's static dispatch.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.SaleOption
import net.dravonix.designsystem.component.dispatchToken
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.uimodel.GoodsUiModel

internal class OrderBinderFunction(receiver: Any) : FunctionReferenceImpl(
    3,
    receiver,
    SomeInquiryStockOrderConfirmViewModel::class.java,
    "asBinder",
    "asBinder(Lx/fZV;Lx/fZZ;Ljava/lang/String;)V",
    0,
), Function3<GoodsUiModel, SaleOption, String, Unit> {
    override fun invoke(saleItem: GoodsUiModel, saleOption: SaleOption, option: String) {
        // The receiver comes first, then the three arguments in declaration order. Dispatch gets
        // the call's values only through this array.
        val args = arrayOf<Any?>(receiver as SomeInquiryStockOrderConfirmViewModel, saleItem, saleOption, option)
        // Four tokens are drawn in all, the fourth inline in the call. They reach dispatch as
        // first, fourth, third, second, so the draw order and the argument order differ.
        val firstToken = dispatchToken()
        val secondToken = dispatchToken()
        val thirdToken = dispatchToken()
        // Routes the call through the view model's static dispatcher.
        SomeInquiryStockOrderConfirmViewModel.dispatch(
            firstToken,
            dispatchToken(),
            1471043073,
            thirdToken,
            -1471043071,
            secondToken,
            args,
        )
    }
}
