/*
 * Binds a GoodsCountData object into the layout through data binding and reports taps on the
 * view-mode button as an event through onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsCountBinding
import x.GoodsCountData
import x.RecyclerItem

class DomeHomeGoodsCountViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<DomeHomeGoodsCountBinding>(itemView)
{

    companion object {
        /**
         * The event code passed to onViewClick whenever changeViewModeButton is tapped.
         */
        const val EVENT_CLICK_CHANGE_VIEW_MODE_BUTTON = 777
    }

    override fun initBinding() {
        binding.changeViewModeButton.setOnClickListener { onViewClick(EVENT_CLICK_CHANGE_VIEW_MODE_BUTTON) }
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The cast throws ClassCastException if obj is not GoodsCountData.
        val goodsCountData = itemForRecycler.obj as GoodsCountData
        binding.data = goodsCountData
    }
}
