/*
 * Declares three Retrofit PATCH calls under api/v1/users as suspend functions returning
 * ApiResponse. Two send a request body and one sends none.
 */
package app.network

import retrofit2.http.PATCH

public interface PasswordApi {
    @PATCH("api/v1/users/update_new_password")
    public suspend fun updateNewPassword(@Body `request`: PasswordChangeRequest): ApiResponse

    @PATCH("api/v1/users/change_password")
    public suspend fun changePassword(@Body `request`: PasswordResetRequest2): ApiResponse

    @PATCH("api/v1/users/update_password_nexttime")
    public suspend fun updatePasswordNexttime(): ApiResponse
}
