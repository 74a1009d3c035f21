/*
 * Base adapter for goods lists that maps view-type ids to layouts and view holder classes, and
 * leaves grid span sizes and item decoration to subclasses. Registration happens once, in the init
 * block, against the inherited manager. Two helpers read the inherited dataOfItems: one checks for
 * a sponsored header entry, and the other finds the goods index of the last goods item.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.StoreItem2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener

abstract class CommonGoodsRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) :
    MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    /**
     * Nine of the twelve types reuse the compose container layout from the recyclerview module;
     * only 612, 631 and 632 inflate layouts from this module. Each id appears once here.
     */
    init {
        // add types
        manager.addType(607,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            CommonGoodsItem1ColViewHolder::class.java)
        manager.addType(608,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            CommonGoodsItem2ColViewHolder::class.java)
        manager.addType(609,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            CommonGoodsItem3ColViewHolder::class.java)
        manager.addType(628,
                net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
                CommonGoodsItemMediumSimpleViewHolder::class.java)
        // 612 is the sponsored header type, the same id that isTopViewExist looks for.
        manager.addType(612,
            net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_sponsored_header,
            CommonSponsoredViewHolder::class.java)
        manager.addType(631,
            net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_sale_medium,
            CommonGoodsItemSaleMediumViewHolder::class.java)
        manager.addType(632,
            net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_sale_large,
            CommonGoodsItemSaleLargeViewHolder::class.java)
        manager.addType(633,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            CommonGoodsItemSale3ColumnViewHolder::class.java)
        manager.addType(635,
                net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
                CommonGoodsItem3ColSimple3ViewHolder::class.java)
        manager.addType(611,
                net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
                CommonBrandAdItemViewHolder::class.java)
        manager.addType(636,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            CommonGoodsItem3ColSimple4ViewHolder::class.java)
        manager.addType(637,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            CommonGoodsItem3ColSimple5ViewHolder::class.java)
    }

    /**
     * Both may return null; each subclass decides its grid spans and spacing.
     */
    abstract fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup?
    abstract fun getItemDecoration(): RecyclerView.ItemDecoration?

    open fun isTopViewExist(): Boolean {
        // True when any entry, at any position, has the sponsored header type; false on an empty
        // list.
        return dataOfItems.any {
            it.type == 612
        }
    }

    fun getLastGoodsIndex(): Int {
        // Scans from the end, so for entries [header, goods with goodsIndex 3, goods with
        // goodsIndex 4, footer] the result is 4; with no StoreItem2 entry the result is 0.
        return dataOfItems.findLast {
            it.obj is StoreItem2
        }?.let {
            (it.obj as StoreItem2).goodsIndex
        } ?: 0
    }

}
