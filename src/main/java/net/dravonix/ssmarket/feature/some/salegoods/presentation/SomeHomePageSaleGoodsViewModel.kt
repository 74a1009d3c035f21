/*
 * Backs a sale-goods screen by fetching category chips, discount ranges and pages of goods from
 * SaleGoodsDataSource and publishing the results through flows. StateFlows hold the current
 * choices (category chips, sort, discount filter, partner toggle), and later requests read those
 * choices when they are built. SharedFlows carry one-shot results: goods pages, top-sale chip data
 * and discount-range pages. Discount ranges are fetched once by loadIfNeeded, and loadGoodsPage
 * then requests goods for whichever range is selected. Category and toggle changes update state
 * and emit "EVENT_CHANGE_CATEGORY" rather than loading goods directly.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ChipConfig
import app.network.ChipSelection
import app.network.ChipUiState
import app.network.KeyedRequest
import app.network.ResourceIds2
import app.network.ResultGetSearch
import app.network.SaleGoodsDataSource
import app.network.SavedStateDelegateFactory
import app.network.ServicesAvailabilityRepository
import app.network.SortState
import app.network.Status2
import app.network.StoreListFilter
import app.network.ToggleState2
import app.network.indexOfFirstOrNull
import net.dravonix.ssmarket.core.utils.essential.common.getString
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

/**
 * savedStateHandle is passed both to BaseViewModel and to the refreshOnResume delegate below.
 */
class SomeHomePageSaleGoodsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataSource: SaleGoodsDataSource,
    private val repository: ServicesAvailabilityRepository
) : BaseViewModel(savedStateHandle) {

    /**
     * These SharedFlows are built without replay, so a value emitted while nothing collects is not
     * kept for later collectors.
     */
    private val _goodsResult: MutableSharedFlow<ResultGetSearch> = MutableSharedFlow()
    val goodsResult: SharedFlow<ResultGetSearch> = _goodsResult.asSharedFlow()

    private val _chipConfig: MutableSharedFlow<ChipConfig> = MutableSharedFlow()
    val chipConfig: SharedFlow<ChipConfig> = _chipConfig.asSharedFlow()

    private val _chipUiState: MutableSharedFlow<ChipUiState> = MutableSharedFlow()
    val chipUiState: SharedFlow<ChipUiState> = _chipUiState.asSharedFlow()

    /**
     * loadSaleProducts reads the selected chip's code from the current value here.
     */
    private val _chipSelection: MutableStateFlow<ChipSelection> = MutableStateFlow(ChipSelection())
    val chipSelection: StateFlow<ChipSelection> = _chipSelection.asStateFlow()

    /**
     * Left internal and mutable so the sort can be set from within the module, and
     * loadSaleProducts sends its selected option's state name.
     */
    internal val _sortState: MutableStateFlow<SortState> = MutableStateFlow(SortState())
    val sortState: StateFlow<SortState> = _sortState.asStateFlow()

    /**
     * The filter list stays empty until discount ranges load, and loadIfNeeded uses that emptiness
     * to decide whether to fetch them.
     */
    private val _storeListFilter: MutableStateFlow<StoreListFilter> = MutableStateFlow(StoreListFilter())
    val storeListFilter: StateFlow<StoreListFilter> = _storeListFilter.asStateFlow()

    private val _toggleState: MutableStateFlow<ToggleState2> = MutableStateFlow(ToggleState2(false))
    val toggleState: StateFlow<ToggleState2> = _toggleState.asStateFlow()

    private var isCategoryLoaded = false
    private var isGoodsLoaded = false
    /**
     * page and loadingInfo are public and read as they are, and prepare sets them back to 1 and
     * MORE.
     */
    var page = 1L
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /** True while a page of the sale goods list is being loaded. */
    var isLoading = false
    var isCategoryChangedByTab = false

    // Backed by the SavedStateHandle
    var refreshOnResume by SavedStateDelegateFactory(savedStateHandle, null, false)

    /** Starts the sale goods list over from its first page. */
    fun prepare() {
        page = 1L
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    }

    /**
     * Loads the next page of the sale goods list: the selected category's goods, in the chosen
     * sort, only the trade partners' goods while that toggle is on.
     */
    fun loadSaleProducts() {
        val api = dataSource.getSaleProducts(
            _chipSelection.value.getSelectedChip().code,
            page,
            _sortState.value.selectedOption.state.name, // the sort as its option name (a guess: no file gives the wire value)
            _toggleState.value.isOn
        )
        // isLoading is cleared on both outcomes, and both go to goodsResult, so its collector must
        // tell success from failure by the result itself.
        onApiResultInViewModelScope(
            api,
            onLoading = { isLoading = true },
            onSuccess = {
                isLoading = false
                _goodsResult.emit(it)
            },
            onFailure = {
                isLoading = false
                _goodsResult.emit(it)
            }
        )
    }

    /** Selects the discount-ratio chip at [index] and loads its goods. */
    fun selectSaleRatioChip(index: Int) {
        val filter = _storeListFilter.value
        // An out-of-range index is ignored with no state change or request, so with three filters
        // index 3 just returns.
        if (index !in filter.filters.indices) return
        // Exactly one option ends up selected, so index 1 of three gives [false, true, false].
        _storeListFilter.value = filter.copy(
            filters = filter.filters.mapIndexed { i, option -> option.copy(isSelected = i == index) }
        )
        // reset is true here and travels into a Ready ChipUiState.
        loadGoodsPage(true)
    }

    /** Selects a sub-category of the selected category and reloads the list. */
    fun selectSubCategory(item: ChipSelection.ChipItem) {
        setRefreshing(true)
        // Only children of the currently selected top chip change, and they are mutated in place,
        // so no new value is set on _chipSelection and the event is what signals the change.
        _chipSelection.value.items.firstOrNull { it.selected }?.children?.forEach { it.selected = it == item }
        emitEvent(KeyedRequest("EVENT_CHANGE_CATEGORY"))
    }

    /** Shows only the trade partners' goods, or all again, and reloads the list. */
    fun toggleTradeStoreOnly() {
        // A fresh ToggleState2 with the flag flipped is assigned, and the next loadSaleProducts
        // sends it.
        _toggleState.value = ToggleState2(!_toggleState.value.isOn)
        emitEvent(KeyedRequest("EVENT_CHANGE_CATEGORY"))
    }

    fun loadGoods(){
        val api = dataSource.getTopSaleProducts()
        // Success wraps the data in a Ready ChipConfig, while failure emits a Failure with code 0
        // and an empty message.
        onApiResultInViewModelScope(
            api,
            onSuccess = {
                _chipConfig.emit(ChipConfig(Status2.Ready, it))
            },
            onFailure = {
                _chipConfig.emit(ChipConfig(Status2.Failure(0, "")))
            }
        )
    }

    fun loadIfNeeded(){
        // Non-empty filters mean ranges are already known, so only the goods page loads, without
        // reset.
        if (_storeListFilter.value.filters.isNotEmpty()){
            loadGoodsPage(false)
        }
        else{
            val api = dataSource.getDiscountRanges()
            onApiResultInViewModelScope(
                api,
                onSuccess = { rangeData ->
                    val status = if (rangeData.discountRanges().isNotEmpty()) Status2.Ready else Status2.Failure(-7, "")
                    val filters = rangeData.discountRanges().mapIndexed { i, it -> StoreListFilter.FilterOption(it.displayedMenuIdx, it.discountName, i == 0) }
                    _storeListFilter.update {
                        // The whole filter is replaced, which drops any isRefreshing value set
                        // earlier.
                        StoreListFilter(status, filters)
                    }
                    if (rangeData.discountRanges().isNotEmpty()){
                        loadGoodsPage(false)
                    }
                    else{
                        // With no ranges the stored filters stay empty, so the next loadIfNeeded
                        // fetches ranges again.
                        _chipUiState.emit(ChipUiState(Status2.Failure(-7, "")))
                    }
                },
                onFailure = {
                    _storeListFilter.update { StoreListFilter(Status2.Failure(0, "")) }
                    _chipUiState.emit(ChipUiState(Status2.Failure(-7, "")))
                }
            )
        }
    }

    private fun loadGoodsPage(reset: Boolean){
        val filter = _storeListFilter.value
        // If no option is selected it falls back to index 0. Both callers only get here with a
        // non-empty list, which keeps this access in range.
        val index = filter.filters.indexOfFirstOrNull { it.isSelected }
        val range = filter.filters[index ?: 0]
        val api = dataSource.getSaleRatioGoodsList(range.id)
        onApiResultInViewModelScope(
            api,
            onLoading = {
                _storeListFilter.update { cur -> cur.copy(isRefreshing = true) }
                _chipUiState.emit(ChipUiState(Status2.Loading))
            },
            onSuccess = {
                _storeListFilter.update { cur -> cur.copy(isRefreshing = false) }
                val state = if (it.outputItems.isNotEmpty()){
                    ChipUiState(Status2.Ready, it, reset)
                }
                else{
                    // A successful but empty page is reported as a Failure with code 0 and a
                    // string resource message.
                    ChipUiState(Status2.Failure(0, getString(ResourceIds2.string.loc_text_711)))
                }
                _chipUiState.emit(state)
            },
            onFailure = {
                _storeListFilter.update { cur -> cur.copy(isRefreshing = false) }
                _chipUiState.emit(ChipUiState(Status2.Failure(it.meta.code.toInt(), it.meta.message)))
            }
        )
    }

    fun loadCategories(){
        // More than one chip means the list was already built, so it is not fetched again.
        if (_chipSelection.value.items.size > 1) return
        val api = dataSource.getCategoryFilters()
        onApiResultInViewModelScope(
            api,
            onSuccess = {
                if (it.items.isEmpty()) return@onApiResultInViewModelScope
                val group = it.items.groupBy { item -> item.category1DepthName }
                val items = group.toList()
                    .mapIndexed { i, (tag, list) ->
                        val id = list[0].displayedMenuIdx
                        // Only groups with more than one entry get children: a group of 3 entries
                        // gets 3 children and a single entry gets none. The chip id comes from the
                        // group's first entry.
                        val children = if (list.size > 1){
                            list.map { newItem ->
                                ChipSelection.ChipItem(newItem.displayedMenuIdx, newItem.category2DepthName)
                            }
                        }
                        else emptyList()

                        // The first group starts selected.
                        ChipSelection.ChipItem(id, tag, children, i == 0)
                    }
                _chipSelection.value = ChipSelection(items)
            }
        )
    }

    fun onCategorySelected(item: ChipSelection.ChipItem){
        setRefreshing(true)
        // Exactly the matching chip is selected along with its first child, and every other chip
        // and child is cleared, all by in-place mutation.
        _chipSelection.value.items.forEach { cur ->
            if (cur == item){
                cur.selected = true
                cur.children.forEachIndexed { i, child -> child.selected = (i == 0) }
            }
            else{
                cur.selected = false
                cur.children.forEach { child -> child.selected = false }
            }
        }

        emitEvent(KeyedRequest("EVENT_CHANGE_CATEGORY"))
    }

    companion object

}
