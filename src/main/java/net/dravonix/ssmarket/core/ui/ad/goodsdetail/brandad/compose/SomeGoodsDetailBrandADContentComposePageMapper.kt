/*
 * Converts a pager page number to an item index through the page data's current mapper.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.SomeGoodsDetailBrandADViewModel
import shared.ValueState

internal class SomeGoodsDetailBrandADContentComposePageMapper(
    private val pageData: ValueState<SomeGoodsDetailBrandADViewModel.PageData>,
) : (Int) -> Int {
    /**
     * pageData is read on every call.
     */
    override fun invoke(page: Int): Int = pageData.value.pageMapper(page)
}
