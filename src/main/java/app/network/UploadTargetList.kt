package app.network

/**
 * Every property has a default, so a missing "items" key decodes to an empty list rather than
 * failing.
 */
data class UploadTargetList(
    @JsonKey(name = "items")
    val items: List<UploadTarget> = listOf()
) : ApiResponse2() {
    /**
     * One presigned target, where url is the form endpoint and urlFields are sent with the file as
     * multipart form fields.
     */
    data class UploadTarget(
        @JsonKey(name = "url")
        val url: String = "",
        @JsonKey(name = "urlFields")
        val urlFields: S3PostFields = S3PostFields(),
    ) {
        /**
         * JSON keys keep their hyphenated and underscored wire names, which differ from the Kotlin
         * property names; an absent field decodes to an empty string.
         */
        data class S3PostFields(
            @JsonKey(name = "key")
            val key: String = "",
            @JsonKey(name = "success_action_status")
            val successActionStatus: String = "",
            @JsonKey(name = "policy")
            val policy: String = "",
            @JsonKey(name = "x-amz-credential")
            val xAmzCredential: String = "",
            @JsonKey(name = "x-amz-algorithm")
            val xAmzAlgorithm: String = "",
            @JsonKey(name = "x-amz-date")
            val xAmzDate: String = "",
            @JsonKey(name = "x-amz-signature")
            val xAmzSignature: String = "",
        )
    }
}
