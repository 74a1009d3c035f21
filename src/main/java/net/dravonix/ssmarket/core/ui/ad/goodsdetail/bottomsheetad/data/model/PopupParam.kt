/*
 * Mutable holder for four Long index values, each defaulting to 0.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.model

data class PopupParam(
    var wgIdx: Long = 0,
    var wsIdx: Long = 0,
    var rsIdx: Long = 0,
    var ncdIdx: Long = 0,
)
