/*
 * Models a product's option list read from the options key; each entry pairs a color with a size
 * and says whether it is sold out.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class OptionList(
    @SerializedName("options")
    val options: ArrayList<Option>
) {
    data class Option(
        @SerializedName("color")
        val color: String = "",
        @SerializedName("size")
        val size: String = "",
        @SerializedName("soldOut")
        val soldOut: Boolean = false
    )
}
