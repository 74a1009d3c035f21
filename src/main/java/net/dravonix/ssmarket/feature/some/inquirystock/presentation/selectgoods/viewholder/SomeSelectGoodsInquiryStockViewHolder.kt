/*
 * Binds one InquiryStockGoodsResponse.Item into a three-column selectable cell. The check flag
 * drives the selected look and a numbered badge, and the other fields fill name, image, price and
 * wish count. A tap on the cell is forwarded through onViewClick with the item attached.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.viewholder

import android.view.View
import androidx.core.view.isGone
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeCommonGoodsItem3columnSelectBinding
import x.InquiryStockGoodsResponse
import x.RecyclerItem as ListItemWrapper

class SomeSelectGoodsInquiryStockViewHolder(itemView: View) :
    CommonGoodsItemViewHolder<ViewholderSomeCommonGoodsItem3columnSelectBinding>(itemView) {
    override fun setDataOnView(
        list: ArrayList<ListItemWrapper>,
        wrapperItem: ListItemWrapper,
        position: Int
    ) {
        val item = wrapperItem.obj as InquiryStockGoodsResponse.Item
        with(binding) {
            checkBadge.isSelected = item.check
            itemFrame.isSelected = item.check
            // Both branches set the badge text because holders are recycled; clearing it keeps a
            // previous item's number off an unchecked cell.
            if (checkBadge.isSelected) {
                checkBadge.text = item.checkIndex.toString()
            } else {
                checkBadge.text = ""
            }

            goodsName.text = item.name
            with(goodsImage) {
                clip(4)
                glideManager.load(item.imageUrl.toResizedImageUrl200x200())
                    .apply(GlideOption.getGoodsItemStyle())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this)
            }

            saleLabel.isGone = item.isSales
            priceText.text = item.price.toString()
            wishCountText.text = item.wishCount.getCommaNumber()

            // Action code 1 carries the bound item as extraObject for the listener to handle.
            itemLayout.setOnClickListener {
                onViewClick(1, extraObject = item)
            }
        }
    }
}
