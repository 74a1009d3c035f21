/*
 * Holds the state for an order list screen. Result collectors write load outcomes into its
 * LiveData fields and toggle isPaging. Refresh and filter behavior come from injected delegates
 * that the class implements by delegation. Construction also sets up the filter with period and
 * order-status tab groups.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlin.Pair
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.PeriodType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import x.AdapterItem
import x.DetailRepository
import x.DetailResult
import app.network.Inject
import x.ListRepository
import x.ListResult
import x.OrderPageResult
import x.PageSource
import x.ReadResult
import x.RefreshDelegate
import x.RemoteResult

class SomeOrderListSSDViewModel @Inject constructor(
    handle: SavedStateHandle,
    val listRepository: ListRepository,
    val detailRepository: DetailRepository,
    val pageSource: PageSource,
    private val filterDataProvider: FilterDataProviderV2,
    val refreshDelegate: RefreshDelegate,
    private val filterDelegate: FilterDelegate
) : BaseViewModel(handle), RefreshDelegate by refreshDelegate, FilterDelegate by filterDelegate {
    /**
     * ListResultCollector writes this on both success and failure; being internal, only this
     * module can observe or set it.
     */
    internal val listLiveData = MutableLiveData<ListResult>()
    internal val remoteLiveData = MutableLiveData<RemoteResult>()
    internal val readLiveData = MutableLiveData<ReadResult>()
    internal val pairLiveData = MutableLiveData<Pair<OrderPageResult, AdapterItem>>()
    /**
     * DetailResultCollector sets this only on success, so a failed load leaves the previous value
     * in place.
     */
    internal val detailLiveData = MutableLiveData<DetailResult>()

    var isLoading: Boolean = false

    // Set while a result flow reports its loading state.
    var isPaging: Boolean = false
    var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var pageNumber = 1

    init {
        // Period tabs come first, ranging from three days to one year, followed by the
        // order-status group.
        val tabGroups = listOf(
            filterDataProvider.createPeriodTabGroup(
                PeriodType.ThreeDays,
                PeriodType.OneWeek,
                PeriodType.OneMonth,
                PeriodType.ThreeMonths,
                PeriodType.SixMonths,
                PeriodType.OneYear
            ),
            filterDataProvider.createSsdOrderStatusTabGroup()
        )

        initFilterState(tabGroups = tabGroups)
    }
}
