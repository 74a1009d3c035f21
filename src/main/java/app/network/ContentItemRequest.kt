/*
 * Body returned by getContentItems, wrapping one content object with a wgIdx and separate
 * duplicate and draft flags.
 */
package app.network

data class ContentItemRequest(
    @SerializedName(value = "content")
    var content: ContentFlags = ContentFlags()
) : ApiResponse2() {
    data class ContentFlags(
        @SerializedName(value = "wgIdx")
        var wgIdx: Long = 0,
        @SerializedName(value = "isDuplicated")
        var isDuplicated: Boolean = false,
        @SerializedName(value = "draft")
        var draft: Boolean = false,
    )
}
