/*
 * Composable that renders the response's badges as a tag group, using the response captured at
 * construction.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import androidx.compose.runtime.Composable
import x.DomeGoodsDetailResponse
import x.ItemTagGroup

internal class DomeGoodsDetailActivityClosure7(
    private val goods: DomeGoodsDetailResponse
) {
    @Composable
    operator fun invoke() {
        ItemTagGroup(items = goods.data.badges)
    }
}
