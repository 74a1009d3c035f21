package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserFlowRepository @Inject constructor(
    internal val countryJoinApi: CountryJoinApi
) : BannerService {
    override fun signUp(signUpInfo: SignUpInfo): Flow<ApiResult<out ApiResponse2>> =
        flow(ApiRequestCoroutine(false, this, signUpInfo))
}
