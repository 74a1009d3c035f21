/*
 * Thirty-two distinct row codes from 600 to 637, declared in no numeric order, so a new code must
 * be checked against the whole list rather than against the last line.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

interface RvViewTypeSomeHomePage1 {
    companion object {
        const val TOP = 600
        const val CATEGORY = 601
        const val ITEM = 602
        const val ETC1 = 603
        const val ETC2 = 604
        const val ETC3 = 605
        /**
         * ETC4 to ETC7 do not continue from ETC3: they are 616, 625, 626 and 627.
         */
        const val ETC4 = 616
        const val ETC5 = 625
        const val ETC6 = 626
        const val ETC7 = 627
        const val BOTTOM = 617

        /**
         * The values still free in this range are 606, 610, 613, 614, 615 and 618.
         */
        const val GOODS_1COLUMN = 607
        const val GOODS_2COLUMN = 608
        const val GOODS_3COLUMN = 609

        const val GOODS_BRAND_AD_ITEM = 611

        const val SPONSORED_HEADER = 612

        const val TOP_OF_TOP = 619
        const val MIDDLE_OF_TOP = 620
        const val MIDDLE2_OF_TOP = 621
        const val BOTTOM_OF_TOP = 622
        const val RANK_TOP = 623
        const val BANNER = 624
        const val DOME_PICK_AD_STORE = 629
        const val FILTER_BAR = 630

        const val GOODS_SALE_MEDIUM = 631
        const val GOODS_SALE_LARGE = 632
        const val GOODS_SALE_3COLUMN = 633
        const val SUB_CATEGORY = 634
        const val GOODS_MEDIUM_SIMPLE = 628

        const val GOODS_3COLUMN_SIMPLE_3 = 635
        const val GOODS_3COLUMN_SIMPLE_4 = 636
        const val GOODS_3COLUMN_SIMPLE_5 = 637
    }
}
