/*
 * Request body that nests one comment payload under the JSON key comment; SerializedName fixes
 * each key, and every field is nullable with a null default.
 */
package app.network

data class CommentWrapper(
    @field:SerializedName(value = "comment")
    var comment: CommentPayload? = null
) {
    data class CommentPayload(
        @field:SerializedName(value = "contents")
        var contents: String? = null,

        @field:SerializedName(value = "targetUserid")
        var targetUserid: String? = null,

        @field:SerializedName(value = "isOpen")
        var isOpen: Boolean? = null,

        @field:SerializedName(value = "isSomeNotice")
        var isSomeNotice: Boolean? = null
    )
}
