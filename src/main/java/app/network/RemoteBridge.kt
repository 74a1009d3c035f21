/*
 * Implements RemoteContract by exposing each fetch as a Flow of ResultWrapper values. Each method
 * builds one object from a boolean, this bridge and its own arguments, then passes that object to
 * asFlow.
 */
package app.network

class RemoteBridge @Inject constructor(internal val userApi: UserApi2) : RemoteContract {

    /**
     * The leading boolean is false here and in fetchContent, and true in the other two fetches.
     */
    override fun fetchResponse(key: String): Flow<ResultWrapper<ApiResponse2?>> =
        asFlow(RequestCollectorV3(false, this, key))

    override fun fetchAccountState(
        user: UserHolder,
        flag: Boolean?
    ): Flow<ResultWrapper<AccountState>> = asFlow(ResultFetcherV2(true, this, user, flag))

    override fun fetchMemberRecord(categories: AdCategories): Flow<ResultWrapper<MemberRecord?>> =
        asFlow(ConnectionStateCollector(true, this, categories))

    override fun fetchContent(
        key: String
    ): Flow<ResultWrapper<ContentWrapper2>> =
        asFlow(FetchLambdaV2(false, this, key))

}
