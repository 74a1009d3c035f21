package app.network

/**
 * Binds TypeToken to GoodsImageResponse, the uploadGoodsImage response type.
 */
class CpvIClosure4 : TypeToken<GoodsImageResponse>()
