package app.network;

public interface RemoteBridge2 {
    ResultFlow<ResultWrapper<? extends ApiResponse2>> loadState();

    ResultFlow<ResultWrapper<? extends ApiResponse2>> resetPassword(String kindValue, String verifyToken,
            PasswordResetRequest2.Kind kind);

    ResultFlow<ResultWrapper<? extends ApiResponse2>> checkIdentity(String userId, String identity);
}
