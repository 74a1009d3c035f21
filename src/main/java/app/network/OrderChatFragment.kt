package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListScreen
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.dome.DomeSinsangTalkChattableOrderListViewModel

/**
 * 신상톡 - 채팅 가능한 주문 (도매): page 1 of the seller's chat tab. Lists the seller's store orders
 * by status tab; a row opens the order detail, its counsel button opens the chat with that store
 * with the order attached.
 */
class OrderChatFragment : BaseInjectFragment2<DomeSinsangTalkChattableOrderListViewModel>() {

    val viewModel: DomeSinsangTalkChattableOrderListViewModel by viewModels()

    override val vm: DomeSinsangTalkChattableOrderListViewModel
        get() = viewModel

    override fun onResume() {
        super.onResume()
        // The tab calls onResume directly to reload the page it shows.
        viewModel.refresh()
    }

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsState()
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val fragment = this
        DomeStoreOrderListScreen(
            isRefreshing = isRefreshing,
            uiState = uiState,
            isSearchEnabled = false,
            isParcelSelected = uiState.isParcelSelected,
            onLoadMore = remember(fragment) { { viewModel.loadMore() } },
            onRefresh = remember(fragment) { { viewModel.refresh() } },
            onTabSelected = remember(fragment) { { tab -> viewModel.selectTab(tab) } },
            onItemClick = remember(fragment) { { orderNum: Long -> goToOrderDetail(orderNum) } },
            onCounselButtonClick = remember(fragment) { { item: DomeStoreOrderListItemUiModel -> goToChat(item) } },
        )
    }

    internal fun goToChat(item: DomeStoreOrderListItemUiModel) {
        // An agency order is chatted with the agency store; its name drops the agency prefix.
        val isAgency = item.agRsIdx != 0L
        val storeIdx = if (isAgency) item.agRsIdx else item.rsIdx
        val storeName = if (item.agbStoreName.isEmpty()) {
            item.storeNameWithoutDistrict
        } else {
            item.storeNameWithoutDistrict.removePrefix("${item.agbStoreName}-")
        }
        val ownIdx = SsdMemberPrefData.ousCode.toLongOrNull() ?: 0L
        ChatLauncher.startChat(
            activity = requireActivity(),
            opponentId = storeIdx,
            channelId = ChatLauncher.stateKey(storeIdx),
            storeName = storeName,
            selectOrder = JsonHelper.gson.toJson(item.toResultChatOrderListItem(ownIdx)),
        )
    }

    /** Opens the order detail pager over the listed orders, at the one tapped. */
    internal fun goToOrderDetail(orderNum: Long) {
        val orders = viewModel.uiState.value.items
            .filterIsInstance<DomeStoreOrderListItemUiModel>()
            .map { OrderItem2(it.orderNum, it.storeName, it.status.value, false) }
        if (orders.isEmpty()) return
        OrderDetailLauncher.launch(
            requireActivity(),
            ArrayList(orders),
            orders.indexOfFirst { it.orderId == orderNum }.coerceAtLeast(0),
        )
    }

    companion object {
        fun create() = OrderChatFragment()
    }
}
