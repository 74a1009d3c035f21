/*
 * Declares three store queries, each returned as a Flow of ResultWrapper.
 */
package app.network

interface WholesaleStoreService {
    fun fetchSettings(storeId: Long): Flow<ResultWrapper<SettingsResult>>
    /**
     * Overrides inherit these defaults and cannot redeclare them, so omitted filters become false,
     * null and false.
     */
    fun fetchProductList(
        wsIdx: Long, cdIdx: Long, keyword: String, sortType: String,
        onlyAvailable: Boolean = false, category: String? = null, includeDeleted: Boolean = false
    ): Flow<ResultWrapper<ProductList>>
    fun fetchRecentStores(storeName: String, isRecent: Boolean, keyword: String, sortType: String, storeId: Long): Flow<ResultWrapper<RecentStoreList>>
    companion object
}
