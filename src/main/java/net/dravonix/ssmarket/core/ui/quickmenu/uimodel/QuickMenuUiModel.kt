package net.dravonix.ssmarket.core.ui.quickmenu.uimodel

/**
 * Quick Menu UI Model
 *
 * 불변 데이터 모델
 */
data class QuickMenuUiModel(
    val key: String = "",
    val type: String = "",
    val iconType: String = "",
    val iconUrl: String = "",
    val name: String = "",
    val url: String = "",
    val sequence: Int = 0,
) {
    /**
     * Exact, case-sensitive match, so "lottie" or an empty iconType gives false.
     */
    val isLottie: Boolean get() = iconType == TYPE_LOTTIE

    companion object {
        /**
         * toUiModel resizes only icons of this type to 200x200.
         */
        const val TYPE_IMAGE = "IMAGE"
        const val TYPE_LOTTIE = "LOTTIE"
    }
}
