package app.network

class MembershipDetailRepository @bMe constructor(
    internal val service: MembershipDetailService,
) : DataSourceApi {

    /**
     * Each fetch wraps a flow-building object over this repository and passes false as its first
     * argument.
     */
    override fun fetchWholesale(): bPF<ResultWrapper<ListData>> =
        bPH.asInterface(FetchResultCollector(false, this))

    override fun fetchLatest(): bPF<ResultWrapper<ResultGetSearch>> =
        bPH.asInterface(FetchEmitter(false, this))

    /**
     * The page size is fixed at 36 and is sent as the size query parameter.
     */
    override fun fetchProducts(page: Long, sort: String, ncdIdx: Long): bPF<ResultWrapper<ResultGetSearch>> =
        bPH.asInterface(ResponseFlowLambdaV4(false, this, page, 36L, sort, ncdIdx))
}
