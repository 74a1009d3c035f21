/*
 * Applies shared setup to SwipeRefreshLayout and RecyclerView instances.
 */
package net.dravonix.ssmarket.core.appbase.util

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.SimpleItemAnimator

object ViewFlowerUtil {
    // dp, px변경이 안되어있음.
    fun initSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout, color: Int, triggerDistance: Int, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, progressViewOffset: Int = 200) {
        // triggerDistance and progressViewOffset are passed through unchanged as pixels.
        swipeRefreshLayout.setDistanceToTriggerSync(triggerDistance)
        // The spinner starts at 0 and rests at progressViewOffset, with scaling enabled.
        swipeRefreshLayout.setProgressViewOffset(true, 0, progressViewOffset)
        swipeRefreshLayout.setColorSchemeResources(color)
        // A null listener leaves any previously set listener in place.
        if(onRefreshListener != null)
            swipeRefreshLayout.setOnRefreshListener(onRefreshListener)
    }

    fun initRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, layoutManager: RecyclerView.LayoutManager, setHasFixedSize : Boolean = true) {
        recyclerView.setHasFixedSize(setHasFixedSize)
        // Disables the RecyclerView's own state saving, so scroll position is not restored
        // automatically.
        recyclerView.isSaveEnabled = false
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The layout manager is set before the adapter, so the first layout pass has one.
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }
}
