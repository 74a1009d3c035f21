package x

/** The trade repository the trade pages inject, under the name they import. */
typealias TradeRepository = app.network.TradeRepository
