package net.dravonix.ssmarket.feature.common.join.presentation.global.marketing

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST

/** The global join's last request: the join under way with the terms and marketing channels agreed to. */
interface GlobalJoinMarketingApi {
    @POST("api/v1/users/join_global")
    suspend fun requestJoin(@Body body: GlobalJoinRequest): GlobalJoinResponse
}

class GlobalJoinRequest(
    @SerializedName("joinKey") val joinKey: String,
    @SerializedName("joinChannel") val joinChannel: String,
    @SerializedName("email") val email: String,
    @SerializedName("email2") val email2: String?,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("nation") val nation: String?,
    @SerializedName("agreements") val agreements: List<String>,
    @SerializedName("isSmsAgreed") val isSmsAgreed: Boolean,
    @SerializedName("isEmailAgreed") val isEmailAgreed: Boolean,
)

class GlobalJoinResponse(@SerializedName("content") val content: Content? = null) {
    class Content(@SerializedName("memberNo") val memberNo: Long? = null)
}
