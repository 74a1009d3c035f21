package app.network

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The buyer's trend page (SomeTrendViewModel): the trend groups of a category, a group's brands,
 * the category's sections, the rising keywords of a category and style, a keyword's goods, and the
 * category row's trend keywords of a category and a trend keyword's top goods.
 * No file tells the paths; they are chosen and served by the local stand-in.
 */
class TrendRepository(private val api: Api) {
    interface Api {
        @GET("api/v1/trends/groups")
        suspend fun load(@Query("categoryId") categoryId: Long): ListScreen

        @GET("api/v1/trends/brands")
        suspend fun getTrendBrands(@Query("code") code: String, @Query("categoryId") categoryId: Long): StoreButtonData

        @GET("api/v1/trends/sections")
        suspend fun getTrendSections(@Query("categoryId") categoryId: Long): Sections

        @GET("api/v1/trends/keywords")
        suspend fun getTrendKeywords(@Query("categoryId") categoryId: Long, @Query("styleId") styleId: Long): Keywords

        @GET("api/v1/trends/goods")
        suspend fun fetch(
            @Query("keyword") keyword: String,
            @Query("categoryId") categoryId: Long,
            @Query("styleId") styleId: Long,
            @Query("page") page: Int
        ): ResultGetSearch

        @GET("api/v1/trends/categories")
        suspend fun getTrendCategoryKeywords(@Query("categoryId") categoryId: Long): TrendKeywordList

        @GET("api/v1/trends/top")
        suspend fun getTopTrend(@Query("trendKeywordIdx") id: Long): GoodsList2
    }

    /** The sections of a category, as SectionState shows them. */
    class Sections(@SerializedName("items") val items: List<SectionState.Item> = emptyList()) : ApiResponse2() {
        fun toState(): SectionState = SectionState(items)
    }

    /** The rising keywords of a category and style. */
    class Keywords(@SerializedName("keywords") val keywords: List<Keyword> = emptyList()) : ApiResponse2() {
        class Keyword(
            @SerializedName("categoryId") val categoryId: Long = 0L,
            @SerializedName("styleId") val styleId: Long = 0L,
            @SerializedName("keyword") val keyword: String = "",
            @SerializedName("thumbnailUrl") val thumbnailUrl: String = "",
            @SerializedName("description") val description: String = "",
            @SerializedName("growthRate") val growthRate: Double = 0.0,
        )
    }

    fun load(categoryId: Long): Flow<ResultWrapper<ListScreen>> = networkRequest(false) { api.load(categoryId) }

    fun getTrendBrands(code: String, categoryId: Long): Flow<ResultWrapper<StoreButtonData>> =
        networkRequest(false) { api.getTrendBrands(code, categoryId) }

    fun getTrendSections(categoryId: Long): Flow<ResultWrapper<Sections>> =
        networkRequest(false) { api.getTrendSections(categoryId) }

    fun getTrendKeywords(categoryId: Long, styleId: Long): Flow<ResultWrapper<Keywords>> =
        networkRequest(false) { api.getTrendKeywords(categoryId, styleId) }

    fun fetch(keyword: String, categoryId: Long, styleId: Long, page: Int): Flow<ResultWrapper<ResultGetSearch>> =
        networkRequest(false) { api.fetch(keyword, categoryId, styleId, page) }

    fun getTrendCategoryKeywords(categoryId: Long): Flow<ResultWrapper<TrendKeywordList>> =
        networkRequest(false) { api.getTrendCategoryKeywords(categoryId) }

    /** A trend keyword's top goods, in outputItems. */
    fun getTopTrend(id: Long): Flow<ResultWrapper<GoodsList2>> =
        networkRequest(false) { api.getTopTrend(id).apply { fire() } }
}
