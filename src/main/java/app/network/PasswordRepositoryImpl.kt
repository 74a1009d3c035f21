/*
 * Implements RemoteBridge2 by wrapping each PasswordApi call in networkRequest, which yields a
 * Flow of ResultWrapper around the ApiResponse. Only updateNewPassword passes true to
 * networkRequest.
 */
package app.network

internal class PasswordRepositoryImpl @Inject constructor(
    val passwordApi: PasswordApi
) : RemoteBridge2 {
    public override fun changePassword(
        oldPassword: String,
        newPassword: String,
        mode: PasswordResetRequest2.Mode,
    ): Flow<ResultWrapper<out ApiResponse>> {
        // mode is passed unchanged into PasswordResetRequest2 together with both passwords.
        return networkRequest(false) { passwordApi.changePassword(PasswordResetRequest2(oldPassword, newPassword, mode)) }
    }

    public override fun updateNewPassword(newPassword: String, `repeatPassword`: String):
            Flow<ResultWrapper<out ApiResponse>> {
        // PasswordChangeRequest's two fields in order (a guess: no caller says which is which).
        return networkRequest(true) { passwordApi.updateNewPassword(PasswordChangeRequest(newPassword, `repeatPassword`)) }
    }

    public override fun updatePasswordNextTime():
            Flow<ResultWrapper<out ApiResponse>> {
        return networkRequest(false) { passwordApi.updatePasswordNexttime() }
    }
}
