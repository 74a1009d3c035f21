/*
 * Shows the list of pending trade requests, where each store's request can be approved or rejected
 * singly or all at once, and the list can be searched by store. fetch() asks the ViewModel's
 * partnerService for one 30-row page and hands each emission to a collector, while the LiveData
 * observers set up in onViewCreated fill the adapter, advance the page and keep pendingCount and
 * its header text in step. Single and bulk status changes start from confirm dialogs and come back
 * through putStatusResult, detailResult and listResult, which remove rows or empty the list.
 * Paging state (page, loadingInfo, searchKeyword) lives in the ViewModel, so refresh, cancel and a
 * new search all reset it through onRefresh() before loading again.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.dome.trade.databinding.FragmentMyTradeListPage2Binding
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListViewModel
import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.adapter.DomeMyTradeListPage2RecyclerAdapter
import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.viewholder.DomeMyTradeItem2ViewHolder
import app.network.AnalyticsLogger
import app.network.DispatchKeys
import app.network.ConsentAction
import app.network.HiltPage2Fragment
import app.network.Inject
import app.network.RecentInputLauncher
import app.network.RequestType
import app.network.SomeInfoNavigator
import app.network.TopBarScrollDelegate
import app.network.TradeSummary
import app.network.TypedValue2
import app.ResourceIds
import java.text.DecimalFormat

/**
 * 거래처 목록 2페이지 (승인대기): 소매 매장의 거래 요청을 승인/거절, 전체승인/전체거절, 상가검색.
 */
