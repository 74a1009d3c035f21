/*
 * Fills one cash history row: the entry comes from the item's obj, its signed amount, balance and
 * detail become text, its log date is formatted in Seoul time, and its use type code picks a
 * localized label.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder

import android.view.View
import app.network.CashSummary
import app.network.TypedValue2
import app.network.AppUtils
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.R
import x.AppSettings
import net.dravonix.ssmarket.core.utils.essential.common.getString
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashHistoryItemBinding

class SomeSinsangCashHistoryItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderCommonSinsangcashHistoryItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast throws unless obj is a CashHistoryItem.
        val historyItem = itemForRecycler.obj as CashSummary.CashHistoryItem
        binding.apply {
            val amount = AppUtils.formatAmount(historyItem.cash)
            // Only positive cash gets a plus sign: 5000 shows as "+" plus formatAmount(5000),
            // while zero or less shows formatAmount's text as is.
            val displayAmount = if (historyItem.cash > 0) "+$amount" else amount
            tvAmount.text = displayAmount
            tvBalance.text = AppUtils.formatAmount(historyItem.cashResult)
            tvTitle.text = historyItem.detail

            // Locale is Korean unless the app is global, yet the zone stays Asia/Seoul, so only
            // words like the AM/PM marker change.
            val locale: Locale = if (!AppSettings.isGlobal()) Locale.KOREA else LanguageUtil.getCurrentLocale()
            tvDate.text = TimeFormatUtil.toTimeString(historyItem.logDate, "yyyy.MM.dd a hh:mm", locale, TimeZone.getTimeZone("Asia/Seoul"))

            // Unknown codes set an empty label, clearing text from any earlier binding.
            tvType.text = when (historyItem.cashUseType) {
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
