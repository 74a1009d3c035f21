/*
 * Maps a post-comment response, which carries the new comment's id under content.
 */
package app.network

data class CommentDetail(@SerializedName("content")
                         var content: CommentIdBody = CommentIdBody()
): ApiResponse2() {

data class CommentIdBody(@SerializedName("commentId")
                         var commentId: Long = 0
)
}
