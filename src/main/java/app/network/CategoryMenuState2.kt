/*
 * API response model mapped from JSON by SerializedName keys, carrying two ids and a payment flag
 * inside a content object.
 */
package app.network

data class CategoryMenuState2(
    @SerializedName(value = "content")
    val content: ContentData = ContentData(),
) : ApiResponse2() {
    data class ContentData(
        @SerializedName(value = "grrlId")
        val grrlId: Long = 0L,

        @SerializedName(value = "grmId")
        val grmId: Long = 0L,

        @SerializedName(value = "needPayment")
        val needPayment: Boolean = false,
    )
}
