/*
 * Binds an AdGoodsItem row in a recycler list: it loads the item's image from a 200x200 resized
 * URL through glideManager, forwards a tap on the row to onViewClick with the item as pivot, and
 * shows a debug text line only while FeatureFlags reports debug mode.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.storemenu.databinding.ViewholderSomeBuildingStoreGoodsItemBinding
import x.AdGoodsItem
import x.FeatureFlags
import x.GoodsItemGlideOption
import x.ListItemWrapper

class SomeBuildingStoreGoodsItemViewHolder(containerView: View) : ViewHolderGeneralAbstract<ViewholderSomeBuildingStoreGoodsItemBinding>(containerView) {

    override fun setDataOnView(
        items: ArrayList<ListItemWrapper>,
        item: ListItemWrapper,
        position: Int
    ) {
        binding.run {
            // This cast throws ClassCastException unless the adapter sends only AdGoodsItem
            // wrappers to this holder.
            val obj = item.obj as AdGoodsItem
            glideManager.load(obj.imageUrl.toResizedImageUrl200x200())
                .apply(GlideOption.getGoodsItemStyle(8) as GoodsItemGlideOption)
                .into(
                    ibivSomeBuildingStoreGoodsItemImage
                )
            root.setOnClickListener { onViewClick(position = 0, pivot = obj) }
            val showDebugInfo = FeatureFlags.isDebugMode()
            tvSomeBuildingStoreGoodsItemDebugInfo.run {
                // Visibility is set on every bind so a recycled row never keeps an earlier state,
                // and getDebugInfo runs only when the text will be shown.
                visibility = if (showDebugInfo) View.VISIBLE else View.GONE
                if (showDebugInfo) {
                    text = obj.getDebugInfo()
                }
            }
        }
    }
}
