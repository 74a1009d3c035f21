/*
 * Declares the integer view type ids for the dome home list as compile-time constants in a
 * companion object.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.viewtype

/**
 * 돔메인 홈 타입
 */
interface RvViewTypeDomeHomeV2 {
    companion object {
        const val DOME_HOME_TOP = 110
        /**
         * The ids skip 111, running 110 and then 112 through 117.
         */
        const val DOME_HOME_BEST_GOODS = 112
        const val DOME_HOME_BANNER = 113
        const val DOME_HOME_FILTER = 114
        const val DOME_HOME_PREMIUM_TOP = 115
        const val DOME_HOME_GOODS_COUNT = 116
        const val DOME_HOME_SEARCH_BAR = 117
    }
}
