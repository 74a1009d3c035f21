/*
 * Shows a CashBalance response in the balance text, in the same way. Status "ok" saves the balance
 * on the activity and displays the label with its getCommaNumber form. Any other status leaves the
 * saved balance untouched and shows the label, "-" and a second string.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.AppResources
import app.network.CashBalance

// SinsangCashChargeActivityClosure4.kt: 잔액 응답 처리
internal class SinsangCashChargeActivityClosure4(
    private val activity: SinsangCashChargeActivity
) : (CashBalance) -> Unit {

    override fun invoke(result: CashBalance) {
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
