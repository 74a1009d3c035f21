package net.dravonix.ssmarket.core.ui.filter.v2.data

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.ClothesLengthInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFirstUploadedGoodsInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultKeywordSuggested
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultTopDomeList

import app.network.ApiResponse
import x.CartResource
import kotlinx.coroutines.flow.Flow as bvh

/**
 * Source of filter options and of filtered product counts for filter screen v2.
 */
interface FilterRepository {
    fun getTopDomeList(): bvh<CartResource<ResultTopDomeList>>

    /**
     * Both the list and its elements are nullable, so callers may pass null entries.
     */
    fun getKeywordSuggested(keywords: List<String>): bvh<CartResource<ResultKeywordSuggested>>

    /**
     * Unlike the CartResource calls, this and the related content getters declare both the result
     * and its wrapped value as nullable. Callers must handle both.
     */
    fun getSizes(): bvh<List<ResultFilterInfo.Content.Size?>?>?

    fun getClothesLengthInfo(): bvh<ClothesLengthInfo?>?

    fun getStyles(): bvh<List<ResultFilterInfo.Content.Style?>?>?

    fun getPatterns(): bvh<List<ResultFilterInfo.Content.Pattern?>?>?

    fun getMaterials(): bvh<List<ResultFilterInfo.Content.Material?>?>?

    fun getMaterialInfo(): bvh<ResultFilterInfo.Content.MaterialInfo?>?

    fun getMadeInCountry(): bvh<List<ResultFilterInfo.Content.MadeInCountry?>?>?

    fun getFirstGoodsInfo(): bvh<CartResource<ResultFirstUploadedGoodsInfo>>

    /**
     * This returns no data. Callers use it only for the call's completion or failure.
     */
    fun fetchFilterInfo(): bvh<Unit>

    /**
     * Every filter criterion is its own parameter, and the suppression keeps that long list
     * allowed.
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
    ): bvh<CartResource<ApiResponse>>
}
