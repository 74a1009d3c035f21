package net.dravonix.ssmarket.feature.dome.trade.presentation.page1.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.dome.trade.databinding.DomeMyTradeListPageItem1Binding
import resources.AppResources
import app.network.AppUtils
import app.network.DecodeFormat
import app.network.ImageRequestOptions
import app.network.StringResources
import app.network.TradeSummary
import app.network.TypedValue2

class DomeMyTradeItem1ViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeMyTradeListPageItem1Binding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast holds only because the adapter gives view type 602 to TradeSummary.TradeItem
        // objects. Binding any other object here throws ClassCastException.
        val item = itemForRecycler.obj as TradeSummary.TradeItem

        binding.run {
            // The size is fixed at 64dp on each side and the image is cropped to a circle. The
            // same empty-profile drawable serves as the placeholder and as the error image.
            val options = ImageRequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(AppResources.Drawable.img_someprofile_empty_64_ver02)
                .circleCrop()
                .override(AppUtils.dpToPx(64), AppUtils.dpToPx(64))

            glideManager
                .load(AppUtils.getImageFullUrl(item.imageKey))
                .apply(options)
                .error(AppResources.Drawable.img_someprofile_empty_64_ver02)
                .into(thumbnail)

            title.text = item.title

            // The price is formatted with the won symbol and wrapped in bold dark font tags after
            // the grey label.
            priceView.setHtmlText(
                "<font color=#686E7B>우리매장과 거래 누적 </font>" +
                        "<font color=#222222><b>${
                            item.price.getWonSymbolPrice()
                        }</b></font>"
            )
            storeTradeView.setHtmlText(
                AppUtils.getStringWithArguments(StringResources.Strings.store_trade_with_arg, item.sellerName)
            )

            badge.visibility = if (item.isBadgeVisible) View.VISIBLE else View.GONE

            bookmark.isSelected = item.isBookmarked
            // The tint follows the bookmark state: primary01 when bookmarked, g30 otherwise.
            bookmark.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.isBookmarked) R.color.primary01 else R.color.g30
                )
            )

            // An empty memo means none exists yet. The button label then switches between "check
            // memo" and "write memo".
            memoButton.isSelected = item.memo.isNotEmpty()
            memoButton.text = if (item.memo.isNotEmpty()) "메모확인" else "메모작성"

            // click ids: 0 detail, 1 bookmark, 2 share, 3 memo
            detailArea.setOnClickListener { onViewClick(0) }
            bookmark.setOnClickListener { onViewClick(1) }
            shareArea.setOnClickListener { onViewClick(2) }
            memoButton.setOnClickListener { onViewClick(3) }
        }
    }
}
