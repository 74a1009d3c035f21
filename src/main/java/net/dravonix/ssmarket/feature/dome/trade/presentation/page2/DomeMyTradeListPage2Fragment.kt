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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.reflect.jvm.internal.`KClassImpl$Data$simpleName$2`
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.rankrolling2.R as RecentInputR
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.dome.trade.databinding.FragmentMyTradeListPage2Binding
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentActivity
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListViewModel
import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.adapter.DomeMyTradeListPage2RecyclerAdapter
import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.viewholder.DomeMyTradeItem2ViewHolder
import app.network.ActivityViewModel
import app.network.AnalyticsLogger
import resources.AppResources
import app.network.BaseBindingActivity
import x.BaseBindingFragment
import app.network.ClickedItem
import app.network.CommonResources
import app.network.ConsentAction
import app.network.ErrorReporter
import app.network.FlowCollector
import app.network.FlowDispatcher
import app.network.HiltPage2Fragment
import app.network.Inject
import app.network.NumberFormatUtil
import app.network.PartnerInfoNavigator
import app.network.RecentInputLauncher
import app.network.ResultFlow
import app.network.TopBarScrollDelegate
import app.network.TradeResources
import app.network.TradeStatus
import app.network.TradeSummary
import app.network.getTradeSummaryParamAndMakeTradeParam

