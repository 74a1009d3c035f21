package net.dravonix.ssmarket.core.ui.recyclerview.util

import androidx.recyclerview.widget.GridLayoutManager

import app.network.TypedValue2

class MySpanSizeLookup(var spanCount: Int, var type: Int, val items: ArrayList<TypedValue2>, var subType: Int? = null): GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Items matching type or subType take one column; every other item spans the full row. The
        // position is read before the bounds checks run, so an out-of-range position throws.
        return if ((items[position].type == type || items[position].type == subType) && items.isNotEmpty() && items.size > position) {
            1
        } else {
            spanCount
        }
    }
}
