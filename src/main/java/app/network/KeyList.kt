/*
 * A response that lists string keys, holding an empty list when none are given.
 */
package app.network

data class KeyList(
    @SerializedName("keys")
    val keys: List<String> = emptyList()
) : ApiResponse2()
