/*
 * Adapts a search result to the shared recycler adapter: the constructor registers one row layout
 * and holder under view type 602, and setDataOfItems wraps each result item in a RecyclerItem of
 * that type.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.storelist.presentation.holder.SomeSearchDomeResultViewHolder

import net.dravonix.ssmarket.R
import x.RecyclerItem
import x.SomeSearchDomeResult

class SomeSearchDomeResultAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    init {
        manager.addType(602, R.layout.some_search_dome_result_list_row, SomeSearchDomeResultViewHolder::class.java)
    }

    fun setDataOfItems(result: SomeSearchDomeResult) {
        val tmpList = ArrayList<RecyclerItem>()

        for (some in result.items) {
            tmpList.add(RecyclerItem(602, some))
        }

        // Appends rather than replaces, so rows from earlier calls stay and new ones follow them;
        // an empty items list still triggers a full rebind.
        dataOfItems.addAll(tmpList)
        notifyDataSetChanged()
    }
}
