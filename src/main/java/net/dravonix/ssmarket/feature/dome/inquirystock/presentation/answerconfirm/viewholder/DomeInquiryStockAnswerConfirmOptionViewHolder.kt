/*
 * Binds one CartOption row: a status label drawn as a colored badge, then color, size and final
 * price, the quantity, and a delivery-day line for the 미송 status. The status decides the label
 * text, the badge color and whether the delivery line shows. The label's length fixes how many
 * leading characters the badge span covers.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View

import app.network.AppUtils
import app.network.CartState.Cart.CartItem.CartOption
import app.network.IdGenerator3
import net.dravonix.ssmarket.core.utils.essential.common.getDateDay
import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.tagbadge.TagBadgeSpannable
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerConfirmOptionBinding

class DomeInquiryStockAnswerConfirmOptionViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderDomeInquiryStockAnswerConfirmOptionBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val goodsOption = itemForRecycler.obj as CartOption

        // Stays empty for any status outside the four handled cases; in that case
        // deliveryDateLayout keeps whatever visibility the recycled view last had.
        var availableStatus = ""

        with(binding) {

            when (goodsOption.status) {
                "SOLDOUT" -> {
                    availableStatus = "품절"
                    deliveryDateLayout.visibility = View.GONE
                }
                "OK" -> {
                    availableStatus = "가능"
                    deliveryDateLayout.visibility = View.GONE
                }
                "NOSINGLE" -> {
                    availableStatus = "낱장불가"
                    deliveryDateLayout.visibility = View.GONE
                }
                "MISONG" -> {
                    availableStatus = "미송"

                    // misongDate is treated as seconds: 0 hides the delivery line and -1 shows 미정.
                    // Any other value is multiplied by 1000 into milliseconds (for example 90
                    // becomes 90000), formatted as yyyyMMdd, turned into a weekday by getDateDay,
                    // and followed by 밤.
                    val time: Long = goodsOption.misongDate
                    if (time == 0L) deliveryDateLayout.visibility = View.GONE
                    else if (time == -1L) {
                        deliveryDateLayout.visibility = View.VISIBLE
                        deliveryDateText.text = "미정"
                    }
                    else {
                        deliveryDateLayout.visibility = View.VISIBLE

                        deliveryDateText.text =
                            "${getDateDay(AppUtils.formatDate(goodsOption.misongDate * 1000L, "yyyyMMdd"))} 밤"
                    }
                }
            }

        }

        // The status label comes first with no space before the color text, which is why the badge
        // span below can start at index 0.
        binding.optionsText.setHtmlText(availableStatus +
                "<font color=#222222>${goodsOption.color} • ${goodsOption.size}</font>" +
                " <font color=#8F97A7>(" + "${goodsOption.finalPrice.getWonSymbolPrice()}" + ")</font>")

        // 태그 크기
        val firstKey = IdGenerator3.next()
        val secondKey = IdGenerator3.next()
        val thirdKey = IdGenerator3.next()
        // The Float cast throws if dispatch returns any other type.
        val tagSize = AppUtils.dispatch(
            secondKey, 55652359, -55652351, arrayOf<Any>(9.0f),
            IdGenerator3.next(), thirdKey, firstKey
        ) as Float

        val inOutTagColor: Int
        val bgColor: Int

        // Only 가능 gets blue; 품절, 낱장불가, 미송 and an empty label all get red. Each background is the
        // same hue with a low alpha byte, 0x14 or 0x19.
        if (availableStatus == "가능") {
            inOutTagColor = Color.parseColor("#0079fc")
            bgColor = Color.parseColor("#140079fc")
        } else {
            inOutTagColor = Color.parseColor("#fb4760")
            bgColor = Color.parseColor("#19fb4760")
        }

        val inOutTagSpannable = TagBadgeSpannable(
            tagSize,
            inOutTagColor,
            bgColor,
            true
        )

        val spannableText = binding.optionsText.text

        // The span runs from 0 to the label length, so 가능 covers indices 0 to 2, and an empty
        // label gives a zero-length span.
        SpannableString.valueOf(spannableText).setSpan(
            inOutTagSpannable,
            0, availableStatus.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.countText.text = "${goodsOption.count}"
    }
}
