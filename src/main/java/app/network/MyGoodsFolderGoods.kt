package app.network

import com.google.gson.annotations.SerializedName

/**
 * The body of my goods' add, copy and move into a folder (common.MyGoodsAbaraService): the folder,
 * and the goods added (its wgIdx) or the my-goods ids copied or moved.
 */
data class MyGoodsFolderGoods(
    @SerializedName("myGoodsFolderId")
    val myGoodsFolderId: Long,
    @SerializedName("wgIdx")
    val wgIdx: Long? = null,
    @SerializedName("ids")
    val ids: List<Long>? = null,
)
