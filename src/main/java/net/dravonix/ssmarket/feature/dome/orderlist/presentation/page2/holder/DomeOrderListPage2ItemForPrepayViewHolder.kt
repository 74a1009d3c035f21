/*
 * Binds one order row in the prepay order list. It shows the thumbnail, country tag, a fixed
 * status chip, arrival text, title, badge, a confirm button that reports index 0 through
 * onViewClick, the goods name and an HTML options line. It also shows the order date. Dates are
 * formatted as yyyy.MM.dd in the Asia/Seoul zone, and a date header is hidden only when the item
 * just above holds an order on the same Seoul calendar day.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import composeRuntime.ColorResolver
import composeRuntime.OrderListDto
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.ViewholderDomeOrderListItemBinding
import java.util.Locale
import java.util.TimeZone

class DomeOrderListPage2ItemForPrepayViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderListItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast assumes the adapter only gives this holder items whose obj is an
        // OrderListDto.Order; any other type throws ClassCastException.
        val order = itemForRecycler.obj as OrderListDto.Order
        val goodsInfo = order.goodsInfo()

        // thumbnail
        binding.ivThumbnail.clip(8)
        // The image URL is resized for 200x200, and Glide then overrides the target size to 70dp
        // square converted to pixels.
        glideManager.load(order.goodsInfo().imageUrl().toResizedImageUrl200x200())
            .apply(GlideOption.getRectImageOverrideStyle(getDpToPx(70), getDpToPx(70)))
            .into(binding.ivThumbnail)

        binding.tvReceiverTag.visibility = View.GONE

        // country tag
        binding.tvCountry.text = when (order.countryCode()) {
            // Korea matches either its enum code or the literal "ko" and yields an empty label;
            // any code not listed falls to the generic abroad string.
            Country.KOREA.countryCode, "ko" -> ""     // korea
            Country.JAPAN.countryCode -> getString(R.string.common_japan)
            Country.CHINA.countryCode -> getString(R.string.loc_text_2655)
            Country.HONG_KONG.countryCode -> getString(R.string.common_hongKong)
            Country.TAIWAN.countryCode -> getString(R.string.common_taiwan)
            Country.MACAU.countryCode -> getString(R.string.common_macau)
            else -> getString(R.string.common_abroad)
        }
        // Visibility follows the label text, so the Korean case, whose label is empty, hides the
        // whole country layout.
        binding.layoutCountry.visibility = if (binding.tvCountry.text.length > 0) View.VISIBLE else View.GONE

        // The status chip uses the same background, color and text for every order; none of it
        // depends on the order data.
        binding.tvStatus.apply {
            background = ColorResolver.getDrawable(context, R.drawable.bg_pink10_radius_4dp)
            setTextColor(ColorResolver.getColor(context, R.color.primary01))
            text = "완불미송 수거예정"
        }
        // The arrival view is visible and selected only when arrivalText is non-empty.
        binding.tvArrival.visibility = if (order.arrivalText().isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvArrival.isSelected = order.arrivalText().isNotEmpty()

        // toLong serves only as a numeric test: "3" parses, so the text becomes the
        // orderlist_goodsArrivalWithArg template filled with "3"; non-numeric text, including an
        // empty string, throws and is shown as is.
        try {
            order.arrivalText().toLong()
            binding.tvArrival.text = getString(
                R.string.orderlist_goodsArrivalWithArg,
                order.arrivalText()
            )
        } catch (e: NumberFormatException) {
            binding.tvArrival.text = order.arrivalText()
        }

        binding.tvOrderTitle.text = order.orderTitle()

        binding.ivBadge.visibility = if (order.hasBadge()) View.VISIBLE else View.GONE

        // button
        binding.tvButton.visibility = View.VISIBLE
        binding.tvButton.text = getString(R.string.confirm_calculate)
        binding.tvButton.setOnClickListener {
            onViewClick(0)
        }

        // title
        if (goodsInfo.goodsName().isEmpty()) {
            binding.tvGoodsName.text = getString(R.string.orderlist_faliLoadGoodsInfo)
        } else {
            binding.tvGoodsName.text = goodsInfo.goodsName()
        }

        // margin
        binding.tvInfo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Margins are given in dp and converted to pixels: 10 left, 1 top, 12 right, 0 bottom.
            setMargins(
                getDpToPx(10),
                getDpToPx(1),
                getDpToPx(12),
                0
            )
        }

        // The color resource is read as a string and its first two characters are dropped; the
        // rest goes after '#' in the font tags below.
        val splitColorString = getString(R.color.g40).substring(2)
        // INVISIBLE keeps tvInfo's space in the layout, so the margins set above still affect
        // where other views are placed.
        binding.tvInfo.visibility = View.INVISIBLE

        // The options line is tax, method and count joined by colored bullets; e.g. tax "A",
        // method "B" and count 2 give "A • B • " followed by the count string, rendered as HTML.
        val itemTaxStr = goodsInfo.itemTax() + "<font color=#$splitColorString> • </font>"
        val methodStr = goodsInfo.method() + "<font color=#$splitColorString> • </font>"
        val itemCountStr = getString(R.string.common_count_withArg, goodsInfo.itemCount())
        CommonUtil.setTextForHTML(
            binding.tvGoodsOption,
            itemTaxStr + methodStr + itemCountStr
        )

        // date
        binding.tvOrderDate.text = TimeFormatUtil.toTimeString(
            order.orderDate(),
            "yyyy.MM.dd",
            Locale.US,
            TimeZone.getTimeZone("Asia/Seoul")
        )

        // check previous item
        var nextOrder = null as OrderListDto.Order?
        if (position != 0) {
            // Reads the item just above this one; if it is not an Order (such as the top header
            // item), nextOrder stays null, and any exception is only logged.
            try {
                if (items[position - 1].obj is OrderListDto.Order) {
                    nextOrder = items[position - 1].obj as OrderListDto.Order
                }
            } catch (e: Exception) {
                Log.e(TAG, e.toString(), e)
            }
        }

        // The header is hidden only past position 0 and only when the previous order's Seoul date
        // string equals this one's. Two orders on the same day share one header; the first order
        // of each new day shows it. A null previous order is compared against "".
        if (position != 0 && TimeFormatUtil.toTimeString(
                order.orderDate(),
                "yyyy.MM.dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul")
            ) == if (nextOrder != null) {
                TimeFormatUtil.toTimeString(
                    nextOrder.orderDate(),
                    "yyyy.MM.dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
            } else {
                ""
            }
        ) {
            binding.layoutDateHeader.visibility = View.GONE
        } else {
            binding.layoutDateHeader.visibility = View.VISIBLE
        }
    }
}
