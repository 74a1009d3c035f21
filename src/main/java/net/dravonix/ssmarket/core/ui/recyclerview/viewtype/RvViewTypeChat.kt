/*
 * Fixed Int codes for kinds of chat rows, read as RvViewTypeChat.NAME; as const val each one is
 * inlined into the code that uses it.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

interface RvViewTypeChat {
    companion object {

        const val CHAT_UNREAD_LINE = 111

        //채팅날짜
        const val CHAT_DATE = 110

        //메시지
        const val CHAT_TEXT = 112
        const val CHAT_IMAGE = 113
        const val CHAT_ORDER_TEMPLATE = 114

        const val CHAT_ORDER_UPDATE_TEMPLATE = 115
        const val CHAT_INQUIRY_STOCK_TEMPLATE = 116
        const val CHAT_ANSWER_STOCK_TEMPLATE = 117
        const val CHAT_EXPIRED_AD_TEMPLATE = 118

        const val CHAT_CREDIT_TEMPLATE = 120

        /**
         * Stands apart from the 110–120 run, and 119 is unused.
         */
        const val CHAT_UNKNOWN_TEMPLATE = 199

    }
}
