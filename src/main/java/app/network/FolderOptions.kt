/*
 * Two optional JSON fields; Gson leaves the null defaults out by default.
 */
package app.network

data class FolderOptions(
    @SerializedName("forceAdd") val forceAdd: Boolean? = null,
    @SerializedName("personalFolderId") val personalFolderId: Long? = null
)
