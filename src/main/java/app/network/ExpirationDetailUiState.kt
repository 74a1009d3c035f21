package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The buyer's expired-stock detail (StockExpirationDetailActivity): one pager page for each expiry
 * date the stock screen hands over, starting at [initialPage]. [isBadgeVisible] holds the cart
 * count the top bar's cart badge shows and [code] the pending count the view model combines in.
 * Written from SomeStockExpirationDetailViewModel, its screen and the activity.
 */
data class ExpirationDetailUiState(
    val expiryDateList: List<Long>,
    val initialPage: Int,
    val isBadgeVisible: Int,
    val bottomSheet: BottomSheetDataUiModel,
    val items: ImmutableList<ExpirationDetail>,
    val code: Int = 0,
)

/**
 * One expiry date's page: its goods total from the first answer and the [pager] that loads its
 * goods, shared by every copy of the page.
 */
data class ExpirationDetail(
    val expiryDate: Long,
    val totalCount: Long,
    val pager: DetailPager = DetailPager(),
) {
    /** Whether the sheet's orders are being loaded. */
    val isSheetLoading = MutableStateFlow(false)

    fun withTotalCount(count: Long): ExpirationDetail = copy(totalCount = count)
}

/**
 * The goods pages of one expiry date, [PAGE_SIZE] a page from page 1; a page shorter than that is
 * the last one.
 */
class DetailPager {
    private val loaded = MutableStateFlow<List<DetailSelection>>(emptyList())
    private val loading = MutableStateFlow(false)
    private var nextPage = 1L
    private var lastPage = false

    /** The goods loaded so far. */
    val items: StateFlow<List<DetailSelection>> = loaded.asStateFlow()
    /** Whether a page is being loaded (the page's refresh indicator). */
    val processing: StateFlow<Boolean> = loading.asStateFlow()

    fun isLoading(): Boolean = loading.value
    fun isLastPage(): Boolean = lastPage
    fun page(): Long = nextPage
    fun pageSize(): Long = PAGE_SIZE

    fun startLoading() {
        loading.value = true
    }

    fun onLoaded(groups: List<DetailSelection>, size: Int) {
        loaded.value = loaded.value + groups
        lastPage = size < PAGE_SIZE
        nextPage++
        loading.value = false
    }

    fun onError(error: Any?) {
        loading.value = false
    }

    fun reset() {
        loaded.value = emptyList()
        nextPage = 1L
        lastPage = false
    }

    companion object {
        const val PAGE_SIZE = 20L
    }
}

/**
 * One goods of an expiry date with its options ([items]); [isCategorySelectHidden] marks a goods
 * with a single option.
 */
data class DetailSelection(
    val id: Long,
    val title: String,
    val subtitle: String,
    val categoryName: String,
    val isCategorySelectHidden: Boolean,
    val items: ImmutableList<ExpirationItem>,
) {
    /** One option: [label] (else [fallbackLabel]) over [subtitle]; [remoteData] is its stock. */
    data class ExpirationItem(
        val fallbackLabel: String,
        val subtitle: String,
        val label: String,
        val remoteData: Long,
    )
}
