/*
 * Exposes intro state for an id as a cold flow whose body is ResponseHandlerLambdaV2, built with
 * this repository.
 */
package app.network

import kotlinx.coroutines.flow.flow

internal class IntroStateRepository @Inject constructor(
    internal val dataSource: PrivacyPolicyDataSource
) : UiStateSource {

    override fun observeState(id: Long): Flow<ResultWrapper<IntroState>> {
        return flow(ResponseHandlerLambdaV2(true, this, id))
    }
}
