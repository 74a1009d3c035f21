/*
 * Shows the seller's confirmed trade partners as a paged list, 30 rows per request, with keyword
 * search, a main-partners-only filter, a sort choice, stopping a trade, marking a main partner and
 * editing a memo. Each user action first checks whether the view model reports a refresh and shows
 * a toast instead of acting if so; otherwise it launches a partnerService flow in the view model's
 * scope. Results come back through the view model's summary, writeResult and readResult LiveData,
 * which the fragment observes to update the adapter and the page counter. Paging state is the view
 * model's page and loadingInfo: onRefresh resets them to page 1 and MORE, each successful MORE
 * response advances page, and fetch does nothing once loadingInfo leaves MORE. A companion helper
 * rebuilds a string constant from a character table through reflectively resolved methods.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.dome.trade.databinding.FragmentMyTradeListPage1Binding
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListViewModel
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.adapter.DomeMyTradeListPage1RecyclerAdapter
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.viewholder.DomeMyTradeItem1ViewHolder
import app.network.DecodeState as CharIndex
import app.network.ConsentAction
import app.network.HiltPage1Fragment
import app.network.MainTradeEntry
import app.network.MethodCache
import app.network.RequestType
import app.network.ResultWrapper
import app.network.SomeInfoNavigator
import app.network.TradeStatusEntry
import app.network.TradeSummary
import app.network.UserSession
import app.network.RecentInputLauncher
import app.network.TypedValue2
import app.network.MyTradeResourceIds
import app.ResourceIds
import app.network.TopBarScrollDelegate
import app.network.DomeTradeMemoBottomSheet
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 거래처 목록 1페이지 (거래중인 소매 매장): 검색, 주거래처만 보기, 정렬, 거래 중지, 메모.
 * The list is fetched 30 rows a page from PartnerService.getPartners (confirmed partners).
 */
