/*
 * Drives the goods list for one sub-category. At construction it builds filter tab groups from the
 * parsed category arguments, hands them to the inherited filter state, and then loads three more
 * tab groups in one coroutine, one after another. loadMore starts a goods detail request and a
 * goods search built from the current filter parameters and query. Each of these is collected in
 * the view model scope. Search results update isLoading and toastMessage, and isLoading decides
 * whether the next loadMore searches again or only shows a toast.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.subcategory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import x.ArgsParser
import x.BaseFilterViewModel
import x.CategoryArgs
import x.CategoryRepository
import x.CollectLambda
import x.CollectOrderFlow
import x.DBManager
import x.GoodsDetailRepository
import x.GoodsRequest
import x.GoodsSearchRepository
import app.network.Inject
import x.ResourceColors
import x.ResultState
import x.SubCategoryInfo
import x.ToastMessage
import x.ViewModelParams

class SomeGoodsListSubCategoryViewModel @Inject constructor(
    viewModelParams: ViewModelParams,
    val dbManager: DBManager,
    private val goodsSearchRepository: GoodsSearchRepository,
    val categoryRepository: CategoryRepository,
    private val goodsDetailRepository: GoodsDetailRepository,
    val filterRepository: FilterRepository,
    internal val filterDataProvider: FilterDataProviderV2,
    filterDelegate: FilterDelegate,
) : BaseFilterViewModel(viewModelParams, filterDelegate) {

    /**
     * The sub-category index is read from the view model parameters under the key "subCategory"
     * through nonnull, with 0L as the default; both parsed argument objects below are derived from
     * it.
     */
    val cdIdx by viewModelParams.nonnull("subCategory", 0L)

    /**
     * These initializers must stay above the init block, because Kotlin runs property initializers
     * and init blocks in declaration order and init reads categoryArgs.
     */
    val categoryArgs: CategoryArgs = ArgsParser.parseCategoryArgs(cdIdx)
    val subCategoryInfo: SubCategoryInfo = ArgsParser.parseSubCategoryInfo(cdIdx)

    val pageSize: Long = 36L
    /**
     * Set by loadMore's search collection, with the data on success or the error on failure.
     */
    val toastMessage: MutableLiveData<ToastMessage> = MutableLiveData()

    init {
        val categoryId = categoryArgs.categoryId
        val subCategoryId = categoryArgs.subCategoryId

        // The order of this list is the order passed to initFilterState. Eight groups are always
        // added, and the style and size groups follow only when the provider returns non-null for
        // this category pair.
        val tabGroups = mutableListOf<TabGroup>().also { list ->
            // GoodsInfo TabGroup
            val goodsInfoTypes = listOf(
                FilterDataProviderV2.GoodsInfoType.DetailCut,
                FilterDataProviderV2.GoodsInfoType.SDelivery,
                FilterDataProviderV2.GoodsInfoType.SaleProduct,
                FilterDataProviderV2.GoodsInfoType.EnableSingle,
                FilterDataProviderV2.GoodsInfoType.RecentProduct,
                FilterDataProviderV2.GoodsInfoType.ExcludeSoldOutProduct,
                FilterDataProviderV2.GoodsInfoType.SChoice
            )
            list.add(filterDataProvider.createGoodsInfoTabGroup(*goodsInfoTypes.toTypedArray()))

            // Building Empty TabGroup
            list.add(filterDataProvider.createBuildingEmptyTabGroup())

            // Color TabGroup
            list.add(filterDataProvider.createColorTabGroup())

            // Price TabGroup
            list.add(filterDataProvider.createPriceTabGroup())

            // Made In Country TabGroup
            list.add(filterDataProvider.createMadeInCountryTabGroup())

            // Goods Detail Info Empty TabGroup
            list.add(filterDataProvider.createGoodsDetailInfoEmptyTabGroup())

            // Keyword TabGroup
            list.add(filterDataProvider.createKeywordTabGroup())

            // Clothes Length Empty TabGroup
            list.add(filterDataProvider.createClothesLengthEmptyTabGroup())

            // Style TabGroup
            filterDataProvider.createStyleTabGroup(subCategoryId, categoryId)?.let {
                list.add(it)
            }

            // Size TabGroup
            filterDataProvider.createSizeTabGroup(categoryId, subCategoryId)?.let {
                list.add(it)
            }
        }

        // Initialize filter state using FilterDelegate
        initFilterState(
            tabGroups = tabGroups.toList(),
            menuId = categoryId,
            gnbCategoryId = subCategoryId,
            subCategory = cdIdx,
            isInitialized = true,
            isRequiredUpdate = true
        )

        // Loads the remaining tab groups one after another
        fetchJob = viewModelScope.launch {
            // The three flows are collected in sequence inside one coroutine, because collect
            // suspends until its flow completes. The building group is therefore requested only
            // after the goods detail info flow ends, and the clothes length group only after that;
            // a flow that never completes holds back the rest.
            filterDataProvider.createGoodsDetailInfoTabGroup(subCategoryId)
                .collect(SomeGoodsListSubCategoryViewModelCClosure(this@SomeGoodsListSubCategoryViewModel))
            filterDataProvider.createBuildingTabGroup()
                .collect(SomeGoodsListSubCategoryViewModelCClosure3(this@SomeGoodsListSubCategoryViewModel))
            filterDataProvider.createClothesLengthTabGroup(categoryId, subCategoryId, cdIdx)
                .collect(SomeGoodsListSubCategoryViewModelCClosure4(this@SomeGoodsListSubCategoryViewModel))
        }
    }

    /**
     * Acts only when loadingInfo is MORE. If a load is under way, it emits a toast instead of
     * starting another; otherwise it requests goods detail and searches the current page.
     */
    fun loadMore() {
        if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            if (isLoading) {
                emitToast(ResourceColors.string.loc_text_815)
            } else {
                // The detail request and the search are launched in separate coroutines, so their
                // results may arrive in either order.
                fetchGoodsDetail()

                // parameters is read once, so every filter argument of this search comes from the
                // same read.
                val params = parameters
                // The query comes from filterState rather than params, and the page is converted
                // to Long for pageNum.
                val goodsFlow = goodsSearchRepository.searchGoods(
                    menuId = cdIdx,
                    pageNum = page.toLong(),
                    query = filterState.value.query,
                    style = params.style,
                    madeInCountry = params.madeInCountry,
                    priceLow = params.priceLow,
                    priceHigh = params.priceHigh,
                    hasHashtag = params.isSChoice,
                    hasSDelivery = params.isSDelivery,
                    hasMbsShootExist = params.isMbsShootExist,
                    canBuySingle = params.canBuySingle,
                    excludeSoldOut = params.excludeSoldOut,
                    hasSaleProduct = params.isSaleProduct,
                    hasRecentProduct = params.isRecentProduct,
                    color = params.color,
                    includeKeyword = params.includeKeyword,
                    excludeKeyword = params.excludeKeyword,
                    thickness = params.thickness,
                    transparency = params.transparency,
                    elasticity = params.elasticity,
                    lining = params.lining,
                    material = params.material,
                    sizes = params.sizes,
                    building = params.building,
                    sleevesLength = params.sleevesLength,
                    categoryLength = params.categoryLength,
                    pattern = params.pattern
                )
                // Handles each result in order while it is collected in the view model scope
                val orderedFlow = flow(CollectOrderFlow(goodsFlow) { result ->
                    when (result) {
                        ResultState.Loading -> {
                            // isLoading becomes true only when the flow emits Loading, not at the
                            // moment loadMore launches the search.
                            isLoading = true
                        }
                        is ResultState.Success -> {
                            // Success and failure both clear isLoading, which lets the next
                            // loadMore call search again instead of showing the toast.
                            isLoading = false
                            toastMessage.value = result.data
                        }
                        is ResultState.Failure -> {
                            isLoading = false
                            toastMessage.value = result.error
                        }
                    }
                })
                // Collecting in viewModelScope ties the search to the view model's lifetime, so
                // the search is cancelled when the view model is cleared.
                viewModelScope.launch(block = CollectLambda(orderedFlow))
            }
        }
    }

    /**
     * Builds a GoodsRequest from the parsed category ids, cdIdx, the current page and the filter
     * query, then collects the detail flow in the view model scope. None of its result branches
     * changes view model state.
     */
    private fun fetchGoodsDetail() {
        val categoryId = categoryArgs.categoryId
        val subCategoryId = categoryArgs.subCategoryId
        // The arguments are positional, so their order must match the order of GoodsRequest's
        // constructor parameters.
        val body = GoodsRequest(
            categoryId,
            subCategoryId,
            cdIdx,
            page,
            "GoodsName",
            filterState.value.query,
        )

        val detailFlow = goodsDetailRepository.getGoodsDetail(body)
        val orderedFlow = flow(CollectOrderFlow(detailFlow) {
            when (it) {
                ResultState.Loading -> {
                }
                is ResultState.Success -> {
                }
                is ResultState.Failure -> {
                    val error = it.error
                }
            }
        })
        viewModelScope.launch(block = CollectLambda(orderedFlow))
    }

    /**
     * Overrides the base class with the ids of four goods info types. These are a subset of the
     * seven types given to the goods info tab group in init.
     */
    override fun goodsInfoTypeIds(): List<Long> {
        return listOf(
            FilterDataProviderV2.GoodsInfoType.DetailCut.id,
            FilterDataProviderV2.GoodsInfoType.SDelivery.id,
            FilterDataProviderV2.GoodsInfoType.SaleProduct.id,
            FilterDataProviderV2.GoodsInfoType.EnableSingle.id
        )
    }
}
