/*
 * Shows the filter bar once the list scrolls past its first row, and hides it when that row is
 * visible again. It uses INVISIBLE, so the bar keeps its layout space.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollVisibilityListener(
    private val layoutManager: LinearLayoutManager,
    private val activity: DomeSinsangCashHistoryActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A position of 0 means the first row is showing, and -1 (no visible item) also counts as
        // not scrolled past.
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            // 첫 항목이 화면에서 벗어나면 ComposeView를 보이게 함
            if (activity.binding.cvFilterBar.visibility == View.INVISIBLE) {
                activity.binding.cvFilterBar.visibility = View.VISIBLE
            }
            return
        }
        if (layoutManager.findFirstVisibleItemPosition() <= 0 && activity.binding.cvFilterBar.visibility == View.VISIBLE) {
            // 첫 항목이 보이면 ComposeView를 숨김
            activity.binding.cvFilterBar.visibility = View.INVISIBLE
        }
    }
}
