/*
 * Declares the account calls: requesting a code for a phone number, signing up, finding an account
 * or a global user, reading user info and checking an email for duplicates, each returning a Flow
 * of wrapped results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ApiClient8
{
    public Flow<ResultWrapper<? extends ApiResponse2>> requestCode(String phoneNumber);
    public Flow<ResultWrapper<? extends ApiResponse2>> signUp(UserRequest request);
    public Flow<ResultWrapper<? extends ApiResponse2>> findAccount(FindAccountRequest request);
    public Flow<ResultWrapper<? extends UserInfoResponse>> getUserInfo(String userId);
    public Flow<ResultWrapper<? extends ApiResponse2>> checkDuplicate(String email);
    public Flow<ResultWrapper<? extends GlobalUserResponse>> findGlobalUser(FindAccountRequest request);
}
