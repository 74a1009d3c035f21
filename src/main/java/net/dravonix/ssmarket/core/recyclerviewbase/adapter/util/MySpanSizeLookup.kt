package net.dravonix.ssmarket.core.recyclerviewbase.adapter.util

import androidx.recyclerview.widget.GridLayoutManager
import x.RecyclerItem

/**
 * @param type : 한 칸만 차지할 아이템 타입
 * @param spanCount : 그 외 아이템이 차지할 칸 수
 */
class MySpanSizeLookup(var spanCount: Int, var type: Int, val items: ArrayList<RecyclerItem>) : GridLayoutManager.SpanSizeLookup() {

    // type 과 같은 아이템은 한 칸, 나머지는 spanCount 만큼 전체를 차지한다
    override fun getSpanSize(position: Int): Int {
        // Double negation: this branch is taken when items is empty, so every position spans the
        // full row.
        return if (!(!items.isEmpty())) {
            spanCount
        } else if (items.size <= position) {
            spanCount
        } else if (items[position].viewType == type) {
            1
        } else spanCount
    }


}
