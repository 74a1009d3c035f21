/*
 * Drives a paged list of shoot requests that are filtered by a status tab. filterState holds the
 * tab, the membership details and the cancel-dialog state, and it is combined with the
 * repository's items into the public filter flow. loadOrders fetches a page of 20 for the selected
 * tab's status, maps the orders into EnrollmentRecord rows and appends them. refreshList and
 * selectPage cut the list back to its header rows before loading. A cancel goes through
 * showCancelConfirm, then cancelRequest, then a refresh and dismissCancelDialog, while navigation
 * and downloads leave as keyed events.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow

import app.network.ApiResponse2
import app.network.AppUtils
import app.network.BridgeKeys
import app.network.BulletInfoItem
import app.network.EnrollmentFilter
import app.network.EnrollmentRecord
import kotlinx.coroutines.flow.Flow
import app.network.FlowCollector
import app.network.FlowOperators
import javax.inject.Inject
import app.network.ItemListRepository
import app.network.KeyedRequest
import app.network.ListViewType
import app.network.MembershipStatus
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.MyMbsEvents
import app.network.OrderDetail
import app.network.OrderStatus3
import app.network.PageTitleLoader
import app.network.ShootApi
import app.network.networkRequest
import app.network.ResourceIds
import app.network.ResultWrapper
import shared.Api as Session
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import app.network.StatusInfo2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * ItemListRepository is delegated to itemListRepository, so its members, called unqualified here,
 * act on that injected instance's state.
 */
class DomeDetailCutHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shootApi: ShootApi,
    private val pageTitleLoader: PageTitleLoader,
    private val itemListRepository: ItemListRepository
) : BaseViewModel(savedStateHandle), ItemListRepository by itemListRepository {

    /**
     * This is the only writable source of the filter. Every change uses update with copy, so
     * fields not named in a change keep their values.
     */
    private val filterState = MutableStateFlow(EnrollmentFilter())
    /**
     * Because of WhileSubscribed, the combine runs only while filter is collected. Before the
     * first emission, filter holds a default whose active comes from the session's membership
     * status. loadOrders and onApplyClick read filter.value, not filterState.
     */
    val filter: StateFlow<EnrollmentFilter> = combine(filterState, itemListRepository.getItems().asFlow(), ItemsSuspendLambda())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), EnrollmentFilter(active = Session.membershipStatus() == MembershipStatus.ACTIVE))

    init {
        // The 20 matches per_page in loadOrders. filterItems is handed over as the transform for
        // the list.
        itemListRepository.configure(20L, mldIsRefreshing) { it.filterItems() }
    }

    /**
     * This does nothing while a load is running. Otherwise it keeps only the header rows and
     * fetches again. loadOrders then also checks isFinished.
     */
    fun refreshList() {
        if (isLoading()) return
        applyTransform { it.filterHeaderItems() }
        loadOrders()
    }

    /**
     * Each call requests the next page from getCurrentPage for the status of the selected tab, and
     * adds its rows to the list.
     */
    fun loadOrders() {
        if (isLoading() || isFinished()) return
        // selectedIndex indexes statusLabels directly, so an index past the end of the list
        // throws here.
        val orderStatus = filter.value.run { statusLabels[selectedIndex].first }
        // page is read once, before the request. It sets the query and also decides whether the
        // notice row is added.
        val page = getCurrentPage()
        val source = networkRequest(false) { shootApi.getDetailCutList(orderStatus, page = page, per_page = 20L) }
        // The handler runs for each state the request source emits.
        val onResult: suspend (ResultWrapper<OrderDetail>) -> Unit = { res ->
            when (res) {
                ResultWrapper.Loading -> { appendLoading() }
                is ResultWrapper.Success -> {

                    // Each successful page also refreshes the membership flag, the remaining shoot
                    // count and the end date in the filter.
                    updateFilter(
                        isMembership = Session.membershipStatus() == MembershipStatus.ACTIVE,
                        count = res.data.content.remainingMbsShootsCount, endDate = res.data.content.expirationDate
                    )


                    val items = res.data.items.map { order ->
                        order.run {
                            // Status strings outside the five constants map to EMPTY. For example
                            // "canceled" becomes EMPTY, and only "canceled_by_admin" becomes
                            // CANCELED_BY_ADMIN.
                            val status = when (status) {
                                STATUS_REQUESTED -> EnrollmentRecord.EnrollmentStatus.REQUESTED
                                STATUS_PROGRESSING -> EnrollmentRecord.EnrollmentStatus.PROGRESSING
                                STATUS_CONFIRMED -> EnrollmentRecord.EnrollmentStatus.CONFIRMED
                                STATUS_ENROLLED -> EnrollmentRecord.EnrollmentStatus.ENROLLED
                                STATUS_CANCELED_ADMIN -> EnrollmentRecord.EnrollmentStatus.CANCELED_BY_ADMIN
                                else -> EnrollmentRecord.EnrollmentStatus.EMPTY
                            }
                            // The time text is produced through a bridged call keyed by runtime values
                            val timeArgs = arrayOf<Any?>(shootAt)
                            val firstKey = BridgeKeys.next()
                            val secondKey = BridgeKeys.next()
                            val thirdKey = BridgeKeys.next()
                            val timeText = AppUtils.dispatch(
                                secondKey, 405710093, -405710093, timeArgs, BridgeKeys.next(), thirdKey, firstKey
                            ) as String
                            // createdAt and confirmedAt are both formatted with the yyyy-MM-dd
                            // pattern into startDate and endDate. imageUrl is stored as place and
                            // cancelMemo as note.
                            EnrollmentRecord(
                                id, wgIdx, goodsName, status, memo = timeText,
                                startDate = AppUtils.formatDate(createdAt, KEY_PRODUCTS),
                                endDate = AppUtils.formatDate(confirmedAt, KEY_PRODUCTS),
                                place = imageUrl, note = cancelMemo,
                            )
                        }
                    }.toMutableList<ListViewType>()

                    // The notice row goes at position 0 only on the first loaded page of the
                    // canceled tab, ahead of that page's records.
                    if (orderStatus == OrderStatus3.CANCELED && page == 1L) items.add(0, NoticeItem())

                    // The count passed is the number of orders received, not the number of rows. A
                    // first canceled page of 20 orders adds 21 rows with the notice but reports
                    // 20.
                    appendPage(items.toList(), res.data.items.size)
                }
                is ResultWrapper.Failure -> { appendResponse(res.error as ApiResponse2) }
            }
        }
        // The result stream is wrapped through a bridged flow call and collected in the view model scope
        val args = arrayOf<Any?>(source, onResult)
        val firstKey = BridgeKeys.next()
        val secondKey = BridgeKeys.next()
        val flow = FlowOperators.dispatch(
            firstKey, BridgeKeys.next(), args,
            BridgeKeys.next(), secondKey, 31614893, -31614892
        ) as Flow<*>
        // Collection runs in viewModelScope and ends when the view model is cleared.
        viewModelScope.launch(block = FlowCollector(flow))
    }

    /**
     * index must be valid for statusLabels, because loadOrders reads that list with it.
     */
    fun selectPage(index: Int) {
        // Tab changes are refused with a snackbar while refreshing or loading.
        if (isRefreshing() || isLoading()) {
            emitSnackBar(ResourceIds.StringIds.loc_text_816); return
        }
        // The new index is stored before the reload, so loadOrders picks the status of the new
        // tab.
        filterState.update { it.copy(selectedIndex = index) }
        if (!isLoading()) {
            applyTransform { it.filterHeaderItems() }
            loadOrders()
        }
    }

    /**
     * Active members get a snackbar with the filter's label text. The apply event is emitted only
     * when active is false.
     */
    fun onApplyClick() {
        filter.value.run {
            if (active) { emitSnackBar(label); return }
            viewModelScope.launch { emitEvent(KeyedRequest(MOVE_EVENT_GO_APPLY)) }
        }
    }

    fun onGoodsDetailClick(orderId: Long, title: String) {
        viewModelScope.launch { emitEvent(KeyedRequest(MOVE_EVENT_GO_GOODS_DETAIL, orderId, title)) }
    }

    /**
     * The order id is kept in the dialog state and later confirmed through cancelRequest.
     */
    fun showCancelConfirm(orderId: Long) {
        filterState.update {
            it.copy(
                status = StatusInfo2(
                    id = orderId, active = true, title = TITLE_FORM_CANCEL,
                    memo = MESSAGE_FORM_CANCEL
                )
            )
        }
    }

    /**
     * refreshing is set while the titles load. It is cleared here only when the result is empty,
     * and it stays set after the download event is emitted.
     */
    fun downloadImages(orderId: Long) {
        viewModelScope.launch {
            setRefreshing(true)
            val images = pageTitleLoader.loadTitles(orderId)
            if (images.isEmpty()) { setRefreshing(false); return@launch }
            emitEvent(KeyedRequest(KEY_EVENT_DOWNLOAD_IMAGES, orderId, images))
        }
    }

    /**
     * This resets the dialog state to inactive, which also drops the stored order id.
     */
    fun dismissCancelDialog() {
        filterState.update { it.copy(status = StatusInfo2(active = false)) }
    }

    /**
     * This is refused with the same snackbar as a tab change while a load is running.
     */
    fun cancelRequest(id: Long) {
        if (isLoading()) {
            emitSnackBar(ResourceIds.StringIds.loc_text_816); return
        }
        val source = networkRequest(true) { shootApi.updateShoot(id) }
        val onResult: suspend (ResultWrapper<*>) -> Unit = {
            when (it) {
                // Both flags are raised while the update is pending.
                ResultWrapper.Loading -> { setRefreshing(true); setLoading(true) }
                is ResultWrapper.Success -> {
                    // After the flags are cleared, the list reloads from its header rows,
                    // MyMbsEvents is asked to refresh and the dialog closes.
                    setRefreshing(false); setLoading(false)
                    emitSnackBar(SNACK_BAR_MESSAGE_CANCELED)
                    refreshList()
                    MyMbsEvents.requestRefresh()
                    dismissCancelDialog()
                }
                is ResultWrapper.Failure -> {
                    // On failure the dialog is closed and the flags reset, and a snackbar tells
                    // that the cancel did not happen.
                    setRefreshing(false); setLoading(false)
                    emitSnackBar(SNACK_BAR_MESSAGE_CANCEL_FAILED)
                    dismissCancelDialog()
                }
            }
        }
        // The result is collected the same way as in loadOrders.
        val args = arrayOf<Any?>(source, onResult)
        val firstKey = BridgeKeys.next()
        val secondKey = BridgeKeys.next()
        val flow = FlowOperators.dispatch(
            firstKey, BridgeKeys.next(), args,
            BridgeKeys.next(), secondKey, 31614893, -31614892
        ) as Flow<*>
        viewModelScope.launch(block = FlowCollector(flow))
    }

    /**
     * count goes from Long to Int with toInt. A value above Int.MAX_VALUE wraps instead of
     * clamping. keyword is checked against the session again rather than against isMembership.
     * When the membership is active it is the end date formatted with the suffixed pattern,
     * otherwise the fixed text.
     */
    private fun updateFilter(isMembership: Boolean, count: Long, endDate: Long) {
        filterState.update {
            it.copy(
                active = isMembership, count = count.toInt(),
                keyword = if (Session.membershipStatus() == MembershipStatus.ACTIVE) AppUtils.formatDate(endDate, TIME_FORMATTER) else "해지"
            )
        }
    }

    /**
     * The texts, status keys and date patterns are used only inside this view model.
     */
    companion object {
        private const val TITLE_FORM_CANCEL = "촬영 신청 취소"
        private const val MESSAGE_FORM_CANCEL = "촬영 신청을 취소하시겠습니까?\n단, 잔여 수량 복구는 멤버십 동일 회차 내에서만 가능합니다."
        private const val SNACK_BAR_MESSAGE_CANCELED = "촬영 신청이 취소되었습니다."
        private const val SNACK_BAR_MESSAGE_CANCEL_FAILED = "촬영 신청 취소에 실패했습니다."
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

        /**
         * Keeps records, bullet, spacer and notice rows. If no kept row has type 100, a
         * BulletInfoItem and a SpacerItem go in front. For example, a list holding only records
         * becomes the bullet, the spacer, then the records.
         */
        fun List<ListViewType>.filterItems(): List<ListViewType> {
            val items = filter { it is EnrollmentRecord || it is BulletInfoItem || it is SpacerItem || it is NoticeItem }
            return if (items.any { it.type == TYPE_HEADER }) items else listOf<ListViewType>(BulletInfoItem(), SpacerItem()) + items
        }

        /**
         * Drops records and notices. What is left, or the prepended bullet and spacer, is the base
         * that the next page is added to.
         */
        fun List<ListViewType>.filterHeaderItems(): List<ListViewType> {
            val items = filter { it is BulletInfoItem || it is SpacerItem }
            return if (items.any { it.type == TYPE_HEADER }) items else listOf<ListViewType>(BulletInfoItem(), SpacerItem()) + items
        }
    }
}
