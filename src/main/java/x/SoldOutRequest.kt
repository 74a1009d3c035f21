package x

import com.google.gson.annotations.SerializedName

/** The body of SoldOutRepository.submitOptions: every option of the goods with its new sold-out state. */
data class SoldOutRequest(
    @SerializedName("options")
    val options: List<Item>,
) {
    data class Item(
        @SerializedName("optionCode")
        val optionCode: String,
        @SerializedName("optionName")
        val optionName: String,
        @SerializedName("isSoldOut")
        val isSoldOut: Boolean,
    )
}
