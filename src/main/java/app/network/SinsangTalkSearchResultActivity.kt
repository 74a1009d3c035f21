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
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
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
    SinsangTalkBaseActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    internal lateinit var resultAdapter: SomeSinsangTalkSearchResultAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var floatingScrollListener: FloatingOnScrollListener
    private lateinit var fetchScrollListener: FetchOnScrollListener
    internal lateinit var sendLogScrollListener: SendLogOnScrollListener

    private var screenCodeValue: String? = null
    private val screenNameValue = ""

    val viewModel: SomeSinsangTalkSearchResultViewModel by ViewModelLazy(
        SomeSinsangTalkSearchResultViewModel::class,
        ResultViewModelStoreProvider(this),
        ResultViewModelFactoryProvider(this),
        ResultCreationExtrasProvider(this),
    )

    override val vm: BaseViewModel get() = viewModel

    companion object {
        private val NAME_BYTES = byteArrayOf()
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
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val out = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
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
                    throw e.cause ?: e
                }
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
                tableCopy[second] = charValue
                keyCopy[second] = state.value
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
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -source[sourceIndex]
                sourceIndex++
            }
        }
    }

    override val screenName: String? get() {
        return screenNameValue
    }

    override val screenCode: String? get() {
        return screenCodeValue
    }

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleResult(it)
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySomeSinsangTalkSearchResultBinding =
        ActivitySomeSinsangTalkSearchResultBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        setupObservers()
        registerRefreshEvent()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.needsRefresh) {
            viewModel.needsRefresh = false
            onRefresh()
        }
    }

    override fun onRefresh() {
        if (viewModel.isRefreshing()) {
            viewModel.emitSnackBar(R.string.loc_text_816)
            return
        }
        resultAdapter.retain()
        viewModel.currentPage = 1
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        loadData()
    }

    override fun fetch() {
        viewModel.fetchChatList(false)
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        position: Int,
        item: ClickedItem,
        subPosition: Int,
        data: Any?,
    ) {
        when (viewHolderClass) {
            SomeSinsangTalkSearchResultChatItemViewHolder::class.java -> {
                when (viewId) {
                    0 -> openChatItem(data as ChatItemData)
                }
            }
            SomeSinsangTalkSearchResultShowMoreViewHolder::class.java -> {
                when (viewId) {
                    0 -> openSearchResult(viewModel.keyword)
                }
            }
            SomeSinsangTalkSearchResultStoreItemViewHolder::class.java -> {
                when (viewId) {
                    0 -> {
                        val storeItem = data as TradeItem
                        EventLogger.logStoreClick(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            storeItem.id,
                            storeItem.position,
                            searchKeyword = viewModel.keyword,
                            storeName = storeItem.storeName,
                        )
                        lifecycleScope.launch {
                            if (viewModel.sinsangPlusChecker.isAvailable(SinsangPlusFeature.FREE_TALK_CHAT)) {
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
        setActionBar(supportActionBar)
        val search = ActionBarHelperSearch()
        search.setSearchText(viewModel.keyword)
        search.setOnClickSearch { openSearchInput(viewModel.keyword) }
        search.setOnClickClear { openSearchInput("") }
        actionBarHelper = search
        actionBarHelper.create(requireActivity(), getActionBar_2(), viewModel.keyword, false)
    }

    private fun setupObservers() {
        viewModel.ldIsRefreshing.observe(this, LiveDataObserverAdapter { refreshing ->
            binding.refreshLayout.isRefreshing = refreshing
        })
        onEachInLifecycleScope(viewModel.keywordFlow) { text ->
            val helper = actionBarHelper
            if (helper is ActionBarHelperSearch) {
                helper.setSearchText(text)
            }
        }
        viewModel.chatTotalCount.observe(this, LiveDataObserverAdapter { count ->
            resultAdapter.setChatTotalCount(count)
        })
        viewModel.storeTotalCount.observe(this, LiveDataObserverAdapter { count ->
            resultAdapter.setStoreTotalCount(count)
        })
        viewModel.chatItems.observe(this, LiveDataObserverAdapter { items ->
            resultAdapter.setChatItems(items)
        })
        viewModel.storeResult.observe(this, LiveDataObserverAdapter { result ->
            if (result.meta.isSuccess()) {
                val page = viewModel.currentPage
                val size = result.items.size
                var storeIndex = resultAdapter.lastStoreIndex + 1
                result.items.forEachIndexed { _, storeItem ->
                    storeItem.index = storeIndex
                    storeIndex++
                }
                viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                    resultAdapter,
                    binding.refreshLayout,
                    size,
                    page,
                    36L,
                    101,
                )
                resultAdapter.setStoreItems(result)
                if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    resultAdapter.updateBottomAddNoMoreData()
                } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    resultAdapter.updateBottomAdd()
                    viewModel.currentPage++
                }
                if (page == 1) {
                    syncScrollState()
                }
            } else {
                ListLoadingUtil.loadingFailHandle(
                    resultAdapter,
                    binding.refreshLayout,
                    result,
                    viewModel.currentPage,
                )
            }
        })
        onEachInLifecycleScope(viewModel.eventFlow) { event ->
            if (event.type == "EVENT_TYPE_FETCHING_CHATTING_LIST_FAILED") {
                val response = event.data as ChattingListResponse
                ListLoadingUtil.loadingFailHandle(
                    resultAdapter,
                    binding.refreshLayout,
                    response,
                    viewModel.currentPage,
                )
            }
        }
    }

    private fun initRecycler() {
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.refreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this,
            300,
        )
        resultAdapter = SomeSinsangTalkSearchResultAdapter(this)
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, resultAdapter, linearLayoutManager, true)
        binding.recyclerView.addItemDecoration(resultAdapter.itemDecoration)
        fetchScrollListener = ResultFetchScrollListener(this, resultAdapter, linearLayoutManager)
        floatingScrollListener = FloatingOnScrollListener(binding.fabScrollTop)
        sendLogScrollListener = ResultLogScrollListener(this, linearLayoutManager)
        binding.recyclerView.addOnScrollListener(fetchScrollListener)
        binding.recyclerView.addOnScrollListener(floatingScrollListener)
        binding.recyclerView.addOnScrollListener(sendLogScrollListener)
    }

    private fun initFloatingButton() {
        val fab = binding.fabScrollTop
        binding.fabScrollTop.setOnClickListener {
            fab.hide()
            binding.recyclerView.scrollToPosition(0)
        }
    }

    // Marks the list for a refresh on the next resume when the subscribed event arrives.
    private fun registerRefreshEvent() {
        val appContext = (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        LocalEventBus.subscribe(
            decodeString(
                charArrayOf(),
                charArrayOf(),
                (Process.myTid() shr 22).toChar(),
                appContext.packageName.length - 712089781,
                charArrayOf(),
            ).intern(),
            lifecycle,
        ) { viewModel.needsRefresh = true }
    }

    private fun syncScrollState() {
        postDelay(400L, ScrollStateSyncLambda(this))
    }

    private fun loadData() {
        viewModel.onApiResultInViewModelScope(
            viewModel.storeSearchRepository.searchStores(1L, 20L, viewModel.keyword, ""),
            null,
            ResultListMapper(viewModel),
            FailureEventHandler(viewModel),
        )
        viewModel.fetchChatList(true)
    }

    internal fun sendStoreImpressionLog(start: Int, end: Int) {
        val last = min(end, resultAdapter.dataOfItems.size - 1)
        for (position in start..last) {
            if (resultAdapter.dataOfItems[position].obj is TradeItem) {
                val storeItem = resultAdapter.dataOfItems[position].obj as TradeItem
                EventLogger.logStoreImpression(
                    viewModel.screenCurrent,
                    viewModel.screenPast,
                    storeItem.id,
                    storeItem.position,
                    searchKeyword = viewModel.keyword,
                    storeName = storeItem.storeName,
                )
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun openChatItem(data: ChatItemData) {
        ChatLauncher.openChatRoom(requireActivity(), data.roomId, data.roomTitle, data.messageId)
    }

    private fun openSearchResult(text: String) {
        SearchResultDetailLauncher.launch(requireActivity(), text)
    }

    private fun openSearchInput(text: String) {
        SearchNavigator.openSearch(
            requireActivity(),
            resultLauncher,
            text,
            "",
            true,
            true,
            StringResourceUtil.getString(R.string.loc_cart_54),
        )
    }

    internal fun openStoreItem(data: TradeItem) {
        ChatLauncher.openStoreChat(
            requireActivity(),
            data.id,
            ChatLauncher.storeChatKey(data.id),
            data.profileImageUrl,
        )
    }

    internal fun showSinsangPlusAlert() {
        SomeSinsangPlusAlertDialog.show(
            this,
            SomeSinsangPlusAlertType.TALK,
            SinsangPlusTexts.alertTitle(),
            SinsangPlusTexts.alertMessage(),
        )
    }

    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val stringResult = result.data?.getStringExtra("KEY_RESULT") ?: ""
            viewModel.keyword = stringResult
            onRefresh()
        }
    }

}
