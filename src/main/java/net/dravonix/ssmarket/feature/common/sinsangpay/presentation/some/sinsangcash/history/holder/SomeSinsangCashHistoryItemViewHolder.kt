/*
 * Renders one cash-history entry: its amount, running balance, title, timestamp and a type label.
 * Everything comes from a SinsangCash history item and is rewritten on each bind, so recycled rows
 * keep no stale text. The timestamp is always formatted in the Asia/Seoul zone; only the locale
 * used for the pattern changes. The type label reuses the same string resources as the filter menu
 * in the cash-type header.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.holder

import android.view.View
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderCommonSinsangcashHistoryItemBinding
import x.ItemForRecycler
import x.LocaleConfig
import net.dravonix.ssmarket.R
import x.SinsangCashHistory

class SomeSinsangCashHistoryItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangcashHistoryItemBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<ItemForRecycler>, itemForRecycler: ItemForRecycler, position: Int) {

        val data = itemForRecycler.data as SinsangCashHistory.Item

        binding.apply {
            // Only positive amounts get a leading "+". For example, 1500 becomes "+" followed by
            // its formatted text. Zero and negative values show the formatter's output unchanged.
            tvAmount.text =
                with(getCommaNumber(data.amount)) {
                    if (data.amount > 0L) {
                        "+" + this
                    } else {
                        this
                    }
                }

            tvBalance.text = getCommaNumber(data.balance)

            tvTitle.text = data.title

            // Under a global locale, the user's current locale (or US when none is set) drives the
            // AM/PM marker. Otherwise Korean is used. Both branches share the pattern and time
            // zone, so the clock time is the same either way.
            if (LocaleConfig.isGlobalLocale()) {

                val currentLocale = LanguageUtil.getCurrentLocale() ?: Locale.US

                tvDate.text = TimeFormatUtil.toTimeString(
                    data.date,
                    "yyyy.MM.dd a hh:mm",
                    currentLocale,
                    TimeZone.getTimeZone("Asia/Seoul")
                )

            } else {
                tvDate.text =
                    TimeFormatUtil.toTimeString(
                        data.date,
                        "yyyy.MM.dd a hh:mm",
                        Locale.KOREA,
                        TimeZone.getTimeZone("Asia/Seoul")
                    )
            }

            // Both cash icons are converted from drawables to bitmaps on every bind rather than
            // being set once in the layout.
            ivAmountCash.setImageBitmap(
                ViewUtils.getBitmapFromVectorOrBitmapDrawable(
                    context,
                    R.drawable.ic_cash_16_gray90_ver01
                )
            )

            ivBalanceCash.setImageBitmap(
                ViewUtils.getBitmapFromVectorOrBitmapDrawable(
                    context,
                    R.drawable.ic_cash_16_gray70_ver01
                )
            )
            // The raw type code maps to the same label resources the filter menu matches against.
            // Any unrecognized code leaves the label empty instead of failing.
            tvType.text =
                when (data.type) {
                    "EXPIRE" -> getString(R.string.loc_text_1587)
                    "TRANSFER" -> getString(R.string.loc_text_1594)
                    "CHARGE" -> getString(R.string.loc_text_2837)
                    "SAVE" -> getString(R.string.loc_text_2413)
                    "WITHDRAW" -> getString(R.string.loc_text_3116)
                    "DISCHARGE" -> getString(R.string.loc_text_1278)
                    "REFUND" -> getString(R.string.loc_text_3088)
                    else -> ""
                }


        }

    }
}
