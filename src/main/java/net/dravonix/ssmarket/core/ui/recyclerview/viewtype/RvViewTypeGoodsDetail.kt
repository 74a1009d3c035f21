/*
 * Row codes for a goods detail list, 310 to 323, with 312 unused.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

interface RvViewTypeGoodsDetail {
    companion object {
        /**
         * 310 and 311 are also DIVIDER and SEARCH_TEXT_BAR in RvViewTypeSomeStore, so these two
         * sets can't be mixed by code.
         */
        const val IMAGE_SLIDE = 310

        const val TOP_INFO = 311
        const val BASIC_INFO = 313
        const val MORE = 314
        const val COMMENT = 315
        const val DESCRIPTION = 316

        const val AD_RELATED_RECOMMEND = 317
        const val AD_SIMILAR_STYLE = 318
        const val CATEGORY_AD_TOP = 319
        const val RANK = 320
        const val FABRIC = 321
        const val SIZE = 322
        const val LAUNDRY = 323
    }
}
