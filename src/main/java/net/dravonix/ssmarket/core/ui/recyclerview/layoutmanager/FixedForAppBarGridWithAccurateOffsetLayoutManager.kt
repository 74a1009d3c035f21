/*
 * Reports first and last, partly or completely, visible positions by testing each child's window
 * position against the parent's on-screen rectangle, with the top edge pushed down by a toolbar
 * and an overlay that cover the list. The four find methods share one scan: first lookups walk
 * children from index 0 upward, last lookups from the end downward, and the first child that
 * passes wins. Scroll offsets come from the accurate-offset grid parent, whose getScrollY calls
 * findFirstVisibleItemPosition and so also follows this covered-top rule. toolbar and overlayView
 * are set from outside.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll 정보를 계산하기 위한 LayoutManager extension class
 * AppBar, Overlay 를 포함한 계산을 위함
 */
class FixedForAppBarGridWithAccurateOffsetLayoutManager(context: Context, spanCount: Int) : AccurateOffsetGridLayoutManager(context, spanCount) {

    /**
     * Both may stay null, in which case they leave the visible top edge unchanged.
     */
    var toolbar: Toolbar? = null
    var overlayView: View? = null

    override fun findFirstVisibleItemPosition(): Int {
        // With no children the loop never runs, so the result is NO_POSITION.
        val found = findVisibleItem(0, childCount, false)
        return found?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun findFirstCompletelyVisibleItemPosition(): Int {
        val found = findVisibleItem(0, childCount, true)
        return found?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun findLastVisibleItemPosition(): Int {
        val found = findVisibleItem(childCount - 1, -1, false)
        return found?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun findLastCompletelyVisibleItemPosition(): Int {
        val found = findVisibleItem(childCount - 1, -1, true)
        return found?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    private fun findVisibleItem(fromIndex: Int, toIndex: Int, isCompletely: Boolean): View? {
        // toIndex is exclusive, so a backward scan passes -1 to still test index 0.
        val next = if (toIndex > fromIndex) 1 else -1
        var i = fromIndex
        while (i != toIndex) {
            val child = getChildAt(i)
            // The non-null assertion holds because i stays within 0 until childCount.
            if (checkIsVisible(child!!, isCompletely)) {
                return child
            }
            i += next
        }
        return null
    }

    private fun checkIsVisible(child: View, isCompletely: Boolean): Boolean {
        val childLocation = intArrayOf(0, 0)
        // Child location and parent rect are both in window coordinates, so they compare directly.
        child.getLocationInWindow(childLocation)
        val parent = child.parent as View
        val parentVisibleRect = Rect()
        parent.getGlobalVisibleRect(parentVisibleRect)
        var parentTopFrom = parentVisibleRect.top
        
        toolbar?.let { 
            val toolbarRect = Rect()
            it.getGlobalVisibleRect(toolbarRect)
            // The toolbar height counts only when its visible rect starts below the window's top
            // (top > 0); e.g. parent top 200 and a 56-high toolbar give 256.
            if (toolbarRect.top > 0) {
                parentTopFrom += toolbarRect.height()
            }
        }
        overlayView?.let {
            // A hidden or gone overlay adds nothing; a visible one adds its visible height on top
            // of any toolbar height.
            if (it.visibility == View.VISIBLE) {
                val oveerlayRect = Rect()
                it.getGlobalVisibleRect(oveerlayRect)
                parentTopFrom += oveerlayRect.height()
            }
        }

        // The toolbar and overlay only move the top edge, so the horizontal check uses the plain
        // parent rect.
        return if (orientation == HORIZONTAL) {
            val from = childLocation[0]
            val to = from + child.width
            if (isCompletely) from >= parentVisibleRect.left && to <= parentVisibleRect.right
            else from <= parentVisibleRect.right && to >= parentVisibleRect.left
        } else {
            val from = childLocation[1]
            val to = from + child.height
            // Completely visible needs both edges inside, partly visible only overlap; with top
            // edge 256, a child from 230 to 330 is partly but not completely visible.
            if (isCompletely) from >= parentTopFrom && to <= parentVisibleRect.bottom
            else from <= parentVisibleRect.bottom && to >= parentTopFrom
        }
    }
}
