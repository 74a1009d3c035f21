/*
 * Wraps a view model method that takes a CashTransferHistory.Item as a bound function value, so an
 * item callback can forward the item without a lambda.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history

import kotlin.jvm.internal.FunctionReferenceImpl
import x.CashTransferHistory

/**
 * The arity 1 given to FunctionReferenceImpl must match the single parameter that invoke accepts.
 */
internal class ViewModelItemCheckedReference(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    SinsangCashTransferHistoryViewModel::class.java,
    "BuiltInFictitiousFunctionClassFactory",
    "BuiltInFictitiousFunctionClassFactory(Lx/bOp\$c;)V",
    0
),
    Function1<CashTransferHistory.Item, Unit> {

    /**
     * The item is passed through unchanged, and the receiver is cast on each call.
     */
    override fun invoke(p0: CashTransferHistory.Item) {
        (receiver as SinsangCashTransferHistoryViewModel)
            .BuiltInFictitiousFunctionClassFactory(p0)
    }
}
