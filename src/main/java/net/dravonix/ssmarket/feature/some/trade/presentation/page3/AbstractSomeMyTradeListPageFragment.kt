/*
 * Shows a paged, pull-to-refresh list of trade entries that can be filtered by a search keyword,
 * and logs clicks and exposures. onViewCreated wires the recycler view, swipe refresh, three
 * scroll listeners and the search bar, then calls fetch for the current page. fetch collects a
 * repository flow in the view's lifecycle scope: Loading sets isLoading, Success numbers and
 * appends the items and advances page while more remain, and Failure is handed to ListLoadingUtil.
 * onRefresh resets paging to page 1, and the search bar and the search-result launcher change
 * searchKeyword before refreshing. Subclasses choose CONFIRM or REQUEST through isConfirmRequest
 * and may set isConfirmOnly.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil.LoadingInfo.MORE
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil.LoadingInfo.NOMORE
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.ActionEvent
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeMyTradeListPageBinding
import net.dravonix.ssmarket.feature.some.trade.presentation.page3.adapter.SomeMyTradeListPageRecyclerAdapter
import net.dravonix.ssmarket.feature.some.trade.presentation.page3.holder.SomeMyTradeListPageViewHolder
import x.BaseBindingFragment
import x.DeferredAwaitBlock
import x.ListItem
import x.RequestType
import x.ResultState
import x.SearchNavigator
import x.TradeListResponse
import x.TradeListSubPage
import x.TradeNavigator
import x.TradeRepository
import x.ViewModelHost

/**
 * The fragment is its own swipe-refresh listener, its own recycler listener and its own click
 * handler for the search-bar views; subclasses only have to implement isConfirmRequest.
 */
abstract class AbstractSomeMyTradeListPageFragment : BaseBindingFragment<SomeMyTradeListPageBinding, BaseViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener, View.OnClickListener {

    @Inject
    lateinit var retrofitRepositoryPartners : TradeRepository

    /**
     * Sent with every list request; only setConfirmOnly changes it.
     */
    private var isConfirmOnly : Boolean = false

    /**
     * True from a Loading emission until Success or Failure; while it is true, fetch, onRefresh
     * and every search action show a toast instead of acting.
     */
    var isLoading : Boolean = false
        set(x) {
            field = x
        }

    /**
     * fetch proceeds only while this is MORE; each success replaces it with the result of
     * loadingSuccessPreHandle, and onRefresh puts it back to MORE.
     */
    internal var loadingInfo : ListLoadingUtil.LoadingInfo = MORE
        set(x) {
            field = x
        }

    /**
     * Page number sent with the next request, starting at 1; it goes up only after a success that
     * leaves loadingInfo at MORE.
     */
    internal var page = 1
        set(x) {
            field = x
        }

    /**
     * Empty means no filter; it is sent with every request and also chooses the screen code passed
     * to loadingSuccessPreHandle.
     */
    var searchKeyword : String = ""
        get() {
            return field
        }
        set(x) {
            field = x
        }

    var selectedPosition : Int = -1

    private lateinit var searchBarConstraintSet: ConstraintSet
    private lateinit var fetchScrollListener: FetchOnScrollListener
    private lateinit var floatingScrollListener: FloatingOnScrollListener
    internal lateinit var logScrollListener: SendLogOnScrollListener

    /**
     * Fragment-scoped view model; onResume fills its screen info, which the click and exposure
     * logs then read.
     */
    override val vm: BaseViewModel by viewModels()

    /** 호스트 액티비티의 ViewModel. */
    val actVm by lazy {
        (requireActivity() as ViewModelHost).vm
    }

    /**
     * Looked up in the host activity's layout, not in this fragment's view; being lazy,
     * requireActivity runs only on first use.
     */
    val fabTop: FloatingActionButton by lazy {
        requireActivity().findViewById<FloatingActionButton>(R.id.fabTop)
    }

    /**
     * Holds the Lazy rather than the adapter, so callers use .value; the adapter is built on first
     * use with isConfirmRequest() as it is at that moment, and the fragment is passed in both
     * listener slots.
     */
    @JvmField
    val recyclerAdapter = lazy {
        SomeMyTradeListPageRecyclerAdapter(
            requireActivity(),
            isConfirmRequest(),
            this,
            this
        )
    }

