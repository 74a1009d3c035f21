/*
 * Gson model of one goods entry's wishlist state after a status update or delete, read from the
 * zzimGoods key.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ZzimGoodsResponse(
    @SerializedName("zzimGoods")
    val content : ZzimGoodsStatus = ZzimGoodsStatus()
) : ApiResponse2() {
    data class ZzimGoodsStatus(
        @SerializedName("wgIdx")
        val wgIdx : Long = 0L,
        @SerializedName("status")
        val status : Boolean = false,
        @SerializedName("type")
        val type : Boolean = false,
    )
}
