/*
 * Gives option items a contentType function that ignores its argument and yields null for every
 * option.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption

/**
 * 옵션 아이템의 기본 contentType (항상 null)
 * */
object FilterbarFilterBarInvokeInlinedItemsDefaultClosure2x1x1x1 : (GoodsInfoOption) -> Nothing? {
    override fun invoke(option: GoodsInfoOption): Nothing? = null
}
