package app.network

data class ImageUploadRequest(
    @JsonKey(name = "content")
    var content: ImageContent = ImageContent()
) : ApiResponse2() {
    /**
     * An imageUrl of "" means the response had no image URL.
     */
    data class ImageContent(
        @JsonKey(name = "imageUrl")
        var imageUrl: String = ""
    )
}
