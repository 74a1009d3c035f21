/*
 * Bundles the settings for one ranking request into a single immutable value: categories, period
 * type and date range, sort and paging, show flags, detail options, keyword and cursor.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * Every field has a default, so callers name only what they set and use copy() for variants; unset
 * strings are empty, numbers zero, flags false and lists the binder default.
 */
data class RankQuery(
    val categories:ImmutableList<String> = Defaults.BinderDefaults.defaultList<String>() as ImmutableList<String>,
    val type: String = "",
    val fromDate: Long = 0,
    val ctgrAggr: String = "",
    val toDate: Long = 0,
    val sort: String ="",
    val page: Long = 0,
    val pageSize:Long=0,
    val offset:Long = 0,
    val includeAll:Boolean = false,
    val includeDetail:Boolean = false,
    val showRank:Boolean = false,
    val showChange:Boolean = false,
    val showPrice:Boolean = false,
    val showSales:Boolean = false,
    val showStock:Boolean = false,
    val showReview:Boolean = false,
    val options:ImmutableList<GoodsDetailOption> = Defaults.BinderDefaults.defaultList<GoodsDetailOption>() as ImmutableList<GoodsDetailOption>,
    val limit:Long = 0,
    val ascending:Boolean = false,
    val onlyNew:Boolean = false,
    val keyword:String = "",
    val cursor:String = ""
)
