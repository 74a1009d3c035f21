/*
 * Implements FilterRepository member by member without any data source, so it can be passed
 * wherever the interface is expected. Its filter-option getters declare a non-null outer Flow
 * where the interface allows null, so code holding this class type can collect them directly. The
 * CartResource-wrapped results keep the interface's exact types.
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

class FakeFilterRepository : FilterRepository {
    /**
     * Keeps the interface's return type unchanged, and the result is wrapped in CartResource,
     * unlike the filter-option getters below.
     */
    override fun getTopDomeList(): Flow<CartResource<ResultTopDomeList>> {
        TODO("Not yet implemented")
    }

    override fun getKeywordSuggested(keywords: List<String>): Flow<CartResource<ResultKeywordSuggested>> {
        TODO("Not yet implemented")
    }

    /**
     * This override narrows the declared return type. The outer Flow is non-null here, which Kotlin
     * allows for an override.
     */
    override fun getSizes(): Flow<List<ResultFilterInfo.Content.Size?>?> {
        TODO("Not yet implemented")
    }

    /**
     * Non-null Flow again, a subtype of the interface's nullable return, so callers typed against
     * this class can skip the null check.
     */
    override fun getClothesLengthInfo(): Flow<ClothesLengthInfo?> {
        TODO("Not yet implemented")
    }

    /**
     * Like getSizes, this override drops the outer nullability of the interface's Flow, while the
     * list and each element stay nullable.
     */
    override fun getStyles(): Flow<List<ResultFilterInfo.Content.Style?>?> {
        TODO("Not yet implemented")
    }

    override fun getPatterns(): Flow<List<ResultFilterInfo.Content.Pattern?>?> {
        TODO("Not yet implemented")
    }

    override fun getMaterials(): Flow<List<ResultFilterInfo.Content.Material?>?> {
        TODO("Not yet implemented")
    }

    /**
     * Each emission is a single nullable MaterialInfo rather than a list, again on a non-null
     * outer Flow.
     */
    override fun getMaterialInfo(): Flow<ResultFilterInfo.Content.MaterialInfo?> {
        TODO("Not yet implemented")
    }

    /**
     * This is the same narrowing as the other list getters: a non-null Flow of a nullable list
     * whose elements may be null.
     */
    override fun getMadeInCountry(): Flow<List<ResultFilterInfo.Content.MadeInCountry?>?> {
        TODO("Not yet implemented")
    }

    override fun getFirstGoodsInfo(): Flow<CartResource<ResultFirstUploadedGoodsInfo>> {
        TODO("Not yet implemented")
    }

    /**
     * Emits Unit, so collectors get no data from it, only the fact of each emission or of
     * completion.
     */
    override fun fetchFilterInfo(): Flow<Unit> {
        TODO("Not yet implemented")
    }

    /**
     * colorName is the only criterion that cannot be null. Every other one is nullable, and the
     * list criteria hold non-null elements.
     */
    override fun getProductFilterCount(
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
    ): Flow<CartResource<ApiResponse>> {
        // Criteria come both as single values (categoryId, brandId) and as id lists (categoryIds,
        // brandIds), and the signature lets both be passed together. Prices and dates arrive as
        // strings rather than numbers.
        TODO("Not yet implemented")
    }

}
