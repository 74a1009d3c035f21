package net.dravonix.ssmarket.library.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Stores each item's laid-out height so the vertical scroll offset can be summed up even for items
 * that are no longer attached.
 */
open class GridLayoutManagerAccurateOffset : GridLayoutManager {

    // Height of each laid-out item, keyed by its adapter position
    private val itemHeights: MutableMap<Int, Int> = LinkedHashMap()

    /**
     * Creates a vertical grid with the given number of spans.
     */
    constructor(context: Context, spanCount: Int) : super(context, spanCount)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes
    )

    final override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            // Heights are updated only for children attached after each layout, so positions never
            // laid out stay missing.
            itemHeights[getPosition(child)] = child.height
        }
    }

    final override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0

        val child = getChildAt(0)!!
        val firstVisiblePosition = getPosition(child)

        // The first child's y is zero or negative once it is partly scrolled off, so negating it
        // adds the hidden part. For y = -40 this gives 40.
        var offset = -child.y.toInt()

        for (position in 0 until firstVisiblePosition) {
            // Only a row's first item (span index 0) adds its height, as the items of a row share
            // one height. Missing positions count as 0.
            if (spanSizeLookup.getSpanIndex(position, spanCount) == 0) {
                offset += itemHeights[position] ?: 0
            }
        }

        return offset
    }
}
