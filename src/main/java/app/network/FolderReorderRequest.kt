/*
 * Request body that lists folder ids in their new order under folderIds.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class FolderReorderRequest(
    @SerializedName("folderIds")
    val folderIds: List<Long>,
)
