package x

import app.network.StoreItem2
import com.google.gson.annotations.SerializedName

/**
 * The popular goods of a goods' category, shown under the goods detail (up to six, in two rows of
 * three); the host hands it to the section, which shows it when its meta says "ok".
 */
data class PopularItem(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("items") val items: ArrayList<StoreItem2> = arrayListOf(),
) {
    data class Meta(
        @SerializedName("resultCode") val resultCode: String = "",
    )
}
