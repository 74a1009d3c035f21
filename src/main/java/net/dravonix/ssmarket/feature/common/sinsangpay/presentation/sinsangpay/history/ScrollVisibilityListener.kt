/*
 * Shows the scroll-to-top button once the list has scrolled past its first item, and hides it
 * again when the first item comes back into view.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollVisibilityListener internal constructor(
    private val layoutManager: LinearLayoutManager,
    private val activity: DomeSinsangCashHistoryActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)

        // Position 0 means the first item is at least partly visible. RecyclerView.NO_POSITION
        // (-1), returned when nothing is laid out, falls into the hide branch.
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            // Visibility changes only between VISIBLE and INVISIBLE, so a GONE button stays GONE.
            if (activity.binding.scrollTopButton.visibility == View.INVISIBLE) {
                activity.binding.scrollTopButton.visibility = View.VISIBLE
            }
        } else if (layoutManager.findFirstVisibleItemPosition() <= 0) {
            if (activity.binding.scrollTopButton.visibility == View.VISIBLE) {
                activity.binding.scrollTopButton.visibility = View.INVISIBLE
            }
        }
    }
}
