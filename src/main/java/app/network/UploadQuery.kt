package app.network

/**
 * The body of the upload-address request (POST uploads): the content type and the names of the
 * files to upload, one address is answered per name.
 */
data class UploadQuery(
    val type: String = "",
    val names: List<String> = emptyList(),
)
