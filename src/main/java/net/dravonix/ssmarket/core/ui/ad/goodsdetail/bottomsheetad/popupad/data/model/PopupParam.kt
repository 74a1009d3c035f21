/*
 * Mutable holder of popup ad query values, each defaulting to 0.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.model

data class PopupParam(
    var wgIdx: Long = 0,
    var wsIdx: Long = 0,
    var ncdIdx: Long = 0,
    var price: Long = 0,
)
