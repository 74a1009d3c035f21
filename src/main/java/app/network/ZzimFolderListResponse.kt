/*
 * Gson model of the folder returned by createFolder, nested under the content key beside the
 * ApiResponse2 fields.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ZzimFolderListResponse(
    @SerializedName("content")
    val content : ZzimFolder = ZzimFolder()
) : ApiResponse2() {
    data class ZzimFolder(
        @SerializedName("id")
        val id : Long = 0L,
        @SerializedName("name")
        val name : String = "",
        @SerializedName("type")
        val type : FolderType = FolderType.NONE,
    )
}
