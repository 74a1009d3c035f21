/*
 * Maps a page index to itself unchanged, e.g. page 3 gives 3.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

internal object SSDHorizontalPagerIndicatorPageMapper : (Int) -> Int {
    override fun invoke(page: Int): Int {
        return page
    }
}
