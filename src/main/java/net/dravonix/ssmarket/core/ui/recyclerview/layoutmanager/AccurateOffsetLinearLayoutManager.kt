/*
 * Caches each adapter position's last laid-out child height after every layout pass and sums those
 * heights to give a vertical scroll offset that stays right when items differ in height.
 * getHeightByPosition reads the same cache, so it only knows items that have been laid out at
 * least once.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll 정보를 계산하기 위한 LayoutManager extension class
 */
open class AccurateOffsetLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    private val childSizesMap = mutableMapOf<Int, Int>()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            childSizesMap[getPosition(child)] = child.height
        }
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val firstChild = getChildAt(0)!!
        val firstVisibleAdapterPosition = getPosition(firstChild)
        // Starting at minus the first child's y counts its part hidden above the top; e.g. y = -40
        // after cached heights 120 and 80 gives 240.
        var visibleItemTotalHeight = -firstChild.y.toInt()
        for (i in 0 until firstVisibleAdapterPosition) {
            // Positions never laid out are missing from the map and add 0, so the offset reads low
            // until they have been seen.
            visibleItemTotalHeight += childSizesMap[i] ?: 0
        }
        return visibleItemTotalHeight
    }

    /**
     * Sum of cached heights of all items before the given position, i.e. where that item's top
     * sits in the full list.
     */
    fun getHeightByPosition(position: Int): Int {
        var resultHeight = 0
        for (i in 0 until position) {
            resultHeight += childSizesMap[i] ?: 0
        }
        return resultHeight
    }
}
