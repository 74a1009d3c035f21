package app.network;

import kotlinx.coroutines.flow.Flow;

public interface RemoteBridge2 {
    Flow<ResultWrapper<? extends ApiResponse2>> loadState();

    Flow<ResultWrapper<? extends ApiResponse2>> resetPassword(String kindValue, String verifyToken,
            PasswordResetRequest2.Kind kind);

    Flow<ResultWrapper<? extends ApiResponse2>> checkIdentity(String userId, String identity);
}
