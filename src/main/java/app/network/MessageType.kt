package app.network

/**
 * The chat message types, as the "type" field of a message's contents carries them (the
 * advertisement types "ad_text" and "ad_goods" are the ones the callers spell out).
 */
enum class MessageType(val value: String) {
    TEXT("text"),
    IMAGE("image"),
    ORDER("order"),
    ORDER_UPDATE("order_update"),
    STOCK_INQUIRY("stock_inquiry"),
    STOCK_ANSWER("stock_answer"),
    AD_GOODS("ad_goods"),
    AD_TEXT("ad_text"),
    CREDIT_SHARE("credit_share"),
}
