/*
 * Holds shoot entries from the JSON "data" array, each linking a goods wgIdx to a shoot type,
 * optional image and file name, and color and size options.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ShootList(
    @SerializedName("data")
    var items: ArrayList<ShootItem> = ArrayList(),
) {
    data class ShootItem(
        @SerializedName("mbsShootOptions")
        var mbsShootOptions: ArrayList<ShootOption>? = null,
        @SerializedName("shootType")
        val shootType: ShootType = ShootType.NONE,
        @SerializedName("wgIdx")
        var wgIdx: Long = 0,
        @SerializedName("imageUrl")
        var imageUrl: String? = null,
        @SerializedName("fileName")
        var fileName: String? = null
    ) {
        data class ShootOption(
            @SerializedName("color")
            var color: String = "",
            @SerializedName("size")
            var size: String = ""
        )
    }
}
