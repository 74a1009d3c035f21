/*
 * Binds a MoreGoodsItem row by placing a Compose ActionIconButton in the row's compose container,
 * and a tap on that button calls onViewClick with the item as pivot.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storemenu.databinding.ViewholderSomeBuildingStoreGoodsMoreItemBinding
import x.ActionIconButton
import x.ListItemWrapper
import x.MoreGoodsItem

class SomeBuildingStoreGoodsMoreItemViewHolder(containerView: View): ViewHolderGeneralAbstract<ViewholderSomeBuildingStoreGoodsMoreItemBinding>(containerView){

    override fun setDataOnView(
        items: ArrayList<ListItemWrapper>,
        item: ListItemWrapper,
        position: Int
    ) {
        // This cast throws ClassCastException if the wrapper holds any other type.
        val obj:MoreGoodsItem = item.obj as MoreGoodsItem
        // The content is set again on each bind, so the click lambda captures the item from the
        // current bind rather than from an earlier one.
        binding.composeContainer.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            ActionIconButton{ onViewClick(position = 0, pivot = obj) }
        }
    }

}
