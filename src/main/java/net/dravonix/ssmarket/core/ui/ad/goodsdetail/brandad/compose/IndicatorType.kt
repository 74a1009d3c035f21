/*
 * Two-case sealed type naming indicator styles; each case is a stateless singleton.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

sealed class IndicatorType {
    object General : IndicatorType()
    object WaterDrop : IndicatorType()
}
