package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlin.reflect.jvm.internal.`KClassImpl$Data$simpleName$2`

import app.network.ApiResponse
import app.network.ApiService
import app.network.AppUtils
import app.network.BridgeKeys
import app.network.BulletInfoItem
import app.network.CombinedFlow
import app.network.EnrollmentFilter
import app.network.EnrollmentRecord
import app.network.Flow
import app.network.FlowCollector
import app.network.FlowOperators
import app.network.Inject
import app.network.ItemListRepository
import app.network.KeyedRequest
import app.network.ListViewType
import app.network.MembershipStatus
import app.network.MutableStateFlow
import app.network.MyMbsEvents
import app.network.NoticeItem
import app.network.OrderDetail
import app.network.OrderStatus
import app.network.PageTitleLoader
import app.network.RemoteDataSource
import app.network.ResourceIds
import app.network.ResultWrapper
import app.network.Session
import app.network.SharingStarted
import app.network.SpacerItem
import app.network.StateFlow
import app.network.StatusInfo
import app.network.launch
import app.network.stateIn
import app.network.toImmutableList
import app.network.update

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeDetailCutHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val remoteDataSource: RemoteDataSource,
    private val apiService: ApiService,
    private val pageTitleLoader: PageTitleLoader,
    private val itemListRepository: ItemListRepository
) : BaseViewModel(savedStateHandle), ItemListRepository by itemListRepository {

    private val filterState = MutableStateFlow(EnrollmentFilter())
    val filter: StateFlow<EnrollmentFilter> = CombinedFlow(filterState, AppUtils.toFlow(itemListRepository.itemsLiveData()), ItemsSuspendLambda())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), EnrollmentFilter(Session.membershipStatus() == MembershipStatus.ACTIVE))

    init {
        // Pages hold 20 items, and each loaded list is passed through filterItems so the header
        // rows are always present.
        itemListRepository.setupPaging(20L, mldIsRefreshing) { it.filterItems() }
    }

    fun refreshList() {
        // A refresh is skipped while a load is running, so the list is not cleared under a pending
        // page.
        if (isLoading()) return
        transformItems { it.filterHeaderItems() }
        loadOrders()
    }

    fun loadOrders() {
        // No request is made while one is running or after the last page has arrived.
        if (isLoading() || isLastPage()) return
        // selectedIndex indexes orderStatuses directly, so an index past the end of the list
        // throws here.
        val orderStatus = filter.value.run { orderStatuses[selectedIndex].first }
        val source = apiService.fetchOrderDetail(orderStatus, currentType())
        val onResult: suspend (ResultWrapper<OrderDetail>) -> Unit = { res ->
            when (res) {
                ResultWrapper.Loading -> { markLoading() }
                is ResultWrapper.Success -> {

                    // Membership state, remaining count and end date are refreshed from every
                    // successful page, so the header always reflects the latest response.
                    updateFilter(
                        isMembership = Session.membershipStatus() == MembershipStatus.ACTIVE,
                        count = res.data.quota.count, endDate = res.data.quota.endDate
                    )
                    // Only type 1 carries the cancel option and the status tabs; other types keep
                    // the statuses already in the filter, so selectedIndex must stay within the
                    // list last received.
                    if (currentType() == 1L) {
                        filterState.update {
                            it.copy(
                                isCancelable = res.data.quota.option.isCancelable,
                                orderStatuses = res.data.quota.option.statuses
                            )
                        }
                    }


                    val items = res.data.items.map { order ->
                        order.run {
                            // Any status string outside the five known values maps to EMPTY rather
                            // than failing.
                            val status = when (statusText) {
                                STATUS_REQUESTED -> EnrollmentRecord.Status.REQUESTED
                                STATUS_PROGRESSING -> EnrollmentRecord.Status.PROGRESSING
                                STATUS_CONFIRMED -> EnrollmentRecord.Status.CONFIRMED
                                STATUS_ENROLLED -> EnrollmentRecord.Status.ENROLLED
                                STATUS_CANCELED_ADMIN -> EnrollmentRecord.Status.CANCELED_BY_ADMIN
                                else -> EnrollmentRecord.Status.EMPTY
                            }
                            // The time text is produced through a bridged call keyed by runtime values
                            val timeArgs = arrayOf<Any?>(memo)
                            val firstKey = BridgeKeys.next()
                            val secondKey = BridgeKeys.next()
                            val thirdKey = BridgeKeys.next()
                            val timeText = AppUtils.callBridged(
                                secondKey, 405710093, -405710093, timeArgs, BridgeKeys.next(), thirdKey, firstKey
                            ) as String
                            EnrollmentRecord(
                                id, groupId, title, status,
                                code, place, memo, timeText = timeText,
                                includeStartDate = AppUtils.formatDate(startDate, KEY_PRODUCTS),
                                includeEndDate = AppUtils.formatDate(endDate, KEY_PRODUCTS),
                                createdDate = AppUtils.formatDate(createdDate, KEY_PRODUCTS), isPaid = isPaid,
                                attendees = attendees.map { EnrollmentRecord.Attendee(it.name, it.phone, it.isMain) }.toImmutableList(),
                            )
                        }
                    }.toMutableList<ListViewType>()

                    // The notice row goes at position 0 only on the canceled tab of type 1, ahead
                    // of that page's records.
                    if (currentType() == 1L && orderStatus == OrderStatus.CANCELED) items.add(0, NoticeItem())

                    // The raw response size is passed along with the mapped rows, which can be one
                    // longer when the notice row was added, so paging can count server items apart
                    // from the rows shown.
                    appendItems(items.toList(), res.data.items.size)
                }
                is ResultWrapper.Failure -> { showError(res.error as ApiResponse) }
            }
        }
        // The result stream is wrapped through a bridged flow call and collected in the view model scope
        val args = arrayOf<Any?>(source, onResult)
        val firstKey = `KClassImpl$Data$simpleName$2`.onTransact()
        val secondKey = `KClassImpl$Data$simpleName$2`.onTransact()
        val flow = FlowOperators.callBridged(
            firstKey, `KClassImpl$Data$simpleName$2`.onTransact(), args,
            `KClassImpl$Data$simpleName$2`.onTransact(), secondKey, 31614893, -31614892
        ) as Flow<*>
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch(block = FlowCollector(flow))
    }

    fun selectPage(index: Int) {
        // Tab changes are refused with a snackbar while refreshing; while only loading, the index
        // still changes but the reload is skipped.
        if (isRefreshing()) {
            emitSnackBar(ResourceIds.StringIds.loc_text_816); return
        }
        filterState.update { it.copy(selectedIndex = index) }
        if (!isLoading()) {
            transformItems { it.filterHeaderItems() }
            loadOrders()
        }
    }

    fun onApplyClick() {
        filter.value.run {
            // When membership is active the snackbar is shown and no navigation event is sent.
            if (isMembershipActive) { emitSnackBar(snackBarMessage); return }
            viewModelScope.launch { emitEvent(KeyedRequest(MOVE_EVENT_GO_APPLY)) }
        }
    }

    fun onGoodsDetailClick(orderId: Long, title: String) {
        viewModelScope.launch { emitEvent(KeyedRequest(MOVE_EVENT_GO_GOODS_DETAIL, orderId, title)) }
    }

    fun showCancelConfirm(orderId: Long) {
        filterState.update {
            it.copy(
                statusInfo = StatusInfo(
                    orderId = orderId, isVisible = true, title = TITLE_FORM_CANCEL,
                    message = MESSAGE_FORM_CANCEL
                )
            )
        }
    }

    fun downloadImages(orderId: Long) {
        viewModelScope.launch {
            setRefreshing(true)
            val images = pageTitleLoader.loadPage(orderId)
            // With no images the refreshing flag is cleared here; when images exist it stays set
            // and is left to the download event's receiver.
            if (images.isEmpty()) { setRefreshing(false); return@launch }
            emitEvent(KeyedRequest(KEY_EVENT_DOWNLOAD_IMAGES, orderId, images))
        }
    }

    fun dismissCancelDialog() {
        filterState.update { it.copy(statusInfo = StatusInfo(isVisible = false)) }
    }

    fun cancelRequest(id: Long) {
        // A cancel is refused while any load is running, so it cannot overlap a page request.
        if (isLoading()) {
            emitSnackBar(ResourceIds.StringIds.loc_text_816); return
        }
        val source = remoteDataSource.cancelOrder(id)
        val onResult: suspend (ResultWrapper<*>) -> Unit = {
            when (it) {
                ResultWrapper.Loading -> { setRefreshing(true); setLoading(true) }
                is ResultWrapper.Success -> {
                    // Flags are cleared before refreshList, which would otherwise return early
                    // because isLoading is still true.
                    setRefreshing(false); setLoading(false)
                    emitSnackBar(SNACK_BAR_MESSAGE_CANCELED)
                    refreshList()
                    // Other screens are told of the change after the list reload has been started.
                    MyMbsEvents.notifyChanged()
                    dismissCancelDialog()
                }
                is ResultWrapper.Failure -> {
                    // On failure the dialog is closed and the flags reset, but no error message is
                    // shown.
                    setRefreshing(false); setLoading(false)
                    dismissCancelDialog()
                }
            }
        }
        val args = arrayOf<Any?>(source, onResult)
        val firstKey = `KClassImpl$Data$simpleName$2`.onTransact()
        val secondKey = `KClassImpl$Data$simpleName$2`.onTransact()
        val flow = FlowOperators.callBridged(
            firstKey, `KClassImpl$Data$simpleName$2`.onTransact(), args,
            `KClassImpl$Data$simpleName$2`.onTransact(), secondKey, 31614893, -31614892
        ) as Flow<*>
        viewModelScope.launch(block = FlowCollector(flow))
    }

    private fun updateFilter(isMembership: Boolean, count: Long, endDate: Long) {
        filterState.update {
            it.copy(
                isMembershipActive = isMembership, count = count.toInt(),
                period = if (Session.membershipStatus() == MembershipStatus.ACTIVE) AppUtils.formatDate(endDate, TIME_FORMATTER) else "해지"
            )
        }
    }

    companion object {
        private const val TITLE_FORM_CANCEL = "촬영 신청 취소"
        private const val MESSAGE_FORM_CANCEL = "촬영 신청을 취소하시겠습니까?\n단, 잔여 수량 복구는 멤버십 동일 회차 내에서만 가능합니다."
        private const val SNACK_BAR_MESSAGE_CANCELED = "촬영 신청이 취소되었습니다."
        private const val STATUS_REQUESTED = "requested"
        private const val STATUS_PROGRESSING = "progressing"
        private const val STATUS_CONFIRMED = "confirmed"
        private const val STATUS_ENROLLED = "enrolled"
        private const val STATUS_CANCELED_ADMIN = "canceled_by_admin"
        private const val KEY_PRODUCTS = "yyyy-MM-dd"
        private const val TIME_FORMATTER = "yyyy-MM-dd까지"
        private const val TYPE_HEADER = 100
        private const val MOVE_EVENT_GO_APPLY = "MOVE_EVENT_GO_APPLY"
        private const val MOVE_EVENT_GO_GOODS_DETAIL = "MOVE_EVENT_GO_GOODS_DETAIL"
        private const val KEY_EVENT_DOWNLOAD_IMAGES = "EVENT_DOWNLOAD_IMAGES"

        fun List<ListViewType>.filterItems(): List<ListViewType> {
            val items = filter { it is EnrollmentRecord || it is BulletInfoItem || it is SpacerItem || it is NoticeItem }
            // Header rows are prepended only when no item already has the header type, so repeated
            // calls never stack a second header; an empty list still yields the bullet info row
            // and a spacer.
            return if (items.any { it.type == TYPE_HEADER }) items else listOf<ListViewType>(BulletInfoItem(), SpacerItem()) + items
        }

        fun List<ListViewType>.filterHeaderItems(): List<ListViewType> {
            val items = filter { it is BulletInfoItem || it is SpacerItem }
            // This keeps only the header rows and drops records and notices, so a refresh or tab
            // change starts from a header-only list. The header is re-added if none of the kept
            // rows has the header type.
            return if (items.any { it.type == TYPE_HEADER }) items else listOf<ListViewType>(BulletInfoItem(), SpacerItem()) + items
        }
    }
}
