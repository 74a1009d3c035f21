package app.network

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface SessionApi {

    /**  Login session
     * @param uuid Device UUID
     * @param modelName Device model name
     * @param screenWidth Screen width
     * @param screenHeight Screen height
     * @param countryCode Country code
     * @param fcmToken FCM token
     * @param osVersion OS version
     * @param appVersion App version
     */
    @FormUrlEncoded
    @POST("api/v1/session")
    suspend fun login(
        @Query("user") key: String,
        @Field("password") value: String,
        @Query("uuid", encoded = true) uuid: String?,
        @Query("modelName", encoded = true) modelName: String?,
        @Query("screenWidth") screenWidth: String?,
        @Query("screenHeight") screenHeight: String?,
        @Query("countryCode", encoded = true) countryCode: String?,
        @Query("fcmToken", encoded = true) fcmToken: String?,
        @Query("osVersion", encoded = true) osVersion: String?,
        @Query("appVersion", encoded = true) appVersion: String?,
        @Query("pushAlert") pushAlert: Int,
        @Query("packageName", encoded = true) packageName: String?,
        @Query("accessTokenDuration") accessTokenDuration: Int?,
        @Query("refreshTokenDuration") refreshTokenDuration: Int?,
    ): MemberWrapper

    /** End session */
    @DELETE("api/v1/session")
    suspend fun getSession(): ApiResponse2
}
