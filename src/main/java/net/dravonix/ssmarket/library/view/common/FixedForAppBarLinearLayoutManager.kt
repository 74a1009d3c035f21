package net.dravonix.ssmarket.library.view.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Same visibility search as the grid variant, but without app bar or tab layout offsets, so the
 * parent's own visible rectangle is the only bound.
 */
class FixedForAppBarLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun findFirstVisibleItemPosition(): Int {
        /**
         * AppBar Height 에 따른 First Visible 대응 추가.
         */
        return findViewInRange(0, childCount, false)?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun findFirstCompletelyVisibleItemPosition(): Int {
        /**
         * AppBar Height 에 따른 First Visible 대응 추가.
         */
        return findViewInRange(0, childCount, true)?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun findLastVisibleItemPosition(): Int {
        /**
         * AppBar Height 에 따른 Last Visible 대응 추가.
         */
        return findViewInRange(childCount - 1, -1, false)?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun findLastCompletelyVisibleItemPosition(): Int {
        /**
         * AppBar Height 에 따른 Last Visible 대응 추가.
         */
        return findViewInRange(childCount - 1, -1, true)?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    /**
     * Steps +1 when end is greater than start, otherwise -1, stopping before end. With start 0 and
     * end childCount the first match is returned; with childCount - 1 and -1 the last. An empty
     * list returns null.
     */
    fun findViewInRange(start: Int, end: Int, completely: Boolean): View? {

        val increment = if (end > start) 1 else -1
        var i = start
        while (i != end) {
            val child = getChildAt(i)!!
            val childLocation = IntArray(2)
            child.getLocationInWindow(childLocation)

            val parentRect = Rect()
            (child.parent as View).getGlobalVisibleRect(parentRect)

            // 해당 Item View가 부모의 Visible 범위내에 있는가?
            val isInParentBounds =
                if (orientation == HORIZONTAL) {
                    val childStart = childLocation[0]
                    val childEnd = childStart + child.width
                    // A complete match needs both edges inside the parent; a partial match needs
                    // only some overlap, so edges that just touch count.
                    if (completely) childStart >= parentRect.left && childEnd <= parentRect.right
                    else childStart <= parentRect.right && childEnd >= parentRect.left
                } else {
                    val childStart = childLocation[1]
                    val childEnd = childStart + child.height
                    // Window coordinates from getLocationInWindow are compared against the global
                    // visible rectangle, so both sides use the same window space.
                    if (completely) childStart >= parentRect.top && childEnd <= parentRect.bottom
                    else childStart <= parentRect.bottom && childEnd >= parentRect.top
                }
            if (isInParentBounds) return child

            i += increment
        }

        return null
    }
}
