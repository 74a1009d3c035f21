package net.dravonix.ssmarket.core.recyclerviewbase.adapter.viewtype

/**
 * 판매등록에서 사용되는 뷰타입들을 작성
 * 900번대 viewtype
 */
interface RvViewTypeUpload {
    companion object {
        /**
         * Only 900, 903, 904 and 913 are used; the gaps are free ids.
         */
        const val CATEGORY = 900
        const val COLOR = 903
        const val SIZE = 904
        const val BOTTOM = 913
    }
}
