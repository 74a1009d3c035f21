/*
 * Immutable image-area state of a goods card: the image URL plus flags for video, zzim, checkbox
 * and gradient, all off by default except isVideoEnabled.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.uimodel

data class CommonGoodsItemImageUiModel(
    val imageUrl: String = "",

    val isMbsShootExist: Boolean = false,
    val hasVideo: Boolean = false,
    val isVideoEnabled: Boolean = true,

    val isZzim: Boolean = false,
    val isZzimButtonVisible: Boolean = false,

    val isChecked: Boolean = false,
    val isCheckBoxVisible: Boolean = false,

    val isGradientVisible: Boolean = false,
)
