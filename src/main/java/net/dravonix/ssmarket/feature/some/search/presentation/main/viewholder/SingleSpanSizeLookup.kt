/*
 * Gives every grid position a span of one, so each item takes a single column.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder

import androidx.recyclerview.widget.GridLayoutManager

class SingleSpanSizeLookup internal constructor() : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
