/*
 * Sends each change of the pager's current page to the view model, after the page data's mapper
 * converts the raw page.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.SomeGoodsDetailBrandADViewModel
import shared.PagerState
import shared.ValueState
import shared.snapshotFlow

internal suspend fun collectCurrentPage(
    pagerState: PagerState,
    vm: SomeGoodsDetailBrandADViewModel,
    pageData: ValueState<SomeGoodsDetailBrandADViewModel.PageData>,
) = snapshotFlow(SomeGoodsDetailBrandADContentComposePagerLambda(pagerState)).collect {
    // pageData is read on every emission, so the mapper in use at that moment applies.
    vm.setCurrentPage(pageData.value.pageMapper(it))
}
