/*
 * Models the goods create or update response: the ApiResponse2 fields plus content holding a wgIdx
 * and presigned upload targets for a video and its thumbnail. It implements Trigger, so fire()
 * derives isDisabled from the response meta code. The nested upload types are Parcelable, so they
 * can be put in a Bundle or Intent.
 */
package app.network

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GoodsRequest(
    @SerializedName("content")
    val content: MediaUploadInfo = MediaUploadInfo(),

    var isDisabled: Boolean = false,
) : ApiResponse2(), Trigger {

    override fun fire() {
        // This is recomputed on every call. It is true only when meta.code is 1100, and is reset
        // to false otherwise.
        isDisabled = meta.code == 1100L
    }

    @Stable
    data class MediaUploadInfo(
        @SerializedName("wgIdx")
        val wgIdx: Long = 0L,

        // 동영상 업로드 정보
        @SerializedName("videoUploadInfo")
        val videoUploadInfo: UploadUrlInfo = UploadUrlInfo(),


        // 동영상 썸네일 업로드 정보
        @SerializedName("videoThumbnailUploadInfo")
        val videoThumbnailUploadInfo: UploadUrlInfo = UploadUrlInfo()
    )


    /**
     * The SerializedName keys in PresignedUrlFields follow the S3 presigned POST form field names.
     */
    @Stable
    @Parcelize
    data class UploadUrlInfo(
        // 업로드 엔드포인트
        @SerializedName("url")
        val url: String = "",

        @SerializedName("urlFields")
        val urlFields: PresignedUrlFields = PresignedUrlFields()
    ) : Parcelable {


        /**
         * Both url and urlFields.key must be non-blank. An instance left at its default empty
         * values fails this check.
         */
        fun isValid(): Boolean = url.isNotBlank() && urlFields.key.isNotBlank()

        // Presigned Url 업로드에 필요한 필드들
        @Stable
        @Parcelize
        data class PresignedUrlFields(
            @SerializedName("key")
            val key: String = "",

            @SerializedName("success_action_status")
            val successActionStatus: String = "",

            @SerializedName("policy")
            val policy: String = "",

            @SerializedName("x-amz-credential")
            val xAmzCredential: String = "",

            @SerializedName("x-amz-algorithm")
            val xAmzAlgorithm: String = "",

            @SerializedName("x-amz-date")
            val xAmzDate: String = "",

            @SerializedName("x-amz-security-token")
            val xAmzSecurityToken: String = "",

            @SerializedName("x-amz-signature")
            val xAmzSignature: String = ""
        ) : Parcelable

    }
}
