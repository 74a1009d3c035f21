/*
 * Supplies the pager's current page as the value that the page collector's snapshotFlow reads.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

import shared.PagerState

internal class SomeGoodsDetailBrandADContentComposePagerLambda(
    private val pagerState: PagerState,
) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
