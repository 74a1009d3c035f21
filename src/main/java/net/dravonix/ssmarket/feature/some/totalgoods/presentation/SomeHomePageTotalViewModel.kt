/*
 * Holds the state of a home page made of brand search results, a VIP banner, rolling pages and
 * goods lists, filling it by collecting repository flows in viewModelScope. Each load function
 * writes what its flow emits into LiveData fields for the UI to observe. The goods, VIP, paging
 * and ad lists sit in MutableStateFlows exposed read-only. The VIP banner load keeps a busy flag
 * and can put back its earlier result when a reload fails, showing the error through emitSnackBar.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.vipad.data.network.RetrofitRepositoryVipAd
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.AiAdItem
import app.network.AppUtils
import app.network.BannerItem2
import app.network.BannerRepository
import app.network.BannerSection
import app.network.BinderDefaults
import app.network.ContentSource
import app.network.DefaultResponse
import app.network.DialogHost
import app.network.ItemCollection
import app.network.PartnerService
import net.dravonix.ssmarket.R
import app.network.ResultBrandGroups
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.RollingPage
import app.network.StyleDataSource
import javax.inject.Inject

class SomeHomePageTotalViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val styleRepository: StyleDataSource,
    private val partnerRepository: ContentSource,
    private val partnerService: PartnerService,
    private val vipAdRepository: RetrofitRepositoryVipAd,
    private val dialogHost: DialogHost,
    internal val bannerRepository: BannerRepository,
) : BaseViewModel(savedStateHandle), DialogHost by dialogHost {

    var currentSearchBarIndex = 1
    var loadingTypeStatus = ListLoadingUtil.LoadingInfo.MORE
    /**
     * Set while the VIP banner flow is between Loading and a Success or Failure; loadVipBanner
     * refuses to start another load while it is true.
     */
    private var isVipLoading: Boolean = false
    private var isBannerLoading: Boolean = false
    private var isGoodsLoading: Boolean = false

    val vipProductGridMaxLine: Long = 36
    internal val isVipExpandableText: MutableLiveData<ItemCollection> = MutableLiveData()
    var brands: MutableLiveData<ResultWrapper<ResultGetSearch>> = MutableLiveData()
    var brandGroups: MutableLiveData<ResultWrapper<ResultBrandGroups>> = MutableLiveData()
    var selectedBrandGroup: MutableLiveData<ResultBrandGroups.BrandGroup> = MutableLiveData()
    var vipBannerResult: MutableLiveData<ResultWrapper<DefaultResponse>> =
        MutableLiveData(ResultWrapper.Loading)
    internal var vipAdRollingResult: MutableLiveData<ResultWrapper<RollingPage>> = MutableLiveData()
    var topRollingResult: MutableLiveData<BannerSection> = MutableLiveData()
    /**
     * Starts as null, so observers can tell "no value set yet" apart from an empty list; only the
     * read-only totalGoods is public.
     */
    internal val _totalGoods: MutableStateFlow<List<BannerItem2>?> = MutableStateFlow(null)
    val totalGoods: StateFlow<List<BannerItem2>?> = _totalGoods.asStateFlow()
    internal val _vipBanners: MutableStateFlow<List<BannerItem2>?> = MutableStateFlow(null)
    val vipBanners: StateFlow<List<BannerItem2>?> = _vipBanners.asStateFlow()
    internal val _pagingItems: MutableStateFlow<List<BannerItem2>?> = MutableStateFlow(null)
    val pagingItems: StateFlow<List<BannerItem2>?> = _pagingItems.asStateFlow()
    /**
     * Recomputed through ValidateListsLambda whenever vipBanners or pagingItems changes, only
     * while something collects it, and it reads false before the first combined value.
     */
    private val isCollecting: StateFlow<Boolean> = vipBanners.combine(pagingItems, ValidateListsLambda())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    internal val _adItems: MutableStateFlow<ImmutableList<AiAdItem>> =
        MutableStateFlow(BinderDefaults.default())
    val adItems: StateFlow<ImmutableList<AiAdItem>> = _adItems.asStateFlow()

    fun loadTotalGoods() {
        // Every call launches a new collection that lives until viewModelScope is cancelled, and
        // each emitted result, Loading and Failure included, goes to setBrandResult.
        viewModelScope.launch {
            styleRepository.searchFlow().onEach { searchResult ->
                setBrandResult(searchResult)
            }.collect()
        }
    }

    fun loadVipBanner(
        onLoading: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
    ) {
        // The flag is only set once the flow emits Loading, so this guard stops calls made after
        // that point and shows a snackbar instead of reloading.
        if (isVipLoading) {
            emitSnackBar(R.string.loc_text_816)
            return
        }
        // Value shown before loading started, restored when a reload fails
        var previousResult: ResultWrapper<DefaultResponse>? = null
        viewModelScope.launch {
            vipAdRepository.getSomeHomeVipAd().onEach { result ->
                when (result) {
                    is ResultWrapper.Loading -> {
                        isVipLoading = true
                        // Only a reload with onLoading saves the current value, read before
                        // Loading is published, so it holds what was on screen, for example an
                        // earlier Success.
                        if (onLoading != null) {
                            previousResult = getVipBannerValue()
                        }
                        setVipBannerResult(result)
                    }

                    is ResultWrapper.Success -> {
                        isVipLoading = false
                        // onLoading runs here after data arrives, not on the Loading state, and
                        // before the result is published.
                        onLoading?.invoke()
                        // Tagged before setVipBannerResult, so observers receive the response
                        // already carrying its page index and key.
                        result.data.apply {
                            this.setPageIndex(0)
                            this.setSectionKey("homeVipBanner")
                        }
                        setVipBannerResult(result)
                        onComplete?.invoke()
                    }

                    is ResultWrapper.Failure -> {
                        isVipLoading = false
                        // With onLoading the saved result is published again and the error message
                        // is shown as a snackbar; without it the Failure itself is published.
                        if (onLoading != null) {
                            setVipBannerResult(previousResult!!)
                            emitSnackBar(result.response.meta.message())
                        } else {
                            setVipBannerResult(result)
                        }
                    }
                }
            }.collect()
        }
    }

    fun loadRollingPages() {
        viewModelScope.launch {
            styleRepository.rollingFlow().onEach {
                vipAdRollingResult.value = it
            }.collect()
        }
    }

    fun setPagingItems(items: List<BannerItem2>) {
        // StateFlow skips a value equal to its current one, so passing an equal list emits nothing
        // new.
        _pagingItems.update { items }
    }

    internal fun setVipBannerResult(result: ResultWrapper<DefaultResponse>) {
        vipBannerResult.value = result
    }

    internal fun setBrandResult(result: ResultWrapper<ResultGetSearch>) {
        brands.value = result
    }

    internal fun setSelectedBrandGroup(brandGroup: ResultBrandGroups.BrandGroup) {
        selectedBrandGroup.value = brandGroup
    }

    internal fun setBrandGroupsResult(result: ResultWrapper<ResultBrandGroups>) {
        brandGroups.value = result
    }

    /**
     * vipBannerResult starts as Loading, so it holds a value from construction.
     */
    internal fun getVipBannerValue(): ResultWrapper<DefaultResponse> = AppUtils.requireValue(vipBannerResult)

    companion object
}
