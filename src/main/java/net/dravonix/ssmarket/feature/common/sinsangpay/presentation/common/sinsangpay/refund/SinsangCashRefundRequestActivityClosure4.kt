/*
 * Function object that writes a total into the total text view with thousands separators.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber

/**
 * 총계 display updater
 */
internal class SinsangCashRefundRequestActivityClosure4(private val activity: SinsangCashRefundRequestActivity) : (Long) -> Unit {
    override fun invoke(p1: Long) = showTotal(p1)
    fun showTotal(total: Long){
        activity.binding.totalTextView.text = getCommaNumber(total)
    }
}
