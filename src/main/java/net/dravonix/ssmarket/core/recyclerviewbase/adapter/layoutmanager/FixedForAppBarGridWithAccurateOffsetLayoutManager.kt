/*
 * Reports first and last visible or completely visible item positions for a grid whose top edge
 * can be covered by a toolbar and an overlay view. Each finder scans the attached children from
 * one end and returns the first one that passes checkIsVisible. That check compares the child's
 * on-screen box with its parent's visible rect and lowers the parent's top by the heights of
 * whichever of the two views currently cover it. Both views are set from outside, and while they
 * are null nothing is subtracted.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.layoutmanager

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

class FixedForAppBarGridWithAccurateOffsetLayoutManager : AccurateOffsetGridLayoutManager {
    /**
     * Its visible height is subtracted only while the toolbar's global visible top is greater than
     * 0.
     */
    var toolbar: Toolbar? = null
    /**
     * Its visible height is subtracted only while its visibility is VISIBLE, wherever it sits on
     * screen.
     */
    var overlayView: View? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context?, spanCount: Int) : super(context, spanCount)
    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(
        context,
        spanCount,
        orientation,
        reverseLayout
    )

    /**
     * Scans forward from child 0. With no children the loop never runs, so the result is
     * NO_POSITION.
     */
    override fun findFirstVisibleItemPosition(): Int {
        val child = findVisibleItem(0, childCount, false)
        return if (child == null) RecyclerView.NO_POSITION else getPosition(
            child
        )
    }

    override fun findFirstCompletelyVisibleItemPosition(): Int {
        val child = findVisibleItem(0, childCount, true)
        return if (child == null) RecyclerView.NO_POSITION else getPosition(
            child
        )
    }

    /**
     * Scans backward from the last child. toIndex -1 is exclusive, so child 0 is still checked,
     * and with no children from and to are both -1 and nothing runs.
     */
    override fun findLastVisibleItemPosition(): Int {
        val child = findVisibleItem(childCount - 1, -1, false)
        return if (child == null) RecyclerView.NO_POSITION else getPosition(
            child
        )
    }

    override fun findLastCompletelyVisibleItemPosition(): Int {
        val child = findVisibleItem(childCount - 1, -1, true)
        return if (child == null) RecyclerView.NO_POSITION else getPosition(
            child
        )
    }


    /**
     * The step direction comes from comparing the bounds, and toIndex is never visited; for
     * example, (4, -1) checks children 4, 3, 2, 1 and 0.
     */
    private fun findVisibleItem(fromIndex: Int, toIndex: Int, isCompletely: Boolean): View? {
        val iterator = if (toIndex > fromIndex) 1 else -1
        var i = fromIndex
        while (i != toIndex) {
            val currentView = getChildAt(i)
            if (checkIsVisible(currentView, isCompletely)) {
                return currentView
            }
            i += iterator
        }
        return null
    }

    // The toolbar (when on screen) and a visible overlay view cover the top of the parent,
    // so they are subtracted from the visible area in vertical orientation.
    private fun checkIsVisible(child: View?, isCompletely: Boolean): Boolean {
        // Compares window coordinates of the child with the global visible rect of its parent, so
        // both sides share one coordinate space.
        val location = IntArray(2)
        child!!.getLocationInWindow(location)
        val parent = child.parent as View
        val outRect = Rect()
        parent.getGlobalVisibleRect(outRect)

        var parentTop = outRect.top
        toolbar?.let {
            val location2 = Rect()
            it.getGlobalVisibleRect(location2)
            // Coverage is added as the toolbar's full visible height, not as its overlap with the
            // parent.
            if (location2.top > 0) {
                parentTop += location2.height()
            }
        }

        overlayView?.let {
            if (overlayView!!.visibility == View.VISIBLE) {
                val location2 = Rect()
                it.getGlobalVisibleRect(location2)
                parentTop += location2.height()
            }
        }

        // Horizontal layouts ignore the toolbar and overlay and test only against the parent's
        // left and right edges.
        return if (orientation == HORIZONTAL) {
            val left = location[0]
            val right = left + child.width
            if (isCompletely) {
                left >= outRect.left && right <= outRect.right
            } else {
                left <= outRect.right && right >= outRect.left
            }
        } else {
            val top = location[1]
            val bottom = top + child.height
            if (isCompletely) {
                // Example: parent top 100 with a 56 px toolbar gives parentTop 156, so a child at
                // top 150 fails this test but can still pass the partial one.
                top >= parentTop && bottom <= outRect.bottom
            } else {
                // The bounds are inclusive, so a child whose bottom exactly touches parentTop
                // still counts as visible.
                top <= outRect.bottom && bottom >= parentTop
            }
        }
    }
}
