package app.network

import com.google.gson.annotations.SerializedName

/**
 * 재인증 API Response
 */
data class ConfirmResponse(
    @SerializedName("content") var content: ResponseContent = ResponseContent()
) : ApiResponse2() {

    // content 하위 정보
    data class ResponseContent(
        @SerializedName("authKey") var authKey: String = ""
    )
}
