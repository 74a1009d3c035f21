package net.dravonix.ssmarket.core.recyclerviewbase.adapter.viewtype

/**
 * 카테고리에서 사용되는 뷰타입들을 작성
 * 500번대 viewtype
 */
interface RvViewTypeSomeCategory {
    companion object {
        /**
         * Only 501–503 are used, and PARENT and CHILD are separate ids for the two list levels.
         */
        const val TOP = 501
        const val PARENT = 502
        const val CHILD = 503
    }
}