class DomeMyTradeListPage2Fragment : HiltPage2Fragment(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener, View.OnClickListener {
    companion object {
        fun create(): DomeMyTradeListPage2Fragment = DomeMyTradeListPage2Fragment()
    }

    private val page2ViewModel: DomeMyTradeListPage2ViewModel by viewModels()
    /**
     * Shared with the parent fragment, so requireParentFragment() must succeed; the fragment has
     * to be hosted as a child fragment.
     */
    internal val parentViewModel by viewModels<DomeMyTradeListViewModel>(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate
    
    /**
     * Lazy because requireActivity() fails before attachment; the cast assumes the host is a
     * BaseBindingActivity whose vm is an ActivityViewModel.
     */
    private val summaryViewModel by lazy { (requireActivity() as BaseBindingActivity<*>).vm as ActivityViewModel }

    private lateinit var layoutManager: LinearLayoutManager
    private var adapter: DomeMyTradeListPage2RecyclerAdapter? = null

    private lateinit var scrollListener: FetchOnScrollListener
    
    override val vm: BaseViewModel
        get() = page2ViewModel

    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as BaseBindingFragment<*, *>).appBar

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyTradeListPage2Binding =
        FragmentMyTradeListPage2Binding::inflate

    override fun onResume() {
        super.onResume()
        // The screen log is sent whenever this page lives in DomeMyTradeListParentActivity; in
        // other hosts only when approveCnt equals 3, matching isApprovalPage().
        if (requireActivity() is DomeMyTradeListParentActivity) {
            sendScreenLog("도매_거래처목록_승인대기")
        } else if (summaryViewModel.approveCnt.value == 3) {
            sendScreenLog("도매_거래처목록_승인대기")
        }
    }

    override fun onCreate(paramBundle: Bundle?) {
        super.onCreate(paramBundle)

        // Starting in MORE lets the first fetch() pass its guard; without it the initial load
        // would be skipped.
        page2ViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setSSMContent {
            val showGoTop by topBarScrollDelegate.visibleFlow.collectAsState()
            GoTop(
                showGoTop = showGoTop,
                onClick = topBarScrollDelegate::scrollToTopAndExpand
            )
        }

        appBar?.let {
            topBarScrollDelegate.bind(
                recycler = binding.recyclerView,
                appBar = it,
                bottomBarView = binding.composeView,
                bottomBarBaseHeight = -resources.getDimension(AppResources.Dimens.bottombar_height),
                lifecycleOwner = viewLifecycleOwner,
            )
        }

        adapter = DomeMyTradeListPage2RecyclerAdapter(requireActivity(), this, this)
        layoutManager = LinearLayoutManager(requireActivity())

        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter!!, layoutManager, hasFixedSize = true)
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefresh, R.color.primary01, 500, listener = this)
        binding.swipeRefresh.isRefreshing = true

        // 전체승인: 승인요청이 있을 때만 이벤트 기록 후 확인 팝업
        binding.searchHeader.btnBack.setOnClickListener {
            // With no pending requests the bulk action does nothing, so neither the event is
            // logged nor the dialog shown.
            if (page2ViewModel.tradeCountHolder.count.value <= 0) return@setOnClickListener
            val eventArgs = arrayOf<Any?>(AnalyticsLogger.instance, "tradeStatusAll", "confirm", null, null, 12)
            val key0 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            val key1 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            val key2 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            AnalyticsLogger.dispatch(995536125, key1, key0, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), -995536122, eventArgs, key2)
            CommonAlertDialogFragment.showForNormal(childFragmentManager, false, true,
                title = "전체승인",
                body = "${page2ViewModel.tradeCountHolder.count.value}개의 거래처 승인요청을 모두 승인하시겠습니까?",
                listener = AlertConfirmListener(this))
        }
        // 전체거절: 승인요청이 있을 때만 이벤트 기록 후 확인 팝업
        binding.searchHeader.btnClear.setOnClickListener {
            // Same guard as bulk approval: nothing happens when the pending count is zero or
            // below.
            if (page2ViewModel.tradeCountHolder.count.value <= 0) return@setOnClickListener
            val eventArgs = arrayOf<Any?>(AnalyticsLogger.instance, "tradeStatusAll", "denial", null, null, 12)
            val key0 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            val key1 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            val key2 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            AnalyticsLogger.dispatch(995536125, key1, key0, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), -995536122, eventArgs, key2)
            CommonAlertDialogFragment.showForNormal(childFragmentManager, false, true,
                title = "전체거절",
                body = "${page2ViewModel.tradeCountHolder.count.value}개의 거래처 승인요청을 모두 거절하시겠습니까?",
                listener = AlertConfirmListener2(this))
        }
        binding.searchBar.flHidden.isVisible = true
        binding.searchBar.etTopRecentSearch.hint = RecentInputLauncher.makeHint("상가검색")
        binding.searchBar.flHidden.setOnClickListener(this)
        binding.searchBar.tvTopCancel.setOnClickListener(this)
        binding.searchBar.flHiddenClear.setOnClickListener(this)

        scrollListener = ScrollFetchListener(this, adapter!!, layoutManager)
        binding.recyclerView.addOnScrollListener(scrollListener)

        page2ViewModel.ldIsRefreshing.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }

        page2ViewModel.summaryData.observe(viewLifecycleOwner) {
            if (it.meta.isSuccess) {
                binding.searchHeader.tvCount.setHtmlText(
                    "<b>${NumberFormatUtil.format(it.meta.count())}</b>개의 승인요청"
                )
                // The empty-list message depends on whether a search keyword is active: 207 with
                // no keyword, 101 with one. The same choice is repeated in each observer below.
                val alertType = if (page2ViewModel.searchKeyword.isEmpty()) 207 else 101
                val responseDataCnt = it.items().size
                page2ViewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                    adapter!!, binding.swipeRefresh, it, responseDataCnt,
                    page2ViewModel.pageNo, alertType, null
                )

                // On NOMORE the last page is shown with the end footer and pageNo stays put; on
                // MORE the footer allows another load and pageNo moves to the next page, e.g.
                // after page 1 succeeds pageNo becomes 2.
                if (page2ViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    adapter!!.setDataOfItems(it)
                    adapter!!.updateBottomAddNoMoreData()
                } else if (page2ViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    adapter!!.setDataOfItems(it)
                    adapter!!.updateBottomAdd()
                    page2ViewModel.pageNo++
                }
            } else {
                ListLoadingUtil.loadingFailHandle(adapter!!, binding.swipeRefresh, it, page2ViewModel.pageNo)
            }
        }

        page2ViewModel.listData.observe(viewLifecycleOwner) { result ->
            if (result.meta.isSuccess) {
                adapter!!.retain()
                val alertType = if (page2ViewModel.searchKeyword.isEmpty()) 207 else 101
                adapter!!.updateMessageNoData(alertType)

                // After a bulk action succeeds the list is emptied and the counter is set to zero,
                // since no pending requests remain.
                page2ViewModel.tradeCountHolder.setCount(page2ViewModel.tradeCountHolder.count.value)
                page2ViewModel.tradeCountHolder.resetCount(0)
                binding.searchHeader.tvCount.setHtmlText("<b>0</b>개의 승인요청")
            }
        }

        page2ViewModel.countData.observe(viewLifecycleOwner) { result ->
            if (result.meta.isSuccess) {
                adapter!!.retain()
                val alertType = if (page2ViewModel.searchKeyword.isEmpty()) 207 else 101
                adapter!!.updateMessageNoData(alertType)
                page2ViewModel.tradeCountHolder.resetCount(0)
                binding.searchHeader.tvCount.setHtmlText("<b>0</b>개의 승인요청")
            }
        }

        page2ViewModel.tradeStatusData.observe(viewLifecycleOwner) { status ->
            if (status.result.meta.isSuccess) {
                val type = status.entry
                // The index comes from the click and may be stale if the list changed meanwhile;
                // an index at or past itemCount is ignored instead of removing a wrong row.
                if (type.index < adapter!!.itemCount) {
                    adapter!!.removeItem(type.index)
                    // A count of 1 after removal is treated as the list holding no data rows, so
                    // the empty message is shown.
                    if (adapter!!.itemCount == 1) {
                        val alertType = if (page2ViewModel.searchKeyword.isEmpty()) 207 else 101
                        adapter!!.updateMessageNoData(alertType)
                    }
                    // Only an approval triggers a refresh event; both approval and rejection
                    // update the pending count.
                    if (type.action() == ConsentAction.CONFIRM) page2ViewModel.refreshEvent()
                    page2ViewModel.countEvent()
                    binding.searchHeader.tvCount.setHtmlText("<b>${page2ViewModel.tradeCountHolder.count.value}</b>개의 승인요청")
                }
            }
        }

        lifecycleScope.launch(block = LifecycleCollectBlock(this))
    }

    override fun onDestroyView() {
        // Listeners and adapter are detached before super so the RecyclerView does not keep this
        // fragment's view objects after the view is destroyed.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /** RecyclerListener - 뷰홀더 내 클릭 처리 */
    override fun onViewClick(clz: Class<out ViewHolderGeneralAbstract<*>>, paramInt1: Int, paramInt2: Int, paramObject: ClickedItem, paramInt3: Int, paramVarArgs: Any?) {
        // Only clicks from DomeMyTradeItem2ViewHolder are handled. paramInt1 picks the action: 0
        // opens partner info, 1 approve, 2 reject; paramInt2 is passed on as the row index.
        if (clz == DomeMyTradeItem2ViewHolder::class.java) {
            val item = paramObject.obj as TradeSummary.TradeItem

            when (paramInt1) {
                0 -> PartnerInfoNavigator.open(requireActivity(), item.legacyOne(), item.orderNo())
                1 -> {
                    CommonAlertDialogFragment.showForNormal(childFragmentManager, false, true,
                        title = getString(TradeResources.Strings.popup_title_tradeRequest),
                        body = getString(TradeResources.Strings.popup_message_tradeRequestApproveWithArg, item.orderNo()),
                        listener = object : CommonAlertDialogFragment.CommonAlertDialogListener {
                            override fun onRightButtonClicked() {
                                page2ViewModel.requestTradeStatus(item.requestId().toString(), ConsentAction.CONFIRM, paramInt2, item)
                            }
                        })
                }
                2 -> {
                    CommonAlertDialogFragment.showForNormal(childFragmentManager, false, true,
                        title = getString(TradeResources.Strings.popup_title_tradeRequest),
                        body = getString(TradeResources.Strings.popup_message_tradeRequestRejectWithArg, item.orderNo()),
                        listener = object : CommonAlertDialogFragment.CommonAlertDialogListener {
                            override fun onRightButtonClicked() {
                                // Rejection passes null instead of the item, unlike approval,
                                // which passes the item.
                                page2ViewModel.requestTradeStatus(item.requestId().toString(), ConsentAction.DENIAL, paramInt2, null)
                            }
                        })
                }
            }
        }
    }

    /** SwipeRefreshLayout - onRefresh */
    override fun onRefresh() {
        // A refresh while a load is running is refused with a toast rather than queued, so the old
        // request's result is not mixed with a new first page.
        if (page2ViewModel.isRefreshing()) {
            ErrorReporter.showToast(getString(CommonResources.Strings.loc_text_816), false)
            return
        }
        // Refresh restarts paging: loadingInfo back to MORE and pageNo back to 1, then the adapter
        // is cleared with retain() before fetch(), otherwise fetch() would return early after a
        // NOMORE page.
        page2ViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        page2ViewModel.pageNo = 1
        adapter!!.retain()
        fetch()
    }

    /** View.OnClickListener - flHidden(검색어입력) / tvTopCancel(취소) / flHiddenClear(X) */
    override fun onClick(paramView: View) {
        when (paramView.id) {
            RecentInputR.id.flHidden -> {
                if (page2ViewModel.isRefreshing()) {
                    ErrorReporter.showToast(getString(CommonResources.Strings.loc_text_816), true)
                    return
                }
                RecentInputLauncher.launch(requireActivity(), searchLauncher, page2ViewModel.searchKeyword, "상가검색")
            }
            RecentInputR.id.tvTopCancel -> {
                if (page2ViewModel.isRefreshing()) {
                    ErrorReporter.showToast(getString(CommonResources.Strings.loc_text_816), true)
                    return
                }
                // Clearing the keyword refreshes the list with no search filter.
                page2ViewModel.searchKeyword = ""
                updateSearchViews()
                onRefresh()
            }
            RecentInputR.id.flHiddenClear -> {
                if (page2ViewModel.isRefreshing()) {
                    ErrorReporter.showToast(getString(CommonResources.Strings.loc_text_816), true)
                    return
                }
                RecentInputLauncher.launch(requireActivity(), searchLauncher, "", "상가검색")
            }
        }
    }

    /** 검색어 반영 및 tvTopCancel / flHiddenClear visibility 업데이트 */
    private fun updateSearchViews() {
        with(binding.searchBar) {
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
     * Registered as a property initializer so the launcher exists before the fragment reaches
     * STARTED, as the Activity Result API requires.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return@registerForActivityResult
            val keyword = data.getStringExtra("KEY_RESULT") ?: ""
            // Picking the same keyword again does nothing, avoiding a needless reload.
            if (keyword == page2ViewModel.searchKeyword) return@registerForActivityResult
            // A changed keyword is dropped with a toast while a load runs, leaving the old keyword
            // in place.
            if (page2ViewModel.isRefreshing()) {
                ErrorReporter.showToast(getString(CommonResources.Strings.loc_text_816), true)
                return@registerForActivityResult
            }
            page2ViewModel.searchKeyword = keyword
            // The spinner is turned on before onRefresh() so feedback is shown at once.
            binding.swipeRefresh.isRefreshing = true
            updateSearchViews()
            onRefresh()
        }
    }

    /** 목록이 비어 있으면 새로고침 표시 후 로드 */
    internal fun fetchIfEmpty() {
        // Only loads when the adapter exists and is empty; before onViewCreated adapter is null,
        // the comparison is false, and nothing runs.
        if (adapter?.itemCount == 0) {
            binding.swipeRefresh.isRefreshing = true
            fetch()
        }
    }

    /** 승인대기 화면이 보이는 상태인지 여부 */
    internal fun isApprovalPage(): Boolean {
        if (requireActivity() is DomeMyTradeListParentActivity) {
            return true
        }
        return summaryViewModel.approveCnt.value == 3
    }

    /** 뷰모델 요청에 의한 로드 */
    override fun fetch() {
        val vm = page2ViewModel
        // Only a fetch while more pages are expected proceeds; once loadingInfo becomes NOMORE,
        // further scroll-triggered calls do nothing until onRefresh resets it to MORE.
        if (vm.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        // A request already in flight blocks a second one, so pages are never requested twice or
        // out of order.
        if (vm.isRefreshing()) {
            ErrorReporter.showToast(CommonResources.Strings.loc_text_816)
            return
        }

        // The request is built from the current list type, keyword and pageNo, so pageNo must
        // already point at the page to load; it is advanced only after a successful MORE response.
        val params = arrayOf<Any?>(
            getTradeSummaryParamAndMakeTradeParam(vm.listType, vm.searchKeyword, TradeStatus.REQUEST, vm.pageNo),
            DomeMyTradeListPage2ViewModel.OnTransactStateCollector(vm)
        )

        val key0 = `KClassImpl$Data$simpleName$2`.onTransact()
        val key1 = `KClassImpl$Data$simpleName$2`.onTransact()
        val flow = FlowDispatcher.dispatch(key0, `KClassImpl$Data$simpleName$2`.onTransact(), params,
            `KClassImpl$Data$simpleName$2`.onTransact(), key1, 31614893, -31614892) as ResultFlow
        vm.viewModelScope.launch(block = FlowCollector(flow))
    }
}
