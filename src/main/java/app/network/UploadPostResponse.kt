/*
 * Maps the PostResponse document returned by an S3 POST upload into its Location, Bucket, Key and
 * ETag fields.
 */
package app.network

@PostRoot(name = "PostResponse", isExternal = false)
data class UploadPostResponse(
    @field:SerializedName(value = "Location")
    var location: String = "",
    @field:SerializedName(value = "Bucket")
    var bucket: String = "",
    @field:SerializedName(value = "Key")
    var key: String = "",
    @field:SerializedName(value = "ETag")
    var eTag: String = "",
)
