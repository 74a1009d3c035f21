package net.dravonix.ssmarket.core.recyclerviewbase.adapter.viewtype

/**
 * 네비게이션 볼 수 있는 곳에서 사용되는 뷰타입들을 작성
 * 700번대 viewtype
 */
interface RvViewTypeSomeNavigation {
    companion object {
        /**
         * The ids run 701–704 with no gaps.
         */
        const val ITEM1 = 701
        const val ITEM2 = 702
        const val ITEM_NAVI = 703                           // 스샵 리빌딩 작업 시, 리뉴얼한 네비게이션 뷰 타입
        const val ETC1 = 704                                // 스샵 리빌딩 작업 시, 새롭게 추가한 버튼 레이아웃 뷰타입
    }
}
