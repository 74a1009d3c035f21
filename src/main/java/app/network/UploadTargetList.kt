/*
 * Response of getUploadTargets, where each item pairs a POST url with the S3 form fields that must
 * be sent with the file.
 */
package app.network

data class UploadTargetList(
    @SerializedName(value = "items")
    val items: List<UploadTarget> = listOf()
) : ApiResponse2() {
    data class UploadTarget(
        @SerializedName(value = "url")
        val url: String = "",
        @SerializedName(value = "urlFields")
        val urlFields: S3PostFields = S3PostFields(),
    ) {
        /**
         * Its JSON names match the S3 POST form field names; success_action_status sets the status
         * S3 answers with, and a 201 makes S3 return the PostResponse XML.
         */
        data class S3PostFields(
            @SerializedName(value = "key")
            val key: String = "",
            @SerializedName(value = "success_action_status")
            val successActionStatus: String = "",
            @SerializedName(value = "policy")
            val policy: String = "",
            @SerializedName(value = "x-amz-credential")
            val xAmzCredential: String = "",
            @SerializedName(value = "x-amz-algorithm")
            val xAmzAlgorithm: String = "",
            @SerializedName(value = "x-amz-date")
            val xAmzDate: String = "",
            @SerializedName(value = "x-amz-signature")
            val xAmzSignature: String = "",
        )
    }
}
