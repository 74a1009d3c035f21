package net.dravonix.ssmarket.core.recyclerviewbase.adapter.viewtype

/**
 * 스토어에서 사용되는 뷰타입들을 작성
 * 300번대 viewtype
 */
interface RvViewTypeSomeStore {
    companion object {
        /**
         * This set shares the 300 band with RvViewTypeSchoice; TOP, BEST_GOOD and FILTER match its
         * TOP, VIEW_MD_PICK and MORE.
         */
        const val TOP = 300
        const val BEST_GOOD = 301
        const val FILTER = 303
        const val ITEM = 305
        const val MORE = 306
        const val BOTTOM = 307

        // 도메인, 브랜드, 스샵 - 인기 상품 많은  드롭다운 리스트
        const val GOODS_COUNT = 309
        /**
         * PREMIUM_TOP below is 299, outside the 300 band named in the header.
         */
        const val DIVIDER = 310

        // 유사 스토어 리스트
        const val SIMILAR_GOODS_LIST = 311

        // 돔메 홈 - 프리미엄 광고 컨텐츠 뷰타입
        const val PREMIUM_TOP = 299

        // 스샵 리빌딩 - 검색 텍스트 바
        const val SEARCH_TEXT_BAR = 312
    }
}
