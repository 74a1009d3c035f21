/*
 * Shows search results for a query as one scrolling list of chat rows and store rows, with
 * pull-to-refresh, paging and a scroll-to-top button. onCreate builds the views, subscribes to the
 * view model's LiveData and flows, registers a refresh event, then starts both searches. Results
 * come back through the observers, which push rows into the shared adapter and advance
 * viewModel.page. Scroll listeners ask for the next store page and log store impressions. Taps on
 * rows either open a chat, open the full result screen or check service access first, and a new
 * query from the input screen restarts loading through onRefresh.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import app.network.MethodCache as CipherMethodCache
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperSearch
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SomeSinsangPlusAlertType
import net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.SomeSinsangPlusAlertDialog
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivitySomeSinsangTalkSearchResultBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.FailureEventHandler
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.ResultListMapper
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.SomeSinsangTalkSearchResultViewModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.adapter.SomeSinsangTalkSearchResultAdapter
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder.SomeSinsangTalkSearchResultChatItemViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder.SomeSinsangTalkSearchResultShowMoreViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder.SomeSinsangTalkSearchResultStoreItemViewHolder

class SinsangTalkSearchResultActivity :
    SinsangTalkBaseActivity<ActivitySomeSinsangTalkSearchResultBinding, SomeSinsangTalkSearchResultViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * The single adapter holds both chat rows and store rows. The observers, the scroll listeners
     * and the impression logger all read or write it, so it must be created in initRecycler before
     * setupObservers runs.
     */
    internal lateinit var resultAdapter: SomeSinsangTalkSearchResultAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var floatingScrollListener: FloatingOnScrollListener
    private lateinit var fetchScrollListener: FetchOnScrollListener
    internal lateinit var sendLogScrollListener: SendLogOnScrollListener

    /**
     * Holds null as declared and backs the screenCode override.
     */
    private var screenCodeValue: String? = null
    private val screenNameValue = ""

    /**
     * The view model is created lazily through ViewModelLazy. The store, factory and
     * creation-extras providers each take this activity, so the first access must come after the
     * activity is attached.
     */
    val viewModel: SomeSinsangTalkSearchResultViewModel by ViewModelLazy(
        SomeSinsangTalkSearchResultViewModel::class,
        ResultViewModelStoreProvider(this),
        ResultViewModelFactoryProvider(this),
        ResultCreationExtrasProvider(this),
    )

    /**
     * Exposes the same lazily created instance to the base class, so both refer to one view model.
     */
    override val vm: SomeSinsangTalkSearchResultViewModel get() = viewModel

    private val binding get() = getBinding()

    companion object {
        // Byte table read only by methodName, at offsets derived from its arguments.
        private val NAME_BYTES = byteArrayOf()
        // These constants are used only in the final XOR step of decodeString, each folded with
        // XOR_MASK before use.
        private const val LONG_KEY = 8224727466095569201L
        private const val INT_KEY = -784348877
        private const val CHAR_KEY = '\uc933'
        private const val XOR_MASK = -0x7a6ed8bd2ec036cdL

        // Decodes an encoded string; the cipher steps are resolved reflectively.
        private fun decodeString(
            key: CharArray,
            table: CharArray,
            seed: Char,
            offset: Int,
            data: CharArray,
        ): String {
            // Works on copies of key and table, so the caller's arrays are left unchanged. Before
            // the loop the first key char is XORed with seed and the third table char is shifted
            // by offset.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val out = CharArray(data.size)
            state.index = 0
            // Produces one output char per data char. The shared state's index drives both the
            // loop and the reflective steps, which read and update that state.
            while (state.index < data.size) {
                // Two reflective calls, looked up by id in CipherMethodCache or loaded on a miss,
                // each return an index computed from the current state. The first index picks a
                // table char and the second picks a key slot.
                val (first, second) = try {
                    val firstMethod = CipherMethodCache.find(1954374505) ?: CipherMethodCache.load(
                        (41583 - Process.getGidForName("")).toChar(),
                        40 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java),
                    )
                    val firstIndex = (firstMethod as Method).invoke(null, state) as Int
                    val secondMethod = CipherMethodCache.find(852409275) ?: run {
                        val complexValue = TypedValue.complexToFloat(0)
                        CipherMethodCache.load(
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar(),
                            16777298 + Color.rgb(0, 0, 0),
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            29714770,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    val secondIndex = (secondMethod as Method).invoke(null, state) as Int
                    Pair(firstIndex, secondIndex)
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures of the called method, so the cause is
                    // rethrown when present and the original error surfaces instead of the
                    // wrapper.
                    throw e.cause ?: e
                }
                // The key char at index mod 4 is scaled and passed with the selected table char
                // into a third reflective call. That call updates state and returns nothing used
                // here.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val method = CipherMethodCache.find(-1895476707) ?: CipherMethodCache.load(
                        View.MeasureSpec.getSize(0).toChar(),
                        94 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        4 - TextUtils.lastIndexOf("", '0'),
                        -1139900172,
                        false,
                        methodName(1, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                    )
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at the second index is scaled and combined with a table char by a
                // fourth reflective call that returns a Char.
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                val charValue = try {
                    val method = CipherMethodCache.find(-2005756997) ?: CipherMethodCache.load(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 38522).toChar(),
                        199 - ViewConfiguration.getZoomControlsTimeout().sign,
                        Process.getElapsedCpuTime().sign + 4,
                        -1149681326,
                        false,
                        methodName(3, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    )
                    (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both write-backs change the working arrays, so later iterations see updated
                // table and key chars. The output char below reads keyCopy[second] only after it
                // has been overwritten with state.value.
                tableCopy[second] = charValue
                keyCopy[second] = state.value.toChar()
                // The output char is the updated key char XORed with the data char and three masks
                // built from the constants. The result is truncated to Int and then to Char, which
                // keeps the low 16 bits.
                out[state.index] = (keyCopy[second].code.toLong()
                    xor data[state.index].code.toLong()
                    xor (LONG_KEY xor XOR_MASK)
                    xor (INT_KEY.toLong() xor XOR_MASK).toInt().toLong()
                    xor (CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(out)
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun methodName(seed: Short, length: Byte, start: Byte): String {
            // Emits length*2+1 bytes. The first is 106 minus seed, and each following byte
            // subtracts the next NAME_BYTES entry, read from offset start*2+4. With length 0 the
            // loop returns after one byte and never reads the table.
            var value = 106 - seed
            val last = length * 2
            val source = NAME_BYTES
            var sourceIndex = start * 2 + 4
            val bytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xff, so it maps to a char in the range 0 to 255
                    // rather than a negative value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -source[sourceIndex]
                sourceIndex++
            }
        }
    }

    override val screenName: String? get() {
        // Always an empty string, because screenNameValue is a val initialised to "".
        return screenNameValue
    }

    override val screenCode: String? get() {
        return screenCodeValue
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED. Results from the search input screen go to
     * handleResult.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleResult(it)
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySomeSinsangTalkSearchResultBinding =
        ActivitySomeSinsangTalkSearchResultBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: observers need resultAdapter from initViews, and loadData must follow
        // so that no result arrives before its observer exists.
        super.onCreate(savedInstanceState)

        initViews()
        setupObservers()
        registerRefreshEvent()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so one event triggers exactly one refresh on the
        // next resume.
        if (viewModel.refreshOnResume) {
            viewModel.refreshOnResume = false
            onRefresh()
        }
    }

    override fun onRefresh() {
        // A second pull while a load runs only shows a message. The running request and the page
        // counter are left as they are.
        if (viewModel.isRefreshing()) {
            viewModel.emitSnackBar(R.string.loc_text_816)
            return
        }
        // Resets paging so the next store result is treated as page 1. The MORE state lets the
        // next page be fetched after it.
        resultAdapter.retain()
        viewModel.page = 1
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        loadData()
    }

    override fun fetch() {
        // Called by the fetch scroll listener near the list end. Passing false asks for a
        // follow-up page, whereas loadData passes true.
        viewModel.loadPage(false)
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        position: Int,
        item: RecyclerItem,
        subPosition: Int,
        data: Any?,
    ) {
        // Dispatch is by view holder class and then view id. Only id 0 is handled for each holder,
        // and any other id is ignored.
        when (viewHolderClass) {
            SomeSinsangTalkSearchResultChatItemViewHolder::class.java -> {
                when (viewId) {
                    0 -> openChatItem(data as ChatItemData)
                }
            }
            SomeSinsangTalkSearchResultShowMoreViewHolder::class.java -> {
                when (viewId) {
                    0 -> openSearchResult(viewModel.query)
                }
            }
            SomeSinsangTalkSearchResultStoreItemViewHolder::class.java -> {
                when (viewId) {
                    0 -> {
                        // The click is logged before the availability check, so it is recorded
                        // even when the alert is shown instead of the chat.
                        val storeItem = data as TradeList.TradeItem
                        AnalyticsLogger.logStoreClick(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            storeItem.wsIdx,
                            storeItem.index,
                            viewModel.query,
                            storeItem.storeName,
                        )
                        // The availability check is a suspending repository call, so it runs in
                        // lifecycleScope and is cancelled if the activity is destroyed first.
                        lifecycleScope.launch {
                            if (viewModel.servicesAvailabilityRepository.isAvailable(ServiceType.FREE_TALK_CHAT)) {
                                openStoreItem(storeItem)
                            } else {
                                showSinsangPlusAlert()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initViews() {
        setupToolbar()
        initRecycler()
        initFloatingButton()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        val search = ActionBarHelperSearch()
        search.setSearchText(viewModel.query)
        search.setOnClickSearch { openSearchInput(viewModel.query) }
        // Clearing opens the input screen with an empty query instead of clearing the text in
        // place.
        search.setOnClickClear { openSearchInput("") }
        actionBarHelper = search
        // The helper is stored on actionBarHelper before create, so the queryFlow observer can
        // later find it and update its text.
        actionBarHelper.create(requireActivity(), supportActionBar, viewModel.query, false)
    }

    private fun setupObservers() {
        viewModel.ldIsRefreshing.observe(this, Observer { refreshing ->
            binding.swipeRefreshLayout.isRefreshing = refreshing
        })
        // Keeps the toolbar text in step with the query. The cast check skips updates if
        // actionBarHelper holds another helper type.
        viewModel.queryFlow.onEachInLifecycleScope { text ->
            val helper = actionBarHelper
            if (helper is ActionBarHelperSearch) {
                helper.setSearchText(text)
            }
        }
        viewModel.totalCount.observe(this, Observer { count ->
            resultAdapter.setChatTotalCount(count)
        })
        viewModel.tradeTotalCount.observe(this, Observer { count ->
            resultAdapter.setStoreTotalCount(count)
        })
        viewModel.chatItems.observe(this, Observer { items ->
            resultAdapter.setChatItems(items)
        })
        viewModel.tradeList.observe(this, Observer { result ->
            if (result.meta.isSuccess()) {
                // The page is captured before the increment below, so the page-1 check refers to
                // the page these items belong to.
                val page = viewModel.page
                val size = result.items.size
                // Store indices continue from the adapter's last store index across pages. For
                // example, if the last index is 35 and three items arrive, they get 36, 37 and 38,
                // which the click and impression logs report.
                var storeIndex = resultAdapter.getLastStoreIndex() + 1
                result.items.forEachIndexed { _, storeItem ->
                    storeItem.index = storeIndex
                    storeIndex++
                }
                // Decides from the item count and page whether more pages remain, and also updates
                // the refresh indicator.
                viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                    resultAdapter,
                    binding.swipeRefreshLayout,
                    size.toLong(),
                    page.toLong(),
                    36L,
                    101,
                )
                resultAdapter.setStoreItems(result)
                if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    resultAdapter.updateBottomAddNoMoreData()
                } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    resultAdapter.updateBottomAdd()
                    // The page only advances when more data is expected. On NOMORE the list footer
                    // shows the end state and the next fetch keeps the same page.
                    viewModel.page++
                }
                if (page == 1) {
                    syncScrollState()
                }
            } else {
                ListLoadingUtil.loadingFailHandle(
                    resultAdapter,
                    binding.swipeRefreshLayout,
                    result,
                    viewModel.page,
                )
            }
        })
        // Only chat-list fetch failures are handled here. They go through the same failure handler
        // as store failures, with the current page.
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            if (event.type == "EVENT_TYPE_FETCHING_CHATTING_LIST_FAILED") {
                val response = event.data as ChannelList
                ListLoadingUtil.loadingFailHandle(
                    resultAdapter,
                    binding.swipeRefreshLayout,
                    response,
                    viewModel.page,
                )
            }
        }
    }

    private fun initRecycler() {
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this,
            300,
        )
        // The activity is passed as the adapter's listener, so row taps arrive in onViewClick.
        resultAdapter = SomeSinsangTalkSearchResultAdapter(this)
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        ViewFlowerUtil.initRecyclerView(binding.rvMain, resultAdapter, linearLayoutManager, true)
        binding.rvMain.addItemDecoration(resultAdapter.itemDecoration)
        // Three scroll listeners share the layout manager: one triggers fetch, one toggles the top
        // button and one reports visible ranges for impression logs.
        fetchScrollListener = ResultFetchScrollListener(this, resultAdapter, linearLayoutManager)
        floatingScrollListener = FloatingOnScrollListener(binding.fabTop)
        sendLogScrollListener = ResultLogScrollListener(this, linearLayoutManager)
        binding.rvMain.addOnScrollListener(fetchScrollListener)
        binding.rvMain.addOnScrollListener(floatingScrollListener)
        binding.rvMain.addOnScrollListener(sendLogScrollListener)
    }

    private fun initFloatingButton() {
        val fab = binding.fabTop
        binding.fabTop.setOnClickListener {
            // The button is hidden at once, because a jump to position 0 may not produce the
            // scroll callbacks that would hide it.
            fab.hide()
            binding.rvMain.scrollToPosition(0)
        }
    }

    // Marks the list for a refresh on the next resume when the subscribed event arrives.
    private fun registerRefreshEvent() {
        // The application context is obtained through ActivityThread.currentApplication by
        // reflection, and its package name length feeds the offset argument of decodeString.
        val appContext = (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        // The subscription is bound to this activity's lifecycle. The callback only sets the flag,
        // and the actual refresh waits for onResume.
        LifecycleEventBus.subscribe(
            decodeString(
                charArrayOf(),
                charArrayOf(),
                (Process.myTid() shr 22).toChar(),
                appContext.packageName.length - 712089781,
                charArrayOf(),
            ).intern(),
            lifecycle,
        ) { viewModel.refreshOnResume = true }
    }

    private fun syncScrollState() {
        // Runs the sync 400 ms later, once the first page of rows has been laid out.
        postDelay(400L, ScrollStateSyncLambda(this))
    }

    private fun loadData() {
        // Chat results are always requested as page 1 with 20 rows for the current query. Success
        // is mapped by ResultListMapper and failure by FailureEventHandler. The store list then
        // starts as a first-page load.
        viewModel.onApiResultInViewModelScope(
            viewModel.channelSearchService.search(1L, 20L, viewModel.query, ""),
            onSuccess = ResultListMapper(viewModel),
            onFailure = FailureEventHandler(viewModel),
        )
        viewModel.loadPage(true)
    }

    internal fun sendStoreImpressionLog(start: Int, end: Int) {
        // The end position is clamped to the last adapter position. For example, start 3 and end
        // 10 with 8 rows logs positions 3 through 7. If start is past the end the range is empty
        // and nothing is logged.
        val last = min(end, resultAdapter.dataOfItems.size - 1)
        for (position in start..last) {
            // Rows that are not store items, such as chat rows or footers, are skipped.
            if (resultAdapter.dataOfItems[position].obj is TradeList.TradeItem) {
                val storeItem = resultAdapter.dataOfItems[position].obj as TradeList.TradeItem
                AnalyticsLogger.logStoreImpression(
                    viewModel.screenCurrent,
                    viewModel.screenPast,
                    storeItem.wsIdx,
                    storeItem.index,
                    viewModel.query,
                    storeItem.storeName,
                )
            }
        }
    }

    /**
     * These lifecycle overrides only call through to super and add no behaviour.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun openChatItem(data: ChatItemData) {
        ChatLauncher.startChat(requireActivity(), data.memberId, data.channelId, data.channelName)
    }

    private fun openSearchResult(text: String) {
        SearchResultDetailLauncher.launch(requireActivity(), text)
    }

    private fun openSearchInput(text: String) {
        RecentInputLauncher.launchInput(
            requireActivity(),
            launcher = resultLauncher,
            input = text,
            type = "",
            needRecent = true,
            needKeyword = true,
            hint = AppUtils.getString(R.string.loc_cart_54),
        )
    }

    internal fun openStoreItem(data: TradeList.TradeItem) {
        // A store chat is opened with the store's wsIdx as the member id and a channel key derived
        // from that same wsIdx.
        ChatLauncher.startChat(
            requireActivity(),
            data.wsIdx,
            ChatLauncher.stateKey(data.wsIdx),
            data.storeName,
        )
    }

    /**
     * Receives the current member type and certification flag from UserSession, so the dialog
     * reflects the signed-in user.
     */
    internal fun showSinsangPlusAlert() {
        SomeSinsangPlusAlertDialog.show(
            this,
            SomeSinsangPlusAlertType.TALK,
            UserSession.memberType(),
            UserSession.isCertified(),
        )
    }

    private fun handleResult(result: ActivityResult) {
        // Cancelled or other result codes leave the query and the list unchanged. An OK result
        // without the extra sets an empty query and still refreshes.
        if (result.resultCode == RESULT_OK) {
            val stringResult = result.data?.getStringExtra("KEY_RESULT") ?: ""
            viewModel.query = stringResult
            onRefresh()
        }
    }

}
