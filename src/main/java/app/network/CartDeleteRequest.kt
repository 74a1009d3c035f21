/*
 * Holds a cart-delete reply whose content carries two integer flags under fixed serialized keys.
 */
package app.network

data class CartDeleteRequest(
    @field:SerializedName("content")
    val content: DeleteFlags = DeleteFlags()
) : ApiResponse2() {

    /**
     * Both fields default to 0, so DeleteFlags() reads as nothing deleted.
     */
    data class DeleteFlags(
        @field:SerializedName("deletedStore")
        val deletedStore: Int = 0,
        @field:SerializedName("deletedOption")
        val deletedOption: Int = 0
    )
}
