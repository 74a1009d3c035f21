/*
 * Turns a GoodsCommentPage into rows of view type 701 and appends them to the list held by
 * MyRecyclerAdapterWithBottom. The DomeAlarmGoodItemViewHolder registered in init then binds each
 * row.
 */
package net.dravonix.ssmarket.feature.dome.mycomment.presentation.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.DomeResourceIds
import app.network.GoodsCommentPage
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.mycomment.presentation.viewholder.DomeAlarmGoodItemViewHolder

class DomeAlarmGoodRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    init {
        // 701 is the view type of an alarm goods row
        manager.addType(701, DomeResourceIds.LayoutIds.viewholder_dome_alarm_goods_item, DomeAlarmGoodItemViewHolder::class.java)
    }

    /**
     * Appends rather than replaces, so each loaded page grows the list. An empty page adds no rows
     * but still sends the insert notice.
     */
    fun setDataOfItems(result: GoodsCommentPage) {
        val productList: MutableList<TypedValue2> = ArrayList<TypedValue2>()
        for (product in result.items) {
            productList.add(TypedValue2(701, product))
        }
        dataOfItems.addAll(productList)
        notifyItemInserted(itemCount)
    }
}