    @JvmField
    val loadStateCollector = lazy {
        LoadStateCollector(this)
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> SomeMyTradeListPageBinding
        get() = BindingInflater


    // true면 CONFIRM, false면 REQUEST 유형으로 목록을 요청.
    abstract fun isConfirmRequest(): Boolean

    // 지정된 기본값을 오버라이드.
    protected fun setConfirmOnly(isConfirmOnly: Boolean){
        // fetch reads this on every call, so a change applies from the next request; set it before
        // onViewCreated for it to affect the first page.
        this.isConfirmOnly = isConfirmOnly
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts each new fragment instance in a state where fetch may run.
        isLoading = false
        loadingInfo = MORE
    }

    override fun onResume() {
        super.onResume()

        // Copies the host's current and past screen into this fragment's view model on every
        // resume, so later click and exposure logs report the screen that is now showing.
        vm.updateCurrentAndPastScreenInfo(
            screenNameCurrent = actVm.screenCurrent?.screenName,
            screenCodeCurrent = actVm.screenCurrent?.screenCode,
            screenNamePast = actVm.screenPast?.screenName,
            screenCodePast = actVm.screenPast?.screenCode
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One layout manager is shared by the recycler view and both position-based scroll
        // listeners, so they all read the same positions.
        val layoutManager = LinearLayoutManager(requireActivity())

        ViewFlowerUtil.initRecyclerView(
            binding.recyclerView,
            recyclerAdapter.value,
            layoutManager,
            true
        )

        // Passing this makes a pull gesture call onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(binding.clSwipeRefresh, R.color.primary01, 500, this)
        // While loadingInfo is MORE the spinner shows at once, because fetch below is started
        // before any Loading state is emitted; otherwise fetch sends nothing and no spinner shows.
        binding.clSwipeRefresh.isRefreshing = loadingInfo == MORE


        // 플로팅 버튼, 노출 로그, 다음 페이지 요청용 스크롤 리스너
        floatingScrollListener = FloatingOnScrollListener(fabTop)
        logScrollListener = ScrollLogListener(layoutManager, this)

        binding.recyclerView.addOnScrollListener(floatingScrollListener)
        binding.recyclerView.addOnScrollListener(logScrollListener)

        // RecyclerView calls scroll listeners in the order they were added, so the paging listener
        // runs after the floating and log listeners.
        fetchScrollListener = PagingScrollListener(layoutManager, this, recyclerAdapter.value)
        binding.recyclerView.addOnScrollListener(fetchScrollListener)

        // 검색바: 숨김 영역을 보이게 한 ConstraintSet 적용
        val constraintSet = ConstraintSet()
        // Starts from the container's current constraints, makes flHidden visible, and keeps the
        // set so updateSearchBar edits on top of this state.
        constraintSet.clone(binding.clSearchBar.clSearchContainer)
        constraintSet.setVisibility(binding.clSearchBar.flHidden.id, View.VISIBLE)
        constraintSet.applyTo(binding.clSearchBar.clSearchContainer)
        searchBarConstraintSet = constraintSet

        binding.clSearchBar.etTopRecentSearch.hint = SearchNavigator.searchHint("상가검색")
        binding.clSearchBar.flHidden.setOnClickListener(this@AbstractSomeMyTradeListPageFragment)
        binding.clSearchBar.tvTopCancel.setOnClickListener(this@AbstractSomeMyTradeListPageFragment)
        binding.clSearchBar.flHiddenClear.setOnClickListener(this@AbstractSomeMyTradeListPageFragment)

        // On a new view for the same fragment instance, page and loadingInfo keep their values, so
        // this asks for the page after the last one loaded, or does nothing once loadingInfo is no
        // longer MORE.
        fetch()
    }

    override fun onDestroyView() {
        binding.recyclerView.clearOnScrollListeners()
        // The adapter lives on in the lazy field and is attached again in the next onViewCreated.
        binding.recyclerView.adapter = null
        // The request collected on the view lifecycle is cancelled with the view.
        isLoading = false
        super.onDestroyView()
    }

    /**
     * Writes the keyword into the field and shows the cancel and clear views only when it is
     * non-empty; it needs searchBarConstraintSet, which exists only after onViewCreated.
     */
    private fun updateSearchBar() {
        binding.clSearchBar.etTopRecentSearch.setText(searchKeyword)

        if (searchKeyword.isNotEmpty()) {
            searchBarConstraintSet.setVisibility(binding.clSearchBar.tvTopCancel.id, View.VISIBLE)
            searchBarConstraintSet.setVisibility(binding.clSearchBar.flHiddenClear.id, View.VISIBLE)
        } else {
            searchBarConstraintSet.setVisibility(binding.clSearchBar.tvTopCancel.id, View.GONE)
            searchBarConstraintSet.setVisibility(binding.clSearchBar.flHiddenClear.id, View.GONE)
        }
        searchBarConstraintSet.applyTo(binding.clSearchBar.clSearchContainer)
    }

    /**
     * 검색 화면에서 돌려받은 검색어로 목록을 새로고침.
     * */
    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                // 결과 intent에서 검색어 추출.
                val keyword = result.data?.getStringExtra("KEY_RESULT") ?: ""

                // A result with the same keyword does nothing; a result with no extra yields "",
                // which removes a filter that was set.
                if (searchKeyword != keyword) {

                    // While a request is in flight, the new keyword is dropped and the old one
                    // stays.
                    if (isLoading) {
                        Toast.customToastShow(
                            getString(R.string.loc_text_816),
                            true
                        )
                        return@registerForActivityResult
                    }

                    searchKeyword = keyword
                    // The spinner is turned on before onRefresh resets page to 1 and calls fetch.
                    binding.clSwipeRefresh.isRefreshing = true
                    updateSearchBar()

                    onRefresh()
                }
            }
        }

