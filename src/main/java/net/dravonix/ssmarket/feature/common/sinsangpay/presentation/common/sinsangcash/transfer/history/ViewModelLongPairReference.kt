/*
 * Exposes a view model method that takes two Long values as a bound Function2, so a two-value
 * callback can reach the view model directly.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewModelLongPairReference(
    receiver: Any
) : FunctionReferenceImpl(
    2,
    receiver,
    SinsangCashTransferHistoryViewModel::class.java,
    "BuiltInFictitiousFunctionClassFactory",
    "BuiltInFictitiousFunctionClassFactory(JJ)V",
    0
),
    Function2<Long, Long, Unit> {

    /**
     * Both arguments keep their order, with p0 passed first and p1 second.
     */
    override fun invoke(p0: Long, p1: Long) {
        (receiver as SinsangCashTransferHistoryViewModel)
            .BuiltInFictitiousFunctionClassFactory(p0, p1)
    }
}
