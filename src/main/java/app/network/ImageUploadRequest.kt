package app.network

data class ImageUploadRequest(
    @JsonKey(value = "content")
    var content: ImageContent = ImageContent()
) : ApiResponse2() {
    /**
     * An imageUrl of "" means the response had no image URL.
     */
    data class ImageContent(
        @JsonKey(value = "imageUrl")
        var imageUrl: String = ""
    )
}
