/*
 * A goods cell for the dome pick list that reuses the shared medium goods layout, recolors the
 * name and reports throttled taps to the host as action 0 with its goods item; image switching on
 * mivGoods runs only while the view is attached.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.domepick.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemMediumSimpleViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.getColor
import net.dravonix.ssmarket.core.utils.essential.common.onThrottleFirstClick
import x.ColorPalette
import x.GoodsItem
import x.RecyclerItem

class SomeHomeTotalDomePickItemViewHolder(itemView: View) : CommonGoodsItemMediumSimpleViewHolder(itemView) {
    override fun onViewAttached() {
        super.onViewAttached()
        binding.mivGoods.startSwitching()
    }

    override fun onViewDetached() {
        // Switching is stopped before the base detach runs, the reverse of the attach order.
        binding.mivGoods.stopSwitching()
        super.onViewDetached()
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        super.setDataOnView(items, itemForRecycler, position)
        // The cast throws if the row carries anything other than a GoodsItem.
        val l = itemForRecycler.obj as GoodsItem
        with(binding) {
            tvGoodsName.setTextColor(getColor(ColorPalette.Gray.g100))
            rlClickArea.onThrottleFirstClick {
                onViewClick(0, data = l)
            }
        }
    }
}
