/*
 * Retrofit declares the user endpoints here; each suspend call sends a JSON body or query values
 * and maps the reply to ApiResponse2 or one of its subtypes. UserRepository drives every call by
 * passing its lambda to a fetch helper.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Paths are relative, so the Retrofit base URL must end with a slash.
 */
interface UserApi {
	// 비밀번호 재설정
	@PUT("api/v1/users/reset_password")
	suspend fun resetPassword(@Body body: ContactRequest) : PasswordResetRequest

    // 사용자 인증번호 요청
    @POST("api/v1/users/auth_code")
    suspend fun requestAuthCode(@Body body: FindAccountRequest): ApiResponse2

    // 사용자 인증번호 요청
    @POST("api/v1/users/auth_code_global")
    suspend fun requestGlobalAuthCode(@Body body: FindAccountRequest): GlobalUserResponse

	// 회원 정보 변경
	@PUT("api/v1/users")
	suspend fun updateUser(
		@Body body: UserRequest,
	): ApiResponse2

    // 사용자 정보 조회
    @GET("api/v1/users")
    suspend fun getUserInfo(
        @Query("authKey") authKey:String?,
	    @Query("version") version: Int = 2,
    ): UserInfoResponse

	// admin device 등록
	@POST("api/v1/users/admin_device")
	suspend fun registerAdminDevice(
		@Body body: DeviceId,
	): ApiResponse2

	/**
	 * Language goes as a query parameter on a PUT that has no body.
	 */
	@PUT("api/v1/users/language")
	suspend fun updateLanguage(@Query("language") language: String): ApiResponse2
}
