/*
 * Declares the source of filter data. Top-dome, keyword-suggestion, first-goods and product-count
 * requests return CartResource-wrapped flows. Each filter-option group has a plain nullable flow,
 * and fetchFilterInfo returns a Unit flow. The option-group getters may return null instead of a
 * Flow, so callers must check before collecting.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data

import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.ClothesLengthInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFirstUploadedGoodsInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultKeywordSuggested
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultTopDomeList

import app.network.ApiResponse
import x.CartResource

interface FilterRepository {
    fun getTopDomeList(): Flow<CartResource<ResultTopDomeList>>

    fun getKeywordSuggested(keywords: List<String>): Flow<CartResource<ResultKeywordSuggested>>

    /**
     * A null return means there is no Flow at all. A non-null Flow may still emit a null list, or
     * a list holding null sizes, so consumers check all three levels.
     */
    fun getSizes(): Flow<List<ResultFilterInfo.Content.Size?>?>?

    fun getClothesLengthInfo(): Flow<ClothesLengthInfo?>?

    fun getStyles(): Flow<List<ResultFilterInfo.Content.Style?>?>?

    fun getPatterns(): Flow<List<ResultFilterInfo.Content.Pattern?>?>?

    fun getMaterials(): Flow<List<ResultFilterInfo.Content.Material?>?>?

    fun getMaterialInfo(): Flow<ResultFilterInfo.Content.MaterialInfo?>?

    fun getMadeInCountry(): Flow<List<ResultFilterInfo.Content.MadeInCountry?>?>?

    fun getFirstGoodsInfo(): Flow<CartResource<ResultFirstUploadedGoodsInfo>>

    fun fetchFilterInfo(): Flow<Unit>

    /**
     * Silences the long-parameter-list lint rule for this signature. It takes 36 filter criteria
     * and declares no defaults, so implementations and callers must supply every one.
     */
    @Suppress("LongParameterList")
    fun getProductFilterCount(
        keyword: String?,
        categoryId: Long?,
        brandId: Long?,
        shopId: Long?,
        sortType: String?,
        categoryIds: List<Long>?,
        brandIds: List<Long>?,
        priceMin: String?,
        priceMax: String?,
        isFreeShipping: Boolean?,
        isSale: Boolean?,
        isNew: Boolean?,
        isInStock: Boolean?,
        isCoupon: Boolean?,
        isAdult: Boolean?,
        isOverseas: Boolean?,
        styleIds: List<Long>?,
        isDiscounted: Boolean?,
        isReviewed: Boolean?,
        colorName: String,
        sizeNames: List<String>?,
        materialNames: List<String>?,
        sizeIds: List<Long>?,
        materialIds: List<Long>?,
        patternIds: List<Long>?,
        madeInIds: List<Long>?,
        countryIds: List<Long>?,
        tagNames: List<String>?,
        startDate: String?,
        endDate: String?,
        ageIds: List<Long>?,
        seasonIds: List<Long>?,
        lengthIds: List<Long>?,
        minRating: Long?,
        cursor: String?,
        pageToken: String?
    ): Flow<CartResource<ApiResponse>>
}
