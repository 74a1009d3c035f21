/*
 * Shows a CashUpdate response in the balance text. On status "ok" it stores the balance on the
 * activity and prints the label with the getCommaNumber form of that balance. On any other status
 * the stored balance stays unchanged, and the label is followed by "-" and a second string.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.AppResources
import x.CashUpdate

// SinsangCashChargeActivityClosure2.kt: 잔액 응답 처리
internal class SinsangCashChargeActivityClosure2(
    private val activity: SinsangCashChargeActivity
) : (CashUpdate) -> Unit {

    override fun invoke(result: CashUpdate) {
        if (result.meta.status == "ok") {
            activity.balance = result.data.balance

            activity.binding.balanceText.text =
                "${getString(AppResources.Strings.loc_text_1115)} ${activity.balance.getCommaNumber()}"
        } else {
            activity.binding.balanceText.text =
                "${getString(AppResources.Strings.loc_text_1115)} -${getString(AppResources.Strings.loc_text_2147)}"
        }
    }
}
