package app.network

/**
 * This is filled from a response body rooted at "PostResponse" rather than from JSON, and fields
 * stay empty when an element is absent.
 */
@PostRoot(name = "PostResponse", isExternal = false)
data class UploadPostResponse(
    @field:ResponseField(value = "Location")
    var location: String = "",
    @field:ResponseField(value = "Bucket")
    var bucket: String = "",
    @field:ResponseField(value = "Key")
    var key: String = "",
    @field:ResponseField(value = "ETag")
    var eTag: String = "",
)
