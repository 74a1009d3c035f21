package app.network

data class CommentWrapper(
    @field:JsonKey(value = "comment")
    var comment: CommentPayload? = null
) {
    data class CommentPayload(
        @field:JsonKey(value = "contents")
        var contents: String? = null,

        @field:JsonKey(value = "targetUserid")
        var targetUserid: String? = null,

        @field:JsonKey(value = "isOpen")
        var isOpen: Boolean? = null,

        @field:JsonKey(value = "isSomeNotice")
        var isSomeNotice: Boolean? = null
    )
}
