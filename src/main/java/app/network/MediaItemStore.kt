package app.network

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

/** How many uses of a limited service (as the image search's "sinsang_lens") the member has left; the goods detail view model holds one and calls none of its members. */
interface MediaItemStore {
    fun getUsageLimit(serviceName: String): Flow<ResultWrapper<UsageLimitResponse>>
}

/** A service's usage limit: whether the member's uses are limited, and how many are left. */
class UsageLimitResponse(
    @SerializedName("content") val data: Content = Content(),
) : ApiResponse2() {
    data class Content(
        @SerializedName("isLimited") val isLimited: Boolean = false,
        @SerializedName("remaining") val remaining: Int = 0,
    )
}

/** The usage limit call; no file gives its path, so the path is chosen (the stand-in serves it). */
interface UsageLimitApi {
    @GET("api/v1/services/{serviceName}/usage_limit")
    suspend fun getUsageLimit(@Path("serviceName") serviceName: String): UsageLimitResponse
}

class MediaItemStoreImpl(private val api: UsageLimitApi) : MediaItemStore {
    override fun getUsageLimit(serviceName: String): Flow<ResultWrapper<UsageLimitResponse>> =
        networkRequest(false) { api.getUsageLimit(serviceName) }
}
