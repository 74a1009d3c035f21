/*
 * Binds one trade row: the store thumbnail, the store name, the accumulated trade amount and
 * count, a plus badge, the main-trade toggle and the memo button. Every visual state is set in
 * both of its branches on each bind, so a recycled view does not keep the previous row's state.
 * The four click targets report fixed ids through onViewClick, and the host resolves the row
 * itself.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.dome.trade.databinding.DomeMyTradeListPageItem1Binding
import app.network.AppUtils
import app.network.TradeSummary
import app.network.TypedValue2

class DomeMyTradeItem1ViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeMyTradeListPageItem1Binding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast throws ClassCastException if the row's obj is not a TradeSummary.TradeItem.
        val item = itemForRecycler.obj as TradeSummary.TradeItem

        binding.run {
            // Decodes at full ARGB_8888 quality, crops to a circle and sizes the image to a 64dp
            // square; the same empty-profile drawable is used as the placeholder and, in the chain
            // below, as the error image.
            val options = RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(net.dravonix.ssmarket.R.drawable.img_someprofile_empty_64_ver02)
                .circleCrop()
                .override(AppUtils.dpToPx(64), AppUtils.dpToPx(64))

            // The thumbnail URL is first turned into its 200x200 resized variant.
            glideManager
                .load(item.thumbnail.toResizedImageUrl200x200())
                .apply(options)
                .error(net.dravonix.ssmarket.R.drawable.img_someprofile_empty_64_ver02)
                .into(ivStoreThumb)

            tvStoreName.text = item.storeName

            // A grey fixed label is followed by the bold dark total, formatted with the won
            // symbol; the colours are inline in the HTML markup.
            tvTradeAmount.setHtmlText(
                "<font color=#686E7B>우리매장과 거래 누적 </font>" +
                        "<font color=#222222><b>${
                            item.totalCost.getWonSymbolPrice()
                        }</b></font>"
            )
            // The total count is passed as the format argument of the string resource, and the
            // result is rendered as HTML.
            tvTradeCount.setHtmlText(
                AppUtils.getString(net.dravonix.ssmarket.R.string.store_trade_with_arg, item.totalCount)
            )

            // GONE rather than INVISIBLE, so the badge takes no space when the plus flag is off.
            ivPlus.visibility = if (item.sinsangPlusActive) View.VISIBLE else View.GONE

            ivFavorite.isSelected = item.isMainTrade
            // The tint follows the main-trade state: primary01 when set, g30 otherwise.
            ivFavorite.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.isMainTrade) R.color.primary01 else R.color.g30
                )
            )

            // A non-empty memo selects the button and switches its label to viewing, while an
            // empty memo shows the write label.
            tvTradeMemo.isSelected = item.memo.isNotEmpty()
            tvTradeMemo.text = if (item.memo.isNotEmpty()) "메모확인" else "메모작성"

            // click ids: 0 detail, 1 main trade, 2 stop trading, 3 memo
            clContent.setOnClickListener { onViewClick(0) }
            ivFavorite.setOnClickListener { onViewClick(1) }
            tvTradeStop.setOnClickListener { onViewClick(2) }
            tvTradeMemo.setOnClickListener { onViewClick(3) }
        }
    }
}
