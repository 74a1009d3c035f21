/*
 * Replaces the four first/last visible-position lookups of LinearLayoutManager with a scan that
 * tests each child's window position against the parent's global visible rectangle. First lookups
 * walk children from index 0 forward, last lookups from the end backward, and each returns the
 * adapter position of the first child that passes, or NO_POSITION when none does. The
 * completely-visible variants need the child to lie fully inside the rectangle along the layout
 * orientation; the others accept any overlap.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll 정보를 계산하기 위한 LayoutManager extension class
 */
class FixedForAppBarLinearLayoutManager : LinearLayoutManager {

    var overlayView: View? = null

    /**
     * Constructors pass straight through to LinearLayoutManager, so orientation, reverse layout
     * and XML attributes behave as there.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun findFirstVisibleItemPosition(): Int {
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
        // A backward scan passes -1 as the exclusive end so index 0 is still tested.
        val next = if (toIndex > fromIndex) 1 else -1
        var i = fromIndex
        while (i != toIndex) {
            val child = getChildAt(i)
            // The non-null assertion holds because i stays between 0 and childCount - 1.
            if (checkIsVisible(child!!, isCompletely)) {
                return child
            }
            i += next
        }
        return null
    }

    private fun checkIsVisible(child: View, isCompletely: Boolean): Boolean {
        val childLocation = intArrayOf(0, 0)
        // Window coordinates match the global rect, so no offset conversion is needed.
        child.getLocationInWindow(childLocation)
        val parent = child.parent as View
        val parentVisibleRect = Rect()
        // The global visible rect is clipped by ancestors, so a list partly hidden by its parents
        // reports only the items on screen.
        parent.getGlobalVisibleRect(parentVisibleRect)

        return if (orientation == HORIZONTAL) {
            val from = childLocation[0]
            val to = from + child.width
            if (isCompletely) from >= parentVisibleRect.left && to <= parentVisibleRect.right
            else from <= parentVisibleRect.right && to >= parentVisibleRect.left
        } else {
            val from = childLocation[1]
            val to = from + child.height
            // Example: rect top 100 and bottom 900; a child from 80 to 180 passes the partial test
            // but not the complete one.
            if (isCompletely) from >= parentVisibleRect.top && to <= parentVisibleRect.bottom
            else from <= parentVisibleRect.bottom && to >= parentVisibleRect.top
        }
    }
}
