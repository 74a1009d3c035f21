package app.network

public interface PasswordApi {
    @hoW("api/v1/users/update_new_password")
    public suspend fun updateNewPassword(@hoF `request`: PasswordChangeRequest): ApiResponse

    @hoW("api/v1/users/change_password")
    public suspend fun changePassword(@hoF `request`: PasswordResetRequest2): ApiResponse

    @hoW("api/v1/users/update_password_nexttime")
    public suspend fun updatePasswordNexttime(): ApiResponse
}
