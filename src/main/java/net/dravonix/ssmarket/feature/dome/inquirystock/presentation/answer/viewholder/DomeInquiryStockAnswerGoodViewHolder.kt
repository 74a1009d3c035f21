/*
 * Binds one order item into a stock-answer row: it shows the thumbnail, name and formatted price,
 * and it offers three text views that act as mutually exclusive choices. Each choice maps to one
 * of the strings "AllPossible", "AllSoldOut" or "CanNotBySingle" in item.selectedStatus. On bind,
 * the current status decides which choice is shown as selected. Clicking a choice toggles it,
 * writes the new status back into the item, and reports the click through onViewClick with codes
 * 1, 2 or 3.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.viewholder

import android.view.View
import app.network.ImageLoadTarget
import app.network.OrderResponse2.Order.OrderItem
import app.network.RoundedOutlineProvider
import app.network.TypedValue2
import app.network.AppUtils
import app.network.toFullUrl as toImageUrl
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerGoodBinding

class DomeInquiryStockAnswerGoodViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeInquiryStockAnswerGoodBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val item = itemForRecycler.obj as OrderItem

        // The date view is hidden and emptied on every bind, because a reused holder would
        // otherwise keep text from an earlier row.
        binding.goodsDateText.visibility = View.GONE
        binding.goodsDateText.setText("")

        // The divider shows only when the item has no options; an item with an empty options list
        // gets VISIBLE.
        if (item.options.isEmpty()) {
            binding.goodsDivider.visibility = View.VISIBLE
        } else {
            binding.goodsDivider.visibility = android.view.View.GONE
        }

        // The rounded outline only clips the image because clipToOutline is switched on next;
        // without it, the image draws past the corners.
        binding.goodsImage.outlineProvider = RoundedOutlineProvider(4, binding.goodsImage)
        binding.goodsImage.clipToOutline = true

        glideManager
                .load(item.thumbnail.toImageUrl())
                .apply(GlideOption.getGoodsItemStyle())
                .transform(ImageLoadTarget.defaultTransform())
                .into(binding.goodsImage)
        binding.goodsOptionText.setText(item.name)
        // The price view gets the won sign joined to whatever AppUtils.formatPrice returns for
        // item.price.
        binding.goodsStatusText.setText("₩" + AppUtils.formatPrice(item.price))


        // Restores the choice from the item, so a recycled row shows the right state. At most one
        // of the three views is selected. Any other value, including the "" set by a deselect,
        // clears all three.
        when (item.selectedStatus) {
            "AllPossible" -> {
                binding.goodsNameText.isSelected = true
                binding.goodsPriceText.isSelected = false
                binding.goodsCountText.isSelected = false
            }
            "AllSoldOut" -> {
                binding.goodsNameText.isSelected = false
                binding.goodsPriceText.isSelected = true
                binding.goodsCountText.isSelected = false
            }
            "CanNotBySingle" -> {
                binding.goodsNameText.isSelected = false
                binding.goodsPriceText.isSelected = false
                binding.goodsCountText.isSelected = true
            }
            else -> {
                binding.goodsNameText.isSelected = false
                binding.goodsPriceText.isSelected = false
                binding.goodsCountText.isSelected = false
            }
        }

        // Tapping a selected name view clears all three choices and sets the status to "".
        // Otherwise it selects this view alone and sets the status to "AllPossible". The status is
        // stored in the item so that the next bind restores it, and the item is then reported with
        // code 1.
        binding.goodsNameText.setOnClickListener{
            if (binding.goodsNameText.isSelected) {
                binding.goodsNameText.isSelected = false
                binding.goodsPriceText.isSelected = false
                binding.goodsCountText.isSelected = false
                item.selectedStatus = ""
            } else {
                binding.goodsNameText.isSelected = true
                binding.goodsPriceText.isSelected = false
                binding.goodsCountText.isSelected = false
                item.selectedStatus = "AllPossible"
            }
            onViewClick(1, extraObject = item)
        }

        // Same toggle as the name view, for "AllSoldOut", reported with code 2.
        binding.goodsPriceText.setOnClickListener {
            if (binding.goodsPriceText.isSelected) {
                binding.goodsNameText.isSelected = false
                binding.goodsPriceText.isSelected = false
                binding.goodsCountText.isSelected = false
                item.selectedStatus = ""
            } else {
                binding.goodsNameText.isSelected = false
                binding.goodsPriceText.isSelected = true
                binding.goodsCountText.isSelected = false
                item.selectedStatus = "AllSoldOut"
            }
            onViewClick(2, extraObject = item)
        }

        // Same toggle again, for "CanNotBySingle", reported with code 3.
        binding.goodsCountText.setOnClickListener {
            if (binding.goodsCountText.isSelected) {
                binding.goodsNameText.isSelected = false
                binding.goodsPriceText.isSelected = false
                binding.goodsCountText.isSelected = false
                item.selectedStatus = ""
            } else {
                binding.goodsNameText.isSelected = false
                binding.goodsPriceText.isSelected = false
                binding.goodsCountText.isSelected = true
                item.selectedStatus = "CanNotBySingle"
            }
            onViewClick(3, extraObject = item)
        }
    }
}
