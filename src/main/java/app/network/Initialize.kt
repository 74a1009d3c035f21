package app.network

/** The name GoodsRanking gives the read-once response: the one InitializableResponse. */
typealias Initialize = InitializableResponse