    /**
     * [ListItem.obj] : [TradeListResponse.TradeListEntry] type.
     */
    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        position: Int,
        item: ListItem,
        action: Int,
        data: Any?
    ) {
        // Only viewId 1 from SomeMyTradeListPageViewHolder is handled; every other click is
        // ignored.
        if (viewHolderClass == SomeMyTradeListPageViewHolder::class.java ) {
            if(viewId == 1) {
                // The cast assumes this holder's item always carries a TradeListEntry; any other
                // obj throws ClassCastException.
                val entry: TradeListResponse.TradeListEntry =
                    item.obj as TradeListResponse.TradeListEntry

                TradeNavigator.openTradeDetail(
                    requireActivity(),
                    entry.tradeId,
                    entry.tradeType
                )

                KinesisDravonixActions.uploadAction(entry.tradeId, ActionEvent.DOME_CLICK.toString())
                // index is the running position that fetch gave the entry.
                KinesisDravonixActions.clickWs(
                    vm.screenCurrent,
                    vm.screenPast,
                    tradeIdx = entry.tradeId,
                    index = entry.index
                )
            }
        }
    }

    override fun fetch() {
        // Once a load leaves loadingInfo at anything but MORE, fetch does nothing until onRefresh
        // resets it.
        if(loadingInfo != MORE)
            return

        if (isLoading) {
            Toast.customToastShow(
                getString(R.string.loc_text_816),
                false
            )
            return
        }

        val requestType =
            if (isConfirmRequest()) RequestType.CONFIRM
            else RequestType.REQUEST

        // The flow is only built here; nothing is collected until the launch at the end of fetch.
        val tradeListFlow = retrofitRepositoryPartners.requestTradeList(
            searchKeyword = searchKeyword,
            requestType = requestType,
            isConfirmOnly = isConfirmOnly,
            page = page
        ).onEach {

            var ql :TradeListResponse

            when (it) {
                is ResultState.Loading -> {
                    binding.clSwipeRefresh.isRefreshing = true
                    isLoading = true
                    fabTop.hide()
                }

                is ResultState.Success -> {
                    ql = it.data

                    // Numbers new items after what the adapter already holds, e.g. a lastItemIndex
                    // of 19 gives the new items 20, 21 and so on.
                    var basePosition = recyclerAdapter.value.lastItemIndex + 1

                    ql.items. forEach {
                        it.index = basePosition
                        basePosition++
                    }
                    // Saved because page may be incremented below, and the exposure log must still
                    // know whether this was the first page.
                    val tmpPage = page
                    binding.clSwipeRefresh.isRefreshing = false
                    isLoading = false

                    // The total count is taken only from the first page's meta.
                    if(page == 1)
                        recyclerAdapter.value.updateTradeTopCount(ql.meta.totalCount)

                    // 101 while searching; with no keyword, 104 if this fragment is a
                    // TradeListSubPage, otherwise 105.
                    val screenCode = if(searchKeyword.isEmpty()) {
                        when(this@AbstractSomeMyTradeListPageFragment) {
                            is TradeListSubPage -> 104
                            else -> 105
                        }
                    }
                    else 101

                    loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                        recyclerAdapter.value,
                        binding.clSwipeRefresh,
                        ql,
                        ql.items.size,
                        page,
                        screenCode,
                        null
                    )

                    // NOMORE marks the last entry and adds the no-more footer; MORE adds the items
                    // and advances page, e.g. from 1 to 2 for the next fetch. With any other value
                    // this code adds no items.
                    if (loadingInfo == NOMORE) {
                        ql.items[ql.items.size - 1].isLastItem = true
                        recyclerAdapter.value.setDataOfItems(ql)
                        recyclerAdapter.value.updateBottomAddNoMoreData()
                    }
                    else if (loadingInfo == MORE) {
                        recyclerAdapter.value.setDataOfItems(ql)
                        recyclerAdapter.value.updateBottomAdd()
                        page++
                    }


                    // 기록 전송
                    if(tmpPage == 1)
                        // The exposure range is logged only after a first-page load, e.g. after a
                        // refresh or a new search.
                        scheduleLogRange()
                }

                is ResultState.Failure -> {
                    // A failure also carries a TradeListResponse, which is passed on to
                    // loadingFailHandle along with the current page.
                    ql = it.data
                    binding.clSwipeRefresh.isRefreshing = false
                    isLoading = false
                    ListLoadingUtil.loadingFailHandle(
                        recyclerAdapter.value,
                        binding.clSwipeRefresh,
                        ql,
                        page
                    )
                }

                else -> Unit
            }
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = DeferredAwaitBlock(tradeListFlow))
    }


    /**
     * Final so every subclass keeps the same order: set loadingInfo to MORE, call retain, set page
     * to 1, then fetch; fetch would return early if loadingInfo were not MORE first.
     */
    final override fun onRefresh() {
        if (isLoading) {
            Toast.customToastShow(
                getString(R.string.loc_text_816),
                false
            )
            return
        }

        this@AbstractSomeMyTradeListPageFragment.loadingInfo = MORE

        recyclerAdapter.value.retain()

        page = 1
        fetch()
    }

    /**
     * flHidden opens search with the current keyword, flHiddenClear opens it with an empty one,
     * and tvTopCancel clears the keyword and refreshes at once; all three are refused while
     * loading.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.flHidden -> {
                if (isLoading) {
                    Toast.customToastShow(
                        getString(R.string.loc_text_816),
                        true
                    )
                    return
                }

                SearchNavigator.openSearch(
                    requireActivity(),
                    searchLauncher,
                    searchKeyword,
                    "매장명/ID검색"
                )

                KinesisDravonixActions.uploadAction(
                    -1L,
                    ActionEvent.RECOMMEND_SEARCH_CLICK.toString()
                )
            }

            R.id.tvTopCancel -> {
                if (isLoading) {
                    Toast.customToastShow(
                        getString(R.string.loc_text_816),
                        true
                    )
                    return
                }

                // Refreshes even when the keyword was already empty.
                searchKeyword = ""
                updateSearchBar()
                onRefresh()
            }

            R.id.flHiddenClear -> {
                if (isLoading) {
                    Toast.customToastShow(
                        getString(R.string.loc_text_816),
                        true
                    )
                    return
                }

                SearchNavigator.openSearch(
                    requireActivity(),
                    searchLauncher,
                    "",
                    "매장명/ID검색"
                )
                KinesisDravonixActions.uploadAction(
                    -1L,
                    ActionEvent.RECOMMEND_SEARCH_CLICK.toString()
                )
            }
        }
    }

    /**
     * The end is clamped to the adapter's last index, e.g. start 3, end 10 with 8 items logs 3
     * through 7; items whose obj is not a TradeListEntry are skipped, and nothing runs if start is
     * past the clamped end.
     */
    internal fun exposeItems(
        startIndex: Int,
        endIndex: Int
    ) {

        for (i in startIndex..min(endIndex, (recyclerAdapter.value.dataOfItems.size - 1))) {
            if (recyclerAdapter.value.dataOfItems[i].obj is TradeListResponse.TradeListEntry) {
                val entry = recyclerAdapter.value.dataOfItems[i].obj as TradeListResponse.TradeListEntry
                KinesisDravonixActions.exposureWs(
                        vm.screenCurrent,
                        vm.screenPast,
                        tradeIdx = entry.tradeId,
                        index = entry.index
                    )
            }
        }
    }

    // 첫 페이지 로딩 후 400ms 뒤 노출 범위 기록
    internal fun scheduleLogRange() {
        // Waits 400 ms after the first page loads before logging the visible range.
        postDelay(400L, LogRangeCollector(this))
    }
}
