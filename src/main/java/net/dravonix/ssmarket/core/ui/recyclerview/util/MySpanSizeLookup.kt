package net.dravonix.ssmarket.core.ui.recyclerview.util

import androidx.recyclerview.widget.GridLayoutManager

import app.network.TypedValue2

class MySpanSizeLookup(var spanCount: Int, var type: Int, val items: ArrayList<TypedValue2>, var subType: Int? = null): GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Items matching type or subType take one column; every other item spans the full row. The
        // bounds checks run before the position is read, so an out-of-range position spans the
        // full row.
        return if (items.isNotEmpty() && items.size > position && (items[position].type == type || items[position].type == subType)) {
            1
        } else {
            spanCount
        }
    }
}
