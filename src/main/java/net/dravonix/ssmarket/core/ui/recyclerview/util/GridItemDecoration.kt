/*
 * Computes per-item offsets for a RecyclerView grid. A side on the grid's outer edge gets the
 * configured margin for that side, and each inner side gets half the item spacing, so two
 * neighbours add up to one full gap. Outer edges are found through the SpanSizeLookup, so an item
 * spanning several columns is placed by its span index and span size, not by position modulo
 * spanCount. The nested Builder collects margins and spacings and build() passes them to the
 * private constructor; every edge test runs against the Builder's spanCount.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx as px

class GridItemDecoration private constructor(
    private val spanCount: Int,
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup,
    private val marginLeft: Int,
    private val marginTop: Int,
    private val marginRight: Int,
    private val marginBottom: Int,
    private val itemSpacingHorizontal: Int,
    private val itemSpacingVertical: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Columns and rows are resolved independently. Example with spanCount 3, spacing 8 and all
     * margins 16: column 0 gets left 16 and right 4, column 1 gets 4 and 4, and column 2 gets 4
     * and 16, so each gap between cells is 4 + 4 = 8.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Can be RecyclerView.NO_POSITION (-1) while a view is being removed; such a child keeps
        // zero offsets.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The bottom row is judged against the state's current item count, so it moves as items
        // are added or removed.
        val itemCount = state.itemCount
        val left: Int
        val right: Int
        val top: Int
        val bottom: Int

        when {
            // An item that starts at span 0 and also reaches spanCount fills the whole row (a
            // full-width item, or spanCount 1), so both outer margins apply.
            isLeftEnd(position) && isRightEnd(position) -> {
                left = marginLeft
                right = marginRight
            }
            isLeftEnd(position) -> {
                left = marginLeft
                // Integer division: an odd spacing such as 9 gives 4 per side, so the gap between
                // neighbours is 8.
                right = itemSpacingHorizontal / 2
            }
            isRightEnd(position) -> {
                left = itemSpacingHorizontal / 2
                right = marginRight
            }
            else -> {
                left = itemSpacingHorizontal / 2
                right = left
            }
        }

        when {
            // A grid with a single row gets both the top and the bottom margin on every item.
            isTopEnd(position) && isBottomEnd(position, itemCount) -> {
                top = marginTop
                bottom = marginBottom
            }
            isTopEnd(position) -> {
                top = marginTop
                bottom = itemSpacingVertical / 2
            }
            isBottomEnd(position, itemCount) -> {
                top = itemSpacingVertical / 2
                bottom = marginBottom
            }
            else -> {
                top = itemSpacingVertical / 2
                bottom = top
            }
        }

        outRect.set(left, top, right, bottom)
    }

    private fun isLeftEnd(position: Int): Boolean {
        // The span index is the column where the item starts within its row.
        return spanSizeLookup.getSpanIndex(position, spanCount) == 0
    }

    private fun isRightEnd(position: Int): Boolean {
        // Example: spanCount 4, span index 2 and span size 2 gives 2 + 2 = 4, so the item touches
        // the right edge.
        return spanSizeLookup.getSpanIndex(position, spanCount)
            .plus(spanSizeLookup.getSpanSize(position)) == spanCount
    }

    /**
     * The span group index is the item's row number, so row 0 is the top edge.
     */
    private fun isTopEnd(position: Int): Boolean {
        return spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0
    }

    private fun isBottomEnd(position: Int, itemCount: Int): Boolean {
        // An item is on the bottom edge when it shares a row with the last item. Example: 7
        // single-span items in 3 columns put position 6 in row 2, so only position 6 is bottom;
        // position 5 is in row 1.
        return spanSizeLookup.getSpanGroupIndex(position, spanCount) ==
                spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)
    }

    class Builder(private val spanCount: Int) {
        /**
         * The default lookup gives every item a span size of 1.
         */
        private var spanSizeLookup: GridLayoutManager.SpanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
        private var marginLeftPx = 0
        private var marginTopPx = 0
        private var marginRightPx = 0
        private var marginBottomPx = 0
        private var itemSpacingHorizontalPx = 0
        private var itemSpacingVerticalPx = 0

        /**
         * If the SpanSizeLookup is not set, this will be created with DefaultSpanSizeLookup and the spanCount set in the Builder.
         */
        fun setSpanSizeLookup(spanSizeLookup: GridLayoutManager.SpanSizeLookup): Builder {
            this.spanSizeLookup = spanSizeLookup
            return this
        }

        /**
         * Values are taken as pixels and applied to all four sides unchanged.
         */
        fun setMargin(margin: Int): Builder {
            marginLeftPx = margin
            marginTopPx = margin
            marginRightPx = margin
            marginBottomPx = margin
            return this
        }

        /**
         * Each value goes through the imported px conversion before it is stored, so the stored
         * fields always hold pixels.
         */
        fun setMarginInDp(margin: Int): Builder {
            marginLeftPx = margin.px
            marginTopPx = margin.px
            marginRightPx = margin.px
            marginBottomPx = margin.px
            return this
        }

        /**
         * A call with a single positional argument resolves to setMargin(margin), so use a named
         * argument to reach this overload with only one value.
         */
        fun setMargin(
            horizontal: Int = 0,
            vertical: Int = 0
        ): Builder {
            marginLeftPx = horizontal
            marginTopPx = vertical
            marginRightPx = horizontal
            marginBottomPx = vertical
            return this
        }

        fun setMarginInDp(
            horizontal: Int = 0,
            vertical: Int = 0
        ): Builder {
            marginLeftPx = horizontal.px
            marginTopPx = vertical.px
            marginRightPx = horizontal.px
            marginBottomPx = vertical.px
            return this
        }

        fun setMargin(
            left: Int = 0,
            top: Int = 0,
            right: Int = 0,
            bottom: Int = 0
        ): Builder {
            marginLeftPx = left
            marginTopPx = top
            marginRightPx = right
            marginBottomPx = bottom
            return this
        }

        fun setMarginInDp(
            left: Int = 0,
            top: Int = 0,
            right: Int = 0,
            bottom: Int = 0
        ): Builder {
            marginLeftPx = left.px
            marginTopPx = top.px
            marginRightPx = right.px
            marginBottomPx = bottom.px
            return this
        }

        fun setItemSpacing(spacing: Int): Builder {
            itemSpacingHorizontalPx = spacing
            itemSpacingVerticalPx = spacing
            return this
        }

        fun setItemSpacingInDp(spacing: Int): Builder {
            itemSpacingHorizontalPx = spacing.px
            itemSpacingVerticalPx = spacing.px
            return this
        }

        fun setItemSpacing(
            horizontal: Int = 0, vertical: Int = 0
        ): Builder {
            itemSpacingHorizontalPx = horizontal
            itemSpacingVerticalPx = vertical
            return this
        }

        fun setItemSpacingInDp(
            horizontal: Int = 0, vertical: Int = 0
        ): Builder {
            itemSpacingHorizontalPx = horizontal.px
            itemSpacingVerticalPx = vertical.px
            return this
        }

        /**
         * The Builder's current values are copied into a new decoration, so later setter calls on
         * the Builder do not change decorations already built.
         */
        fun build(): GridItemDecoration {
            return GridItemDecoration(
                spanCount,
                spanSizeLookup,
                marginLeftPx,
                marginTopPx,
                marginRightPx,
                marginBottomPx,
                itemSpacingHorizontalPx,
                itemSpacingVerticalPx
            )
        }
    }
}