class DomeMyTradeListPage2Fragment :
    HiltPage2Fragment<FragmentMyTradeListPage2Binding, DomeMyTradeListPage2ViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener, View.OnClickListener {
    /**
     * create() and newInstance() both build a plain instance with no arguments.
     */
    companion object {
        fun create(): DomeMyTradeListPage2Fragment = DomeMyTradeListPage2Fragment()

        fun newInstance(): DomeMyTradeListPage2Fragment = DomeMyTradeListPage2Fragment()

        /**
         * These two codes go to the adapter's no-data message; noDataCode() picks between them.
         */
        private const val NO_DATA = 207
        private const val NO_SEARCH_RESULT = 101
    }

    /**
     * viewModel and vm below both return this same fragment-scoped instance.
     */
    private val page2ViewModel: DomeMyTradeListPage2ViewModel by viewModels()
    val viewModel: DomeMyTradeListPage2ViewModel get() = page2ViewModel

    /**
     * Scoped to the parent fragment, so this fragment shares the host's ViewModel and sees its
     * tradeCount flow.
     */
    internal val parentViewModel by viewModels<DomeMyTradeListViewModel>(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    private lateinit var layoutManager: LinearLayoutManager
    private var adapter: DomeMyTradeListPage2RecyclerAdapter? = null

    private lateinit var scrollListener: FetchOnScrollListener

    /** Pending trade requests, as the last summary told. */
    private var pendingCount = 0L

    /**
     * Base-class hook that exposes the same ViewModel as page2ViewModel.
     */
    override val vm: DomeMyTradeListPage2ViewModel
        get() = page2ViewModel

    /**
     * Throws if there is no parent fragment or the parent is not a BaseBindingFragment2; the
     * result may still be null, which onViewCreated checks.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as app.network.BaseBindingFragment2<*, *>).appBar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyTradeListPage2Binding
        get() = FragmentMyTradeListPage2Binding::inflate

    /**
     * The screen log is sent on each resume, but only while the host fragment is not hidden.
     */
    override fun onResume() {
        super.onResume()
        if (isApprovalPage()) {
            sendScreenLog("도매_거래처목록_승인대기")
        }
    }

    override fun onCreate(paramBundle: Bundle?) {
        super.onCreate(paramBundle)

        // Starting at MORE lets the first fetch() pass its gate, which returns unless loadingInfo
        // is MORE.
        page2ViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    }

    /**
     * An empty keyword means the list is truly empty (NO_DATA); any keyword means the search found
     * nothing (NO_SEARCH_RESULT).
     */
    private fun noDataCode() = if (page2ViewModel.searchKeyword.isEmpty()) NO_DATA else NO_SEARCH_RESULT

    private fun showPendingCount() {
        // The count is grouped by thousands and bolded through HTML, for example 1234567 becomes
        // "<b>1,234,567</b>".
        binding.totalAcceptDenyMenu.tvTotalMyTrade.setHtmlText("<b>${DecimalFormat("#,###").format(pendingCount)}</b>개의 승인요청")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The go-top button is Compose content whose visibility follows the delegate's
        // visibleFlow; a click asks the delegate to scroll back up.
        binding.cvGoTop.setSSMContent {
            val showGoTop by topBarScrollDelegate.visibleFlow.collectAsState()
            GoTop(showGoTop, onClick = { topBarScrollDelegate.scrollToTop() })
        }

        // Scroll-linked top bar behaviour is wired only when the parent supplies an app bar; the
        // bottom bar base height is passed as the negative bottom bar dimension.
        appBar?.let {
            topBarScrollDelegate.bind(
                recycler = binding.rvMain,
                appBar = it,
                bottomBarView = binding.cvGoTop,
                bottomBarBaseHeight = -resources.getDimension(net.dravonix.ssmarket.R.dimen.bottombar_height),
                lifecycleOwner = viewLifecycleOwner,
            )
        }

        // The fragment is passed twice, as listeners the adapter calls back into; the adapter
        // field stays nullable and is dereferenced with !! afterwards.
        adapter = DomeMyTradeListPage2RecyclerAdapter(requireActivity(), this, this)
        layoutManager = LinearLayoutManager(requireActivity())

        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter!!, layoutManager, true)
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, R.color.primary01, 500, this)
        // The spinner is turned on before any load so the first fetch already shows progress.
        binding.swipeRefreshLayout.isRefreshing = true

        // 전체승인: 승인요청이 있을 때만 이벤트 기록 후 확인 팝업
        binding.totalAcceptDenyMenu.tvTotalAccept.setOnClickListener {
            // With no pending requests the bulk approve button does nothing: no event and no
            // dialog.
            if (pendingCount <= 0) return@setOnClickListener
            // The event arguments name "tradeStatusAll" with "confirm"; the dispatch takes keys
            // drawn fresh from DispatchKeys on each click.
            val eventArgs = arrayOf<Any?>(AnalyticsLogger.instance, "tradeStatusAll", "confirm", null, null, 12)
            val key0 = DispatchKeys.nextKey()
            val key1 = DispatchKeys.nextKey()
            val key2 = DispatchKeys.nextKey()
            AnalyticsLogger.dispatch(995536125, key1, key0, DispatchKeys.nextKey(), -995536122, eventArgs, key2)
            // Only the dialog's right button triggers the bulk approval.
            CommonAlertDialogFragment.showForNormal(childFragmentManager, false, true,
                "전체승인",
                "${pendingCount}개의 거래처 승인요청을 모두 승인하시겠습니까?",
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() = setAllStatus(true)
                })
        }
        // 전체거절: 승인요청이 있을 때만 이벤트 기록 후 확인 팝업
        binding.totalAcceptDenyMenu.tvTotalDeny.setOnClickListener {
            // Same guard as bulk approve: zero pending requests means no event and no dialog.
            if (pendingCount <= 0) return@setOnClickListener
            // Same dispatch as bulk approve, but the event argument is "denial".
            val eventArgs = arrayOf<Any?>(AnalyticsLogger.instance, "tradeStatusAll", "denial", null, null, 12)
            val key0 = DispatchKeys.nextKey()
            val key1 = DispatchKeys.nextKey()
            val key2 = DispatchKeys.nextKey()
            AnalyticsLogger.dispatch(995536125, key1, key0, DispatchKeys.nextKey(), -995536122, eventArgs, key2)
            CommonAlertDialogFragment.showForNormal(childFragmentManager, false, true,
                "전체거절",
                "${pendingCount}개의 거래처 승인요청을 모두 거절하시겠습니까?",
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    // Confirming calls setAllStatus(false), the bulk rejection path.
                    override fun onRightButtonClicked() = setAllStatus(false)
                })
        }
        // The search bar starts as the tappable placeholder; these three views all route to
        // onClick(View).
        binding.recentInput.flHidden.isVisible = true
        binding.recentInput.etTopRecentSearch.hint = "상가검색"
        binding.recentInput.flHidden.setOnClickListener(this)
        binding.recentInput.tvTopCancel.setOnClickListener(this)
        binding.recentInput.flHiddenClear.setOnClickListener(this)

        // Kept in a lateinit field and attached to the RecyclerView; onDestroyView removes it with
        // clearOnScrollListeners().
        scrollListener = ScrollFetchListener(this, adapter!!, layoutManager)
        binding.rvMain.addOnScrollListener(scrollListener)

        // Null is treated as false, so the spinner only shows on an explicit true.
        page2ViewModel.ldIsRefreshing.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it == true
        }

        // Each new summary is one fetched page: success updates the header and rows, failure is
        // passed to loadingFailHandle with the current page.
        page2ViewModel.tradeSummary.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.meta.isSuccess) {
                // The header count comes from the server's tradeRequestCount, not from the number
                // of rows in this page.
                pendingCount = it.content.tradeRequestCount
                showPendingCount()
                val responseDataCnt = it.items.size
                // loadingSuccessPreHandle decides from the row count and current page whether more
                // pages remain and returns the new loadingInfo; noDataCode() supplies the
                // empty-list message code.
                page2ViewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                    adapter!!, binding.swipeRefreshLayout, it, responseDataCnt,
                    page2ViewModel.page, noDataCode(), null
                )

                // On NOMORE the last page is shown with the end footer and page stays put; on
                // MORE the footer allows another load and page moves to the next page.
                if (page2ViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    adapter!!.setDataOfItems(it)
                    adapter!!.updateBottomAddNoMoreData()
                } else if (page2ViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    adapter!!.setDataOfItems(it)
                    adapter!!.updateBottomAdd()
                    // Example: page 1 arrives with MORE, so page becomes 2 and the next scroll
                    // fetch asks for page 2.
                    page2ViewModel.page++
                }
            } else {
                // On failure page is not advanced, so a retry requests the same page again.
                ListLoadingUtil.loadingFailHandle(adapter!!, binding.swipeRefreshLayout, it, page2ViewModel.page)
            }
        }

        // After a bulk approval or rejection succeeds the list is emptied and the counter is set
        // to zero, since no pending requests remain.
        val onBulkResult = { success: Boolean ->
            if (success) {
                // retain() clears the adapter (as onRefresh also uses it) before the no-data
                // message is shown.
                adapter!!.retain()
                adapter!!.updateMessageNoData(noDataCode())
                pendingCount = 0
                showPendingCount()
            }
        }
        // Both bulk result streams share one handler; a null result or missing meta counts as
        // failure and leaves the list unchanged.
        page2ViewModel.detailResult.observe(viewLifecycleOwner) { onBulkResult(it?.meta?.isSuccess == true) }
        page2ViewModel.listResult.observe(viewLifecycleOwner) { onBulkResult(it?.meta?.isSuccess == true) }

        // Handles the result of one row's approve or reject; failures change nothing on screen.
        page2ViewModel.putStatusResult.observe(viewLifecycleOwner) { status ->
            if (status.resultResponse.meta.isSuccess) {
                // The index is the itemIndex captured when the dialog was opened in onViewClick.
                val index = status.requestPutTradeStatus.index
                // An index at or beyond the current count is ignored, so a list changed since the
                // click is not touched out of range.
                if (index < adapter!!.itemCount) {
                    adapter!!.removeItem(index)
                    // When the removal leaves a single item, the no-data message is set; for
                    // example three items minus one leaves two and no message.
                    if (adapter!!.itemCount == 1) {
                        adapter!!.updateMessageNoData(noDataCode())
                    }
                    // The guard keeps the count from going below zero if the server count was
                    // already zero.
                    if (pendingCount > 0) pendingCount--
                    showPendingCount()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The trade-list host announces the selected page: page 1 loads when still empty.
                parentViewModel.tradeCount.collect { if (it == 1) fetchIfEmpty() }
            }
        }
    }

    /** 전체승인 (true) / 전체거절 (false) */
    private fun setAllStatus(confirm: Boolean) {
        val model = page2ViewModel
        // Launched in viewModelScope, so the request keeps running if the view is destroyed before
        // it finishes.
        model.viewModelScope.launch {
            if (confirm) {
                // Approval feeds each emission to a new AsInterfaceStateCollector built on the
                // ViewModel.
                model.partnerService.getTradeStatusAll(true).collect { AsInterfaceStateCollector(model)(it) }
            } else {
                // Rejection uses AsBinderStateCollector the same way, one new instance per
                // emission.
                model.partnerService.getTradeStatusAll(false).collect { AsBinderStateCollector(model)(it) }
            }
        }
    }

    override fun onDestroyView() {
        // Listeners and adapter are detached before super so the RecyclerView stops calling into
        // this fragment's scroll listener and adapter once the view is gone.
        binding.rvMain.clearOnScrollListeners()
        binding.rvMain.adapter = null
        super.onDestroyView()
    }

    /** RecyclerListener - 뷰홀더 내 클릭 처리 */
    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: TypedValue2,
        extraInfo: Int,
        extraObject: Any?
    ) {
        // Only clicks from DomeMyTradeItem2ViewHolder are handled. eventType picks the action: 0
        // opens the store info, 1 approve, 2 reject; itemIndex is passed on as the row index.
        if (viewHolder != DomeMyTradeItem2ViewHolder::class.java) return
        // The cast throws if the row's obj is not a TradeSummary.TradeItem.
        val item = itemForRecycler.obj as TradeSummary.TradeItem

        when (eventType) {
            // Opens store info using the item's rsIdx and storeName.
            0 -> SomeInfoNavigator.start(requireActivity(), item.rsIdx, item.storeName)
            1 -> {
                CommonAlertDialogFragment.showForNormal(childFragmentManager, false, true,
                    getString(net.dravonix.ssmarket.R.string.popup_title_tradeRequest),
                    getString(net.dravonix.ssmarket.R.string.popup_message_tradeRequestApproveWithArg, item.storeName),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        override fun onRightButtonClicked() {
                            // The trade id is sent as a string with CONFIRM; itemIndex travels
                            // with the request so putStatusResult can remove that row.
                            page2ViewModel.updateTradeStatus(item.trIdx.toString(), ConsentAction.CONFIRM, itemIndex, item)
                        }
                    })
            }
            2 -> {
                CommonAlertDialogFragment.showForNormal(childFragmentManager, false, true,
                    getString(net.dravonix.ssmarket.R.string.popup_title_tradeRequest),
                    getString(net.dravonix.ssmarket.R.string.popup_message_tradeRequestRejectWithArg, item.storeName),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        override fun onRightButtonClicked() {
                            // Rejection passes null instead of the item, unlike approval.
                            page2ViewModel.updateTradeStatus(item.trIdx.toString(), ConsentAction.DENIAL, itemIndex, null)
                        }
                    })
            }
        }
    }

    /** SwipeRefreshLayout - onRefresh */
    override fun onRefresh() {
        // A refresh while a load is running is refused with a toast rather than queued.
        if (page2ViewModel.isRefreshing()) {
            page2ViewModel.emitToast(getString(ResourceIds.StringIds.loc_text_816))
            return
        }
        // Refresh restarts paging: loadingInfo back to MORE and page back to 1, then the adapter
        // is cleared with retain() before fetch().
        page2ViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        page2ViewModel.page = 1
        adapter!!.retain()
        fetch()
    }

    /** View.OnClickListener - flHidden(검색어입력) / tvTopCancel(취소) / flHiddenClear(X) */
    override fun onClick(paramView: View) {
        // Clicks from any other view are ignored; the three search views are blocked while a load
        // is running.
        val searchBar = binding.recentInput
        if (paramView != searchBar.flHidden && paramView != searchBar.tvTopCancel && paramView != searchBar.flHiddenClear) return
        if (page2ViewModel.isRefreshing()) {
            page2ViewModel.emitToast(getString(ResourceIds.StringIds.loc_text_816))
            return
        }
        when (paramView) {
            // Opens the input screen pre-filled with the current keyword; the result comes back
            // through searchLauncher.
            searchBar.flHidden ->
                RecentInputLauncher.launchInput(requireActivity(), searchLauncher, page2ViewModel.searchKeyword, "상가검색")
            searchBar.tvTopCancel -> {
                // Cancel clears the keyword, resets the search bar and reloads the unfiltered list
                // from page 1.
                page2ViewModel.searchKeyword = ""
                updateSearchViews()
                onRefresh()
            }
            // The X button opens the input screen with an empty keyword instead of the current
            // one.
            searchBar.flHiddenClear ->
                RecentInputLauncher.launchInput(requireActivity(), searchLauncher, "", "상가검색")
        }
    }

    /** 검색어 반영 및 tvTopCancel / flHiddenClear visibility 업데이트 */
    private fun updateSearchViews() {
        with(binding.recentInput) {
            // Both buttons show only while a keyword is set, so an empty search hides cancel and
            // clear.
            etTopRecentSearch.setText(page2ViewModel.searchKeyword)
            if (page2ViewModel.searchKeyword.isNotEmpty()) {
                tvTopCancel.visibility = View.VISIBLE
                flHiddenClear.visibility = View.VISIBLE
            } else {
                tvTopCancel.visibility = View.GONE
                flHiddenClear.visibility = View.GONE
            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return@registerForActivityResult
            // A missing extra becomes an empty keyword, which acts like clearing the search.
            val keyword = data.getStringExtra("KEY_RESULT") ?: ""
            // Returning the same keyword is a no-op: no reload and no spinner; for example "abc"
            // searched again changes nothing.
            if (keyword == page2ViewModel.searchKeyword) return@registerForActivityResult
            if (page2ViewModel.isRefreshing()) {
                page2ViewModel.emitToast(getString(ResourceIds.StringIds.loc_text_816))
                return@registerForActivityResult
            }
            page2ViewModel.searchKeyword = keyword
            // The spinner is shown at once, then onRefresh() resets paging and loads with the new
            // keyword.
            binding.swipeRefreshLayout.isRefreshing = true
            updateSearchViews()
            onRefresh()
        }
    }

    /** 목록이 비어 있으면 새로고침 표시 후 로드 */
    internal fun fetchIfEmpty() {
        // A null adapter compares as not equal to 0, so nothing loads before onViewCreated has
        // built it.
        if (adapter?.itemCount == 0) {
            binding.swipeRefreshLayout.isRefreshing = true
            fetch()
        }
    }

    /**
     * 승인대기 화면이 보이는 상태인지 여부: the trade-list host is visible (the seller main screen
     * hides it while another bottom tab is selected; DomeMyTradeListParentActivity always shows it).
     */
    internal fun isApprovalPage(): Boolean = parentFragment?.isHidden != true

    /** 승인요청 목록 로드 (30개씩) */
    override fun fetch() {
        // Each call requests page vm.page with 30 rows, filtered by searchKeyword and the REQUEST
        // type.
        val vm = page2ViewModel
        // Only a fetch while more pages are expected proceeds.
        if (vm.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        // A request already in flight blocks a second one.
        if (vm.isRefreshing()) {
            vm.emitToast(ResourceIds.StringIds.loc_text_816)
            return
        }

        val flow = vm.partnerService.getPartners(
            vm.searchKeyword, RequestType.REQUEST, vm.page.toLong(), 30L, null, null
        )
        // One collector is built per fetch and receives every emission of that flow, unlike
        // setAllStatus which builds one per emission.
        val collector = OnTransactStateCollector(vm)
        vm.viewModelScope.launch { flow.collect { collector(it) } }
    }
}
