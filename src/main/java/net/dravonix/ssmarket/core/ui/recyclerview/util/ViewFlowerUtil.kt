/*
 * Applies shared setup to a pull-to-refresh layout and a recycler view; initSwipeRefreshLayout
 * attaches a refresh listener only when one is passed, so a null leaves any earlier listener in
 * place.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.designsystem.R

object ViewFlowerUtil {

    fun initSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout, i: Int= R.color.primary01, triggerDistance: Int = 500, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, progressViewOffset: Int = 200) {
        swipeRefreshLayout.setDistanceToTriggerSync(triggerDistance)
        swipeRefreshLayout.setProgressViewOffset(true, 0, progressViewOffset)
        swipeRefreshLayout.setColorSchemeResources(i)
        onRefreshListener?.let {
            swipeRefreshLayout.setOnRefreshListener(onRefreshListener)
        }
    }

    fun initRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, layoutManager: RecyclerView.LayoutManager, setHasFixedSize: Boolean = true) {
        recyclerView.setHasFixedSize(setHasFixedSize)
        // Saving state is turned off, so the view does not restore its own state; the next line
        // requires the item animator to be a non-null SimpleItemAnimator and turns off change
        // animations for updated rows.
        recyclerView.isSaveEnabled = false
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }
}
