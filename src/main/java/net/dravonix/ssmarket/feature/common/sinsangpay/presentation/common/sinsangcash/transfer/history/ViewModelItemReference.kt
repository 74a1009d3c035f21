/*
 * Binds a view model method that takes one CashTransferHistory.Item to a receiver, so callers see
 * it as a plain Function1 callback.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history

import kotlin.jvm.internal.FunctionReferenceImpl
import x.CashTransferHistory

internal class ViewModelItemReference(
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
     * If the receiver is not a SinsangCashTransferHistoryViewModel, this cast throws before the
     * method runs.
     */
    override fun invoke(p0: CashTransferHistory.Item) {
        (receiver as SinsangCashTransferHistoryViewModel)
            .BuiltInFictitiousFunctionClassFactory(p0)
    }
}
