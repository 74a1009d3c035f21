/*
 * Hides an optional floating button during any vertical scroll and shows it again after scrolling
 * settles at least 100 px down from the top.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import net.dravonix.ssmarket.core.utils.essential.common.postDelayWithLifeCycle

class FloatingOnScrollListener(private val fabTop: FloatingActionButton?) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (fabTop == null) return

        // An offset under 100 hides the button. Otherwise it is shown after 500 ms, and the offset
        // is rechecked then, so returning near the top within that delay keeps it hidden.
        if (recyclerView.computeVerticalScrollOffset() < 100) {
            fabTop.hide()
        } else {
            fabTop.postDelayWithLifeCycle(500L) {
                if (recyclerView.computeVerticalScrollOffset() >= 100) fabTop.show()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (fabTop == null) return

        // Any nonzero vertical movement hides a shown button.
        if ((dy > 0 || dy < 0) && fabTop.isShown) {
            fabTop?.hide()
        }
    }
}
