package x

/** The trade state a trade list asks for: partners whose trade is confirmed, or requested. */
enum class TradeRequestType { CONFIRM, REQUEST }
