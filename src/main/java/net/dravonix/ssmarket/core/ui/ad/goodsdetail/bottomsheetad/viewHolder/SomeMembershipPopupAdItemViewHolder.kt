package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.viewHolder

import android.view.View
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemMediumSimpleViewHolder
import x.RecyclerItem

class SomeMembershipPopupAdItemViewHolder(itemView: View) : CommonGoodsItemMediumSimpleViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // 스토어명 숨김: set before super.setDataOnView, whose card reads it, on a recycled holder too.
        isStoreNameVisible = false
        super.setDataOnView(items, itemForRecycler, position)
    }
}
