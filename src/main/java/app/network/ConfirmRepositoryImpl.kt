package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The password re-check (재인증) the password check screen asks for: [KeyedSourceFactory] keyed by
 * the typed password.
 */
class ConfirmRepositoryImpl @Inject constructor(
    private val authApi: AuthApi
) : KeyedSourceFactory {

    /**
     * The flow is cold: the request runs again for each collector. It emits Loading, then one
     * result: Success when the server confirms the password, else Failure with the server's answer
     * (its meta holds the code and message).
     */
    override fun create(password: String): Flow<ResultWrapper<ConfirmResponse>> =
        networkRequest { authApi.confirm(PasswordBody(password = password)) }
}
