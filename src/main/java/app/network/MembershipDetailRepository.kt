package app.network

class MembershipDetailRepository @Inject constructor(
    internal val service: MembershipDetailService,
) : DataSourceApi {

    /**
     * Each fetch runs one service call through networkRequest without a toast (false), as the other
     * repositories do: the compiled-form collectors it named are other versions (FetchResultCollector
     * is another repository's, FetchEmitter calls service.fetch and the absent ResultCollector and
     * Client, ResponseFlowLambdaV4 the absent ClientInfoStore and StringResolver).
     */
    override fun fetchWholesale(): Flow<ResultWrapper<ListData>> =
        networkRequest(false) { service.fetchWholesale() }

    override fun fetchLatest(): Flow<ResultWrapper<ResultGetSearch>> =
        networkRequest(false) { service.fetchLatestProduct() }

    /**
     * The page size is fixed at 36 and is sent as the size query parameter.
     */
    override fun fetchProducts(page: Long, sort: String, ncdIdx: Long): Flow<ResultWrapper<ResultGetSearch>> =
        networkRequest(false) { service.fetchProducts(page, 36L, sort, ncdIdx) }
}
