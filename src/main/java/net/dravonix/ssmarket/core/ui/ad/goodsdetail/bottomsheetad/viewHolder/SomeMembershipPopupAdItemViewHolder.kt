package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.viewHolder

import android.view.View
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemMediumSimpleViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItemMediumSimpleBinding
import x.RecyclerItem

class SomeMembershipPopupAdItemViewHolder(itemView: View) : CommonGoodsItemMediumSimpleViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        super.setDataOnView(items, itemForRecycler, position)

        // The store name is hidden after super.setDataOnView, so it overrides whatever visibility
        // the shared binding code set, including on a recycled holder.
        with((binding as SomeCommonGoodsItemMediumSimpleBinding)) {
            // 스토어명 숨김
            tvStore.visibility = View.GONE
        }
    }
}
