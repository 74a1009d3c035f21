package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.viewholder

import android.view.View
import app.network.ImageLoadTarget
import app.network.OrderResponse2.Data.OrderItem
import app.network.RoundedOutlineProvider
import app.network.TypedValue2
import common.formatPrice
import common.toImageUrl
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerGoodBinding

/**
 * Binds one order item as a row with three mutually exclusive stock answers; the chosen answer is
 * kept on the item itself in selectedStatus.
 */
class DomeInquiryStockAnswerGoodViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeInquiryStockAnswerGoodBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val item = itemForRecycler.obj as OrderItem

        // Reset the message so a recycled row never shows text from the item it held before.
        binding.tvMessage.visibility = View.GONE
        binding.tvMessage.setText("")

        if (item.options().isEmpty()) {
            binding.viewEmptyOption.visibility = View.VISIBLE
        } else {
            binding.viewEmptyOption.visibility = android.view.View.GONE
        }

        binding.ivGoodImage.outlineProvider = RoundedOutlineProvider(4, binding.ivGoodImage)
        binding.ivGoodImage.clipToOutline = true

        glideManager
                .load(item.imageUrl().toImageUrl())
                .applyOptions(GlideOption.getGoodsItemStyle())
                .transform(ImageLoadTarget.defaultTransform())
                .into(binding.ivGoodImage)
        binding.tvTitle.setText(item.title())
        binding.tvPrice.setText("₩" + item.price().formatPrice())


        // Restore button state from the item on every bind, since recycled views keep the
        // selection of their last item; any unknown or empty status leaves all three unselected.
        when (item.selectedStatus) {
            "AllPossible" -> {
                binding.btnAllPossible.isSelected = true
                binding.btnAllSoldOut.isSelected = false
                binding.btnCanNotBySingle.isSelected = false
            }
            "AllSoldOut" -> {
                binding.btnAllPossible.isSelected = false
                binding.btnAllSoldOut.isSelected = true
                binding.btnCanNotBySingle.isSelected = false
            }
            "CanNotBySingle" -> {
                binding.btnAllPossible.isSelected = false
                binding.btnAllSoldOut.isSelected = false
                binding.btnCanNotBySingle.isSelected = true
            }
            else -> {
                binding.btnAllPossible.isSelected = false
                binding.btnAllSoldOut.isSelected = false
                binding.btnCanNotBySingle.isSelected = false
            }
        }

        // Tapping the selected button clears the answer to ""; tapping another selects it alone,
        // so at most one button is ever selected.
        binding.btnAllPossible.setOnClickListener{
            if (binding.btnAllPossible.isSelected) {
                binding.btnAllPossible.isSelected = false
                binding.btnAllSoldOut.isSelected = false
                binding.btnCanNotBySingle.isSelected = false
                item.selectedStatus = ""
            } else {
                binding.btnAllPossible.isSelected = true
                binding.btnAllSoldOut.isSelected = false
                binding.btnCanNotBySingle.isSelected = false
                item.selectedStatus = "AllPossible"
            }
            // Each button reports its own code (1, 2, 3) even when the tap cleared the answer, so
            // the handler must read selectedStatus to tell select from clear.
            onViewClick(1, obj = item)
        }

        binding.btnAllSoldOut.setOnClickListener {
            if (binding.btnAllSoldOut.isSelected) {
                binding.btnAllPossible.isSelected = false
                binding.btnAllSoldOut.isSelected = false
                binding.btnCanNotBySingle.isSelected = false
                item.selectedStatus = ""
            } else {
                binding.btnAllPossible.isSelected = false
                binding.btnAllSoldOut.isSelected = true
                binding.btnCanNotBySingle.isSelected = false
                item.selectedStatus = "AllSoldOut"
            }
            onViewClick(2, obj = item)
        }

        binding.btnCanNotBySingle.setOnClickListener {
            if (binding.btnCanNotBySingle.isSelected) {
                binding.btnAllPossible.isSelected = false
                binding.btnAllSoldOut.isSelected = false
                binding.btnCanNotBySingle.isSelected = false
                item.selectedStatus = ""
            } else {
                binding.btnAllPossible.isSelected = false
                binding.btnAllSoldOut.isSelected = false
                binding.btnCanNotBySingle.isSelected = true
                item.selectedStatus = "CanNotBySingle"
            }
            onViewClick(3, obj = item)
        }
    }
}
