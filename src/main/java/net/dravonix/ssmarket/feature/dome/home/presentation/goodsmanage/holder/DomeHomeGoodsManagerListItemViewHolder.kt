/*
 * Fills one row of the goods list. initBinding makes imageView visible and wires the click area to
 * report EVENT_CLICK_ITEM. setDataOnView casts the recycler item to GoodsManagerItem and passes it
 * to bind(item) inside the binding's scope.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.holder

import android.view.View
import composeRuntime.GoodsManagerItemContainer
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsListItemBinding

class DomeHomeGoodsManagerListItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeHomeGoodsListItemBinding>(itemView) {
    companion object {
        /**
         * This matches the grid holder's code, 333, so one click handler can treat rows and cells
         * alike.
         */
        const val EVENT_CLICK_ITEM = 333
    }

    override fun initBinding() {
        getBinding().imageView.visibility = View.VISIBLE

        getBinding().run {
            clickArea.setOnClickListener {
                onViewClick(EVENT_CLICK_ITEM)
            }
        }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        getBinding().run {
            // The cast throws ClassCastException if an item of another type reaches this holder.
            val item = itemForRecycler.obj as GoodsManagerItemContainer.GoodsManagerItem
            bind(item)
        }
    }
}
