/*
 * Holds the integer constants one through seven, named by their position, for counting view types.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.viewtype

/**
 * 뷰 타입의 갯수를 정의함
 */
class RvViewTypeCount {
    companion object {
        /**
         * Each value equals its ordinal name, so FIRST is 1 and SEVENTH is 7.
         */
        const val FIRST = 1
        const val SECOND = 2
        const val THIRD = 3
        const val FOURTH = 4
        const val FIFTH = 5
        const val SIXTH = 6
        const val SEVENTH = 7
    }
}
