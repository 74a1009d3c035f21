/*
 * Holds the response's "items" JSON array as Long values.
 */
package app.network

data class IdList2(
    @SerializedName(value = "items")
    val items: List<Long> = emptyList()
) : ApiResponse2()
