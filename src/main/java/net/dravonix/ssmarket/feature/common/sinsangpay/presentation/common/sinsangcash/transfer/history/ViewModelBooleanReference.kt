/*
 * Wraps a view model method that takes a Boolean as a function value bound to one receiver, so it
 * can be passed where a Function1<Boolean, Unit> is expected.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewModelBooleanReference(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    SinsangCashTransferHistoryViewModel::class.java,
    "BuiltInFictitiousFunctionClassFactory",
    "BuiltInFictitiousFunctionClassFactory(Z)V",
    0
),
    Function1<Boolean, Unit> {

    /**
     * The receiver is cast on every call, so a receiver that is not the view model throws
     * ClassCastException here.
     */
    override fun invoke(p0: Boolean) {
        (receiver as SinsangCashTransferHistoryViewModel)
            .BuiltInFictitiousFunctionClassFactory(p0)
    }
}
