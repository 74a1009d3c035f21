/*
 * Binds one row of the cash savings list by showing the item's count, its timestamp as a
 * Seoul-zone date, its amount run through getCommaNumber, and a fixed cash icon. A tap on the
 * detail text is reported through onViewClick as index 0.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.holder

import android.view.View

import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashSaveItemBinding

import net.dravonix.ssmarket.R
import x.RecyclerItem
import composeRuntime.SinsangCashSaveData

class SomeSinsangCashSaveItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangcashSaveItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The payload must be a SinsangCashSaveData.Item, because this unchecked cast throws
        // ClassCastException for any other type.
        val data = itemForRecycler.obj as SinsangCashSaveData.Item
        with(binding) {
            dateCountView.text = data.count().toString()
            // The date is fixed to the Asia/Seoul zone with US locale, so it doesn't depend on the
            // device's zone. A moment at 23:30 UTC shows the next calendar day, since Seoul is
            // nine hours ahead.
            dateStringView.text =
                TimeFormatUtil.toTimeString(data.timestamp(), "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
            moneyStringView.text = data.amount().getCommaNumber()

            // Only the detail text is clickable, and it passes 0 as its event index.
            detailStringView.setOnClickListener { onViewClick(0) }

            //아이콘 변경
            iconView.setImageBitmap(
                ViewUtils.getBitmapFromVectorOrBitmapDrawable(
                    context,
                    R.drawable.ic_cash_16_gray90_ver01
                )
            )
        }
    }
}
