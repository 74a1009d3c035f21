/*
 * Turns store items into rows of the recommend nudge list. Each item is wrapped with view type
 * 105, which the constructor registers against the nudge layout and view holder.
 */
package net.dravonix.ssmarket.core.ui.some.nudge.presentation.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.StoreItemList
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.some.nudge.R
import net.dravonix.ssmarket.core.ui.some.nudge.presentation.viewholder.SomeTradeRecommendNudgeViewHolder

class SomeTradeRecommendNudgeRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) :
    MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    
    init {
        manager.addType(
            105,
            R.layout.some_recommend_trade_nudge_item,
            SomeTradeRecommendNudgeViewHolder::class.java
        )
    }
    
    fun setDataOfItems(resultItems: ArrayList<StoreItemList.StoreItem>) {
        // This appends rather than replaces, so calling it twice with the same list shows each
        // store twice; the 105 must match the type registered in init.
        this.dataOfItems.addAll(resultItems.map { TypedValue2(105, it) })
        this.notifyDataSetChanged()
    }
    
}
