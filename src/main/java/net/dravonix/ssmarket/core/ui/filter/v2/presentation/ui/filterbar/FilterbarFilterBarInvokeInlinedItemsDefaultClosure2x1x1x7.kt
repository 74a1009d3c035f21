/*
 * Turns a list index into a content type by applying the contentType function to the tab group at
 * that index.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

/**
 * 인덱스에 해당하는 tabGroup 아이템의 contentType을 반환
 * */
class FilterbarFilterBarInvokeInlinedItemsDefaultClosure2x1x1x7(
    val contentType: (TabGroup) -> Any?,
    val list: List<TabGroup>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws IndexOutOfBoundsException.
        return contentType(list[index])
    }
}
