/*
 * Body returned by uploadImage, carrying the uploaded image's imageUrl under a content object.
 */
package app.network

data class ImageUploadRequest(
    @SerializedName(value = "content")
    var content: ImageContent = ImageContent()
) : ApiResponse2() {
    data class ImageContent(
        @SerializedName(value = "imageUrl")
        var imageUrl: String = ""
    )
}
