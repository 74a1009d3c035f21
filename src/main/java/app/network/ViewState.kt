/*
 * Holds one immutable snapshot of a list screen's state: category, sort, filter, search, edit mode
 * and paging. Being a data class, a new state comes from copy(), which keeps the fields it doesn't
 * name.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * Category, sort and filter each pair a changed flag with a changed-time Long. Position, count,
 * index and search-time fields default to -1L, lists to ItemVector.EMPTY, and requestSearchResult
 * to null.
 */
data class ViewState(
    val initCategory: String = "",
    val categories: ImmutableList<String> = ItemVector.EMPTY,
    val isCategoryChanged: Boolean = false,
    val categoryChangedTime: Long = 0L,
    val isSortChanged: Boolean = false,
    val sortChangedTime: Long = 0L,
    val sortType: String = "",
    val isFilterChanged: Boolean = false,
    val filterChangedTime: Long = 0L,
    val isRefreshing: Boolean = false,
    val filters: ImmutableList<String> = ItemVector.EMPTY,
    val keyword: String = "",
    val searchQuery: String = "",
    val productType: String = "",
    val sweetHomeIdx: String = "",
    val isMyClipCategory: Boolean = false,
    val isEditMode: Boolean = false,
    val requestSearchResult: Boolean? = null,
    val isEmptyResult: Boolean = false,
    val hasNextPage: Boolean = false,
    val availableMaxCategoryCount: Long = -1L,
    val initCategoryPosition: Long = -1L,
    val selectedAdditionPosition: Long = -1L,
    val addUserCategoryResult: String = "",
    val moveAdditionalCategoryPosition: Long = -1L,
    val searchRequestTime: Long = -1L,
    val currentIdx: Long = -1L,
    val savedSearchProductType: String = "",
    val saveCategorizingActionResult: String = "",
    val latestSearchedWord: String = ""
)
