package app.network

internal class IntroStateRepository @Inject constructor(
    internal val dataSource: PrivacyPolicyDataSource
) : UIStateRepository {

    /**
     * The id is passed through to the response handler for this request.
     */
    override fun getAPI(id: Long): Flow<NetworkResult<IntroState>> {
        return flow(ResponseHandlerLambdaV2(true, null, this, id))
    }
}
