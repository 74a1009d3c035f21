/*
 * Request body for renaming a folder, which Gson writes under the key "name".
 */
package app.network

import com.google.gson.annotations.SerializedName

data class FolderName(
    @SerializedName("name")
    val name: String
)
