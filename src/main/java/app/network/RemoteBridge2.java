package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * The password calls of the periodic password change: the three its one implementation,
 * PasswordRepositoryImpl, overrides.
 */
public interface RemoteBridge2 {
    Flow<ResultWrapper<? extends ApiResponse2>> changePassword(String oldPassword, String newPassword,
            PasswordResetRequest2.Mode mode);

    Flow<ResultWrapper<? extends ApiResponse2>> updateNewPassword(String newPassword, String repeatPassword);

    Flow<ResultWrapper<? extends ApiResponse2>> updatePasswordNextTime();
}
