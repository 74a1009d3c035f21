/*
 * Row codes 110 to 117, skipping 111; every one of them also occurs in RvViewTypeChat, so rows of
 * the two sets can't be told apart by code within one list.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

interface RvViewTypeDomeHomeV2 {
    companion object {
        const val DOME_HOME_TOP = 110
        const val DOME_HOME_BEST_GOODS = 112
        const val DOME_HOME_BANNER = 113
        const val DOME_HOME_FILTER = 114
        const val DOME_HOME_PREMIUM_TOP = 115
        const val DOME_HOME_GOODS_COUNT = 116
        const val DOME_HOME_SEARCH_BAR = 117
    }
}
