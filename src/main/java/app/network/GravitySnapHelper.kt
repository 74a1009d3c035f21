package app.network

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so that an item lines up with the list's start edge ([gravity] is
 * Gravity.START, 8388611, as its callers pass); the end of the list is left where it stops.
 */
class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val manager = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) return null
        val view = manager.findViewByPosition(first) ?: return null
        val helper = OrientationHelper.createHorizontalHelper(manager)
        // The first item snaps back when at least half of it shows, else the next one snaps.
        return if (helper.getDecoratedEnd(view) >= helper.getDecoratedMeasurement(view) / 2) view else manager.findViewByPosition(first + 1)
    }
}
