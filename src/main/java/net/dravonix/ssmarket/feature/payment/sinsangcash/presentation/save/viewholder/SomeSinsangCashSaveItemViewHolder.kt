/*
 * Fills one save-history row from a SavePointSummary.SavePointHistoryItem: the order number, the
 * date, the comma-formatted amount and the cash icon. A click on the row is routed to the base
 * class.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.viewholder

import android.view.View
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashSaveItemBinding
import x.RecyclerItem
import app.network.SavePointSummary
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil

class SomeSinsangCashSaveItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSinsangcashSaveItemBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Throws ClassCastException if the recycler item holds any other type.
        val data = itemForRecycler.obj as SavePointSummary.SavePointHistoryItem

        binding.tvOrderNum.setText(data.osId.toString() + "")
        // The pattern, the US locale and the Asia/Seoul zone are passed in, so the day shown does
        // not follow the device's zone.
        binding.tvDate.setText(TimeFormatUtil.toTimeString(data.saveDate, "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")))
        binding.tvSavePrice.setText(data.cash.getCommaNumber())
        // setOnClickListener replaces the earlier listener, so rebinding never stacks handlers,
        // and 0 is passed whatever the position.
        binding.llRow.setOnClickListener(View.OnClickListener { onViewClick(0) })
        binding.ivCashSymbol.setImageBitmap(ViewUtils.getBitmapFromVectorOrBitmapDrawable(context, R.drawable.ic_cash_16_gray90_ver01))
    }
}
