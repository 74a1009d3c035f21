package app.network

/** Answer of GoodsApi3.addColorFavorite; no caller reads more than the meta. */
class ColorFavorite : ApiResponse2()
