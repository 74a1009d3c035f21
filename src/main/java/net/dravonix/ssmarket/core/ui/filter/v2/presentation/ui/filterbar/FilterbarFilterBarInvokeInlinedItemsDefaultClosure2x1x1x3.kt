/*
 * Turns a list index into a content type by applying the contentType function to the option at
 * that index.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption

/**
 * 인덱스에 해당하는 옵션 아이템(GoodsInfoOption)의 contentType을 반환
 * */
class FilterbarFilterBarInvokeInlinedItemsDefaultClosure2x1x1x3(
    val contentType: (GoodsInfoOption) -> Any?,
    val list: List<GoodsInfoOption>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws IndexOutOfBoundsException.
        return contentType(list[index])
    }
}
