/*
 * Response model holding a list of strings read from the JSON "items" field.
 */
package app.network

data class ItemList4(
    @field:SerializedName(value = "items")
    val items: List<String> = emptyList(),
) : ApiResponse2() {

    override fun toString(): String = "chP(items=$items)"
}
