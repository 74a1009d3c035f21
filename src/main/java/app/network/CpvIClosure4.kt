package app.network

import app.network.bBd

/**
 * Binds bBd to GoodsImageResponse, the uploadGoodsImage response type.
 */
class CpvIClosure4 : bBd<GoodsImageResponse>()
