/*
 * Gson maps a JSON reply into a presigned POST target, nested under content, holding the url plus
 * the form fields that go with it.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so absent JSON keys yield empty strings or empty nested objects
 * rather than null.
 */
data class UploadRequest(
    @SerializedName("content")
    val content: PresignedPost = PresignedPost(),
) : ApiResponse2() {
    data class PresignedPost(
        @SerializedName("url")
        val url: String = "",
        @SerializedName("urlFields")
        val urlFields: PostFields = PostFields()
    ) {

        /**
         * SerializedName maps the hyphenated x-amz keys onto camelCase properties.
         */
        data class PostFields(
            @SerializedName("key")
            val key: String = "",
            @SerializedName("policy")
            val policy: String = "",
            @SerializedName("success_action_status")
            val successActionStatus: String = "",
            @SerializedName("x-amz-algorithm")
            val xAmzAlgorithm: String = "",
            @SerializedName("x-amz-credential")
            val xAmzCredential: String = "",
            @SerializedName("x-amz-date")
            val xAmzDate: String = "",
            @SerializedName("x-amz-signature")
            val xAmzSignature: String = ""
        )
    }
}
