/*
 * Holds screen state, exposing each piece as a read-only StateFlow over an internal
 * MutableStateFlow. Search and list results stream from the data source once their observe methods
 * are called. The category row is filled during construction by LoadSelectedItems.
 * PublishRecommend and RefreshTags write the banner flows through the internal fields. Selecting a
 * category changes the shared nodes in place and then publishes the chosen node.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BannerItem2
import app.network.BannerRepository
import app.network.CartRepository
import app.network.CategoryNode
import app.network.DataSourceApi
import app.network.ListData
import app.network.ResourceIds
import app.network.ResultGetSearch
import app.network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

class SomeHomePageDetailsViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val dataSource: DataSourceApi,
    internal val cartRepository: CartRepository,
    internal val bannerRepository: BannerRepository,
) : BaseViewModel(handle) {
    var isLoading = false
    var hasNext = false
    // for Search
    internal val _searchResult = MutableStateFlow<ResultWrapper<ResultGetSearch>>(ResultWrapper.Loading)
    val searchResult = _searchResult.asStateFlow()

    internal val _listData = MutableStateFlow<ResultWrapper<ListData>>(ResultWrapper.Loading)
    val listData = _listData.asStateFlow()

    /**
     * RECOMMEND starts as the only selected entry. SortFilter is immutable, so changing the
     * selection means replacing the whole list.
     */
    val sortFilterState = MutableStateFlow(
        listOf(
            SortFilter(SortFilter.SortType.RECOMMEND, ResourceIds.StringIds.loc_details_06, true),
            SortFilter(SortFilter.SortType.DATE, ResourceIds.StringIds.loc_text_2822, false),
            SortFilter(SortFilter.SortType.WISH, ResourceIds.StringIds.loc_text_2730, false),
        ),
    )
    val sortFilters = sortFilterState.asStateFlow()

    internal val allCategory = CategoryNode.all()

    internal val categoryListState = MutableStateFlow(listOf(allCategory))

    val categoryList = categoryListState.asStateFlow()

    /**
     * The order of these ids sets the order of the category row that LoadSelectedItems builds.
     */
    internal val selectedIds = arrayListOf<Long>(89, 13, 16, 93, 90, 17, 91, 15, 92, 14, 2, 3, 19)

    private val selectedCategoryState = MutableStateFlow(allCategory)

    val selectedCategory = selectedCategoryState.asStateFlow()

    // for Banner
    internal val _banner = MutableStateFlow<ResultWrapper<ResultGetSearch>>(ResultWrapper.Loading)
    val bannerStateFlow = _banner.asStateFlow()

    internal val _bannerItems = MutableStateFlow<List<BannerItem2>?>(null)
    val bannerItems = _bannerItems.asStateFlow()

    var page = 1L
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    // The category row is loaded once, when the view model is made (LoadSelectedItems; where it is
    // launched is a guess: the sources name no caller).
    init {
        // LoadSelectedItems matches launch's suspend CoroutineScope block type. Because init
        // follows every property above, the coroutine reads only fields that are already
        // initialized, even if it starts immediately.
        viewModelScope.launch(block = LoadSelectedItems(this))
    }

    /**
     * Each call starts another collector that lives until viewModelScope is cancelled, so calling
     * it twice collects twice.
     */
    fun observeSearchResult() {
        dataSource
            .fetchLatest()
            .onEach { search -> _searchResult.update { search } }
            .launchIn(viewModelScope)
    }

    fun observeListData() {
        dataSource
            .fetchWholesale()
            .onEach { list -> _listData.update { list } }
            .launchIn(viewModelScope)
    }

    /**
     * This flips isSelected on the shared nodes without replacing the list, so categoryList does
     * not emit. For example, choosing id 13 clears the flag on allCategory.
     */
    fun selectCategory(category: CategoryNode) {
        setRefreshing(true)
        categoryList.value.forEach {
            it.isSelected = it.id == category.id
        }
        // StateFlow skips an emission when the new node equals the current one.
        selectedCategoryState.update { category }
    }

    data class SortFilter(val state: SortType, @StringRes val nameId: Int, val isSelected: Boolean) {
        enum class SortType {
            DATE,
            WISH,
            RECOMMEND,
        }
    }

    companion object {
        /**
         * Callable as a static method from Java.
         */
        @JvmStatic
        fun isSelected(category: CategoryNode): Boolean = category.isSelected
    }
}
