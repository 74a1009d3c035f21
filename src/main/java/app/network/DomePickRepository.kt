package app.network

class DomePickRepository @Inject constructor(
    internal val api: DomePickApi
) : DomePickSource {

    /**
     * Each call runs through networkRequest without a toast (false), as the other repositories do; a
     * successful top answer builds its sections' goods (fire), as the response collectors do.
     */
    override fun getDomePickState(): Flow<ResultWrapper<DomePickState>> =
        networkRequest(false) { api.getTop().also { if (it.meta.isSuccess) it.fire() } }

    /** One page of the category's goods, 64 a page. */
    override fun getSearchResult(
        category: String,
        page: Long
    ): Flow<ResultWrapper<ResultGetSearch>> =
        networkRequest(false) { api.getList(category, page, 64L) }
}
