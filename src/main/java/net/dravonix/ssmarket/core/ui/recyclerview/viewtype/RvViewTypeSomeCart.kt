/*
 * Cart row codes in the 401–412 range, with 407 and 409 unused.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

interface RvViewTypeSomeCart {
    companion object {
        const val STORE = 401
        const val GOOD = 402
        const val GOOD_BTN = 403
        const val GOOD_OPTION = 404
        const val TOP = 405
        const val BOTTOM = 406

        /**
         * Declared out of numeric order: FILTER is 411, while FOLDER below it is 410.
         */
        const val FILTER = 411
        const val FOLDER = 410

        const val SEARCH_TEXT_BAR = 412


        // 리뉴얼 전 버전
        const val OLD_CART = 408
    }
}
