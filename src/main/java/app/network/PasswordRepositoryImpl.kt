package app.network

internal class PasswordRepositoryImpl @bMe constructor(
    val passwordApi: PasswordApi
) : RemoteBridge2 {
    public override fun changePassword(
        oldPassword: String,
        newPassword: String,
        mode: PasswordResetRequest2.Mode,
    ): bPF<ResultWrapper<out ApiResponse>> {
        return bPH.asInterface(
            ReadRequestBlock(
                false,
                null,
                oldPassword, newPassword, mode,
                  this
            )
        )
    }

    public override fun updateNewPassword(newPassword: String, `repeatPassword`: String):
            bPF<ResultWrapper<out ApiResponse>> {
        return bPH.asInterface(
            RequestFlowBlock(
                true,
                null,
                newPassword, `repeatPassword`, 
                  this
            )
        )
    }

    public override fun updatePasswordNextTime():
            bPF<ResultWrapper<out ApiResponse>> {
        return bPH.asInterface(
            ApiCallHandler(
                  false,
                null, 
                  this
            )
        )
    }
}
