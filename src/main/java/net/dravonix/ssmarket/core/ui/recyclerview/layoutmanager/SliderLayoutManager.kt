/*
 * Lays out children in a horizontal row and, after each layout and each horizontal scroll, scales
 * and fades every child by its distance from the list's horizontal center, so the centered item
 * stays at full size and full opacity. unfocusedScale and unfocusedAlpha set lower bounds for that
 * shrink and fade, and each setter re-lays out only when the value changes. With
 * adjustUnfocusedOffset on, children are also translated toward the center to close the gaps their
 * shrinking leaves, and layout reserves extra space on the start side.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

class SliderLayoutManager(context: Context): LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Lower bound of the computed scale; 1 turns shrinking off because the range becomes 1..1, and
     * a value above 1 makes coerceIn throw.
     */
    var unfocusedScale: Float = 1f
        set(value) {
            if (value == field) return
            field = value
            requestLayout()
        }

    /**
     * Lower bound of the computed alpha, with the same 1..1 and above-1 behaviour as
     * unfocusedScale.
     */
    var unfocusedAlpha: Float = 1f
        set(value) {
            if (value == field) return
            field = value
            requestLayout()
        }

    var adjustUnfocusedOffset: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            requestLayout()
        }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // Effects run after super has placed children, since they read the decorated bounds.
        super.onLayoutChildren(recycler, state)
        setUnfocusedEffect()
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        if (adjustUnfocusedOffset) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
            // Adds a quarter of the list width to the start-side extra space, e.g. 270 for a width
            // of 1080.
            extraLayoutSpace[0] += (width / 4f).roundToInt()
        } else {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // A later change to vertical orientation makes horizontal scrolls consume 0.
        return if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            setUnfocusedEffect()
            scrolled
        } else 0
    }

    private fun setUnfocusedEffect() {
        val mid = width / 2f
        val shifts = if (adjustUnfocusedOffset) FloatArray(childCount) else floatArrayOf()
        var numLeft = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: return
            val childWidth = child.measuredWidth.toFloat()
            val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f

            val distToChildCenter = abs(mid - childMid)
            // Distance as a fraction of list width: 0 for a centered child, 0.5 for one centered
            // on an edge.
            val directionalDistToChildCenter = distToChildCenter / width

            val depth = sqrt(directionalDistToChildCenter.toDouble()).toFloat()
            val unfocused = sqrt(directionalDistToChildCenter.toDouble()).toFloat()
            // E.g. a child 0.25 widths from center: sqrt gives 0.5, so scale 0.9 and alpha 0.65,
            // each raised to its lower bound if below it.
            val scale = (1f - depth * 0.2f).coerceIn(unfocusedScale, 1f)

            val alpha = (1f - unfocused * 0.7f).coerceIn(unfocusedAlpha, 1f)
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = alpha

            if (adjustUnfocusedOffset) {
                // Half the width lost to scaling, e.g. 10 for width 200 at scale 0.9; positive
                // moves left children right, negated moves right children left.
                var shift = childWidth - (childWidth * scale)
                shift /= 2
                val isLeft = childMid < mid
                if (!isLeft) shift *= -1
                shifts[i] = shift
                if (isLeft) {
                    // Children of this non-reversed horizontal layout run left to right, so left
                    // children take indices 0 until numLeft.
                    ++numLeft
                }
            }
        }

        if (adjustUnfocusedOffset) {
            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: break
                val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                val isLeft = childMid < mid
                var myAdjust = 0f
                if (isLeft) {
                    // A left child also moves by twice the shifts of the left children between it
                    // and the center, so their gaps close too; right children add the shifts of
                    // their right-side neighbours back down to numLeft.
                    for (j in i + 1 until numLeft) {
                        myAdjust += shifts[j]
                    }
                } else {
                    for (j in i - 1 downTo numLeft) {
                        myAdjust += shifts[j]
                    }
                }
                child.translationX = shifts[i] + (2f * myAdjust)
            }
        }
    }
}
