package app.network

/** Answer of GoodsApi3.addColorFavorite: the new favourite's id (DomeUploadSearchColorViewModel keeps it with the colour). */
class ColorFavorite : ApiResponse2() {
    @SerializedName("id") val id: Long = 0L
}
