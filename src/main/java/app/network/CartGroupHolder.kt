/*
 * Models a Gson-parsed ssdCart group: a numeric wgIdx and a list of options, each a color, size
 * and count.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class CartGroupHolder(
    @SerializedName("ssdCart")
    val ssdCart: CartGroup?,
) {
    /**
     * Every field is nullable, so keys absent from the JSON leave null.
     */
    data class CartGroup(
        @SerializedName("options")
        val options: List<CartGroupItem>?,
        @SerializedName("wgIdx")
        val wgIdx: Long?,
    ) {
        data class CartGroupItem(
            @SerializedName("color")
            val color: String?,
            @SerializedName("count")
            val count: Long?,
            @SerializedName("size")
            val size: String?,
        )
    }
}
