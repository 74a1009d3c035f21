package app.network

/**
 * Every property has a default, so a missing "items" key decodes to an empty list rather than
 * failing.
 */
data class UploadTargetList(
    @JsonKey(value = "items")
    val items: List<UploadTarget> = listOf()
) : ApiResponse2() {
    /**
     * One presigned target, where url is the form endpoint and urlFields are sent with the file as
     * multipart form fields.
     */
    data class UploadTarget(
        @JsonKey(value = "url")
        val url: String = "",
        @JsonKey(value = "urlFields")
        val urlFields: S3PostFields = S3PostFields(),
    ) {
        /**
         * JSON keys keep their hyphenated and underscored wire names, which differ from the Kotlin
         * property names; an absent field decodes to an empty string.
         */
        data class S3PostFields(
            @JsonKey(value = "key")
            val key: String = "",
            @JsonKey(value = "success_action_status")
            val successActionStatus: String = "",
            @JsonKey(value = "policy")
            val policy: String = "",
            @JsonKey(value = "x-amz-credential")
            val xAmzCredential: String = "",
            @JsonKey(value = "x-amz-algorithm")
            val xAmzAlgorithm: String = "",
            @JsonKey(value = "x-amz-date")
            val xAmzDate: String = "",
            @JsonKey(value = "x-amz-signature")
            val xAmzSignature: String = "",
        )
    }
}
