/*
 * Turns a lambda into a LiveData Observer for the trade item list and passes each new list to it.
 * Equality and hashing come from the wrapped lambda, so two wrappers around the same lambda count
 * as the same observer.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist

import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer

// 감지용 클래스
internal class TradeListChangeObserver(
    private val function: (list: ArrayList<SinsangCashTransferTradeListViewModel.TradeItem>?) -> Unit
) : Observer<ArrayList<SinsangCashTransferTradeListViewModel.TradeItem>?>, FunctionAdapter {
    override fun onChanged(list: ArrayList<SinsangCashTransferTradeListViewModel.TradeItem>?) {
        function(list)
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter and wraps an equal function, whatever
     * its concrete class.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
}
