/*
 * JSON body with a type, a newFolderId and a list of wgIdxs.
 */
package app.network

data class FolderMoveRequest(
    @SerializedName("type") val type: String,
    @SerializedName("newFolderId") val newFolderId: Long,
    @SerializedName("wgIdxs") val wgIdxs: List<Long>
)
