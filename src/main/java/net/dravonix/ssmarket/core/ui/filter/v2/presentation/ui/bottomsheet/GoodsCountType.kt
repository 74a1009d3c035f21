/*
 * Closed set of goods-count states, with only Success carrying a number.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

sealed class GoodsCountType {
    object Loading: GoodsCountType()
    data class Success(val count: Int): GoodsCountType()
    object Error: GoodsCountType()
    object None: GoodsCountType()
}
