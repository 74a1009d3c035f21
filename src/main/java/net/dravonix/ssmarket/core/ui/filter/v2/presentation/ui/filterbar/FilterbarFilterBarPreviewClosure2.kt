/*
 * Option-click callback for previews that ignores the given option and does nothing.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption

/**
 * 프리뷰용 옵션 클릭 빈 콜백
 * */
internal object FilterbarFilterBarPreviewClosure2 : (GoodsInfoOption) -> Unit {
    override fun invoke(option: GoodsInfoOption) {}
}
