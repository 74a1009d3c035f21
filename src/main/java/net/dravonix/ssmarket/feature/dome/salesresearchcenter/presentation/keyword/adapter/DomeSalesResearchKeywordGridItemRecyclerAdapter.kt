/*
 * Shows one column of keyword cells inside a grid card. The init block registers view type 105
 * with the grid item layout and its view holder. setItems tags every keyword with that same type.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.DomeSalesResources.Layout2
import app.network.SalesResearchState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder.DomeSalesResearchKeywordGridItemViewHolder

class DomeSalesResearchKeywordGridItemRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
): MyRecyclerAdapter(context, onRefreshListener, listener) {
    init {
        manager.addType(105,
            Layout2.viewholder_dome_sales_research_keyword_grid_item, DomeSalesResearchKeywordGridItemViewHolder::class.java
        )
    }

    fun setItems(items: List<SalesResearchState.SearchKeywordItem>) {
        // Replaces the whole column on each call, which is why the full-set notify below is used
        // instead of ranged ones. An empty list leaves the column blank.
        dataOfItems.clear()
        // The tag 105 has to match the type registered in init so each row binds through the grid
        // item view holder.
        dataOfItems.addAll(items.map { TypedValue2(105, it) })
        notifyDataSetChanged()
    }
}
