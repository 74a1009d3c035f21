/*
 * Binds one history entry row: its title, a signed amount, a date in Seoul time and a label chosen
 * from the entry's type, with the balance line hidden.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.viewholder

import android.view.View

import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import app.network.AppUtils
import app.network.EmptyResponse3.HistoryItem
import app.network.ResourceIds3
import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashHistoryItemBinding

class DomeSinsangCashHistoryItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonSinsangcashHistoryItemBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        var useType=""
        val binding= binding
        // The adapter wraps only history entries under this row type, so the cast holds; any other
        // payload would throw here.
        val historyItem: HistoryItem=itemForRecycler.obj as HistoryItem

        binding.tvTitle.setText(historyItem.title())
        var priceText=AppUtils.formatNumber(historyItem.amount())
        // Only positive amounts get a plus sign. For example, an amount of 3000 shows as +
        // followed by its formatted text, while zero and negative amounts keep the formatted text
        // unchanged.
        if (historyItem.amount()>0) {
            priceText="+$priceText"
        }
        binding.tvAmount.setText(priceText)
        // Uses a twelve-hour clock with an AM/PM marker, printed in Korean and fixed to Seoul time
        // regardless of the device's zone.
        binding.tvDate.setText(TimeFormatUtil.toTimeString(historyItem.createdAt(), "yyyy.MM.dd a hh:mm",
            Locale.KOREA, TimeZone.getTimeZone("Asia/Seoul")))

        // The row's second line (the balance after the entry) is never shown for these entries.
        binding.tvBalance.setVisibility(View.GONE)

        // A type that is not listed leaves useType empty, so the label is cleared rather than left
        // over from a recycled row.
        when (historyItem.type()) {
            "CHARGE" -> useType=AppUtils.getString(ResourceIds3.StringIds.dome_cash_history_save)
            "CANCEL_USE" -> useType=AppUtils.getString(ResourceIds3.StringIds.dome_cash_history_refund2)
            "USE" -> useType=AppUtils.getString(ResourceIds3.StringIds.dome_cash_history_use)
            "REFUND" -> useType=AppUtils.getString(ResourceIds3.StringIds.dome_cash_history_refund)
            "EXPIRE" -> useType=AppUtils.getString(ResourceIds3.StringIds.dome_cash_history_disappear)
            "SAVING" -> useType=AppUtils.getString(ResourceIds3.StringIds.dome_cash_history_charge)
            "TRANSFER" -> useType=AppUtils.getString(ResourceIds3.StringIds.dome_cash_history_transfer)
        }
        binding.tvType.text = useType

    }
}
