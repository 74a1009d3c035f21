package net.dravonix.ssmarket.core.recyclerviewbase.adapter.viewtype

/**
 * 딱히 파고들게 없을 때 그냥 사용하는 Default viewtype 들을 작성
 * 100번대 viewtype
 */

interface RvViewTypeDefault {
    /**
     * Values here are in the 100s, which is the same band RvViewTypeChat and RvViewTypeDomeHomeV2
     * use.
     */
    companion object {
        const val TEMP = 101                    // 그냥 뭐 하나 넣어야 할때 사용하는 viewtype. (기본 일차원 리스트)
        /**
         * BOTTOM is 100 and TOP is 106, so the numbers do not follow on-screen order.
         */
        const val BOTTOM = 100                  // 디자인이 완성되지 않았을때 우선 사용하는 viewtype. (기본 일차원 리스트)
        const val BOTTOM_SPECIAL = 102          // 디자인이 완성되지 않았을때 우선 사용하는 viewtype. (LV0 2차원 리스트)
        const val EMPTY = 104                   // 빈 느낌 표현해주는 viewtype. (기본 일차원 리스트)
        const val GENERAL_ITEM = 105            // 이거 뭔가 재할용성을 높이기 위한 배려의 뷰타입
        const val TOP = 106                     // 디자인이 완성되지 않았을때 우선 사용하는 viewtype. (기본 일차원 리스트)
        /**
         * Its value must stay different from BOTTOM_SPECIAL (102) so the two can still be told
         * apart.
         */
        const val BOTTOM_SPECIAL2 = 107         // BOTTOM_SPECIAL 과 완전히 같음. 용도 설명 필요함
    }
}
