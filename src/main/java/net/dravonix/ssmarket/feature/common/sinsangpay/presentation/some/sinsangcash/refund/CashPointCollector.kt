/*
 * Takes each result state from the cash point flow and stores its CashUpdate in the view model's
 * cashUpdate. On success with an amount under 1000, it also builds the title and message texts and
 * turns sendEnabled on. On failure, it stores the data and turns sendEnabled on. Loading and any
 * other state change nothing.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund

import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import x.AppResources
import x.CashUpdate
import x.ResultState

internal class CashPointCollector(
    private val model: SomeSinsangCashJapanRefundViewModel,
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(value: ResultState<*>) {
        when (value) {
            is ResultState.Success -> {
                model.cashUpdate.value = value.data as CashUpdate
                // cashPoint reads the amount from the value just stored. So 800 fills the texts,
                // while 1500 leaves title, message and sendEnabled as they were.
                if (model.cashPoint < 1000L) {
                    model.title = getString(AppResources.string.loc_text_3096)
                    model.message =
                        getString(AppResources.string.loc_text_2816) + " " +
                                getString(
                            AppResources.string.loc_text_3059,
                            model.cashUpdate.getValueNN().point.balance.getCommaNumber(),
                            model.cashPoint.getCommaNumber()
                        )
                    model.sendEnabled.value = true
                }
            }
            is ResultState.Failure -> {
                model.cashUpdate.value = value.data as CashUpdate
                model.sendEnabled.value = true
            }
            else -> Unit
        }
    }
}
