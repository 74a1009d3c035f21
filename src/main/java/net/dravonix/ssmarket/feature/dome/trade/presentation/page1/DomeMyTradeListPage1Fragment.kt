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
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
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
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentActivity
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListViewModel
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.adapter.DomeMyTradeListPage1RecyclerAdapter
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.viewholder.DomeMyTradeItem1ViewHolder
import shared.AppRes
import shared.BaseBindingActivity
import x.BaseBindingFragment
import shared.CharIndex
import shared.CollectorBlock
import shared.DomeMyTradeListPage1BaseFragment
import shared.ErrorReporter
import shared.HostViewModel
import app.network.Injected
import shared.LinkNavigator
import shared.ListChangeNotifier
import shared.MainTradeRequest
import app.network.MethodCache
import app.network.TradeSummary
import shared.NumberFormatUtil
import shared.PreferenceStore
import app.network.RecentInputLauncher
import shared.RecyclerItemWrapper
import app.ResourceIds
import shared.ResultFlows
import app.network.TopBarScrollDelegate
import app.network.DomeTradeMemoBottomSheet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import shared.TradeAction
import shared.TradeActionRequest
import shared.TradeConfirmType
import shared.UserSession

class DomeMyTradeListPage1Fragment :
    DomeMyTradeListPage1BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener,
    View.OnClickListener {

    @Injected
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    val pageViewModel: DomeMyTradeListPage1ViewModel by viewModels()
    private val appViewModel by lazy { (requireActivity() as BaseBindingActivity).vm as HostViewModel }
    override val vm: BaseViewModel get() = pageViewModel

    internal val tradeViewModel: DomeMyTradeListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return@registerForActivityResult
            val keyword = data.getStringExtra("KEY_RESULT") ?: ""
            if (pageViewModel.keyword != keyword) {
                if (pageViewModel.isRefreshing()) {
                    ErrorReporter.show(getString(ResourceIds.StringIds.loc_text_816), true)
                    return@registerForActivityResult
                }
                pageViewModel.keyword = keyword
                binding.swipeRefresh.isRefreshing = true
                updateSearchUi()
                onRefresh()
            }
        }
    }

    private fun tradeCount() = (appViewModel.selectedTab.current as Number).toInt()

    override val appBar: AppBarLayout? get() = (requireParentFragment() as BaseBindingFragment<*, *>).appBar

    internal var adapter: DomeMyTradeListPage1RecyclerAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var fetchListener: FetchOnScrollListener

    /** Message code for the empty-list view. */
    private fun noDataMessageCode() = if (pageViewModel.keyword.isEmpty()) {
        if (binding.headerSection.selectToggle.isSelected) 219
        else 206
    } else {
        101
    }

    internal fun isCurrentPage() =
        requireActivity() is DomeMyTradeListParentActivity || tradeCount() == 3

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyTradeListPage1Binding =
        FragmentMyTradeListPage1Binding::inflate

    override fun onCreate(paramBundle: Bundle?) {
        super.onCreate(paramBundle)
        pageViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        subscribeUiState()
    }

    override fun onResume() {
        super.onResume()
        if (requireActivity() is DomeMyTradeListParentActivity) sendScreenLog("")
        else if (tradeCount() == 3) sendScreenLog("")
    }

    override fun onDestroyView() {
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewClick(
        vhClass: Class<out ViewHolderGeneralAbstract<*>>,
        menuId: Int,
        postIndex: Int,
        wrapItem: RecyclerItemWrapper,
        clickViewId: Int,
        extraData: Any?
    ) {
        if (vhClass != DomeMyTradeItem1ViewHolder::class.java) return

        val item1 = wrapItem.obj as TradeSummary.TradeItem

        when (menuId) {
            0 -> {
                LinkNavigator.open(requireActivity(), item1.linkUrl, item1.storeName)
            }
            1 -> {
                toggleMainTrade(wrapItem)
            }
            2 -> {
                val memberType = UserSession.memberType()
                if (memberType != decodeString(byteArrayOf(), intArrayOf(), false).intern()) {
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
                CommonAlertDialogFragment.showForNormal(
                    childFragmentManager,
                    false,
                    true,
                    getString(ResourceIds.StringIds.loc_text_322),
                    getString(ResourceIds.StringIds.loc_text_130, item1.storeName),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        override fun onRightButtonClicked() {
                            val model = pageViewModel
                            val tradeId = item1.trIdx.toString()
                            val action = TradeAction.STOP
                            val index = postIndex
                            if (model.isRefreshing()) {
                                ErrorReporter.showRes(ResourceIds.StringIds.loc_text_816)
                                return
                            }
                            val request = TradeActionRequest(tradeId.toLong(), action, index)
                            val flow = ResultFlows.attach(
                                model.repository.stopTrade(request),
                                WriteResultCollector(model, request)
                            )
                            model.viewModelScope.launch(block = CollectorBlock(flow))
                        }
                    }
                )
            }
            3 -> {
                val memoDate = if (item1.memoDate > 0L) {
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREA).format(Date(item1.memoDate))
                } else {
                    ""
                }
                DomeTradeMemoBottomSheet.show(
                    childFragmentManager,
                    item1.trIdx,
                    item1.storeName,
                    item1.memo,
                    memoDate,
                    ItemUpdateCallback(item1, this, postIndex)
                )
            }
        }
    }

    override fun onRefresh() {
        if (pageViewModel.isRefreshing()) {
            ErrorReporter.show(getString(ResourceIds.StringIds.loc_text_816), false)
            return
        }

        binding.swipeRefresh.isRefreshing = true
        pageViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        pageViewModel.page = 1

        adapter?.retain()
        fetch()
    }

    override fun fetch() {
        val model = pageViewModel
        val mainTradeOnly = binding.headerSection.selectToggle.isSelected
        if (model.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        if (model.isRefreshing()) {
            ErrorReporter.showRes(ResourceIds.StringIds.loc_text_816)
            return
        }

        val sortKey = when (model.sortIndex) {
            0, -1 -> "totalCost"
            1 -> "totalCount"
            else -> null
        }
        // 30 items per page
        val flow = ResultFlows.attach(
            model.repository.fetchList(
                model.keyword,
                TradeConfirmType.CONFIRM,
                model.page.toLong(),
                30L,
                if (mainTradeOnly) "" else null,
                sortKey
            ),
            LoadingStateCollector(model)
        )
        model.viewModelScope.launch(block = CollectorBlock(flow))
    }

    /** Loads the first page when the list is still empty. */
    internal fun fetchIfEmpty() {
        val adapter = adapter ?: return
        if (adapter.itemCount == 0) {
            binding.swipeRefresh.isRefreshing = true
            fetch()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            net.dravonix.ssmarket.core.ui.rankrolling2.R.id.flHidden -> {
                if (pageViewModel.isRefreshing()) {
                    ErrorReporter.show(getString(ResourceIds.StringIds.loc_text_816), true)
                } else {
                    RecentInputLauncher.launch(requireActivity(), resultLauncher, pageViewModel.keyword, "")
                }
            }
            net.dravonix.ssmarket.core.ui.rankrolling2.R.id.tvTopCancel -> {
                if (pageViewModel.isRefreshing()) {
                    ErrorReporter.show(getString(ResourceIds.StringIds.loc_text_816), true)
                } else {
                    pageViewModel.keyword = ""
                    updateSearchUi()
                    onRefresh()
                }
            }
            net.dravonix.ssmarket.core.ui.rankrolling2.R.id.flHiddenClear -> {
                if (pageViewModel.isRefreshing()) {
                    ErrorReporter.show(getString(ResourceIds.StringIds.loc_text_816), true)
                } else {
                    RecentInputLauncher.launch(requireActivity(), resultLauncher, "", "")
                }
            }
        }
    }

    private fun setupRecyclerView() {
        setupCompose()
        setupGoTop()

        adapter = DomeMyTradeListPage1RecyclerAdapter(requireActivity(), this, this)
        layoutManager = LinearLayoutManager(requireActivity())

        ViewFlowerUtil.initRecyclerView(
            binding.recyclerView,
            adapter!!,
            layoutManager,
            true
        )

        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefresh,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )

        binding.apply {
            headerSection.selectToggle.setOnClickListener {
                headerSection.selectToggle.isSelected = !headerSection.selectToggle.isSelected
                val value = if (headerSection.selectToggle.isSelected) "1" else "0"
                PreferenceStore.put("isMainTrade", value)
                onRefresh()
            }
            headerSection.helpButton.setOnClickListener {
                CommonBottomSheetDialogFragment.newInstance(
                    CommonBottomSheetDialogFragment.BottomSheetType.END_CHECKED,
                    "",
                    pageViewModel.sortOptions,
                    pageViewModel.sortIndex,
                    SortOptionSheetListener(this@DomeMyTradeListPage1Fragment)
                ).show(parentFragmentManager, "TAG_DOME_MY_TRADE_SORT_BOTTOM_SHEET")
            }
            swipeRefresh.isRefreshing = true

            searchBar.flHidden.visibility = View.VISIBLE
            searchBar.etTopRecentSearch.hint = RecentInputLauncher.hint("")
            searchBar.flHidden.setOnClickListener(this@DomeMyTradeListPage1Fragment)
            searchBar.tvTopCancel.setOnClickListener(this@DomeMyTradeListPage1Fragment)
            searchBar.flHiddenClear.setOnClickListener(this@DomeMyTradeListPage1Fragment)
        }

        fetchListener = FetchMoreScrollListener(this, adapter!!, layoutManager)
        binding.recyclerView.addOnScrollListener(fetchListener)
    }

    private fun setupCompose() {
        binding.composeView.setSSMContent {
            val isGoTopVisible by topBarScrollDelegate.goTopVisible.collectAsState()
            val delegate = topBarScrollDelegate
            val scrollToTop = remember(delegate) { ReadReferenceFunction(delegate) }
            GoTop(isGoTopVisible, onClick = scrollToTop)
        }
    }

    private fun setupGoTop() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.recyclerView
        val appBar = appBar ?: return
        delegate.attach(
            recyclerView, appBar, binding.composeView, -resources.getDimension(AppRes.Dimen.bottombar_height), viewLifecycleOwner
        )
    }

    private fun subscribeUiState() {
        val model = pageViewModel
        model.ldIsRefreshing.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it!!
        }
        model.listResult.observe(viewLifecycleOwner) { response ->
            if (response.meta.isSuccess) {
                val countText = binding.headerSection.totalCountText
                val count = NumberFormatUtil.format(response.meta.totalCount)
                countText.setHtmlText(StringBuilder("").append(count).append("").toString())
                val messageCode = noDataMessageCode()
                val size = response.items.size
                model.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                    adapter!!,
                    binding.swipeRefresh,
                    response,
                    size,
                    model.page,
                    messageCode,
                    null
                )

                if (model.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    adapter!!.setDataOfItems(response)
                    adapter!!.updateBottomAddNoMoreData()
                } else if (model.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    adapter!!.setDataOfItems(response)
                    adapter!!.updateBottomAdd()
                    model.page++
                }
            } else {
                ListLoadingUtil.loadingFailHandle(
                    adapter!!,
                    binding.swipeRefresh,
                    response,
                    model.page
                )
            }
        }
        model.stopResult.observe(viewLifecycleOwner) { result ->
            if (result.response.meta.isSuccess) {
                adapter?.removeItem(result.index)
                if (adapter != null && adapter!!.itemCount == 1) {
                    val messageCode = noDataMessageCode()
                    adapter?.updateMessageNoData(messageCode)
                }
                (pageViewModel as ListChangeNotifier).refreshList()
            }
        }
        model.mainTradeResult.observe(viewLifecycleOwner) { result ->
            if (result.response.meta.isSuccess) {
                val index = result.index
                val item = (adapter!!.dataOfItems[index] as RecyclerItemWrapper).obj as MyTradeListResponse.Item
                item.isMainTrade = !item.isMainTrade
                if (binding.headerSection.selectToggle.isSelected) {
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
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.CREATED,
                DomeMyTradeListPage1FragmentAClosure(this@DomeMyTradeListPage1Fragment)
            )
        }
    }

    private fun toggleMainTrade(item: Any?) {
        val wrapper = item as RecyclerItemWrapper
        val data = wrapper.obj as MyTradeListResponse.Item
        val index = adapter!!.getIndex(wrapper)
        val model = pageViewModel

        if (!model.isRefreshing()) {
            val request = MainTradeRequest()
            request.tradeId = data.tradeId
            request.isMain = !data.isMainTrade
            request.index = index
            val flow = ResultFlows.attach(
                model.repository.updateMainTrade(request),
                ReadResultCollector(model, request)
            )
            model.viewModelScope.launch(block = CollectorBlock(flow))
            return
        }
        ErrorReporter.showRes(ResourceIds.StringIds.loc_text_816)
    }

    private fun updateSearchUi() {
        val searchBar = binding.searchBar
        searchBar.etTopRecentSearch.setText(pageViewModel.keyword)
        if (pageViewModel.keyword.isNotEmpty()) {
            searchBar.tvTopCancel.visibility = View.VISIBLE
            searchBar.flHiddenClear.visibility = View.VISIBLE
        } else {
            searchBar.tvTopCancel.visibility = View.GONE
            searchBar.flHiddenClear.visibility = View.GONE
        }
    }

    companion object {
        private val encodedChars: CharArray? = charArrayOf()
        private val nameBytes = byteArrayOf()

        fun newInstance() = DomeMyTradeListPage1Fragment()

        /** Decodes an obfuscated string constant from the encoded char table. */
        private fun decodeString(bytes: ByteArray?, ints: IntArray, reverse: Boolean): String {
            val index = CharIndex()
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var table = encodedChars
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val source = table[i]
                    mapped[i] = try {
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
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)

            if (bytes != null) {
                val decoded = CharArray(length)
                index.position = 0
                var previous = '\u0000'
                while (index.position < length) {
                    val position = index.position
                    val current = chars[index.position]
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
                    previous = decoded[index.position]
                    try {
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

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                index.position = 0
                while (index.position < length) {
                    reversed[index.position] = chars[length - index.position - 1]
                    index.position++
                }
                chars = reversed
            }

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
            var position = start + 4
            val table = nameBytes
            val last = count * 3
            var value = 110 - seed * 3
            val out = ByteArray(last + 1)
            var i = 0
            if (table == null) {
                value = position + -last
            }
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
