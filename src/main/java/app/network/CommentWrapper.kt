package app.network

data class CommentWrapper(
    @field:JsonKey(name = "comment")
    var comment: CommentPayload? = null
) {
    data class CommentPayload(
        @field:JsonKey(name = "contents")
        var contents: String? = null,

        @field:JsonKey(name = "targetUserid")
        var targetUserid: String? = null,

        @field:JsonKey(name = "isOpen")
        var isOpen: Boolean? = null,

        @field:JsonKey(name = "isSomeNotice")
        var isSomeNotice: Boolean? = null
    )
}
