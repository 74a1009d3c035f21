/*
 * Binds one option row. The option's status chooses a badge label, two text colors and whether the
 * misong date line shows. Then an HTML string with the badge, color, size and price is set on
 * optionText, and a tag-badge span is laid over the badge prefix. The blue badge style is used
 * only for the OK status; every other status, unknown ones included, gets the red style.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View

import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.tagbadge.TagBadgeSpannable
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDateDay
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockAnswerConfirmOptionBinding

import x.AdapterItem
import x.InquiryStockAnswer

class SomeInquiryStockAnswerConfirmOptionViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeInquiryStockAnswerConfirmOptionBinding>(itemView) {

    @SuppressLint("SetTextI18n")
    override fun setDataOnView(list: ArrayList<AdapterItem>, item: AdapterItem, position: Int) {
        val cast = item.obj as InquiryStockAnswer.Answer.AnswerItem.AnswerOption
        binding.run {
            val badge: String
            val optionColor: String
            val priceColor: String
            // Any status other than the four listed falls to else, with an empty badge and the
            // default colors; only the MISONG branch can make misongLayout visible.
            when (cast.status) {
                "MISONG" -> {
                    // misongDate is handled as seconds: 0 hides the date line, -1 shows the fixed
                    // text 미정, and any other value is multiplied by 1000 into milliseconds,
                    // formatted as yyyyMMdd, passed to getDateDay, and followed by a space and 밤.
                    when (cast.misongDate) {
                        0L -> misongLayout.visibility = View.GONE

                        -1L -> {
                            misongLayout.visibility = View.VISIBLE
                            misongDateText.text = "미정"
                        }
                        else -> {
                            misongLayout.visibility = View.VISIBLE
                            misongDateText.text =
                                "${getDateDay(cast.misongDate.times(1000L).toStringDateFormat("yyyyMMdd"))}\u0020밤"
                        }
                    }
                    badge = "미송"
                    optionColor = "222222"
                    priceColor = "959595"
                }
                "SOLDOUT" -> {
                    // SOLDOUT uses the same light color for both the option text and the price
                    // text, unlike the other statuses.
                    misongLayout.visibility = View.GONE
                    badge = "품절"
                    optionColor = "cecece"
                    priceColor = "cecece"
                }
                "NOSINGLE" -> {
                    misongLayout.visibility = View.GONE
                    badge = "낱장불가"
                    optionColor = "222222"
                    priceColor = "959595"
                }
                "OK" -> {
                    misongLayout.visibility = View.GONE
                    badge = "가능"
                    optionColor = "222222"
                    priceColor = "959595"
                }
                else -> {
                    badge = ""
                    optionColor = "222222"
                    priceColor = "959595"
                }
            }

            // Example: status OK, color Black and size L give 가능<font color=#222222>Black •
            // L</font> <font color=#959595>(price)</font>, where the price part comes from
            // getWonSymbolPrice.
            CommonUtil.setTextForHTML(
                optionText,
                "$badge<font color=#$optionColor>${cast.color}\u0020•\u0020${cast.size}</font>\u0020<font color=#$priceColor>(${cast.finalPrice.getWonSymbolPrice()})</font>"
            )

            // Each pair is one color plus the same color with a low alpha byte in front, since
            // Color.parseColor reads #AARRGGBB.
            val spannable = when (badge) {
                "가능" -> TagBadgeSpannable(
                    9f.getDpToPx(),
                    Color.parseColor("#0079fc"),
                    Color.parseColor("#140079fc"),
                    true
                )

                else -> TagBadgeSpannable(
                    9f.getDpToPx(),
                    Color.parseColor("#fb4760"),
                    Color.parseColor("#19fb4760"),
                    true
                )
            }

            // The span spans the characters 0 until badge.length, the badge prefix. It is set on a
            // SpannableString built from the current text, which is then assigned back to
            // optionText.
            optionText.text = SpannableString.valueOf(optionText.text).apply {
                setSpan(
                    spannable,
                    0,
                    badge.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            countText.text = cast.count.toString()
        }
    }
}
