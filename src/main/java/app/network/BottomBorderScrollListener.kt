/*
 * Toggles the bottom border on each scroll event. The border is hidden once the list can no longer
 * scroll down, and shown again while more content remains below, but only when the presenter lays
 * the list out vertically with the border at the bottom.
 */
package app.network

import net.dravonix.ssmarket.R

import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class BottomBorderScrollListener internal constructor(
    private val border: View,
    private val presenter: PlaceSearchPresenter) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Direction 1 checks downward scrolling, so a list too short to scroll counts as being at
        // its end.
        val isScrollableDown = recyclerView.canScrollVertically(1)
        if (!isScrollableDown) {
            // At the end of the list, hide the bottom border
            border.findViewById<View?>(R.id.place_search_border_bottom)?.isGone = true
        } else if (presenter.orientation == ListOrientation.VERTICAL &&
            presenter.borderPosition == BorderPosition.BOTTOM) {
            border.findViewById<View?>(R.id.place_search_border_bottom)?.isVisible = true
        }
    }
}
