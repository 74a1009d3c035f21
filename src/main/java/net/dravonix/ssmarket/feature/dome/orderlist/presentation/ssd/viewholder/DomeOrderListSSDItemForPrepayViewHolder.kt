/*
 * Binds one prepaid order row in a list of orders: a product thumbnail, a country label, fixed
 * status text, the expected arrival line, the store name, the goods summary and a settlement
 * button that reports clicks through onViewClick. Every call resets each view's visibility and
 * text from the current order, because a recycled holder keeps its previous state. A date header
 * shows only when the order's registration day differs from the row above it, so the result
 * depends on allItems and position together.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import app.network.CountryCode as Country
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.ViewholderDomeOrderListItemBinding

import app.network.OrderList6 as DomeOrderResponse
import x.RecyclerItem as ListItem
import net.dravonix.ssmarket.R as ResourceIds

class DomeOrderListSSDItemForPrepayViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeOrderListItemBinding>(itemView) {

    override fun setDataOnView(allItems: ArrayList<ListItem>, item: ListItem, position: Int) {
        binding.apply {
            // The item's obj must be an Order; any other type throws ClassCastException here,
            // unlike the safe cast used for the previous row.
            val orderItem = item.obj as DomeOrderResponse.Order
            val goodsInfo = orderItem.goodsInfo

            ivImage.clip(8)
            // Loads a resized image URL into a 70dp square; pixel sizes come from getDpToPx, so
            // they scale with screen density.
            glideManager
                .load(orderItem.goodsInfo.imageUrl.toResizedImageUrl200x200())
                .apply(GlideOption.getRectImageOverrideStyle(getDpToPx(70), getDpToPx(70)))
                .into(ivImage)

            tvGrayStatus.visibility = View.GONE


            tvGlobalCountry.text = when (orderItem.country) {
                "ko", Country.KOREA.countryCode -> { // 국내 상품인 경우
                    ""
                }
                Country.JAPAN.countryCode -> {
                    getString(ResourceIds.string.common_japan)
                }
                Country.CHINA.countryCode -> {
                    getString(ResourceIds.string.loc_text_2655)
                }
                Country.HONG_KONG.countryCode -> {
                    getString(ResourceIds.string.common_hongKong)
                }
                Country.TAIWAN.countryCode -> {
                    getString(ResourceIds.string.common_taiwan)
                }
                Country.MACAU.countryCode -> {
                    getString(ResourceIds.string.common_macau)
                }
                else -> {
                    getString(ResourceIds.string.common_abroad)
                }
            }
            // Derived from the text chosen above rather than from the country code, so adding a
            // new domestic branch only needs to return an empty string.
            clGlobalCountry.visibility = if(tvGlobalCountry.text.isNotEmpty()) View.VISIBLE else View.GONE

            tvRedStatus.apply {
                background = ContextCompat.getDrawable(context, ResourceIds.drawable.bg_pink10_radius_4dp)
                setTextColor(ContextCompat.getColor(context, ResourceIds.color.primary01))
                text = "완불미송 수거예정"
            }

            // 입항예정일
            tvSecondGrayStatus.visibility = if (orderItem.expectedArrivalDate.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvSecondGrayStatus.isSelected = orderItem.expectedArrivalDate.isNotEmpty()
            // toLong is only a numeric check; a value like "3" fills the formatted template, while
            // "2000-1234" or an empty string throws and is shown as-is.
            try {
                // 숫자인 경우에만 문구 포맷을 사용
                orderItem.expectedArrivalDate.toLong()
                tvSecondGrayStatus.text = getString(ResourceIds.string.orderlist_goodsArrivalWithArg, orderItem.expectedArrivalDate)
            } catch (e: NumberFormatException) { // 1. / 2000-1234 Format 등의 스트링일 경우
                tvSecondGrayStatus.text = orderItem.expectedArrivalDate
            }

            tvStoreName.text = orderItem.rsName

            // 신상플러스 사용건 표시
            ivPlus.visibility = if (orderItem.sinsangPlusActive) View.VISIBLE else View.GONE

            tvPrepayReceive.apply {
                visibility = View.VISIBLE
                text = getString(ResourceIds.string.confirm_calculate)
                setOnClickListener {
                    // The listener is reassigned on each bind, so a recycled row never keeps a
                    // stale click target.
                    onViewClick(0)
                }
            }


            // 물품명
            tvGood.text = if (goodsInfo.goodsName.isEmpty()) {
                getString(ResourceIds.string.orderlist_faliLoadGoodsInfo)
            } else {
                goodsInfo.goodsName
            }

            // M/L/옵션 */ 수량 정보
            tvLeft.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(getDpToPx(10), getDpToPx(1), getDpToPx(12), 0)
                    // Assigning the params back makes the view apply the changed margins.
                    layoutParams = this
                }
            }
            // Drops the first two characters of the color resource string and uses the rest as the
            // hex in the font tags below.
            val colorHex = getString(ResourceIds.color.g40).substring(2)
            // INVISIBLE rather than GONE keeps the margins set above in the layout.
            tvLeft.visibility = View.INVISIBLE

            CommonUtil.setTextForHTML(
                tvInfo,
                goodsInfo.color +
                        "<font color=#$colorHex> • </font>" +
                        goodsInfo.size +
                        "<font color=#$colorHex> • </font>" +
                        getString(
                            ResourceIds.string.common_count_withArg,
                            goodsInfo.count
                        )
            )

            // 신청일자
            tvDate.text = TimeFormatUtil.toTimeString(orderItem.regDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))

            var previousOrderItem: DomeOrderResponse.Order? = null
            // 이전 orderItem 가져와야 함
            if (position != 0) {
                previousOrderItem = try {
                    // The safe cast yields null for a non-Order neighbour; the catch logs and
                    // returns null for failures such as an out-of-range index.
                    allItems[position - 1].obj as? DomeOrderResponse.Order
                } catch (e: Exception) {
                    Log.e(TAG, e.toString(), e)
                    null
                }
            }

            // 현재 상품과 이전 상품 orderItem 신청 날짜 비교.
            // 동일한 경우 날짜 보여주지 않고 다른 경우 날짜 보여줌.
            if (position != 0) {
                // Both dates use the same pattern and Seoul time zone, so orders placed on the
                // same Seoul calendar day compare equal even at different hours.
                val currntOrderItemRegDate = TimeFormatUtil.toTimeString(orderItem.regDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
                // A missing previous order becomes an empty string, which never equals a formatted
                // date, so the header is shown.
                val previousOrderItemRegDate = previousOrderItem?.let {
                    TimeFormatUtil.toTimeString(it.regDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
                } ?: ""
                if (currntOrderItemRegDate == previousOrderItemRegDate) {
                    clDate.visibility = View.GONE
                } else {
                    clDate.visibility = View.VISIBLE
                }
            } else {
                // The first row always starts a new date group.
                clDate.visibility = View.VISIBLE
            }

        }
    }
}
