/*
 * Shows one cash history entry: its title, a signed amount with comma grouping, a date in the
 * Korea locale and Seoul time zone, and a label chosen by the entry's type. Item data is cast
 * straight to CashHistoryListResponse.Item, so this holder only works on type 105 rows.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.holder

import android.view.View

import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderCommonSinsangcashHistoryItemBinding

import shared.AppResources
import shared.CashHistoryListResponse
import x.RecyclerItem

class DomeSinsangCashHistoryItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangcashHistoryItemBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val binding = getBinding()
        val item = itemForRecycler.data as CashHistoryListResponse.Item
        binding.titleView.text = item.title

        val amountText = item.amount.getCommaNumber().let {
            // A "+" is added only to amounts above zero, for example 5000 is shown with a leading
            // +, while zero and negative amounts are left as getCommaNumber returns them.
            if (item.amount > 0L) {
                "+$it"
            } else {
                it
            }
        }
        binding.amountView.text = amountText
        // The pattern uses a 12-hour clock with the locale's AM/PM marker placed between the date
        // and the time.
        binding.dateView.text = TimeFormatUtil.toTimeString(
            item.date,
            "yyyy.MM.dd a hh:mm",
            Locale.KOREA,
            TimeZone.getTimeZone("Asia/Seoul")
        )
        // The divider is hidden on every entry, whatever its position.
        binding.divider.visibility = View.GONE

        // Each known type string maps to its own label string, and any other type string gives an
        // empty label.
        val statusStr = when (item.type) {
            "CHARGE" -> { getString(AppResources.StringIds.dome_cash_history_save) }
            "TRANSFER" -> { getString(AppResources.StringIds.dome_cash_history_transfer) }
            "CANCEL_USE" -> { getString(AppResources.StringIds.dome_cash_history_refund2) }
            "EXPIRE" -> { getString(AppResources.StringIds.dome_cash_history_disappear) }
            "SAVING" -> { getString(AppResources.StringIds.dome_cash_history_charge) }
            "USE" -> { getString(AppResources.StringIds.dome_cash_history_use) }
            "REFUND" -> { getString(AppResources.StringIds.dome_cash_history_refund) }
            else -> { "" }
        }
        binding.typeView.text = statusStr
    }
}
