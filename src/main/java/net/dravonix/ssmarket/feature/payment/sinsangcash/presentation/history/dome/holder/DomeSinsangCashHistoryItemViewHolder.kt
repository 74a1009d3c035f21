/*
 * Binds one row of cash history: a title, a signed amount, a date stamp in Seoul time, and a type
 * label chosen from the item's type string. The status badge in this layout is set to GONE on
 * every bind, so it never shows for these rows.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.holder

import android.view.View

import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import resources.AppResources
import x.RecyclerItem
import composeRuntime.SinsangCashHistory

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashHistoryItemBinding

class DomeSinsangCashHistoryItemViewHolder(itemView: View, ) : ViewHolderGeneralAbstract<ViewholderCommonSinsangcashHistoryItemBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        binding.apply {
            val data = itemForRecycler.obj as SinsangCashHistory.Item

            titleText.text = data.title()
            val number = getCommaNumber(data.amount())

            // Only positive amounts get an explicit plus sign. For example, 1500 shows as "+"
            // followed by the grouped number, while 0 and negative amounts show the formatted
            // number alone.
            data.amount().let {
                amountText.text = if (it > 0) "+$number" else number
            }

            // The pattern uses hh with a, so times use a 12-hour clock with a day-half marker in
            // the KOREA locale. The zone is fixed to Asia/Seoul whatever the device's zone is.
            dateText.text = TimeFormatUtil.toTimeString(data.date(), "yyyy.MM.dd a hh:mm", Locale.KOREA,
                TimeZone.getTimeZone("Asia/Seoul"))

            statusBadge.visibility = View.GONE

            // Matching is exact and case-sensitive. Any type string not listed gives an empty
            // label rather than an error.
            typeText.text = when (data.type()) {
                "CHARGE" -> AppResources.Strings.dome_cash_history_save.getString()
                "SAVING" -> AppResources.Strings.dome_cash_history_charge.getString()
                "USE" -> AppResources.Strings.dome_cash_history_use.getString()
                "CANCEL_USE" -> AppResources.Strings.dome_cash_history_refund2.getString()
                "REFUND" -> AppResources.Strings.dome_cash_history_refund.getString()
                "TRANSFER" -> AppResources.Strings.dome_cash_history_transfer.getString()
                "EXPIRE" -> AppResources.Strings.dome_cash_history_disappear.getString()
                else -> ""
            }
        }
    }
}
