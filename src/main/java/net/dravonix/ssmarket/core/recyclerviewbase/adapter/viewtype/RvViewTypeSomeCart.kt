/*
 * Lists the 400-range view type ids for the cart list as constants, where declaration order
 * differs from numeric order.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.viewtype

/**
 * 장바구니에서 사용되는 뷰타입들을 작성
 * 400번대 viewtype
 */
interface RvViewTypeSomeCart {
    companion object {
        /**
         * FOLDER is declared first but is 410; 407 and 409 are not assigned here.
         */
        const val FOLDER = 410
        const val TOP = 405
        const val STORE = 401
        const val GOOD = 402
        const val GOOD_BTN = 403
        const val GOOD_OPTION = 404
        const val BOTTOM = 406
        const val OLD_CART = 408
        const val FILTER = 411
        const val SEARCH_TEXT_BAR = 412
    }
}
