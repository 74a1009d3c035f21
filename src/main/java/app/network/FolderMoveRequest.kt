package app.network

/**
 * Moves the goods whose wgIdxs are listed into newFolderId.
 */
data class FolderMoveRequest(
    @JsonField("type") val type: String,
    @JsonField("newFolderId") val newFolderId: Long,
    @JsonField("wgIdxs") val wgIdxs: List<Long>
)
