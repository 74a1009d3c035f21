package app.network

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchApiClient @Inject constructor(
    private val searchApi: SearchApi2,
    private val searchLogService: SearchLogService,
    private val cartRepository: CartRepository
) : ShopApi {

    companion object {
        // Follows the first child down to the deepest category.
        @JvmStatic
        fun leafCategory(searchApiClient: SearchApiClient, category: CategoryNode): CategoryNode {
            // With no children the node is its own leaf; otherwise the walk takes only the first
            // child at each level, so sibling branches are never visited.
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

    override fun fetchFilter(
        query: String,
        page: Long?,
        size: Boolean?
    ): Flow<ResultWrapper<FilterResponse>> = flow {
        runCatching {
            // The page argument is never sent; null goes in its place whatever the caller passes.
            val response = searchApi.getFilter(query, null, size)
            // Success needs both a true flag and non-null content; a null isSuccess counts as
            // failure, as it does in every method here.
            if (response.isSuccess == true && response.content != null) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(null, exception.message))
        }
    }

    override fun fetchDateKeywords(): Flow<ResultWrapper<DateKeywordContainer>> = flow {
        runCatching {
            val response = searchApi.getDateKeywords()
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun fetchSearchResults(): Flow<ResultWrapper<SearchResultBatch>> = flow {
        runCatching {
            val response = searchApi.getSearchResults()
            if (response.isSuccess == true) {
                // The whole response is wrapped rather than its content, so the caller receives
                // the batch itself.
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun searchWithFilters(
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
        runCatching {
            val response =
                searchApi.searchWithFilters(query, limit, sort, brands, categories, ageMin, ageMax, minOrder, inStock, hasImage, isFavorite, isStockAvailable, includeOutOfStock, isSale, colors, fabrics, materials, patterns, shops, stores, producers, null, seasons, ageGroups, printType, printTechnologies, priceSegments, kinds, styles)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun fetchBrandGroups(
        query: String,
        group: List<Long>?,
        tag: String?
    ): Flow<ResultWrapper<ResultBrandGroups>> = flow {
        runCatching {
            val response = searchApi.fetchFilters(query, group, tag)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun fetchBanners(categoryId: Long, facet: String): Flow<ResultWrapper<ResultGetSearch>> = flow {
        runCatching {
            val response = searchApi.getBanners(categoryId, facet)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun fetchProducts(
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
        runCatching {
            val response =
                searchApi.getProductList(offset, size, shopId, query, group, tag, tags, orderBy, category, onlySale, onlyInStock, onlyNew, activeOnly, hit, noCart)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun fetchGroups(
        shopId: Long,
        query: String?,
        tags: List<Long>?,
        brandGroup: Long?
    ): Flow<ResultWrapper<ResultBrandGroups>> = flow {
        runCatching {
            val response = searchApi.fetchBrandGroups(shopId, query, tags, brandGroup)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun fetchPageProducts(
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
        runCatching {
            val response = searchApi.getPageProducts(shopId, size, query, tag, group, filter, shop, onlySale, onlyInStock, hit, noCart, vector, flowered, tags, orderBy, category, offset, tagNames, fabrics, materials, colors, fabricTypes, costType, minOrder, maxOrder, shops)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun fetchProductDetail(productId: Long): Flow<ResultWrapper<BrandInfo>> = flow {
        runCatching {
            val response = searchApi.getProduct(productId)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun fetchMeta(
        cartId: Long,
        email: String?,
        language: String?
    ): Flow<ResultWrapper<ResultBrandGroups>> = flow {
        runCatching {
            val response = searchApi.getMeta(cartId, email, language)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun fetchRaw(
        brandId: Int,
        query: String?,
        colors: List<Long>?
    ): Flow<ResultWrapper<ApiResponse2>> = flow {
        runCatching {
            // Sends false as the last argument, while fetchFallback sends true with no brand or
            // colours.
            val response = searchApi.fetchRaw(query, brandId, colors, false)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun fetchRecommendations(): Flow<ResultWrapper<ResultGetSearch>> = flow {
        runCatching {
            val response = searchApi.getRecommendations()
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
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
        id: String,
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
        runCatching {
            val response =
                searchApi.fetchCounts(brands, categories, tradingPoints, query, sort, ageMin, ageMax, minOrder, inStock, hasImage, isFavorite, isStockAvailable, includeOutOfStock, isSale, colors, limit, flag, id, fabrics, materials, patterns, shops, stores, producers, purposes, ageGroups, printType, printTechnologies, priceSegments, kinds, ageGroupValues, tradePoints, isAgeRating, outOfStockSince, countries, 1L)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }

    override fun fetchFallback(query: String): Flow<ResultWrapper<ApiResponse2>> = flow {
        runCatching {
            // Reuses the raw endpoint with only the query set and the last flag true.
            val response = searchApi.fetchRaw(query, null, null, true)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }
}
