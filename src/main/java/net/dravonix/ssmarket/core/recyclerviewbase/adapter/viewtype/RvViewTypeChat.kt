package net.dravonix.ssmarket.core.recyclerviewbase.adapter.viewtype

/**
 * ChatAdapter에서 사용되는 뷰타입들을 작성
 * 100번대는 default 타입
 */
interface RvViewTypeChat {
    /**
     * Values only need to differ within one adapter. 110 here is also DOME_HOME_TOP in
     * RvViewTypeDomeHomeV2.
     */
    companion object {
        const val CHAT_DATE = 110               // 날짜 (2020년 1월 1일 수요일)
        const val CHAT_UNREAD_LINE = 111        // 읽지 않은 메세지 구분선
        const val CHAT_TEXT = 112               // 텍스트
        const val CHAT_IMAGE = 113              // 이미지
        const val CHAT_ORDER_TEMPLATE = 114
        const val CHAT_ORDER_UPDATE_TEMPLATE = 115
        const val CHAT_INQUIRY_STOCK_TEMPLATE = 116
        const val CHAT_ANSWER_STOCK_TEMPLATE = 117
        const val SINSANG_TALK_AD_TEXT_TEMPLATE = 118
        const val SINSANG_TALK_AD_GOODS_TEMPLATE = 119
        /**
         * 199 sits apart from the 110–119 run, so new chat types can be added below it.
         */
        const val CHAT_UNKNOWN_TEMPLATE = 199
    }
}
