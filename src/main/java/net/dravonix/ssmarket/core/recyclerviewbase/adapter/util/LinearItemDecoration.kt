/*
 * Adds margins and spacing around items in a single-direction list. On the cross axis every item
 * gets both outer margins. Along the list, the first item gets the leading margin and the last
 * item gets the trailing margin. Each gap between neighbours is split in half between the two
 * items beside it, so adjacent items end up itemSpacing apart. Builder collects the settings and
 * rejects bad orientations, and build() freezes them into this immutable decoration, whose
 * getItemOffsets RecyclerView calls for each child during layout.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.util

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
) :
    RecyclerView.ItemDecoration() {
    /**
     * The offsets act as padding around the child, so the visible gap between neighbours is one
     * item's trailing offset plus the next item's leading offset.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Read from the layout state and used only to recognise the last item.
        val itemCount = state.itemCount

        val left: Int
        val right: Int
        val top: Int
        val bottom: Int
        if (orientation == RecyclerView.VERTICAL) {
            left = marginLeft
            right = marginRight
            // A lone item is both first and last, so it gets both outer margins rather than half
            // spacing on one side.
            if (itemCount == 1) {
                top = marginTop
                bottom = marginBottom
            } else if (isFirst(position)) {
                top = marginTop
                // Integer division drops odd remainders: itemSpacing 7 gives 3 per side, so
                // neighbours end up 6 apart.
                bottom = itemSpacing / 2
            } else if (isLast(position, itemCount)) {
                top = itemSpacing / 2
                bottom = marginBottom
            } else {
                top = itemSpacing / 2
                bottom = itemSpacing / 2
            }
        } else {
            // Mirrors the vertical branch: margins go on top and bottom, and spacing is split on
            // left and right.
            top = marginTop
            bottom = marginBottom
            if (itemCount == 1) {
                left = marginLeft
                right = marginRight
            } else if (isFirst(position)) {
                left = marginLeft
                right = itemSpacing / 2
            } else if (isLast(position, itemCount)) {
                left = itemSpacing / 2
                right = marginRight
            } else {
                left = itemSpacing / 2
                right = itemSpacing / 2
            }
        }
        outRect[left, top, right] = bottom
    }

    private fun isFirst(position: Int): Boolean {
        return position == 0
    }

    private fun isLast(position: Int, itemCount: Int): Boolean {
        return position == (itemCount - 1)
    }

    /**
     * Chained setters each overwrite earlier values; the defaults are vertical with every margin
     * and the spacing at 0.
     */
    class Builder {
        private var orientation = RecyclerView.VERTICAL
        private var marginLeft = 0
        private var marginTop = 0
        private var marginRight = 0
        private var marginBottom = 0
        private var itemSpacing = 0

        /**
         * RecyclerView Orientation Horizontal
         *
         * @return this
         */
        fun setHorizontal(): Builder {
            return setOrientation(RecyclerView.HORIZONTAL)
        }

        /**
         * RecyclerView Orientation Vertical
         *
         * @return this
         */
        fun setVertical(): Builder {
            return setOrientation(RecyclerView.VERTICAL)
        }

        /**
         * RecyclerView Orientation
         *
         * @param orientation is RecyclerView.HORIZONTAL or RecyclerView.VERTICAL
         * @return this
         */
        fun setOrientation(orientation: Int): Builder {
            // Rejecting other values here means getItemOffsets only sees the two constants; there,
            // anything other than VERTICAL takes the horizontal branch.
            if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL)
                throw IllegalArgumentException(
                    "The orientation must be one of '${RecyclerView.HORIZONTAL} (RecyclerView.HORIZONTAL)' or '${RecyclerView.VERTICAL} (RecyclerView.VERTICAL)'. $orientation is invalid."
                )
            this.orientation = orientation
            return this
        }

        /**
         * RecyclerView's margin
         *
         * @param all is px
         * @return this
         */
        fun setMargin(all: Int): Builder {
            // All margin overloads funnel into the four-argument setter, so there is a single
            // assignment path.
            return setMargin(all, all, all, all)
        }

        /**
         * RecyclerView's margin
         *
         * @param horizontal is left and right margin, px
         * @param vertical is top and bottom margin, px
         * @return this
         */
        fun setMargin(horizontal: Int = 0, vertical: Int = 0): Builder {
            return setMargin(horizontal, vertical, horizontal, vertical)
        }

        /**
         * RecyclerView's margin
         *
         * @param left is left margin, px
         * @param top is top margin, px
         * @param right is right margin, px
         * @param bottom is bottom margin, px
         * @return this
         */
        fun setMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): Builder {
            // Values are stored as pixels unchanged; no dp conversion is done.
            marginLeft = left
            marginTop = top
            marginRight = right
            marginBottom = bottom
            return this
        }

        /**
         * RecyclerView's Item Spacing
         *
         * @param spacingPx is px
         * @return this
         */
        fun setItemSpacing(spacingPx: Int): Builder {
            // This is the whole gap between neighbours, and getItemOffsets gives each side half of
            // it.
            itemSpacing = spacingPx
            return this
        }

        /**
         * The Int settings are copied into the decoration, so later Builder calls do not change
         * decorations already built.
         */
        fun build(): LinearItemDecoration {
            return LinearItemDecoration(
                orientation,
                marginLeft,
                marginTop,
                marginRight,
                marginBottom,
                itemSpacing
            )
        }
    }
}
