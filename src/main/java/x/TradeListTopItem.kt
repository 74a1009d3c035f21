package x

/** The my-trade list's count row, under the name the list adapter imports. */
typealias TradeListTopItem = shared.MyTradeTopData
