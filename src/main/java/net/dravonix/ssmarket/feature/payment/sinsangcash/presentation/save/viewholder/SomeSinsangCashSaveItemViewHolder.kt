package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.viewholder

import android.view.View
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashSaveItemBinding
import app.network.DesignResources
import x.RecyclerItem
import app.network.SavePointSummary
import app.network.formatAmount
import app.network.formatDate
import app.network.loadBitmap

/**
 * Binds one saved-cash history row; the item's obj must be a SavePointHistoryItem or the cast
 * throws.
 */
class SomeSinsangCashSaveItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSinsangcashSaveItemBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val data = itemForRecycler.obj as SavePointSummary.SavePointHistoryItem

        binding.textContent.setText(data.amount().toString() + "")
        // Dates are always shown in Asia/Seoul time with US locale digits, so the day shown does
        // not follow the device zone.
        binding.textDate.setText(formatDate(data.createdAt(), "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")))
        binding.textAmount.setText(formatAmount(data.label()))
        // Click is reported as view index 0 for the whole row.
        binding.layoutItem.setOnClickListener(View.OnClickListener { onViewClick(0) })
        binding.imageCash.setImageBitmap(loadBitmap(context, DesignResources.DrawableIds.ic_cash_16_gray90_ver01))
    }
}
