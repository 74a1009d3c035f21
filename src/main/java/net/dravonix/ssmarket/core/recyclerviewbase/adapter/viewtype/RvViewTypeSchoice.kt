/*
 * Defines the 300-range view type ids for the pick screen as compile-time constants.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.viewtype

/**
 * 신상픽에서 사용되는 뷰타입들을 작성
 * 300번대 viewtype
 */
interface RvViewTypeSchoice {
    companion object {
        /**
         * The values run consecutively from 300 to 305 in declaration order.
         */
        const val TOP = 300
        const val VIEW_MD_PICK = 301
        const val ITEM = 302
        const val MORE = 303
        const val BANNER = 304
        const val CAPTION_TODAY_SINSANG = 305
    }
}
