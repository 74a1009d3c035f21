/*
 * Lists real-time keyword rows, with an optional block of extra rows that can be shown or hidden.
 * setItems rebuilds the list from a SalesResearchState and keeps the extra rows aside. showItems
 * later inserts or removes those kept rows after the first five positions without a full reload.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.DomeSalesResources.Layout2
import app.network.SalesResearchState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder.DomeSalesResearchKeywordLinearItemViewHolder
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder.DomeSalesResearchKeywordMoreViewHolder

/**
 * 키워드 탭 -> 실시간 키워드에 사용되는 리사이클러
 * @see net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder.DomeSalesResearchKeywordLinearViewHolder
 */
class DomeSalesResearchKeywordItemRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
): MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * Holds the extra rows from the last setItems call. showItems inserts and removes exactly
     * these objects, so it depends on setItems having run first.
     */
    private var moreItemForRecyclers: List<TypedValue2> = ArrayList()

    init {
        manager.addType(105,
            Layout2.viewholder_dome_sales_research_keyword_item, DomeSalesResearchKeywordLinearItemViewHolder::class.java
        )

        manager.addType(100,
            Layout2.viewholder_dome_sales_research_keyword_more_view, DomeSalesResearchKeywordMoreViewHolder::class.java
        )
    }

    fun setItems(result: SalesResearchState) {
        dataOfItems.clear()
        // Stored before the optional insertion so showItems can toggle the same objects later.
        moreItemForRecyclers = result.moreItemForRecyclers
        dataOfItems.addAll(result.subItemForRecyclers)

        // 추가 아이템은 앞 5개 뒤에 삽입
        if (result.showMoreItem.showAllItems && moreItemForRecyclers.isNotEmpty()) {
            // Index 5 places the extras after the first five rows, so this requires at least five
            // entries already in the list. With 10 regular rows and 5 extras, positions 0-4 are
            // regular, 5-9 are extras and 10-14 are the remaining regular rows.
            dataOfItems.addAll(5, moreItemForRecyclers)
        }
        notifyDataSetChanged()
    }

    /**
     * 전체보기 버튼 클릭
     * @see net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder.DomeSalesResearchKeywordMoreViewHolder.setDataOnView
     */
    fun showItems(showAllItems: Boolean) {
        // With no extra rows there is nothing to toggle, so the list is left untouched.
        if (moreItemForRecyclers.isEmpty()) return
        if (showAllItems) {
            // Uses the same index 5 as setItems, so the extras reappear where they were first
            // placed.
            dataOfItems.addAll(5, moreItemForRecyclers)
            notifyItemInserted(itemCount - 1)
            notifyItemChanged(dataOfItems.size - 1)
        } else {
            // Removes by matching the stored objects rather than by position.
            dataOfItems.removeAll(moreItemForRecyclers)
            notifyItemRangeRemoved(5, 5 + moreItemForRecyclers.size)
            notifyItemChanged(dataOfItems.size - 1)
        }
    }
}
