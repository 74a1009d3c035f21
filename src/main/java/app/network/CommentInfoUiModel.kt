/*
 * Holds the comment count plus enabled and expanded flags, defaulting to zero and false; toString
 * prints them under fixed tags.
 */
package app.network

data class CommentInfoUiModel(
    val commentCount: Long = 0,
    val enabled: Boolean = false,
    val expanded: Boolean = false,
) {
    override fun toString(): String =
        "cZF(onTransact=$commentCount, asBinder=$enabled, RemoteActionCompatParcelizer=$expanded)"
}
