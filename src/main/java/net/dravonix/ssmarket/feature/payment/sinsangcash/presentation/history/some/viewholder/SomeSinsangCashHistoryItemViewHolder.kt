package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder

import android.view.View
import app.network.CashSummary
import app.network.ItemForRecycler
import app.network.LocaleProvider
import net.dravonix.ssmarket.R
import app.network.RegionChecker
import app.network.formatAmount
import app.network.formatDate
import net.dravonix.ssmarket.core.utils.essential.common.getString
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashHistoryItemBinding

class SomeSinsangCashHistoryItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderCommonSinsangcashHistoryItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<ItemForRecycler>,
        itemForRecycler: ItemForRecycler,
        position: Int
    ) {
        // Throws ClassCastException if the row's obj is not a CashHistoryItem; the adapter must
        // pair this holder only with history items.
        val historyItem = itemForRecycler.obj as CashSummary.CashHistoryItem
        binding.apply {
            val amount = formatAmount(historyItem.amount)
            // Only positive amounts get an explicit plus sign; zero and negatives show as
            // formatted, so a debit keeps its own minus.
            val displayAmount = if (historyItem.amount > 0) "+$amount" else amount
            this.amount.text = displayAmount
            balance.text = formatAmount(historyItem.balance)
            description.text = historyItem.description

            // Korea always formats in the Korean locale so the a marker reads in Korean, while
            // other regions follow the device locale.
            val locale: Locale = if (RegionChecker.isKorea()) Locale.KOREA else LocaleProvider.currentLocale()
            // Times always render in Asia/Seoul regardless of device zone, e.g. 2024.01.05 PM
            // 03:10.
            date.text = historyItem.date.formatDate("yyyy.MM.dd a hh:mm", locale, TimeZone.getTimeZone("Asia/Seoul"))

            // Unknown type codes leave the status blank instead of failing.
            status.text = when (historyItem.type) {
                "CHARGE" -> getString(R.string.loc_text_2837)
                "WITHDRAW" -> getString(R.string.loc_text_3116)
                "REFUND" -> getString(R.string.loc_jennie_177)
                "SAVE" -> getString(R.string.loc_text_2413)
                "DISCHARGE" -> getString(R.string.loc_text_1278)
                "EXPIRE" -> getString(R.string.loc_text_1587)
                else -> ""
            }
        }
    }
}
