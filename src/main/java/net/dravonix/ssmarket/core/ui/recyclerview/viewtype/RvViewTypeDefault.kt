/*
 * Shared Int row codes from 100 to 107, with 103 unused; none of them falls in another set's
 * range.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

/**
 * 기본적인 뷰타입을 정의해 두었다가 가져다가 쓰면 편리합니다
 */
interface RvViewTypeDefault {
    companion object {
        const val BOTTOM    = 100
        const val TEMP      = 101
        const val BOTTOM_SPECIAL = 102
        const val EMPTY = 104
        const val GENERAL_ITEM = 105
        const val TOP = 106
        const val BOTTOM_SPECIAL2 = 107
    }
}
