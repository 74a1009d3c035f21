package net.dravonix.ssmarket.feature.dome.trade.presentation.page2.viewholder

import android.view.View
import app.network.AppUtils
import app.network.CoreResources.Drawables
import app.network.ImageDecodeFormat
import app.network.ImageRequest
import app.network.RequestOptions3
import app.network.SomeHistoryTokenHolder
import app.network.TradeSummary.TradeItem
import app.network.TypedValue2
import app.network.formatDate
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.trade.databinding.DomeMyTradeListPageItem2Binding

class DomeMyTradeItem2ViewHolder(itemView: View) : ViewHolderGeneralAbstract<DomeMyTradeListPageItem2Binding>(itemView) {

    /**
     * Binds one trade item. The obj cast assumes only type 602 rows reach this holder.
     */
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val item = itemForRecycler.obj as TradeItem

        binding.apply {
            val profileOptions = (RequestOptions3()
                .decodeFormat(ImageDecodeFormat.PREFER_ARGB_8888)
                .placeholder(Drawables.img_someprofile_empty_64_ver02)
                .centerCrop() as RequestOptions3)
                .override(AppUtils.dpToPx(64), AppUtils.dpToPx(64)) as RequestOptions3

            // The image address is resolved through an indirect call
            val firstToken = SomeHistoryTokenHolder.nextToken()
            // The tokens are drawn in a fixed sequence and passed in a different order, so
            // reordering these calls changes what each argument receives.
            val secondToken = SomeHistoryTokenHolder.nextToken()
            val thirdToken = SomeHistoryTokenHolder.nextToken()
            val imageUrl = AppUtils.callIndirect(
                secondToken,
                405710093,
                -405710093,
                arrayOf<Any?>(item.imageUrl),
                SomeHistoryTokenHolder.nextToken(),
                thirdToken,
                firstToken
            ) as String?

            (glideManager
                .load(imageUrl)
                .apply(profileOptions)
                .error(Drawables.img_someprofile_empty_64_ver02) as ImageRequest)
                .into(profileImage)

            // The status line uses the same date pattern, locale and Seoul time zone in both
            // branches; only the prefix differs.
            nameText.text = item.title

            statusText.text = if (item.isOnline) {
                "온라인 • ${item.timestamp.formatDate("yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))}"
            } else {
                "오프라인 • ${item.timestamp.formatDate("yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))}"
            }

            // A remaining count below 10 hides the price, e.g. 9 shows "-" and 10 shows the price.
            priceText.text = if (item.remainingCount < 10) {
                "-"
            } else {
                item.price.toString()
            }

            // Indexes 0 to 2 identify which button was tapped, so they must stay in step with
            // whatever handles onViewClick.
            firstButton.setOnClickListener { onViewClick(0) }
            secondButton.setOnClickListener { onViewClick(1) }
            thirdButton.setOnClickListener { onViewClick(2) }

            badgeImage.visibility = if (item.isBadgeVisible) View.VISIBLE else View.GONE
        }
    }
}
