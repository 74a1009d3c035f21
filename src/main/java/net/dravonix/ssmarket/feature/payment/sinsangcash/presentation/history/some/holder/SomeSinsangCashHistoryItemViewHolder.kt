/*
 * Binds one cash history entry into its row: signed amount, balance after the entry, description,
 * creation time and a localized type label. The date uses the Korean locale when FeatureFlags asks
 * for it and the app's current locale otherwise, and is always formatted in the Asia/Seoul time
 * zone.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.holder

import android.view.View
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashHistoryItemBinding
import shared.FeatureFlags
import net.dravonix.ssmarket.R
import x.RecyclerItem
import shared.SinsangCashHistory

/**
 * 거래내역 리스트 아이템 ViewHolder
 */
class SomeSinsangCashHistoryItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangcashHistoryItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The item's obj must be a SinsangCashHistory.Item; any other type makes this cast throw.
        // A type outside the seven known strings gets an empty label rather than an error.
        with(itemForRecycler.obj as SinsangCashHistory.Item) {
            // 거래 금액
            val amountStr = this@with.amount().getCommaNumber().let { if (this@with.amount() > 0L) "+$it" else it }
            binding.amountView.setText(amountStr)

            // 거래 후 잔액
            binding.balanceView.setText(this@with.balance().getCommaNumber())

            // 거래 설명
            binding.descriptionView.setText(this@with.description())

            // 날짜
            val locale = if (FeatureFlags.useKoreanLocale()) Locale.KOREA else LanguageUtil.currentLocale
            // The !! throws if the feature flag is off and LanguageUtil.currentLocale is null; the
            // fixed zone shows the same clock time on every device, with the a field giving the
            // AM/PM marker in that locale.
            binding.dateView.setText(TimeFormatUtil.toTimeString(this@with.createdAt(), "yyyy.MM.dd a hh:mm", locale!!, TimeZone.getTimeZone("Asia/Seoul")))

            // 거래 유형
            binding.typeView.setText(
                when (this@with.type()) {
                    "SAVE" -> R.string.loc_text_2413.getString()
                    "DISCHARGE" -> R.string.loc_text_1278.getString()
                    "CHARGE" -> R.string.loc_text_2837.getString()
                    "WITHDRAW" -> R.string.loc_text_3116.getString()
                    "REFUND" -> R.string.loc_jennie_177.getString()
                    "EXPIRE" -> R.string.loc_text_1587.getString()
                    "TRANSFER" -> R.string.loc_text_1594.getString()
                    else -> ""
                }
            )
        }
    }
}
