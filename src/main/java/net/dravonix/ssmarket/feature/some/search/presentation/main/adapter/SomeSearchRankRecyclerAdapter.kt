/*
 * Turns a RankData result into one flat row list for a ranked search screen. The init block
 * registers the title and rank-item view types with the inherited manager. setDataOfItems appends
 * typed rows to dataOfItems, and the span lookup and item decoration are both built over that same
 * list.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.feature.some.search.presentation.main.holder.SomeSearchRankItemViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.main.holder.SomeSearchRankTopViewHolder

import x.AppSettings
import net.dravonix.ssmarket.R
import common.RankItemDecoration
import x.RankData
import x.RecyclerItem

// View types: 600 = top title, 603 = rank item, 610 = footer of a rank item
class SomeSearchRankRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    init {
        manager.addType(
            600,
            R.layout.some_search_activity_top,
            SomeSearchRankTopViewHolder::class.java
        )
        manager.addType(
            603,
            R.layout.some_search_activity_item,
            SomeSearchRankItemViewHolder::class.java
        )
    }


    /**
     * Passes a span count of 3 and the footer type 610 along with the live row list, so the lookup
     * sees rows added later.
     */
    override fun getMySpanSizeLookup(): MySpanSizeLookup {
        return MySpanSizeLookup(3, 610, dataOfItems)
    }

    override fun getItemDecoration(): RankItemDecoration {
        return RankItemDecoration(dataOfItems)
    }

    /**
     * Rows are appended, not replaced, so a second call keeps the old rows and adds another title
     * row. For example, two ranks where the second has a footer give [600 title, 603 first rank,
     * 610 second's footer].
     */
    fun setDataOfItems(result: RankData) {
        val items: ArrayList<RecyclerItem> = ArrayList()
        // The title row always comes first, and AppSettings decides whether it shows topTitle or
        // topSubTitle.
        items.add(
            RecyclerItem(
                600, if (AppSettings.isTopTitleEnabled()) result.header.topTitle else result.header.topSubTitle
            )
        )
        for (rank in result.items) {
            // A rank that has a footer adds only its footer row, never its own 603 row.
            items.add(
                if (rank.footer == null) {
                    RecyclerItem(603, rank)
                } else {
                    RecyclerItem(610, rank.footer)
                }
            )
        }
        dataOfItems.addAll(items)
        notifyDataSetChanged()
    }
}
