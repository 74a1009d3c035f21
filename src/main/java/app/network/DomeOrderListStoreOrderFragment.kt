package app.network

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import common.OrderChatContext
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListScreen
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel
import resources.AppResources as CommonRes
import resources.AppResources as LocaleRes

/**
 * The seller's incoming store orders as a page of the order list: the dome store order list screen
 * with search, tabs, edit mode and the state-change buttons. Written from its callers
 * (BottomButtonClickRef, GoToChatRef, GoToOrderDetailRef, GoToSearchRef, ShowChangeAllStatusDialogRef,
 * HiltDomeFragment) and the built twin DomeSinsangTalkOrderListWithSomeStoreActivity. Guess: its own
 * view model (DomeOrderListStoreOrderViewModel) is out, so it uses the built store order list view
 * model without a store id, which pages all of the seller's orders.
 */
class DomeOrderListStoreOrderFragment : HiltDomeFragment<DomeSinsangTalkOrderListWithSomeStoreViewModel>() {

    val viewModel: DomeSinsangTalkOrderListWithSomeStoreViewModel by viewModels()
    override val vm: DomeSinsangTalkOrderListWithSomeStoreViewModel get() = viewModel

    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSearchResult(it) }

    override fun onStart() {
        super.onStart()
        if (viewModel.uiState.value.items.isEmpty()) viewModel.loadOrders()
    }

    @Composable
    override fun ComposeContent() {
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val uiState by viewModel.uiState.collectAsState(DomeStoreOrderListUiState())
        val onSearch = remember(this) { GoToSearchRef(this) }
        val onItemClick = remember(this) { GoToOrderDetailRef(this) }
        val onChat = remember(this) { GoToChatRef(this) }
        val onBottomButton = remember(this) { BottomButtonClickRef(this) }
        val onChangeAll = remember(this) { ShowChangeAllStatusDialogRef(this) }
        DomeStoreOrderListScreen(
            isRefreshing = isRefreshing,
            uiState = uiState,
            isParcelSelected = uiState.isParcelSelected,
            onLoadMore = { viewModel.RatingCompat() },
            onRefresh = { viewModel.read() },
            onSearchClick = onSearch,
            onTabSelected = { viewModel.asInterface(it) },
            onEditClick = { viewModel.MediaSessionCompatQueueItem() },
            onAllSelectedClick = {
                viewModel.setAllChecked(uiState.isAllItemSelected())
                viewModel.onConnected()
            },
            onItemClick = onItemClick,
            onCounselButtonClick = onChat,
            onPartialRefundButtonClick = onBottomButton,
            onItemCheck = { viewModel.asBinder(it) },
            onStateChangeClick = onChangeAll,
            onEditCancelClick = { viewModel.MediaMetadataCompat() },
        )
    }

    private fun onSearchResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        val newValue = data?.getStringExtra("KEY_RESULT") ?: ""
        val subType = data?.getIntExtra("KEY_RESULT_SUB", 0) ?: 0
        viewModel.search(newValue, if (subType != 0) "depositSenderName" else "")
    }

    /** The row's bottom button: pack, complete, or review, by the order's state. */
    fun onBottomButtonClick(item: DomeStoreOrderListItemUiModel) {
        when (item.status) {
            DomeStoreOrderStatus.ORDER_CONFIRM -> confirmStatusChange(arrayListOf(item.orderNum), PackStatus.PACKED)
            DomeStoreOrderStatus.PACKED_COMPLETE -> confirmStatusChange(arrayListOf(item.orderNum), PackStatus.REQUEST_COMPLETE)
            DomeStoreOrderStatus.REQUEST_COMPLETE,
            DomeStoreOrderStatus.COMPLETE,
                -> ReviewNavigator.open(
                requireActivity(),
                item.rsIdx,
                item.storeImage,
                item.storeName,
                if (item.isOnline) "" else "오프라인 매장",
                item.review
            )
            else -> Unit
        }
    }

    fun goToChat(item: DomeStoreOrderListItemUiModel) {
        val isAgency = item.agRsIdx != 0L
        val storeName = if (item.agbStoreName.isEmpty()) {
            item.storeNameWithoutDistrict
        } else {
            item.storeNameWithoutDistrict.removePrefix("${item.agbStoreName}-")
        }
        val storeIdx = if (isAgency) item.agRsIdx else item.rsIdx
        val orderJson = GsonProvider.gson.toJson(item.toResultChatOrderListItem(OrderChatContext.current()))
        ChatLauncher.startChat(requireActivity(), storeIdx, ChatLauncher.stateKey(storeIdx), storeName, orderJson)
    }

    fun goToOrderDetail(orderNum: Long) {
        val orderList = viewModel.orderItems.value
            ?.filterIsInstance<DomeStoreOrderListItemUiModel>()
            ?.map { OrderItem2(it.orderNum, it.storeName, it.status.value, false) }
            ?.toCollection(ArrayList())
        if (!orderList.isNullOrEmpty()) {
            OrderDetailLauncher.launch(
                requireActivity(),
                orderList,
                orderList.indexOfFirst { it.orderId == orderNum }.coerceAtLeast(0)
            )
        }
    }

    fun goToSearch() {
        RecentInputLauncher.launchWithHeader(
            requireActivity(),
            searchLauncher,
            viewModel.uiState.value.searchText,
            "",
            if (viewModel.searchType == "depositSenderName") 1 else 0,
            "HEADER_TYPE_DOME_SEARCH_ORDER"
        )
    }

    /** The edit bar's state button: the checked orders move to the next state of the selected tab. */
    fun showChangeAllStatusDialog() {
        val orderIdxList = viewModel.orderItems.value
            ?.filterIsInstance<DomeStoreOrderListItemUiModel>()
            ?.filter { it.isChecked }
            ?.map { it.orderNum }
            ?.toCollection(ArrayList())
        if (orderIdxList.isNullOrEmpty()) return
        when (viewModel.uiState.value.tabType) {
            DomeStoreOrderListUiState.TabType.ORDER -> confirmStatusChange(orderIdxList, PackStatus.PACKED)
            DomeStoreOrderListUiState.TabType.PACKED_COMPLETE -> confirmStatusChange(orderIdxList, PackStatus.REQUEST_COMPLETE)
            else -> Unit
        }
    }

    private fun confirmStatusChange(orderIdxList: ArrayList<Long>, status: PackStatus) {
        val packed = status == PackStatus.PACKED
        val content = when {
            packed && orderIdxList.size == 1 -> AppUtils.getString(CommonRes.string.popup_orderlist_pack_complete)
            packed -> AppUtils.getString(CommonRes.string.popup_orderlist_pack_complete_selected)
            orderIdxList.size == 1 -> AppUtils.getString(CommonRes.string.popup_orderlist_request_complete)
            else -> AppUtils.getString(CommonRes.string.popup_orderlist_request_complete_selected)
        }
        AlertDialog.DoubleButtonAlertBuilder(requireActivity())
            .setTitle(AppUtils.getString(if (packed) LocaleRes.string.loc_text_2962 else LocaleRes.string.loc_text_317))
            .setMessage(content)
            .setButtonText(
                AppUtils.getString(LocaleRes.string.loc_text_2844),
                AppUtils.getString(LocaleRes.string.loc_text_3085),
            )
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    viewModel.changeOrderStatus(
                        orderIdxList,
                        status,
                        { viewModel.emitSnackBar(CommonRes.string.toast_complete_completePacking) },
                        { viewModel.emitSnackBar(CommonRes.string.msg_trade_complete) }
                    )
                    dialog.dismiss()
                }
            }).build().show()
    }
}
