package net.dravonix.ssmarket.core.recyclerviewbase.adapter.viewtype

/**
 * 도메인홈 페이지에서 사용되는 뷰타입들을 작성
 * 600번대 viewtype
 */
interface RvViewTypeSomeHomePage1 {
    companion object {
        /**
         * Ids are not sequential: ETC4 is 616 and 606 is unused, so check the whole list for the
         * next free number before adding one.
         */
        const val TOP = 600
        const val CATEGORY = 601
        const val ITEM = 602
        const val ETC1 = 603                         // 북마크처럼 사용하기 위한 1번 viewType
        const val ETC2 = 604                         // 북마크처럼 사용하기 위한 2번 viewType
        const val ETC3 = 605                         // 북마크처럼 사용하기 위한 3번 viewType
        /**
         * ETC1–ETC4 are bookmark-like markers, and their numbers have no meaning of their own.
         */
        const val ETC4 = 616                         // 북마크처럼 사용하기 위한 4번 viewType

        const val GOODS_1COLUMN = 607                // 메인 굿즈 리스트 아이템 (1열)
        const val GOODS_2COLUMN = 608                // 메인 굿즈 리스트 아이템 (2열)
        const val GOODS_3COLUMN = 609                // 메인 굿즈 리스트 아이템
        /**
         * This is the "collect" variant of GOODS_3COLUMN and needs its own id so its layout is
         * kept apart.
         */
        const val GOODS_3COLUMN_SELECT = 618         // 메인 굿즈 리스트 아이템 (모아보기)
        const val GOODS_3COLUMN_SIMPLE = 610         // 메인 굿즈 리스트 아이템 - Simple(3열)
        const val GOODS_MEDIUM_SIMPLE = 628          // (3열) Padding - 10
        const val GOODS_BRAND_AD_ITEM = 611          // 브랜드 광고 컨텐츠
        const val SPONSORED_HEADER = 612             // 스폰서 헤더 (F1 cell)
        const val BOTTOM = 617                       // 가장 하단에 탑버튼 넣는 용도

        /**
         * TOP_OF_TOP through BOTTOM_OF_TOP (619–622) split the top two goods rows into separate
         * cells; MIDDLE2_OF_TOP is only for a list with six top goods.
         */
        const val TOP_OF_TOP = 619                    // 굿즈 리스트 상위 2줄에 대한 상단
        const val MIDDLE_OF_TOP = 620                 // 굿즈 리스트 상위 2줄에 대한 중단
        const val MIDDLE2_OF_TOP = 621                 // 굿즈 리스트 상위 2줄에 대한 중단2 (상위 6개를 가진 굿즈 리스트가 있는 경우)
        const val BOTTOM_OF_TOP = 622                 // 굿즈 리스트 상위 2줄에 대한 하단
        const val RANK_TOP = 623

        const val BANNER = 624

        const val ETC5 = 625                         // Star List 같이 1개 아이템에 대한 화면에 사용하기 위한 뷰타입

        // dome Pick
        const val ETC6 = 626

        const val FILTER_CHECK_BOX = 627

        /**
         * FILTER_BAR (630) is placed before DOME_PICK_AD_STORE (629), so the listing order does
         * not follow the values.
         */
        const val FILTER_BAR = 630
        const val DOME_PICK_AD_STORE = 629
    }
}
