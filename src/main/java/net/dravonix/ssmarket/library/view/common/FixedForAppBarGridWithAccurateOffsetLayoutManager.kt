package net.dravonix.ssmarket.library.view.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import o.bJ

/**
 * Visibility checks treat the area covered by the app bar and tab layout as hidden, so positions
 * reported here skip items drawn underneath them.
 */
class FixedForAppBarGridWithAccurateOffsetLayoutManager : GridLayoutManagerAccurateOffset {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context) : super(context, 3)

    var tabLayout: View? = null
    var appBarLayout: bJ? = null

    override fun findFirstVisibleItemPosition(): Int {
        /**
         * AppBar Height 에 따른 First Visible 대응 추가.
         */
        return findViewInRange(0, childCount, false)
            ?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun findFirstCompletelyVisibleItemPosition(): Int {
        /**
         * AppBar Height 에 따른 First Visible 대응 추가.
         */
        return findViewInRange(0, childCount, true)
            ?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun findLastVisibleItemPosition(): Int {
        /**
         * AppBar Height 에 따른 Last Visible 대응 추가.
         */
        return findViewInRange(childCount - 1, -1, false)
            ?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun findLastCompletelyVisibleItemPosition(): Int {
        /**
         * AppBar Height 에 따른 Last Visible 대응 추가.
         */
        return findViewInRange(childCount - 1, -1, true)
            ?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    /**
     * Walks children from start toward end, exclusive, stepping +1 or -1, and returns the first
     * child inside the visible bounds, or null when none is. With start 0 and end childCount it
     * finds the first; with childCount - 1 and -1 it finds the last.
     */
    fun findViewInRange(start: Int, end: Int, completely: Boolean): View? {
        val increment = if (end > start) 1 else -1
        var i = start
        while (i != end) {
            // Indices stay within 0 until childCount, so the child is expected to exist.
            val child = getChildAt(i)!!
            val childLocation = IntArray(2)
            child.getLocationInWindow(childLocation)

            val parentRect = Rect()
            val parent = (child.parent as View)
            parent.getGlobalVisibleRect(parentRect)

            var parentTop = parentRect.top

            appBarLayout?.let { it ->
                // 해당 AppBar Layout 은 Height가 유동적임.
                val appbarRect = Rect()

                it.getGlobalVisibleRect(appbarRect)
                // The app bar height is added only while its top is below the window's top edge;
                // once it has scrolled to or above 0 it is no longer counted.
                if (appbarRect.top > 0) {
                    parentTop += appbarRect.height()
                }
            }

            tabLayout?.let {
                if (it.visibility == View.VISIBLE) {
                    val tabLayoutRect = Rect()
                    it.getGlobalVisibleRect(tabLayoutRect)

                    // A visible tab layout pushes the effective top down by its visible height,
                    // for example 300 + 120 + 48 = 468.
                    parentTop += tabLayoutRect.height()
                }
            }

            // 해당 Item View가 부모의 Visible 범위내에 있는가?
            val isInParentBounds = if (orientation == HORIZONTAL) {
                val childStart = childLocation[0]
                val childEnd = childStart + child.width
                if (completely) childStart >= parentRect.left && childEnd <= parentRect.right
                else childStart <= parentRect.right && childEnd >= parentRect.left

            } else {
                val childStart = childLocation[1]
                val childEnd = childStart + child.height
                // Only the vertical branch uses the adjusted top; horizontal checks use the plain
                // parent rectangle.
                if (completely) childStart >= parentTop && childEnd <= parentRect.bottom
                else childStart <= parentRect.bottom && childEnd >= parentTop
            }
            if (isInParentBounds) return child

            i += increment
        }

        return null
    }
}
