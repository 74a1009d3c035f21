package net.dravonix.ssmarket.feature.some.search.presentation.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.BrandInfo
import app.network.CartRepository
import app.network.CategoryNode
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.ShopApi
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate

/**
 * The buyer's category goods list view model, written from its callers (app.network's and this package's
 * SomeGoodsListCategoryActivity, ObserveResultState, CategoryViewModelNameConstant): the opened category with its
 * sub-category tabs (CartRepository), the tab chosen, and the goods list's paging state, total count and result.
 * The goods come from goodsRepository (the category's goods, filtered by the filter sheet's FilterDelegate), the
 * top banner row from the category's banner.
 * Guesses: the category id comes under GoodsListCategoryNavigator's extra key; with no tab chosen the category
 * itself is the selection; the page size follows SomeGoodsListSubCategoryViewModel's 36.
 */
@HiltViewModel
class SomeGoodsListCategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cartRepository: CartRepository,
    val goodsRepository: ShopApi,
    filterDataProvider: FilterDataProviderV2,
    internal val filterDelegate: FilterDelegate,
) : BaseViewModel(savedStateHandle), FilterDelegate by filterDelegate {

    /** The category the screen was opened for. */
    private val categoryNo: Long = savedStateHandle.get<Long>(KEY_TARGET_NCDIDX) ?: 0L

    /** True from a goods request's Loading until its Success or Failure. */
    var isLoading: Boolean = false

    var pagingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /** The next goods page to ask for; back to 1 on refresh. */
    var pageCounter: Long = 1L

    val pageSize: Long = 36L

    /** The goods list's total count; null until the first page answers. */
    val mutableTotalCount = MutableStateFlow<Int?>(null)
    val totalCount: StateFlow<Int?> = mutableTotalCount.asStateFlow()

    fun stateFlow(): MutableStateFlow<Int?> = mutableTotalCount

    /** The last goods page answered (or the failed answer). */
    val bannerList = MutableLiveData<ResultGetSearch>()
    val refreshState: LiveData<ResultGetSearch> get() = bannerList

    private val mutableCategories = MutableStateFlow<CategoryNode?>(null)

    /** The opened category; its children are the tab row. */
    val categories: StateFlow<CategoryNode?> = mutableCategories.asStateFlow()

    /** The id of the chosen sub-category tab; null while none is chosen. */
    private var chosenId: Long? = null

    /** The category's top banner row: Loading until the banner answers. */
    val topAdFlow = MutableStateFlow<ResultWrapper<BrandInfo>>(ResultWrapper.Loading)

    init {
        // The sheet's tabs of a category goods list, as the sub-category list offers them.
        initFilterState(
            listOf(
                filterDataProvider.createGoodsInfoTabGroup(
                    FilterDataProviderV2.GoodsInfoType.DetailCut,
                    FilterDataProviderV2.GoodsInfoType.SDelivery,
                    FilterDataProviderV2.GoodsInfoType.SaleProduct,
                    FilterDataProviderV2.GoodsInfoType.EnableSingle,
                    FilterDataProviderV2.GoodsInfoType.RecentProduct,
                    FilterDataProviderV2.GoodsInfoType.ExcludeSoldOutProduct,
                    FilterDataProviderV2.GoodsInfoType.SChoice
                ),
                filterDataProvider.createBuildingEmptyTabGroup(),
                filterDataProvider.createColorTabGroup(),
                filterDataProvider.createPriceTabGroup(),
                filterDataProvider.createKeywordTabGroup(),
            ),
            ncdIdx = categoryNo
        )
        loadMore()
        goodsRepository.brandInfo(categoryNo).onEachApiInViewModelScope { topAdFlow.value = it }
    }

    /** Loads the opened category again, keeping the tab chosen. */
    fun loadMore() {
        viewModelScope.launch {
            val category = cartRepository.loadCategory(categoryNo) ?: return@launch
            if (category.children.none { it.id == chosenId }) chosenId = null
            category.children.forEach { it.isSelected = it.id == chosenId }
            mutableCategories.value = category
        }
    }

    /** The chosen sub-category tab, or the category itself while none is chosen; null before the category loads. */
    fun selectedCategory(): CategoryNode? {
        val category = categories.value ?: return null
        return category.children.firstOrNull { it.id == chosenId } ?: category
    }

    /** Chooses the sub-category tab with this id; the tab row gets a new value so collectors see the change. */
    fun selectCategory(id: Long) {
        val category = categories.value ?: return
        if (category.children.none { it.id == id }) return
        chosenId = id
        category.children.forEach { it.isSelected = it.id == id }
        mutableCategories.value = CategoryNode(category.code, category.name, category.children)
    }

    companion object {
        const val KEY_TARGET_NCDIDX = "SomeGoodsListCategoryIHelper.KEY_TARGET_NCDIDX"
    }
}
