/*
 * Binds one prepay order entry into a list row: goods image, country tag, a fixed status label,
 * arrival date, seller name, option line, registration date and a confirm button. setDataOnView
 * casts the wrapper's object to OrderList.OrderItem and fills each view in turn. It then formats
 * the registration day in Seoul time and compares it with the previous list entry's day to decide
 * whether this row shows the date header.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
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
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.ViewholderDomeOrderListItemBinding
import shared.ListItemWrapper
import app.network.OrderList
import shared.ResourceIds

class DomeOrderListPage2ItemForPrepayViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeOrderListItemBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<ListItemWrapper>, wrapper: ListItemWrapper, position: Int) {
        val binding = getBinding()
        // The cast throws ClassCastException when the wrapper holds anything else, so only order
        // items may be bound to this holder.
        val item = wrapper.obj as OrderList.OrderItem
        val goodsInfo = item.goodsInfo

        // 공통
        binding.goodsImage.clip(8)
        getGlideManager()
            .onTransact(item.goodsInfo.imageUrl.toResizedImageUrl200x200())
            .read(
                GlideOption.getRectImageOverrideStyle(
                    getDpToPx(70),
                    getDpToPx(70)
                )
            )
            .read(binding.goodsImage)
        binding.subInfoText.visibility = View.GONE

        // Country Tag 추가
        binding.countryText.text = when (item.country) {
            Country.KOREA.countryCode, "ko" -> ""
            Country.JAPAN.countryCode -> getString(ResourceIds.StringRes.common_japan)
            Country.CHINA.countryCode -> getString(ResourceIds.StringRes.loc_text_2655)
            Country.HONG_KONG.countryCode -> getString(ResourceIds.StringRes.common_hongKong)
            Country.TAIWAN.countryCode -> getString(ResourceIds.StringRes.common_taiwan)
            Country.MACAU.countryCode -> getString(ResourceIds.StringRes.common_macau)
            else -> getString(ResourceIds.StringRes.common_abroad)
        }
        binding.countryLayout.isVisible = (binding.countryText.text.isNotEmpty())

        // The background, colour and status text are the same for every row bound here; none of
        // them depends on the item.
        binding.statusText.let { textView ->
            textView.background = ContextCompat.getDrawable(textView.context, ResourceIds.DrawableRes.bg_pink10_radius_4dp)
            textView.setTextColor(ContextCompat.getColor(textView.context, ResourceIds.ColorRes.primary01))
            textView.text = "완불미송 수거예정"
        }

        binding.arrivalDateText.apply {
            isVisible = item.expectedArrivalDate.isNotEmpty()
            isSelected = item.expectedArrivalDate.isNotEmpty()
        }
        // A numeric arrival date is shown through the formatted resource, anything else as is
        try {
            item.expectedArrivalDate.toLong()
            binding.arrivalDateText.text = getString(
                ResourceIds.StringRes.orderlist_goodsArrivalWithArg,
                item.expectedArrivalDate
            )
        } catch (e: NumberFormatException) {
            binding.arrivalDateText.text = item.expectedArrivalDate
        }

        binding.rsNameText.text = item.rsName
        binding.sinsangPlusIcon.isVisible = item.sinsangPlusActive

        binding.confirmButton.apply {
            isVisible = true
            text = getString(ResourceIds.StringRes.confirm_calculate)
            // The click is reported through the base class's onViewClick with index 0.
            setOnClickListener {
                onViewClick(0)
            }
        }

        // An empty goods name is replaced by the load-failure message rather than leaving the row
        // blank.
        if (goodsInfo.goodsName.isEmpty()) {
            binding.goodsNameText.text = getString(ResourceIds.StringRes.orderlist_faliLoadGoodsInfo)
        } else {
            binding.goodsNameText.text = goodsInfo.goodsName
        }

        binding.imageSizeText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(getDpToPx(10), getDpToPx(1), getDpToPx(12), 0)
        }
        // Drops the first three characters of the colour resource's string form. For a value
        // shaped "#AARRGGBB" this leaves the six RGB digits that the font tag expects after its
        // own "#".
        val separatorColor = getString(ResourceIds.ColorRes.g40).substring(3)
        binding.imageSizeText.visibility = View.INVISIBLE
        // Builds "colour • size • count" as HTML, with only the separators tinted.
        CommonUtil.setTextForHTML(
            binding.optionText,
            goodsInfo.color +
                "<font color=#" + separatorColor + "> • " + "</font>" +
                goodsInfo.size +
                "<font color=#" + separatorColor + "> • " + "</font>" +
                getString(ResourceIds.StringRes.common_count_withArg, goodsInfo.count)
        )
        // Uses a fixed pattern, Locale.US and Asia/Seoul, the same as the header check below, so
        // the two day strings compare consistently.
        binding.regDateText.text = TimeFormatUtil.toTimeString(
            item.regDate,
            "yyyy.MM.dd",
            Locale.US,
            TimeZone.getTimeZone("Asia/Seoul")
        )

        // Stays null for the first row or when the previous entry holds another kind of object.
        // Any exception from the lookup is logged and not rethrown.
        var beforeItem: OrderList.OrderItem? = null
        if (position != 0) {
            try {
                if (list[position - 1].obj is OrderList.OrderItem) {
                    beforeItem = list[position - 1].obj as OrderList.OrderItem
                }
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    e.toString(),
                    e
                )
            }
        }

        // The date header is hidden when the previous item was registered on the same day
        if (position != 0 &&
            (TimeFormatUtil.toTimeString(
                item.regDate,
                "yyyy.MM.dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul")
            )
                    == (beforeItem?.let {
                // With no previous order item, the comparison is against an empty string. The
                // header then shows unless the current day string is also empty.
                TimeFormatUtil.toTimeString(
                    it.regDate,
                    "yyyy.MM.dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
            } ?: ""))
        ) {
            // Reached only when this is not the first row and the previous order falls on the same
            // Seoul calendar day.
            binding.dateHeader.visibility = View.GONE
        } else {
            // Visibility is set in both branches so a recycled row does not keep the previous
            // binding's header state.
            binding.dateHeader.visibility = View.VISIBLE
        }
    }
}
