package net.dravonix.ssmarket.core.recyclerviewbase.adapter.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx

class GridItemDecoration private constructor(
    private val spanCount: Int,
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup,
    private val marginLeft: Int,
    private val marginTop: Int,
    private val marginRight: Int,
    private val marginBottom: Int,
    private val itemSpacingHorizontal: Int,
    private val itemSpacingVertical: Int
) :
    RecyclerView.ItemDecoration() {
    /**
     * Outer edges get the full margin, inner edges get half the spacing on each side, so two
     * neighbours add up to one full itemSpacing gap.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Can be NO_POSITION (-1) while an item is being removed; such a child keeps zero offsets.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount

        val left: Int
        val right: Int
        // An item spanning the whole row is both left and right end, so it takes both outer
        // margins and no half-spacing.
        if (isLeftEnd(position) && isRightEnd(position)) {
            left = marginLeft
            right = marginRight
        } else if (isLeftEnd(position)) {
            left = marginLeft
            // Integer division drops an odd pixel: spacing 5 gives 2 per side, so the visible gap
            // is 4.
            right = itemSpacingHorizontal / 2
        } else if (isRightEnd(position)) {
            left = itemSpacingHorizontal / 2
            right = marginRight
        } else {
            left = itemSpacingHorizontal / 2
            right = itemSpacingHorizontal / 2
        }

        val top: Int
        val bottom: Int
        // A single-row grid puts every item in the first and last span group, so it gets both top
        // and bottom margins.
        if (isTopEnd(position) && isBottomEnd(position, itemCount)) {
            top = marginTop
            bottom = marginBottom
        } else if (isTopEnd(position)) {
            top = marginTop
            bottom = itemSpacingVertical / 2
        } else if (isBottomEnd(position, itemCount)) {
            top = itemSpacingVertical / 2
            bottom = marginBottom
        } else {
            top = itemSpacingVertical / 2
            bottom = itemSpacingVertical / 2
        }

        // Kotlin indexed-set syntax for outRect.set(left, top, right, bottom).
        outRect[left, top, right] = bottom
    }

    /**
     * Span index 0 means the item starts in the first column, whatever its span size.
     */
    private fun isLeftEnd(position: Int): Boolean {
        return spanSizeLookup.getSpanIndex(position, spanCount) == 0
    }

    /**
     * With spanCount 4, an item at span index 2 with size 2 ends at 4 and is the right end.
     */
    private fun isRightEnd(position: Int): Boolean {
        val spanSize = spanSizeLookup.getSpanSize(position)
        return spanSizeLookup.getSpanIndex(position, spanCount) + spanSize == spanCount
    }

    private fun isTopEnd(position: Int): Boolean {
        return spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0
    }

    /**
     * Compares with the group of the last item, so every item in the final row counts as bottom,
     * even if the row is not full.
     */
    private fun isBottomEnd(position: Int, itemCount: Int): Boolean {
        // If itemCount is 0 this asks for position -1; getItemOffsets is only called for laid-out
        // children, so itemCount is at least 1 there.
        return spanSizeLookup.getSpanGroupIndex(position, spanCount) == spanSizeLookup.getSpanGroupIndex(
            itemCount - 1,
            spanCount
        )
    }

    /**
     * Defaults: DefaultSpanSizeLookup (every item span 1), all margins and spacing 0 px.
     */
    class Builder(private val spanCount: Int) {
        /**
         * Must match the lookup given to the GridLayoutManager, or edge detection disagrees with
         * the real layout.
         */
        private var spanSizeLookup: GridLayoutManager.SpanSizeLookup =
            GridLayoutManager.DefaultSpanSizeLookup()
        private var marginLeftPx = 0
        private var marginTopPx = 0
        private var marginRightPx = 0
        private var marginBottomPx = 0
        private var itemSpacingHorizontalPx = 0
        private var itemSpacingVerticalPx = 0

        /**
         * SpanSizeLookup which has used in GridLayoutManager
         *
         * @param spanSizeLookup is SpanSizeLookup for setting
         * @return this
         */
        fun setSpanSizeLookup(spanSizeLookup: GridLayoutManager.SpanSizeLookup): Builder {
            this.spanSizeLookup = spanSizeLookup
            return this
        }

        /**
         * RecyclerView's margin for left, top, right, bottom
         *
         * @param marginPx is margin in px
         * @return this
         */
        fun setMargin(marginPx: Int): Builder {
            this.marginLeftPx = marginPx
            this.marginTopPx = marginPx
            this.marginRightPx = marginPx
            this.marginBottomPx = marginPx
            return this
        }

        /**
         * RecyclerView's margin for left, top, right, bottom
         *
         * @param marginDp is margin in dp
         * @return this
         */
        fun setMarginInDp(marginDp: Int): Builder {
            // Dp values are converted to px once, here; the decoration itself works only in px.
            this.marginLeftPx = marginDp.getDpToPx()
            this.marginTopPx = marginDp.getDpToPx()
            this.marginRightPx = marginDp.getDpToPx()
            this.marginBottomPx = marginDp.getDpToPx()
            return this
        }

        /**
         * RecyclerView's margin for left, top, right, bottom
         *
         * @param horizontal is margin for left, right
         * @param vertical is margin for top, bottom
         * @return this
         */
        fun setMargin(horizontal: Int = 0, vertical: Int = 0): Builder {
            this.marginLeftPx = horizontal
            this.marginTopPx = vertical
            this.marginRightPx = horizontal
            this.marginBottomPx = vertical
            return this
        }

        /**
         * RecyclerView's margin for left, top, right, bottom
         *
         * @param horizontalDp is margin in dp for left, right
         * @param verticalDp is margin in dp for top, bottom
         * @return this
         */
        fun setMarginInDp(horizontalDp: Int = 0, verticalDp: Int = 0): Builder {
            this.marginLeftPx = horizontalDp.getDpToPx()
            this.marginTopPx = verticalDp.getDpToPx()
            this.marginRightPx = horizontalDp.getDpToPx()
            this.marginBottomPx = verticalDp.getDpToPx()
            return this
        }

        /**
         * RecyclerView's margin for left, top, right, bottom
         *
         * @param left is left margin
         * @param top is top margin
         * @param right is right margin
         * @param bottom is bottom margin
         * @return this
         */
        fun setMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): Builder {
            this.marginLeftPx = left
            this.marginTopPx = top
            this.marginRightPx = right
            this.marginBottomPx = bottom
            return this
        }

        /**
         * RecyclerView's margin for left, top, right, bottom
         *
         * @param leftDp is left margin in dp
         * @param topDp is top margin in dp
         * @param rightDp is right margin in dp
         * @param bottomDp is bottom margin in dp
         * @return this
         */
        fun setMarginInDp(leftDp: Int = 0, topDp: Int = 0, rightDp: Int = 0, bottomDp: Int = 0): Builder {
            this.marginLeftPx = leftDp.getDpToPx()
            this.marginTopPx = topDp.getDpToPx()
            this.marginRightPx = rightDp.getDpToPx()
            this.marginBottomPx = bottomDp.getDpToPx()
            return this
        }

        /**
         * RecyclerView's Item Spacing
         *
         * @param spacingPx is item spacing in px
         * @return this
         */
        fun setItemSpacing(spacingPx: Int): Builder {
            this.itemSpacingHorizontalPx = spacingPx
            this.itemSpacingVerticalPx = spacingPx
            return this
        }

        /**
         * RecyclerView's Item Spacing
         *
         * @param spacingDp is item spacing in dp
         * @return this
         */
        fun setItemSpacingInDp(spacingDp: Int): Builder {
            this.itemSpacingHorizontalPx = spacingDp.getDpToPx()
            this.itemSpacingVerticalPx = spacingDp.getDpToPx()
            return this
        }

        /**
         * RecyclerView's Item Spacing
         *
         * @param horizontal is horizontal item spacing in px
         * @param vertical is vertical item spacing in px
         * @return this
         */
        fun setItemSpacing(horizontal: Int = 0, vertical: Int = 0): Builder {
            this.itemSpacingHorizontalPx = horizontal
            this.itemSpacingVerticalPx = vertical
            return this
        }

        /**
         * RecyclerView's Item Spacing
         *
         * @param horizontalDp is horizontal item spacing in dp
         * @param verticalDp is vertical item spacing in dp
         * @return this
         */
        fun setItemSpacingInDp(horizontalDp: Int = 0, verticalDp: Int = 0): Builder {
            this.itemSpacingHorizontalPx = horizontalDp.getDpToPx()
            this.itemSpacingVerticalPx = verticalDp.getDpToPx()
            return this
        }

        /**
         * Later setter calls overwrite earlier ones; only the final values are captured.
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
