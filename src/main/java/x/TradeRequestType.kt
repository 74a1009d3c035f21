package x

/** The trade state a cash transfer's trade list asks for: partners whose trade is confirmed. */
enum class TradeRequestType { CONFIRM }
