package net.dravonix.ssmarket.core.ui.commonviewholder

// The setter calls that lists make on a two-column goods row, as functions over its properties.

fun CommonGoodsItem2ColViewHolder.setZzimCountVisible(visible: Boolean) {
    isZzimCountVisible = visible
}

fun CommonGoodsItem2ColViewHolder.setStoreNameVisible(visible: Boolean) {
    isStoreNameVisible = visible
}

fun CommonGoodsItem2ColViewHolder.setZzimButtonVisible(visible: Boolean) {
    isZzimButtonVisible = visible
}
