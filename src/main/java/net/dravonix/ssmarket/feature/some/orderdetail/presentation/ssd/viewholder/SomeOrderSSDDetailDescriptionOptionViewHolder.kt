/*
 * Binds one option row under an order item. The payload is cast to an item option, which fills the
 * delivery status, an optional sub text, the name, the counts, the option field, the check box and
 * the price. Most texts switch on beforeBuying, which also sets whether the count block has two or
 * three lines. Check and info taps go up through onViewClick with the codes below.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import app.network.AppUtils
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.OrderSummary2
import app.network.ResourceIds2.StringIds
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionOptionBinding

class SomeOrderSSDDetailDescriptionOptionViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailDescriptionOptionBinding>(itemView) {

    /**
     * The codes are 0 and 1, chained so that a code added after EVENT_CLICK_INFO stays unique in
     * this holder.
     */
    companion object {
        // click events
        const val EVENT_CLICK_CHECK_OPTION = 0
        const val EVENT_CLICK_INFO = EVENT_CLICK_CHECK_OPTION + 1
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val binding = binding
        val data = itemForRecycler.obj as OrderSummary2.OrderInfo.OrderItem.ItemOption

        // Before buying, the status is one of two fixed strings picked by isPrimaryTag; afterwards
        // the option's tag text is used, with a fallback string when it is blank.
        binding.tvDeliveryStatus.text = if (data.beforeBuying) {
            if (data.isPrimaryTag()) AppUtils.getString(StringIds.loc_text_976)
            else AppUtils.getString(StringIds.loc_text_3088)
        } else {
            data.tagText().ifBlank { AppUtils.getString(StringIds.loc_text_598) }
        }
        binding.tvAddDeliveryStatus.apply {
            // Blank means empty or whitespace only; such sub text hides the view instead of
            // showing an empty line.
            if (data.subText().isBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = data.subText()
            }
        }
        // A non-empty translation shows the translated option name; an empty one falls back to the
        // raw name.
        binding.tvOptionName.text = if (data.nameTranslation().isNotEmpty()) {
            data.optionNameTranslated
        } else {
            data.optionName
        }
        binding.tvOptionCountInfo.apply {
            // Before buying this shows two lines, the primary and secondary counts; afterwards a
            // third line with statusCount is added, joined by newline characters.
            text = if (data.beforeBuying) {
                "${AppUtils.getString(StringIds.loc_jennie_169)} · ${data.primaryCount()}\n${AppUtils.getString(StringIds.loc_text_2341)} · ${data.secondaryCount()}"
            } else {
                "${AppUtils.getString(StringIds.loc_jennie_169)} · ${data.primaryCount()}\n${AppUtils.getString(StringIds.loc_text_2341)} · ${data.secondaryCount()}\n${AppUtils.getString(StringIds.loc_text_3088)} · ${data.statusCount()}"
            }
        }
        binding.tvField.apply {
            // Empty option text shows the fallback string; otherwise any detail is added in
            // parentheses, so text Red with detail Large shows Red (Large).
            text = if (data.optionText().isEmpty()) {
                AppUtils.getString(StringIds.loc_text_598)
            } else {
                if (data.optionDetail().isNotEmpty()) {
                    data.optionText() + " (${data.optionDetail()})"
                } else {
                    data.optionText()
                }
            }
        }

        binding.ivCheck.apply {
            isSelected = data.isSelected
            // This is the same availability rule as the goods holder's select-all, applied to this
            // single option.
            isEnabled = data.isSales &&
                    !data.isInactiveStore &&
                    !data.isSaleProductNew &&
                    !data.isSoldOut &&
                    !data.isDeleted
        }
        binding.ivCheck.setOnClickListener { onViewClick(EVENT_CLICK_CHECK_OPTION) }
        binding.vInfo.setOnClickListener { onViewClick(EVENT_CLICK_INFO) }

        // The currency follows the goods holder's rule: yen when newVersion contains JP, otherwise
        // won.
        binding.tvPrice.text = if (data.newVersion.contains("JP")) {
            data.price().symbolFormattedText(Currency.JPY)
        } else {
            data.price().symbolFormattedText(Currency.KRW)
        }
    }
}
