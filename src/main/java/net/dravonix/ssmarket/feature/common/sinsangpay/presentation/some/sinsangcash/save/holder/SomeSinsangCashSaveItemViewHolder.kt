/*
 * Binds one saved-cash entry row. It reads the Item carried by a type-105 row, fills in the id,
 * date, comma-formatted amount and icon, and forwards row taps to onViewClick.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save.holder

import android.view.View

import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderSomeSinsangcashSaveItemBinding

import x.AppResources
import x.RecyclerItem
import x.SinsangCashSaveResult

class SomeSinsangCashSaveItemViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderSomeSinsangcashSaveItemBinding>(itemView) {


    /**
     * 이 부분이 onBindViewHolder를 대체한다.
     * 여기까지 왔으면, 이미 데이터가 존재하며 ViewHolder가 존재 */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Type-105 rows built by the adapter carry elements of response.items, which is the type
        // this cast expects.
        val item = itemForRecycler.data as SinsangCashSaveResult.Item
        val b = binding

        b.idText.text = item.id.toString()
        // The zone and locale are fixed rather than taken from the device, so the shown day and
        // its format do not change with device settings.
        b.dateText.text = TimeFormatUtil.toTimeString(item.date, "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
        b.amountText.text = item.amount.getCommaNumber()
        // The tap passes 0, but the view model's handler in this document ignores its index
        // argument and reads the row's Item to get the id it sends.
        b.itemLayout.setOnClickListener {
            onViewClick(0)
        }
        b.icon.setImageBitmap(ViewUtils.getBitmapFromVectorOrBitmapDrawable(context, AppResources.drawable.ic_cash_16_gray90_ver01))

    }

}
