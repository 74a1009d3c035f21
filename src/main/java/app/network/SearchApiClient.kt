/*
 * Turns SearchApi2 endpoints into cold Flows that make one request per collection and emit one
 * ResultWrapper. Each request method follows one path: the suspend call runs inside runCatching, a
 * response whose meta reports success is emitted as Success, any other response as Failure
 * carrying it, and a thrown exception as a Failure built by failed. failed creates a fresh
 * instance of the expected response type by reflection, so that type needs a no-argument
 * constructor, and gives it meta with code 900 for an IOException, otherwise 500 (filters uses 0
 * with the message). Nullable arguments are mostly sent as empty strings or lists.
 */
package app.network

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each method builds a new flow per call and the class holds no mutable state, so a flow can be
 * collected again, and each collection repeats the request.
 */
class SearchApiClient @Inject constructor(
    private val searchApi: SearchApi2,
    private val searchLogService: SearchLogService,
    private val cartRepository: CartRepository
) : ShopApi {

    companion object {
        // Follows the first child down to the deepest category.
        @JvmStatic
        fun leafCategory(searchApiClient: SearchApiClient, category: CategoryNode): CategoryNode {
            // A category with no children is its own leaf; for A with children [B, D] and B with
            // child C, the loop goes A to B to C and returns C, never visiting D.
            return if (category.children.isNotEmpty()) {
                var next = category.children.first()
                while (next.children.isNotEmpty()) {
                    next = next.children.first()
                }
                next
            } else {
                category
            }
        }
    }

    /**
     * Sends query and size to autocompleteKeyword, with null as the second argument.
     */
    override fun filters(
        query: String?,
        page: Long?,
        size: Boolean?
    ): Flow<ResultWrapper<FilterResponse>> = flow {
        // If the call throws, getOrElse maps an IOException to code 900 and anything else to code
        // 0 carrying the exception's message, or "" when it has none, where the other methods use
        // 500 with no message.
        val result: ResultWrapper<FilterResponse> = runCatching<ResultWrapper<FilterResponse>> {
            val response = searchApi.autocompleteKeyword(query, null, size)
            // Success needs both a successful meta and non-null content; a response with
            // successful meta but null content is still emitted as a Failure.
            if (response.meta.isSuccess && response.content != null) {
                ResultWrapper.Success(response)
            } else {
                ResultWrapper.Failure(response)
            }
        }.getOrElse { exception ->
            if (exception is IOException) failed(900L)
            else failed(0L, exception.message.orEmpty())
        }
        // emit is reached exactly once per collection, whichever branch produced result.
        emit(result)
    }

    /**
     * Calls getTopKeywordsV2, which takes no arguments, and maps the outcome by the shared rule.
     */
    override fun dateKeywords(): Flow<ResultWrapper<DateKeywordContainer>> = flow {
        // The response is emitted from onSuccess, which runs after runCatching has returned, so
        // emit and its collector sit outside the catch; onFailure sees only exceptions thrown by
        // the API call itself.
        runCatching {
            searchApi.getTopKeywordsV2()
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * Wraps getTrendingProducts; this method does not call fire on the batch, so its groups'
     * outputItems are left as parsed.
     */
    override fun fetchBatch(): Flow<ResultWrapper<SearchResultBatch>> = flow {
        runCatching {
            searchApi.getTrendingProducts()
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * Every list parameter is nullable and is sent as an empty list when null; the Boolean flags
     * and styles pass through unchanged, null included.
     */
    override fun searchWithOptions(
        limit: Long,
        query: String?,
        sort: String?,
        brands: List<Long>?,
        categories: List<Long>?,
        ageMin: String?,
        ageMax: String?,
        minOrder: Boolean?,
        inStock: Boolean?,
        hasImage: Boolean?,
        isFavorite: Boolean?,
        isStockAvailable: Boolean?,
        includeOutOfStock: Boolean?,
        isSale: Boolean?,
        colors: List<Long>?,
        fabrics: List<String>?,
        materials: List<String>?,
        patterns: List<Long>?,
        shops: List<Long>?,
        stores: List<Long>?,
        producers: List<Long>?,
        purposes: List<Long>?,
        seasons: List<Long>?,
        ageGroups: List<String>?,
        printType: String?,
        printTechnologies: List<Long>?,
        priceSegments: List<Long>?,
        kinds: List<Long>?,
        styles: Boolean?
    ): Flow<ResultWrapper<ResultGetSearch>> = flow {
        // The second argument is fixed at 1L whatever the caller passes, and limit goes third;
        // null query, sort, ageMin, ageMax and printType become "", and a null brands list is sent
        // as an empty list.
        runCatching {
            searchApi.searchProducts(query.orEmpty(), 1L, limit, sort.orEmpty(), brands.orEmpty(), categories.orEmpty(), ageMin.orEmpty(), ageMax.orEmpty(), minOrder, inStock, hasImage, isFavorite, isStockAvailable, includeOutOfStock, isSale, colors.orEmpty(), fabrics.orEmpty(), materials.orEmpty(), patterns.orEmpty(), shops.orEmpty(), stores.orEmpty(), producers.orEmpty(), purposes.orEmpty(), seasons.orEmpty(), ageGroups.orEmpty(), printType.orEmpty(), printTechnologies.orEmpty(), priceSegments.orEmpty(), kinds.orEmpty(), styles)
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * Null query, group and tag become "", an empty list and "" respectively before
     * searchBannerBrands is called.
     */
    override fun brandGroups(
        query: String?,
        group: List<Long>?,
        tag: String?
    ): Flow<ResultWrapper<ResultBrandGroups>> = flow {
        runCatching {
            searchApi.searchBannerBrands(query.orEmpty(), group.orEmpty(), tag.orEmpty())
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * Calls searchBanners with categoryId unchanged and a null facet sent as "".
     */
    override fun searchByKeyword(categoryId: Long, facet: String?): Flow<ResultWrapper<ResultGetSearch>> = flow {
        runCatching {
            searchApi.searchBanners(categoryId, facet.orEmpty())
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * Passes reqProdCd and lookupKey straight to getBackAdProducts; both are non-null, so nothing
     * is defaulted.
     */
    override fun fetchSearchResult(reqProdCd: Long, lookupKey: String): Flow<ResultWrapper<ResultGetSearch>> = flow {
        runCatching {
            searchApi.getBackAdProducts(reqProdCd, lookupKey)
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * Only shopId and size are required; a null offset is sent as 0, so a call for the first page
     * can omit it.
     */
    override fun searchFiltered(
        shopId: Long,
        query: String?,
        group: List<Long>?,
        tag: List<Long>?,
        size: Long,
        offset: Long?,
        tags: List<Long>?,
        orderBy: String?,
        category: String?,
        onlySale: Boolean?,
        onlyInStock: Boolean?,
        onlyNew: Boolean?,
        activeOnly: Boolean?,
        hit: Boolean?,
        noCart: Boolean?
    ): Flow<ResultWrapper<ResultGetSearch>> = flow {
        // The argument order differs from the parameter order: size goes second, offset third, a
        // fixed null fourth, then query, group, tag, tags, orderBy and category as empty values
        // when null, and the six Boolean flags unchanged.
        runCatching {
            searchApi.getBuildingProducts(shopId, size, offset ?: 0L, null, query.orEmpty(), group.orEmpty(), tag.orEmpty(), tags.orEmpty(), orderBy.orEmpty(), category.orEmpty(), onlySale, onlyInStock, onlyNew, activeOnly, hit, noCart)
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * brandGroup stays nullable and is passed as-is, while a null query and tags become "" and an
     * empty list.
     */
    override fun brandGroupsWith(
        shopId: Long,
        query: String?,
        tags: List<Long>?,
        brandGroup: Long?
    ): Flow<ResultWrapper<ResultBrandGroups>> = flow {
        runCatching {
            searchApi.getBuildingBannerBrands(shopId, query.orEmpty(), tags.orEmpty(), brandGroup)
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    override fun searchGoods(
        shopId: Long,
        size: Long,
        query: String?,
        tag: String?,
        group: List<Long>?,
        filter: String?,
        shop: String?,
        onlySale: Boolean?,
        onlyInStock: Boolean?,
        hit: Boolean?,
        noCart: Boolean?,
        vector: Boolean?,
        flowered: Boolean?,
        tags: List<Long>?,
        orderBy: List<String>?,
        category: List<String>?,
        offset: List<Long>?,
        tagNames: List<Long>?,
        fabrics: List<Long>?,
        materials: List<Long>?,
        colors: List<Long>?,
        fabricTypes: List<String>?,
        costType: String?,
        minOrder: List<Long>?,
        maxOrder: List<Long>?,
        shops: List<Long>?
    ): Flow<ResultWrapper<ResultGetSearch>> = flow {
        // group is joined with commas, so [3, 7] is sent as "3,7" and null as ""; 36L is the fixed
        // third argument, after size, and every other list or string is defaulted to empty while
        // the Boolean flags pass through.
        runCatching {
            // The second argument is the page (the category goods list's page counter), 36 goods a page.
            searchApi.getCategoryProducts(shopId, size, 36L, tag.orEmpty(), query.orEmpty(), group.orEmpty().joinToString(","), filter.orEmpty(), shop.orEmpty(), onlySale, onlyInStock, hit, noCart, vector, flowered, tags.orEmpty(), orderBy.orEmpty(), category.orEmpty(), offset.orEmpty(), tagNames.orEmpty(), fabrics.orEmpty(), materials.orEmpty(), colors.orEmpty(), fabricTypes.orEmpty(), costType.orEmpty(), minOrder.orEmpty(), maxOrder.orEmpty(), shops.orEmpty())
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * Fetches the banner for productId through getCategoryBanner and emits the BrandInfo under the
     * shared success rule.
     */
    override fun brandInfo(productId: Long): Flow<ResultWrapper<BrandInfo>> = flow {
        runCatching {
            searchApi.getCategoryBanner(productId)
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * cartId passes through unchanged; a null email and language are sent as "" to
     * getCategoryBannerBrands.
     */
    override fun brandGroupsByKeyword(
        cartId: Long,
        email: String?,
        language: String?
    ): Flow<ResultWrapper<ResultBrandGroups>> = flow {
        runCatching {
            searchApi.getCategoryBannerBrands(cartId, email.orEmpty(), language.orEmpty())
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * Sends only the query, as "" when null, to logKeywordDirect, the same request fetchByQuery
     * makes for that query.
     */
    override fun fetchPage(
        brandId: Int,
        query: String?,
        colors: List<Long>?
    ): Flow<ResultWrapper<ApiResponse2>> = flow {
        runCatching {
            searchApi.logKeywordDirect(query.orEmpty())
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * Wraps getRecentSimilarProducts, which takes no arguments.
     */
    override fun searchAll(): Flow<ResultWrapper<ResultGetSearch>> = flow {
        runCatching {
            searchApi.getRecentSimilarProducts()
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    override fun fetchCounts(
        query: String?,
        sort: String?,
        brands: List<Long>?,
        categories: List<Long>?,
        ageMin: String?,
        ageMax: String?,
        minOrder: Boolean?,
        inStock: Boolean?,
        hasImage: Boolean?,
        isFavorite: Boolean?,
        isStockAvailable: Boolean?,
        includeOutOfStock: Boolean?,
        isSale: Boolean?,
        colors: List<Long>?,
        limit: Long?,
        flag: Boolean?,
        id: String?,
        fabrics: List<String>?,
        materials: List<String>?,
        patterns: List<Long>?,
        shops: List<Long>?,
        stores: List<Long>?,
        producers: List<Long>?,
        purposes: List<Long>?,
        ageGroups: List<String>?,
        printType: String?,
        tradingPoints: String?,
        printTechnologies: List<Long>?,
        priceSegments: List<Long>?,
        kinds: List<Long>?,
        ageGroupValues: String?,
        tradePoints: String?,
        isAgeRating: Boolean?,
        outOfStockSince: String?,
        countries: String?
    ): Flow<ResultWrapper<CountContainer>> = flow {
        // brands and categories are joined with commas ([1, 2] becomes "1,2"), the other lists go
        // as lists, limit, flag and isAgeRating pass through even when null, and the last argument
        // is fixed at 1L.
        runCatching {
            searchApi.getFilterCount(query.orEmpty(), sort.orEmpty(), brands.orEmpty().joinToString(","), categories.orEmpty().joinToString(","), ageMin.orEmpty(), ageMax.orEmpty(), minOrder, inStock, hasImage, isFavorite, isStockAvailable, includeOutOfStock, isSale, colors.orEmpty(), limit, flag, id.orEmpty(), fabrics.orEmpty(), materials.orEmpty(), patterns.orEmpty(), shops.orEmpty(), stores.orEmpty(), producers.orEmpty(), purposes.orEmpty(), ageGroups.orEmpty(), printType.orEmpty(), tradingPoints.orEmpty(), printTechnologies.orEmpty(), priceSegments.orEmpty(), kinds.orEmpty(), ageGroupValues.orEmpty(), tradePoints.orEmpty(), isAgeRating, outOfStockSince.orEmpty(), countries.orEmpty(), 1L)
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }

    /**
     * Makes the same logKeywordDirect call as fetchPage, with query or "", and maps the outcome by
     * the shared rule.
     */
    override fun fetchByQuery(query: String?): Flow<ResultWrapper<ApiResponse2>> = flow {
        runCatching {
            searchApi.logKeywordDirect(query.orEmpty())
        }.onSuccess { response ->
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(failed(900L))
            else emit(failed(500L))
        }
    }
}

/** A failed call's answer: a fresh T whose meta carries the code (900 network) and message. */
private inline fun <reified T : ApiResponse2> failed(code: Long, message: String = ""): ResultWrapper<T> =
    ResultWrapper.Failure(T::class.java.newInstance().apply { meta = ApiResponse2(code = code, message = message) })
