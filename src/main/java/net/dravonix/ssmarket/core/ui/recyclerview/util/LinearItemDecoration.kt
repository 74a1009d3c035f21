/*
 * Computes offsets for a single-direction RecyclerView list. Along the scroll axis, the first and
 * last items get the outer margins and inner sides get half the item spacing. Across the axis,
 * every item gets the plain margins. The nested Builder checks the orientation and holds the
 * values that build() passes to the private constructor.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration private constructor(
    private val orientation: Int,
    private val marginLeft: Int,
    private val marginTop: Int,
    private val marginRight: Int,
    private val marginBottom: Int,
    private val itemSpacing: Int
) : RecyclerView.ItemDecoration() {

    /**
     * First and last are judged by adapter position against the state's item count, so they move
     * as the list changes.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        val left: Int
        val right: Int
        val top: Int
        val bottom: Int

        if (orientation == RecyclerView.HORIZONTAL) {
            top = marginTop
            bottom = marginBottom
            // A lone item is both first and last, so it needs this branch to get both end margins
            // instead of the half-spacing from the isFirst branch.
            if (itemCount == 1) {
                left = marginLeft
                right = marginRight
            } else if (isFirst(position)) {
                left = marginLeft
                // Example: spacing 10 gives 5 on each inner side, so adjacent items end up 10
                // apart; an odd spacing loses one pixel to integer division.
                right = itemSpacing / 2
            } else if (isLast(position, itemCount)) {
                left = itemSpacing / 2
                right = marginRight
            } else {
                left = itemSpacing / 2
                right = left
            }
        } else {
            // Across the scroll axis the margins apply to every item, whatever its position.
            left = marginLeft
            right = marginRight
            if (itemCount == 1) {
                top = marginTop
                bottom = marginBottom
            } else if (isFirst(position)) {
                top = marginTop
                bottom = itemSpacing / 2
            } else if (isLast(position, itemCount)) {
                top = itemSpacing / 2
                bottom = marginBottom
            } else {
                top = itemSpacing / 2
                bottom = top
            }
        }

        outRect.set(left, top, right, bottom)
    }

    private fun isFirst(position: Int): Boolean {
        return position == 0
    }

    private fun isLast(position: Int, itemCount: Int): Boolean {
        return position == itemCount - 1
    }

    class Builder {
        /**
         * The annotation lets lint flag assignments of values other than the two orientation
         * constants.
         */
        @RecyclerView.Orientation
        private var orientation = RecyclerView.VERTICAL

        private var marginLeft = 0
        private var marginTop = 0
        private var marginRight = 0
        private var marginBottom = 0

        private var itemSpacing = 0

        fun setHorizontal(): Builder {
            return setOrientation(RecyclerView.HORIZONTAL)
        }

        fun setVertical(): Builder {
            return setOrientation(RecyclerView.VERTICAL)
        }

        fun setOrientation(orientation: Int): Builder {
            // Any other value makes require throw IllegalArgumentException with a message naming
            // both allowed constants and the rejected value.
            require(orientation == RecyclerView.HORIZONTAL || orientation == RecyclerView.VERTICAL) {
                StringBuilder()
                    .append("The orientation must be one of ")
                    .append('\'').append(RecyclerView.HORIZONTAL).append(" (RecyclerView.HORIZONTAL)").append("'")
                    .append(" or ")
                    .append('\'').append(RecyclerView.VERTICAL).append(" (RecyclerView.VERTICAL)").append("'")
                    .append(". ").append(orientation).append(" is invalid.")
                    .toString()
            }

            this.orientation = orientation
            return this
        }

        /**
         * All setMargin overloads delegate to the four-side version, so that method is the only
         * one that writes the margin fields.
         */
        fun setMargin(all: Int): Builder {
            return setMargin(all, all, all, all)
        }

        /**
         * A single positional argument resolves to setMargin(all), so use a named argument to set
         * only one value here.
         */
        fun setMargin(
            horizontal: Int = 0,
            vertical: Int = 0
        ): Builder {
            return setMargin(horizontal, vertical, horizontal, vertical)
        }

        fun setMargin(
            left: Int = 0,
            top: Int = 0,
            right: Int = 0,
            bottom: Int = 0
        ): Builder {
            this.marginLeft = left
            this.marginTop = top
            this.marginRight = right
            this.marginBottom = bottom
            return this
        }

        /**
         * The spacing is the full gap between two items; getItemOffsets gives half of it to each
         * neighbour.
         */
        fun setItemSpacing(spacing: Int): Builder {
            this.itemSpacing = spacing
            return this
        }

        /**
         * Orientation defaults to vertical and all margins and spacing to 0 when their setters are
         * never called.
         */
        fun build(): LinearItemDecoration {
            return LinearItemDecoration(
                orientation,
                marginLeft, marginTop, marginRight, marginBottom,
                itemSpacing
            )
        }
    }
}
