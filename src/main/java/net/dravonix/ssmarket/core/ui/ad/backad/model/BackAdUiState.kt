/*
 * Holds the goods and text resource ids that one back ad shows.
 */
package net.dravonix.ssmarket.core.ui.ad.backad.model

import app.network.StoreItem2

data class BackAdUiState(
    val purposeGoods: StoreItem2,

    val position: Int,
    val goodsList: List<StoreItem2>,

    val fullTextId: Int,
    val highlightTextId: Int
) {
    /**
     * True only with three or more goods.
     */
    val isValid: Boolean
        get() = goodsList.size >= 3
}
