package app.network

class DomePickRepository @bMe constructor(
    internal val api: DomePickApi
) : DomePickSource {

    /**
     * Each call runs through networkRequest without a toast (false), as the other repositories do.
     */
    override fun getDomePickState(): bPF<ResultWrapper<DomePickState>> =
        networkRequest(false) { api.getTop() }

    /** One page of the category's goods, 64 a page. */
    override fun getSearchResult(
        category: String,
        page: Long
    ): bPF<ResultWrapper<ResultGetSearch>> =
        networkRequest(false) { api.getList(category, page, 64L) }
}
