/*
 * Implements BannerService's register by routing a join-availability request through
 * networkRequest.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserFlowRepository @Inject constructor(
    internal val countryJoinApi: CountryJoinApi
) : BannerService {
    /**
     * The API call is handed to networkRequest as a lambda, so networkRequest decides when it
     * runs.
     */
    override fun register(signUpInfo: SignUpInfo): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(false) { countryJoinApi.requestJoinAvailable(signUpInfo) }
}
