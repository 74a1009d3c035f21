/*
 * Binds one trade entry to a row of the trade list's first page, reading everything from the
 * DomeMyTrade.Item held in the RecyclerItem. It loads a round profile image, fills the title, the
 * price and trade-count lines, and sets the badge, favorite and memo states. It also routes four
 * tappable areas to onViewClick, each with its own index. Every bound field is set on both
 * branches of its condition, so a recycled row keeps nothing from the item it showed before.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1.holder

import android.content.res.ColorStateList
import android.view.View

import androidx.core.view.isVisible

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getPriceText
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.dome.trade.databinding.DomeMyTradeListPageItem1Binding

import x.AppResources
import composeRuntime.ColorResolver
import composeRuntime.DomeMyTrade
import composeRuntime.GlideRequestOptionsImpl
import composeRuntime.ImageFormat
import x.RecyclerItem

class DomeMyTradeItem1ViewHolder(itemView : View) : ViewHolderGeneralAbstract<DomeMyTradeListPageItem1Binding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The cast throws ClassCastException if obj holds any other type, so only DomeMyTrade.Item
        // entries may be routed to this holder.
        val item = itemForRecycler.obj as DomeMyTrade.Item

        binding.run {
            // The placeholder shows while the image loads, circleCrop makes it round, and override
            // decodes it at a 64dp square to match the view.
            val requestOptions: GlideRequestOptionsImpl = GlideRequestOptionsImpl()
                .format(ImageFormat.PREFER_ARGB_8888)
                .placeholder(AppResources.drawable.img_someprofile_empty_64_ver02)
                .circleCrop()
                .override(getDpToPx(64), getDpToPx(64))
            // The error drawable is the same as the placeholder, so a failed load looks the same
            // as a profile with no image.
            glideManager
                .load(item.imageUrl().toResizedImageUrl200x200())
                .apply(requestOptions)
                .error(AppResources.drawable.img_someprofile_empty_64_ver02)
                .into(profileImage)

            titleText.text = item.productName()

            // Fixed text in one color is followed by the accumulated price, formatted by
            // getPriceText, in bold and a darker color; setTextForHTML is what turns these tags
            // into styling.
            CommonUtil.setTextForHTML(priceText, "<font color=#686E7B>우리매장과 거래 누적 </font><font color=#222222><b>${getPriceText(item.accumulatedPrice())}</b></font>")
            CommonUtil.setTextForHTML(tradeCountText, getString(AppResources.string.store_trade_with_arg, item.tradeCount()))

            // A false value sets the badge to GONE, not INVISIBLE, so it takes no space in the
            // layout.
            badgeImage.isVisible = item.hasBadge()

            favoriteButton.isSelected = item.isFavorite()
            // The tint is set on every bind, along with the selected state, so a recycled row
            // never keeps the previous item's color.
            favoriteButton.imageTintList = ColorStateList.valueOf(
                ColorResolver.getColor(itemView.context, if (item.isFavorite()) AppResources.color.primary01 else AppResources.color.g30)
            )

            // A non-empty memo both selects the button and switches its label, so the two always
            // agree.
            memoButton.isSelected = item.memo().isNotEmpty()
            memoButton.text = if (item.memo().isNotEmpty()) "메모확인" else "메모작성"

            // The indices are 0 for the row, 1 for favorite, 2 for share and 3 for memo; the click
            // handler tells the targets apart by these numbers.
            itemLayout.setOnClickListener { onViewClick(0) }
            favoriteButton.setOnClickListener { onViewClick(1) }
            shareButton.setOnClickListener { onViewClick(2) }
            memoButton.setOnClickListener { onViewClick(3) }
        }
    }
}
