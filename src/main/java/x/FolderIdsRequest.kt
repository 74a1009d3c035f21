package x

import com.google.gson.annotations.SerializedName

/**
 * A list of my-goods folder ids, in order, as a request body (SomeMyGoodsFolderManageViewModel's
 * deletes and reorder); the field name is a guess.
 */
data class FolderIdsRequest(
    @SerializedName("folderIds")
    val folderIds: List<Long>,
)
