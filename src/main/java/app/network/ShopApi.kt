/*
 * Declares the shop's remote calls. Each call returns a Flow of ResultWrapper around a response
 * type such as DateKeywordContainer, CountContainer, ResultGetSearch or ResultBrandGroups. Only
 * the signatures are defined here, so the implementation decides how the parameters become a
 * request. Most parameters are nullable, and callers pass null for criteria they leave unset.
 */
package app.network

interface ShopApi {

    fun dateKeywords(): Flow<ResultWrapper<DateKeywordContainer>>

    fun brandInfo(
        brandIdx: Long
    ): Flow<ResultWrapper<BrandInfo>>

    fun brandGroups(
        searchText: String?,
        ciIdxList: List<Long>?,
        filter: String?,
    ): Flow<ResultWrapper<ResultBrandGroups>>

    /**
     * Only cgIdx and ciIdx are required. gsArrPriceList is a single String, while the other gsArr
     * filters are lists of Long. Many adjacent parameters share a type, so named arguments stop
     * values from landing in the wrong slot with no compile error.
     */
    fun searchGoods(
        cgIdx: Long,
        ciIdx: Long,
        orderType: String?,
        searchText: String?,
        fbgIdxList: List<Long>?,
        searchOption: String?,
        searchWhere: String?,
        cgMain: Boolean?,
        cgBest: Boolean?,
        cgNew: Boolean?,
        cgCoupon: Boolean?,
        cgTimeSale: Boolean?,
        goodsInfoTag: Boolean?,
        cdIdxList: List<Long>?,
        cdTxtList: List<String>?,
        cdExTxtList: List<String>?,
        opIdxInexList: List<Long>?,
        opIdxProtList: List<Long>?,
        opIdxDistrib: List<Long>?,
        opIdxMat: List<Long>?,
        opIdxInfo: List<Long>?,
        osTxtList: List<String>?,
        gsArrPriceList: String?,
        gsArrSaleRateList: List<Long>?,
        gsArrSalesVolumeList: List<Long>?,
        gsArrReviewCntList: List<Long>?,
    ): Flow<ResultWrapper<ResultGetSearch>>

    /**
     * Returns the same ResultBrandGroups as brandGroups, but ciIdx is a single required Long
     * rather than a nullable list.
     */
    fun brandGroupsByKeyword(
       ciIdx: Long,
       searchText: String?,
       filter: String?,
   ): Flow<ResultWrapper<ResultBrandGroups>>

    /**
     * opIdxInfoList is the only parameter here with a default. Parameters after it have none, so a
     * caller who omits it must name the later ones. Overrides inherit that default and cannot
     * restate it.
     */
    fun searchWithOptions(
        ciIdx: Long,
        searchText: String?,
        orderType: String?,
        fbgIdxList: List<Long>?,
        fcgIdxList: List<Long>?,
        option: String?,
        searchOption: String?,
        itemScore: Boolean?,
        timesale: Boolean?,
        sale: Boolean?,
        coupon: Boolean?,
        cgMain: Boolean?,
        cgBest: Boolean?,
        cgNew: Boolean?,
        cdIdxList: List<Long>?,
        cdTxtList: List<String>?,
        cdExTxtList: List<String>?,
        opIdxInexList: List<Long>?,
        opIdxProtList: List<Long>?,
        opIdxDistrib: List<Long>?,
        opIdxMat: List<Long>?,
        opIdxInfoList: List<Long>? = null,
        osIdxList: List<Long>?,
        osTxtList: List<String>?,
        gsArrPriceList: String?,
        gsArrSalesVolumeList: List<Long>?,
        gsArrSaleRateList: List<Long>?,
        gsArrReviewStarList: List<Long>?,
        brandInfoTag: Boolean?,
    ): Flow<ResultWrapper<ResultGetSearch>>

    /**
     * Here filter is a List<Long>, unlike the String filter taken by brandGroups and
     * brandGroupsByKeyword.
     */
    fun brandGroupsWith(
        ciIdx: Long,
        searchText: String?,
        filter: List<Long>?,
        devicegroupIndex: Long?,
    ): Flow<ResultWrapper<ResultBrandGroups>>

    fun searchAll(
    ): Flow<ResultWrapper<ResultGetSearch>>

    /**
     * The result type is the base ApiResponse2, so a caller who needs subclass fields must check
     * or cast it.
     */
    fun fetchByQuery(
        path: String?
    ): Flow<ResultWrapper<ApiResponse2>>

    /**
     * Yields CountContainer, which carries goodsCount and storeCount. Here ciIdx, cgIdx and page
     * are Strings, although other calls take them as numbers.
     */
    fun fetchCounts(
        ciIdx: String?,
        searchText: String?,
        fbgIdxList: List<Long>?,
        fcgIdxList: List<Long>?,
        cgIdx: String?,
        orderType: String?,
        itemScore: Boolean?,
        timesale: Boolean?,
        sale: Boolean?,
        coupon: Boolean?,
        cgMain: Boolean?,
        cgBest: Boolean?,
        cgNew: Boolean?,
        cdIdxList: List<Long>?,
        pageType: Long?,
        undefined: Boolean?,
        devicegroupIndex: String?,
        cdTxtList: List<String>?,
        cdExTxtList: List<String>?,
        opIdxIexList: List<Long>?,
        opIdxProtList: List<Long>?,
        opIdxDistribList: List<Long>?,
        opIdxMatList: List<Long>?,
        opidxInfoList: List<Long>?,
        osTxtList: List<String>?,
        gsArrPriceList: String?,
        prevContext: String?,
        gsArrSalesVolumeList: List<Long>?,
        gsArrSaleRateList: List<Long>?,
        gsArrReviewStarList: List<Long>?,
        page: String?,
        searchOption: String?,
        goodsInfoTag: Boolean?,
        searchWhere: String?,
        filter: String?,
        ): Flow<ResultWrapper<CountContainer>>

    fun fetchBatch(): Flow<ResultWrapper<SearchResultBatch>>

    /**
     * The Flow element is itself nullable, so collectors must handle a null emission as well as
     * the wrapped result.
     */
    fun fetchPage(
        page: Int,
        filter: String?,
        devicegroupIndexList: List<Long>?,
    ): Flow<ResultWrapper<ApiResponse2>?>

    fun searchByKeyword(
        ciIdx: Long,
        searchText: String?,
    ): Flow<ResultWrapper<ResultGetSearch>>

    fun fetchSearchResult(
        reqProdCd: Long,
        lookupKey: String,
    ): Flow<ResultWrapper<ResultGetSearch>>

    fun searchFiltered(
        ciIdx: Long,
        searchText: String?,
        fbgIdxList: List<Long>?,
        cdIdxList: List<Long>?,
        pageNum: Long,
        pageSize: Long?,
        cgIdxs: List<Long>?,
        orderType: String?,
        sort: String?,
        cgMain: Boolean?,
        cgBest: Boolean?,
        cgNew: Boolean?,
        cgCoupon: Boolean?,
        cgTimeSale: Boolean?,
        goodsInfoTag: Boolean?,
    ): Flow<ResultWrapper<ResultGetSearch>>

    /**
     * devicegroupIndex defaults to null, but undefined after it does not, so omitting
     * devicegroupIndex means naming undefined.
     */
    fun filters(
        path: String?,
        devicegroupIndex: Long? = null,
        undefined: Boolean?,
    ) : Flow<ResultWrapper<FilterResponse>>

    /**
     * Has no members here. It only gives ShopApi a companion object that extension functions can
     * target.
     */
    companion object
}
