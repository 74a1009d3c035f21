/*
 * Fills one trade-request row from a TradeItem. Glide loads the store thumbnail, and text fields
 * get the store name, an online or offline label with the request date, and the rating. A badge is
 * shown or hidden by plus status, and three views report taps through onViewClick with distinct
 * indexes.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2.viewholder

import android.view.View
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import app.network.AppUtils
import app.network.TradeSummary.TradeItem
import app.network.TypedValue2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.dome.trade.databinding.DomeMyTradeListPageItem2Binding

class DomeMyTradeItem2ViewHolder(itemView: View) : ViewHolderGeneralAbstract<DomeMyTradeListPageItem2Binding>(itemView) {

    /**
     * Binds one trade request. The obj cast assumes only type 602 rows reach this holder.
     */
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val item = itemForRecycler.obj as TradeItem

        binding.apply {
            // Decoding to a 64 dp square with centerCrop matches the shown size. The same drawable
            // is the placeholder while loading and, through error, the fallback when the load
            // fails.
            val profileOptions = RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(net.dravonix.ssmarket.R.drawable.img_someprofile_empty_64_ver02)
                .centerCrop()
                .override(AppUtils.dpToPx(64), AppUtils.dpToPx(64))

            glideManager
                .load(item.thumbnail.toResizedImageUrl200x200())
                .apply(profileOptions)
                .error(net.dravonix.ssmarket.R.drawable.img_someprofile_empty_64_ver02)
                .into(ivStoreThumb)

            tvStoreName.text = item.storeName

            // A fixed Seoul zone and US locale make the date independent of device settings.
            // reqDate is read as epoch milliseconds, so 0 prints 1970. 01. 01.
            val requested = SimpleDateFormat("yyyy. MM. dd", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("Asia/Seoul") }
                .format(Date(item.reqDate))
            // Only the prefix depends on isOnline; both branches end with the same formatted date.
            tvStoreInfo.text = if (item.isOnline) "온라인 • $requested" else "오프라인 • $requested"

            // Fewer than 10 reviews show "-" instead of the rating.
            tvLike.text = if (item.reviewCount < 10) "-" else item.overallRating.toString()

            // GONE, not INVISIBLE, so the badge also gives up its space when plus status is off.
            ivPlus.visibility = if (item.sinsangPlusActive) View.VISIBLE else View.GONE

            // Indexes 0 to 2 identify which target was tapped: 0 the row, 1 accept, 2 deny.
            clContent.setOnClickListener { onViewClick(0) }
            tvAccept.setOnClickListener { onViewClick(1) }
            tvDeny.setOnClickListener { onViewClick(2) }
        }
    }
}