class DomeMyTradeListPage1Fragment :
    HiltPage1Fragment<FragmentMyTradeListPage1Binding, DomeMyTradeListPage1ViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener,
    View.OnClickListener {

    /**
     * Injected before onViewCreated runs, so setupCompose and setupGoTop can read it there without
     * an initialization check.
     */
    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    /**
     * Fragment-scoped view model; vm and viewModel below return this same instance, so state set
     * through any of the three names is shared.
     */
    val pageViewModel: DomeMyTradeListPage1ViewModel by viewModels()
    override val vm: DomeMyTradeListPage1ViewModel get() = pageViewModel
    val viewModel: DomeMyTradeListPage1ViewModel get() = pageViewModel

    /**
     * Scoped to the parent fragment, so it is shared with the trade-list host;
     * requireParentFragment throws if this fragment is not nested, but the delegate only resolves
     * on first access.
     */
    internal val tradeViewModel: DomeMyTradeListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; it
     * receives the keyword typed in the search input screen.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return@registerForActivityResult
            val keyword = data.getStringExtra("KEY_RESULT") ?: ""
            // An unchanged keyword does nothing, so backing out of the input screen without
            // editing does not reload the list.
            if (pageViewModel.keyword != keyword) {
                // Checked before the keyword is assigned, so a rejected search leaves the keyword
                // matching the rows already on screen.
                if (pageViewModel.isRefreshing()) {
                    pageViewModel.emitToast(getString(ResourceIds.StringIds.loc_text_816))
                    return@registerForActivityResult
                }
                // Keyword first, then spinner and search bar, then onRefresh, which reads
                // model.keyword when it builds the page-1 request.
                pageViewModel.keyword = keyword
                binding.swipeRefreshLayout.isRefreshing = true
                updateSearchUi()
                onRefresh()
            }
        }
    }

    /**
     * Casts the parent to BaseBindingFragment2 and throws ClassCastException under any other
     * parent; setupGoTop skips attaching when this returns null.
     */
    override val appBar: AppBarLayout? get() = (requireParentFragment() as app.network.BaseBindingFragment2<*, *>).appBar

    internal var adapter: DomeMyTradeListPage1RecyclerAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var fetchListener: FetchOnScrollListener

    /** Message code for the empty-list view. */
    private fun noDataMessageCode() = if (pageViewModel.keyword.isEmpty()) {
        // The checkbox matters only when no keyword is set: an empty keyword gives 219 with the
        // main-only filter and 206 without it, and any keyword gives 101.
        if (binding.sortMenu.ctvOnlyMainTrade.isChecked) 219
        else 206
    } else {
        101
    }

    /**
     * Whether this page is the one shown: the trade-list host is visible (the seller main screen
     * hides it while another bottom tab is selected; DomeMyTradeListParentActivity always shows it).
     */
    internal fun isCurrentPage() = parentFragment?.isHidden != true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyTradeListPage1Binding
        get() = FragmentMyTradeListPage1Binding::inflate

    override fun onCreate(paramBundle: Bundle?) {
        super.onCreate(paramBundle)
        // Starting in MORE lets the first fetch pass the loadingInfo guard in fetch.
        pageViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before subscribeUiState registers observers, because they
        // dereference it with adapter!!.
        setupRecyclerView()
        subscribeUiState()
    }

    override fun onResume() {
        super.onResume()
        // A hidden host (another bottom tab selected) logs no screen view.
        if (isCurrentPage()) sendScreenLog("")
    }

    override fun onDestroyView() {
        // The scroll listener was built with this fragment and the adapter; detaching it and the
        // adapter before super keeps the RecyclerView from holding either after the view is gone.
        binding.rvMain.clearOnScrollListeners()
        binding.rvMain.adapter = null
        super.onDestroyView()
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: TypedValue2,
        extraInfo: Int,
        extraObject: Any?
    ) {
        // Only rows bound by DomeMyTradeItem1ViewHolder carry events; clicks from any other holder
        // type are ignored.
        if (viewHolder != DomeMyTradeItem1ViewHolder::class.java) return

        // The cast throws ClassCastException if the row's obj is not a TradeItem.
        val item1 = itemForRecycler.obj as TradeSummary.TradeItem

        // 0 opens the store's info screen, 1 toggles main partner, 2 stops trading after a
        // confirmation, 3 opens the memo sheet; any other event type does nothing.
        when (eventType) {
            0 -> {
                SomeInfoNavigator.start(requireActivity(), item1.rsIdx, item1.storeName)
            }
            1 -> {
                toggleMainTrade(itemForRecycler)
            }
            2 -> {
                val memberType = UserSession.memberType()
                if (memberType != decodeString(byteArrayOf(), intArrayOf(), false).intern()) {
                    // A member type that differs from the decoded constant gets an alert with a
                    // listener that does nothing, and the stop confirmation is never shown.
                    CommonAlertDialogFragment.showForNormal(
                        childFragmentManager,
                        true,
                        true,
                        getString(ResourceIds.StringIds.loc_text_502),
                        getString(ResourceIds.StringIds.loc_text_315),
                        CommonAlertDialogFragment.CommonAlertDialogListener()
                    )
                    return
                }
                // The store name is formatted into the confirmation text; only the right button
                // sends the stop request.
                CommonAlertDialogFragment.showForNormal(
                    childFragmentManager,
                    false,
                    true,
                    getString(ResourceIds.StringIds.loc_text_322),
                    getString(ResourceIds.StringIds.loc_text_130, item1.storeName),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        override fun onRightButtonClicked() {
                            val model = pageViewModel
                            // Checked again at click time because a refresh may have started while
                            // the dialog was open.
                            if (model.isRefreshing()) {
                                model.emitToast(ResourceIds.StringIds.loc_text_816)
                                return
                            }
                            // The request carries the row index; on success the writeResult
                            // observer removes the adapter row at result.index.
                            val request = TradeStatusEntry(item1.trIdx, ConsentAction.STOP, itemIndex)
                            collect(model.partnerService.getTradeStatus(request), WriteResultCollector(model, request))
                        }
                    }
                )
            }
            3 -> {
                // A memoDate of zero or less shows an empty date; a positive value is read as
                // epoch milliseconds and formatted as yyyy-MM-dd HH:mm with the Korean locale.
                val memoDate = if (item1.memoDate > 0L) {
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREA).format(Date(item1.memoDate))
                } else {
                    ""
                }
                // The callback gets the item, this fragment and the row index, so the sheet's
                // result can be applied to that row.
                DomeTradeMemoBottomSheet.show(
                    childFragmentManager,
                    item1.trIdx,
                    item1.storeName,
                    item1.memo,
                    memoDate,
                    ItemUpdateCallback(item1, this, itemIndex)
                )
            }
        }
    }

    /** Collects [flow] in the view model's scope, handing each state to [collector]. */
    private fun <T> collect(flow: Flow<ResultWrapper<T>>, collector: suspend (ResultWrapper<*>) -> Unit) {
        // Runs in the view model's scope, so a request keeps running when the view is destroyed;
        // its result reaches the UI only through LiveData observed with viewLifecycleOwner.
        pageViewModel.viewModelScope.launch { flow.collect { collector(it) } }
    }

    override fun onRefresh() {
        // Refuses a second refresh while one runs, so two first-page loads cannot interleave.
        if (pageViewModel.isRefreshing()) {
            pageViewModel.emitToast(getString(ResourceIds.StringIds.loc_text_816))
            return
        }

        binding.swipeRefreshLayout.isRefreshing = true
        // Resetting to MORE and page 1 before fetch makes the request ask for the first page even
        // after a NOMORE response ended paging.
        pageViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        pageViewModel.page = 1

        // Called before fetch, so it acts on the adapter's current rows before the new first page
        // is loaded.
        adapter?.retain()
        fetch()
    }

    override fun fetch() {
        val model = pageViewModel
        val mainTradeOnly = binding.sortMenu.ctvOnlyMainTrade.isChecked
        // Any state other than MORE means no further page is requested, so scroll-triggered calls
        // after the last page do nothing.
        if (model.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        if (model.isRefreshing()) {
            model.emitToast(ResourceIds.StringIds.loc_text_816)
            return
        }

        // Index 0 and -1 (nothing chosen yet) sort by totalCost, 1 by totalCount; any other index
        // sends no sort key.
        val sortKey = when (model.selectedSortIndex) {
            0, -1 -> "totalCost"
            1 -> "totalCount"
            else -> null
        }
        // 30 items per page
        collect(
            model.partnerService.getPartners(
                model.keyword,
                RequestType.CONFIRM,
                model.page.toLong(),
                30L,
                if (mainTradeOnly) "1" else null,
                sortKey
            ),
            LoadingStateCollector(model)
        )
    }

    /** Loads the next page (scroll listener): skipped while a refresh is running. */
    fun fetchNextPage() = fetch()

    /** Loads the first page when the list is still empty. */
    internal fun fetchIfEmpty() {
        // Before setupRecyclerView has created the adapter there is nothing to check, so the call
        // returns.
        val adapter = adapter ?: return
        // Only an empty list loads; a tradeCount emission that arrives while rows are shown does
        // not reload them.
        if (adapter.itemCount == 0) {
            binding.swipeRefreshLayout.isRefreshing = true
            fetch()
        }
    }

    override fun onClick(view: View) {
        val searchBar = binding.icRecentInput
        when (view) {
            // Opens the search input prefilled with the current keyword.
            searchBar.flHidden -> {
                if (pageViewModel.isRefreshing()) {
                    pageViewModel.emitToast(getString(ResourceIds.StringIds.loc_text_816))
                } else {
                    RecentInputLauncher.launchInput(requireActivity(), resultLauncher, pageViewModel.keyword, "")
                }
            }
            // Clears the keyword, hides the cancel and clear buttons and reloads page 1
            // unfiltered.
            searchBar.tvTopCancel -> {
                if (pageViewModel.isRefreshing()) {
                    pageViewModel.emitToast(getString(ResourceIds.StringIds.loc_text_816))
                } else {
                    pageViewModel.keyword = ""
                    updateSearchUi()
                    onRefresh()
                }
            }
            // Opens the search input with an empty prefill; the keyword changes only if the input
            // screen returns a different one.
            searchBar.flHiddenClear -> {
                if (pageViewModel.isRefreshing()) {
                    pageViewModel.emitToast(getString(ResourceIds.StringIds.loc_text_816))
                } else {
                    RecentInputLauncher.launchInput(requireActivity(), resultLauncher, "", "")
                }
            }
        }
    }

    private fun setupRecyclerView() {
        setupCompose()
        setupGoTop()

        // Created before the RecyclerView setup and scroll listener below, which both take it.
        adapter = DomeMyTradeListPage1RecyclerAdapter(requireActivity(), this, this)
        layoutManager = LinearLayoutManager(requireActivity())

        ViewFlowerUtil.initRecyclerView(
            binding.rvMain,
            adapter!!,
            layoutManager,
            true
        )

        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )

        binding.apply {
            // The filter choice is read from and written to DomeMyTradeListPage1ViewModel's
            // companion, not the instance, so it is restored on each new view of this fragment.
            sortMenu.ctvOnlyMainTrade.isChecked = DomeMyTradeListPage1ViewModel.isMainTradeOnly()
            sortMenu.ctvOnlyMainTrade.setOnClickListener {
                // The checked state is flipped by hand, stored, then the list reloads from page 1
                // with the new filter.
                sortMenu.ctvOnlyMainTrade.isChecked = !sortMenu.ctvOnlyMainTrade.isChecked
                DomeMyTradeListPage1ViewModel.setMainTradeOnly(sortMenu.ctvOnlyMainTrade.isChecked)
                onRefresh()
            }
            sortMenu.tvSortMenu.setOnClickListener {
                // Shows the options with the current index checked; SortOptionSheetListener gets
                // this fragment to apply the chosen index.
                CommonBottomSheetDialogFragment.newInstance(
                    CommonBottomSheetDialogFragment.BottomSheetType.END_CHECKED,
                    pageViewModel.sortOptions,
                    pageViewModel.selectedSortIndex,
                    SortOptionSheetListener(this@DomeMyTradeListPage1Fragment)
                ).show(parentFragmentManager, "TAG_DOME_MY_TRADE_SORT_BOTTOM_SHEET")
            }
            // The spinner stays on until the first response; that first fetch comes from
            // fetchIfEmpty when the host's tradeCount emits 0.
            swipeRefreshLayout.isRefreshing = true

            icRecentInput.flHidden.visibility = View.VISIBLE
            icRecentInput.flHidden.setOnClickListener(this@DomeMyTradeListPage1Fragment)
            icRecentInput.tvTopCancel.setOnClickListener(this@DomeMyTradeListPage1Fragment)
            icRecentInput.flHiddenClear.setOnClickListener(this@DomeMyTradeListPage1Fragment)
        }

        // Built after adapter and layoutManager are assigned, since it takes both.
        fetchListener = FetchMoreScrollListener(this, adapter!!, layoutManager)
        binding.rvMain.addOnScrollListener(fetchListener)
    }

    private fun setupCompose() {
        binding.cvGoTop.setSSMContent {
            // Recomposes GoTop whenever the delegate's goTopVisible state changes.
            val isGoTopVisible by topBarScrollDelegate.goTopVisible.collectAsState()
            val delegate = topBarScrollDelegate
            // Remembered per delegate, so GoTop receives the same onClick lambda on each
            // recomposition.
            val scrollToTop = remember(delegate) { { delegate.scrollToTop() } }
            GoTop(isGoTopVisible, onClick = scrollToTop)
        }
    }

    private fun setupGoTop() {
        // Without an app bar the delegate is never attached, so the go-top button gets no scroll
        // tracking.
        val appBar = appBar ?: return
        // The negative bottom-bar height is passed along with the list, app bar, go-top view and
        // view lifecycle owner.
        topBarScrollDelegate.attach(
            binding.rvMain, appBar, binding.cvGoTop,
            -resources.getDimension(net.dravonix.ssmarket.R.dimen.bottombar_height), viewLifecycleOwner
        )
    }

    private fun subscribeUiState() {
        val model = pageViewModel
        model.ldIsRefreshing.observe(viewLifecycleOwner) {
            // A null value counts as not refreshing and hides the spinner.
            binding.swipeRefreshLayout.isRefreshing = it == true
        }
        model.summary.observe(viewLifecycleOwner) { response ->
            if (response.meta.isSuccess) {
                // Groups thousands, so a tradeCount of 12345 shows as 12,345.
                val count = DecimalFormat("#,###").format(response.content.tradeCount)
                binding.sortMenu.tvTotalMyTrade.setHtmlText(StringBuilder("").append(count).append("").toString())
                val messageCode = noDataMessageCode()
                val size = response.items.size
                // The helper's return value becomes the new paging state and decides which of the
                // branches below runs.
                model.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                    adapter!!,
                    binding.swipeRefreshLayout,
                    response,
                    size,
                    model.page,
                    messageCode,
                    null
                )

                // On the last page the rows are added with a no-more footer and page stays put, so
                // fetch's guard stops further requests.
                if (model.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    adapter!!.setDataOfItems(response)
                    adapter!!.updateBottomAddNoMoreData()
                } else if (model.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    // On MORE the rows are added, a footer is shown and page is incremented, so
                    // the next scroll fetch asks for the following page.
                    adapter!!.setDataOfItems(response)
                    adapter!!.updateBottomAdd()
                    model.page++
                }
            } else {
                // A failure leaves page unchanged, so the next fetch requests the same page again.
                ListLoadingUtil.loadingFailHandle(
                    adapter!!,
                    binding.swipeRefreshLayout,
                    response,
                    model.page
                )
            }
        }
        model.writeResult.observe(viewLifecycleOwner) { result ->
            if (result.resultResponse.meta.isSuccess) {
                // Removes the stopped partner locally instead of reloading the list.
                adapter?.removeItem(result.index)
                // When a single row is left, it is switched to the no-data message chosen for the
                // current keyword and filter.
                if (adapter != null && adapter!!.itemCount == 1) {
                    val messageCode = noDataMessageCode()
                    adapter?.updateMessageNoData(messageCode)
                }
            }
        }
        model.readResult.observe(viewLifecycleOwner) { result ->
            if (result.resultResponse.meta.isSuccess) {
                val index = result.index
                // Throws if the index no longer points inside dataOfItems or its obj is not a
                // TradeItem.
                val item = adapter!!.dataOfItems[index].obj as TradeSummary.TradeItem
                // The local flag is flipped only after the server reports success, so a failed
                // request leaves the row unchanged.
                item.isMainTrade = !item.isMainTrade
                // With the main-only filter every shown row is a main partner, so a successful
                // toggle unmarks the row and it leaves the list.
                if (binding.sortMenu.ctvOnlyMainTrade.isChecked) {
                    adapter?.removeItem(index)
                    if (adapter != null && adapter!!.itemCount == 1) {
                        val messageCode = noDataMessageCode()
                        adapter?.updateMessageNoData(messageCode)
                    }
                } else {
                    adapter?.updateItem(index)
                }
            }
        }
        // The collection restarts each time the view lifecycle reaches CREATED and is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The trade-list host announces the selected page: page 0 loads when still empty.
                tradeViewModel.tradeCount.collect { if (it == 0) fetchIfEmpty() }
            }
        }
    }

    private fun toggleMainTrade(item: Any?) {
        val wrapper = item as TypedValue2
        val data = wrapper.obj as TradeSummary.TradeItem
        // The index comes from the adapter's lookup of the wrapper, not from the click's
        // itemIndex.
        val index = adapter!!.getIndex(wrapper)
        val model = pageViewModel

        if (!model.isRefreshing()) {
            // Sends the negated flag with the index as a Long; the readResult observer uses the
            // index to find the row to flip.
            val request = MainTradeEntry(data.trIdx, !data.isMainTrade, index.toLong())
            collect(model.partnerService.setMainTrade(request), ReadResultCollector(model, request))
            return
        }
        // Only reached while a refresh runs; the toggle is dropped and not retried.
        model.emitToast(ResourceIds.StringIds.loc_text_816)
    }

    private fun updateSearchUi() {
        val searchBar = binding.icRecentInput
        // Keeps the search field text in step with the keyword used for requests.
        searchBar.etTopRecentSearch.setText(pageViewModel.keyword)
        // The cancel and clear buttons are shown only while a keyword is set.
        if (pageViewModel.keyword.isNotEmpty()) {
            searchBar.tvTopCancel.visibility = View.VISIBLE
            searchBar.flHiddenClear.visibility = View.VISIBLE
        } else {
            searchBar.tvTopCancel.visibility = View.GONE
            searchBar.flHiddenClear.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Character table for decodeString; each entry is remapped through a reflective call
         * before a slice of it is taken.
         */
        private val encodedChars: CharArray? = charArrayOf()
        private val nameBytes = byteArrayOf()

        /**
         * Takes no arguments; keyword, page and sort state live in the view model.
         */
        fun newInstance() = DomeMyTradeListPage1Fragment()

        /** Decodes an obfuscated string constant from the encoded char table. */
        private fun decodeString(bytes: ByteArray?, ints: IntArray, reverse: Boolean): String {
            // Position holder shared by the loops below; the transform loop advances it only
            // through a reflective call.
            val index = CharIndex()
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            // ints must hold at least four entries: offset, length, shift and rotation, in that
            // order.
            var table = encodedChars
            if (table != null) {
                // Each table entry is replaced by the character the reflective method returns for
                // its code.
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val source = table[i]
                    mapped[i] = try {
                        // The method is looked up by a fixed id and created from derived arguments
                        // on a miss.
                        var method = MethodCache.find(468139777)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val key = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            val seed: Byte = 0
                            val count: Byte = seed
                            method = MethodCache.create(
                                key,
                                193 - TextUtils.getTrimmedLength(""),
                                5 - KeyEvent.normalizeMetaState(0),
                                686616040,
                                false,
                                buildName(seed, count.toInt(), (count - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing its cause surfaces the original error.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            // Takes length characters starting at offset; arraycopy throws if offset plus length
            // runs past the table.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)

            // Null bytes skips the per-character pass; otherwise bytes needs a flag for each of
            // the length positions.
            if (bytes != null) {
                val decoded = CharArray(length)
                index.position = 0
                var previous = '\u0000'
                while (index.position < length) {
                    val position = index.position
                    val current = chars[index.position]
                    // A flag of 1 picks one reflective transform, any other value picks the
                    // second; both take the current character and the previous output.
                    if (bytes[index.position].toInt() == 1) {
                        decoded[position] = try {
                            var method = MethodCache.find(213176364)
                            if (method == null) {
                                method = MethodCache.create(
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 225,
                                    5 - Color.red(0),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method = MethodCache.find(-281300307)
                            if (method == null) {
                                val key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                val base = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 77
                                val size = 5 - TextUtils.getCapsMode("", 0, 0)
                                val seed: Byte = 1
                                val count: Byte = (seed - 1).toByte()
                                method = MethodCache.create(
                                    key,
                                    base,
                                    size,
                                    -600809404,
                                    false,
                                    buildName(seed, count.toInt(), (count - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Each output feeds the next step as previous, so every character depends on
                    // the one decoded before it.
                    previous = decoded[index.position]
                    try {
                        // The loop only ends because this call advances index.position;
                        // decodeString never increments it in this loop itself.
                        var method = MethodCache.find(-2065653792)
                        if (method == null) {
                            method = MethodCache.create(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                (Process.myTid() shr 22) + 25,
                                TextUtils.getTrimmedLength("") + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        // advances index.position
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The first rotation characters move to the tail starting at split; the rest move
                // to the front.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Runs after rotation, so the rotated text is reversed: abc becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                index.position = 0
                while (index.position < length) {
                    reversed[index.position] = chars[length - index.position - 1]
                    index.position++
                }
                chars = reversed
            }

            // Subtracts ints[2] from every character code last, so with a shift of 3 the character
            // d becomes a.
            if (shift > 0) {
                index.position = 0
                while (index.position < length) {
                    chars[index.position] = chars[index.position] - ints[2]
                    index.position++
                }
            }
            return String(chars)
        }

        /** Builds a reflective method name from the encoded name bytes. */
        private fun buildName(seed: Byte, count: Int, start: Int): String {
            // Reading starts one entry past start + 4, because position is incremented before each
            // table read.
            var position = start + 4
            val table = nameBytes
            // With count 0, as at both call sites, last is 0, so one byte is written and the
            // method returns before reading the table.
            val last = count * 3
            var value = 110 - seed * 3
            val out = ByteArray(last + 1)
            var i = 0
            if (table == null) {
                value = position + -last
            }
            // Each further byte is the previous value minus the next table entry; the result is
            // read as ISO-8859-1 so each byte maps to one character.
            while (true) {
                out[i] = value.toByte()
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                i++
                value += -table[position]
            }
        }
    }
}
