package app.network

/**
 * Null fields mean the option was not given.
 */
data class FolderOptions(
    @JsonField("forceAdd") val forceAdd: Boolean? = null,
    @JsonField("personalFolderId") val personalFolderId: Long? = null
)
