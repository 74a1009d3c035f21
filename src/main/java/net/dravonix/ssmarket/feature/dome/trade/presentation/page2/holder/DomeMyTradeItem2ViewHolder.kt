/*
 * Binds one trade entry to a row of the trade list's second page, using the same round profile
 * image setup as the first-page holder. It shows the product name, a date line marked online or
 * offline, and a count. It sends three click targets to onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2.holder

import android.view.View

import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.trade.databinding.DomeMyTradeListPageItem2Binding

import x.AppResources
import composeRuntime.DomeMyTrade
import composeRuntime.GlideRequestOptionsImpl
import composeRuntime.ImageFormat
import x.RecyclerItem

class DomeMyTradeItem2ViewHolder(itemView : View) : ViewHolderGeneralAbstract<DomeMyTradeListPageItem2Binding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val item = itemForRecycler.obj as DomeMyTrade.Item

        binding.run {
            val requestOptions: GlideRequestOptionsImpl = GlideRequestOptionsImpl()
                .format(ImageFormat.PREFER_ARGB_8888)
                .placeholder(AppResources.drawable.img_someprofile_empty_64_ver02)
                .circleCrop()
                .override(getDpToPx(64), getDpToPx(64))
            glideManager
                .load(item.imageUrl().toResizedImageUrl200x200())
                .apply(requestOptions)
                .error(AppResources.drawable.img_someprofile_empty_64_ver02)
                .into(profileImage)

            titleText.text = item.productName()
            if(item.isOnline()){
                // Both branches format the timestamp the same way, in the Asia/Seoul time zone
                // with Locale.US; only the leading label differs.
                dateText.text = "온라인 • ${TimeFormatUtil.toTimeString(item.timestamp(), "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))}"
            } else dateText.text = "오프라인 • ${TimeFormatUtil.toTimeString(item.timestamp(), "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))}"

            // The count is hidden behind "-" while remainingCount is below 10: a value of 9 shows
            // "-", and a value of 10 shows amount, not remainingCount.
            countText.text = if(item.remainingCount() < 10) "-" else item.amount().toString()
            // The indices are 0 for the row, 1 for the action button and 2 for chat.
            itemLayout.setOnClickListener { onViewClick(0) }
            actionButton.setOnClickListener { onViewClick(1) }
            chatButton.setOnClickListener { onViewClick(2) }
        }
    }
}
