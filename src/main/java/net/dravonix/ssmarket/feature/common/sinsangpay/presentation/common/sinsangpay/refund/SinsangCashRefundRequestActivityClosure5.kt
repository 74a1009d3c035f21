/*
 * Function object that writes an amount into the amount text view with thousands separators.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber

/**
 * 금액 display updater
 */
internal class SinsangCashRefundRequestActivityClosure5(private val activity: SinsangCashRefundRequestActivity) : (Long) -> Unit {
    override fun invoke(p1: Long) = showAmount(p1)
    fun showAmount(amount: Long){
        activity.binding.amountTextView.text = getCommaNumber(amount)
    }
}
