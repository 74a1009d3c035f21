package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfirmRepositoryImpl @Inject constructor(
    private val authApi: AuthApi
) : ConfirmRepository {

    /**
     * The flow is cold: the request runs again for each collector, and every outcome emits exactly
     * one result.
     */
    override fun confirm(password: String): Flow<ResultWrapper<ConfirmResponse>> = flow {
        requestWithTimeoutCheckV3(
            apiCall = { authApi.confirm(PasswordBody(password = password)) },
            onResult = { result ->
                if (result.success) {
                    emit(ResultWrapper.Success(result.response))
                } else {
                    emit(
                        ResultWrapper.GenericError(
                            result.code,
                            result.message
                        )
                    )
                }
            },
            onError = { code, errorResponse -> emit(ResultWrapper.GenericError(code = code)) },
            onFail = { emit(ResultWrapper.UnknownError) }
        )
    }
}
