/*
 * Feeds a horizontal RecyclerView with a row of goods followed by one trailing "more" entry,
 * registering a layout and view-holder class for each view type with the base adapter's manager.
 * setDataOfItems rebuilds the inherited dataOfItems list and turns on multi-image display for
 * every goods entry. enableMultiImage later flips that flag on the StoreItem2 objects already held
 * in the list and redraws them. getItemDecoration supplies the horizontal spacing meant for the
 * same list.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.domepick.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import app.network.AppUtils
import app.network.HomeResourceIds
import app.network.StoreItem2
import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.domepick.viewholder.SomeHomeTotalDomePickItemViewHolder
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.domepick.viewholder.SomeHomeTotalDomePickMoreViewHolder

/**
 * 전체 상품 탭 > 돔픽 RecyclerView adapter
 */
class SomeHomePageTotalDomePickRecyclerAdapter(context: Context, listener: RecyclerListener) :
    MyRecyclerAdapter(context, null, listener){

    init {
        // view types: 602 = goods item, 603 = trailing "more" item
        manager.addType(602,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            SomeHomeTotalDomePickItemViewHolder::class.java)
        manager.addType(603,
            HomeResourceIds.LayoutIds.viewholder_some_home_page1_domepick_more,
            SomeHomeTotalDomePickMoreViewHolder::class.java)

    }

    /**
     * Wraps each item as type 602 and sets its multi-image flag on the caller's own objects, then
     * appends the shared end marker. For example, 3 items give 4 entries, with goods at positions
     * 0 to 2 and "more" at 3, and 4 insertions are reported from position 0. An empty list leaves
     * only the "more" entry.
     */
    fun setDataOfItems(items: List<StoreItem2>) {
        dataOfItems.clear()
        items.map {
            it.isMultiImageEnabled = true
            dataOfItems.add(TypedValue2(602, it))
        }
        dataOfItems.add(itemForRecyclerEnd)
        notifyItemRangeInserted(0, items.size + 1)
    }

    /**
     * A new decoration is built on each call, with 8dp between items and the margin values 16dp
     * and 0dp, converted to pixels.
     */
    fun getItemDecoration(): LinearItemDecoration {
        return LinearItemDecoration.Builder()
            .setOrientation(LinearLayoutManager.HORIZONTAL)
            .setItemSpacing(AppUtils.dpToPx(8))
            .setMargin(AppUtils.dpToPx(16), AppUtils.dpToPx(0))
            .build()
    }

    /**
     * The type check skips the end marker because its obj is null, so only goods entries get the
     * flag.
     */
    fun enableMultiImage(start: Boolean) {
        dataOfItems.filter { it.obj is StoreItem2 }.map {
            (it.obj as StoreItem2).isMultiImageEnabled = start
        }
        notifyItemRangeChanged(0, itemCount - 1) //0~itemCount-1 : item, end+1 : more
    }

    /**
     * One instance is reused across every setDataOfItems call.
     */
    private val itemForRecyclerEnd = TypedValue2(
        603,
        null
    )
}
