package app.network

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 재인증 Retrofit API
 */
interface AuthApi {
    // 비밀번호 재확인
    @POST("api/v1/users/confirm")
    suspend fun confirm(@Body body: PasswordBody): ConfirmResponse
}
