/*
 * Builds the rows of the wholesales ranking RecyclerView on top of MyRecyclerAdapterWithBottom,
 * where each row is an AdapterItem holding a type code and an object. Both row types render
 * through the same Compose container layout and are bound by the two view holders registered in
 * init. setDataOfItems appends store rows from each fetched result and may place a banner row
 * among them. setTradeStatus patches one store's status in place, and getLastGoodsIndex reports
 * the index field of the last loaded store.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.essential.common.findIndex
import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.viewholder.SomeRankWholesalesBannerViewHolder
import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.viewholder.SomeRankWholesalesItemViewHolder
import x.AdapterItem
import x.RankWholesales

class SomeRankWholesalesRecyclerAdapter(
        context: Context,
        onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
        listener: RecyclerListener,
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    companion object {
        /**
         * List position where the banner row is inserted.
         */
        const val BANNER_INDEX = 3
    }

    // 602: store row, 624: banner
    init {
        // The type codes registered here must match the types given to the AdapterItems built
        // below, or rows cannot be bound.
        manager.addType(602, R.layout.viewholder_compose_container, SomeRankWholesalesItemViewHolder::class.java)
        manager.addType(624, R.layout.viewholder_compose_container, SomeRankWholesalesBannerViewHolder::class.java)
    }

    fun setDataOfItems(result: RankWholesales) {
        val datas: ArrayList<AdapterItem> = ArrayList()
        result.stores.forEach {
            datas.add(AdapterItem(602, it))
        }
        dataOfItems.addAll(datas)

        // The banner goes in when at least three rows exist and the row at position 2 is not a
        // banner; for example, five stores added to an empty list put the banner between the third
        // and fourth store.
        if (dataOfItems.size >= BANNER_INDEX && dataOfItems[2].type != 624) {
            val banner = AdapterItem(624, Status())
            dataOfItems.add(BANNER_INDEX, banner)
        }

        notifyItemInserted(this.itemCount)
    }

    /**
     * Finds the first store row whose wsIdx matches, replaces its Store with a copy carrying the
     * new status, and redraws only that row; nothing happens when no row matches.
     */
    fun setTradeStatus(wsIdx: Long, status: String) {
        val index = dataOfItems.findIndex {
            it.type == 602 && (it.obj as? RankWholesales.Store?)?.wsIdx == wsIdx
        } ?: return

        // Both a null result and -1 from findIndex are treated as no match.
        if (index == -1) {
            return
        }

        val old = dataOfItems[index]
        old.obj = (old.obj as RankWholesales.Store).copy(
                status = status
        )
        dataOfItems[index] = old
        notifyItemChanged(index)
    }

    /**
     * Banner rows are skipped because their object is a Status, not a Store; with no store rows
     * the result is 0.
     */
    fun getLastGoodsIndex(): Int {
        return dataOfItems.lastOrNull { it.obj is RankWholesales.Store }?.let { (it.obj as RankWholesales.Store).index } ?: 0
    }
}
