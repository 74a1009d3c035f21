package net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager

import android.content.Context
import android.util.SparseIntArray
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class AccurateOffsetGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    /**
     * Keyed by adapter position, this holds the last height seen for each child, so rows already
     * scrolled away can still be summed.
     */
    protected val childSizesMap = SparseIntArray()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // The cache is refreshed after both measure and layout so it tracks current child heights.
        updateChildSizes()
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)
        updateChildSizes()
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val firstChildView = getChildAt(0)!!
        val firstVisibleAdapterPosition = getPosition(firstChildView)
        // Starting at minus the first child's y adds the part hidden above the top. E.g. y = -30
        // after two cached row heights of 100 gives 230. Only a row's first item (span index 0)
        // adds its height, as the items of a row share one height.
        var visibleItemTotalHeight = -firstChildView.y.toInt()
        for (i in 0 until firstVisibleAdapterPosition) {
            if (spanSizeLookup.getSpanIndex(i, spanCount) == 0) {
                visibleItemTotalHeight += childSizesMap.get(i)
            }
        }
        return visibleItemTotalHeight
    }

    private fun updateChildSizes() {
        for (i in 0 until childCount) {
            getChildAt(i)?.let {
                val adapterPosition = getPosition(it)
                childSizesMap.put(adapterPosition, it.height)
            }
        }
    }

    fun getScrollY(): Int {
        if (childCount == 0) return 0
        val firstVisibleAdapterPosition = findFirstVisibleItemPosition()
        val firstVisibleItemView = findViewByPosition(firstVisibleAdapterPosition)
        var totalScrollY = -(firstVisibleItemView?.y?.toInt() ?: 0)
        for (i in 0 until firstVisibleAdapterPosition) {
            // Positions never laid out count as 0, so the offset falls short until they have been
            // seen.
            if (spanSizeLookup.getSpanIndex(i, spanCount) == 0) {
                totalScrollY += childSizesMap.get(i, 0)
            }
        }
        return totalScrollY
    }

    /**
     * Sums cached row heights of all rows before the given position; unseen positions add 0.
     */
    fun getChildBottomByPosition(position: Int): Int {
        var resultHeight = 0
        for (i in 0 until position) {
            if (spanSizeLookup.getSpanIndex(i, spanCount) == 0) {
                resultHeight += childSizesMap.get(i)
            }
        }
        return resultHeight
    }

}
