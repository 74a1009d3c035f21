package app.network

/**
 * This is filled from a response body rooted at "PostResponse" rather than from JSON, and fields
 * stay empty when an element is absent.
 */
@PostRoot(name = "PostResponse", isExternal = false)
data class UploadPostResponse(
    @field:ResponseField(name = "Location")
    var location: String = "",
    @field:ResponseField(name = "Bucket")
    var bucket: String = "",
    @field:ResponseField(name = "Key")
    var key: String = "",
    @field:ResponseField(name = "ETag")
    var eTag: String = "",
)
