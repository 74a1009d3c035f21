/*
 * Shows a paged ranking of wholesale stores under a theme and category top bar, with swipe
 * refresh, paging on scroll, and analytics logging for clicks and exposures. onViewCreated builds
 * the top bar, the go-top button, the coupling to the app bar and the RecyclerView, then observes
 * the view model's theme and rank responses. Each successful rank page gets running store indexes
 * and is appended to the adapter, and vm.page advances while more pages remain. Outside callers
 * send rank queries through updateRankQuery; while the fragment is not alive, a query is parked in
 * pendingRankQuery and replayed later. resetList must run before every new query so that the page,
 * the loading state and the exposure range restart together.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisStoreActions
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.core.utils.essential.common.isAlive
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankWholesalesFragmentBinding
import net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel
import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.adapter.SomeRankWholesalesRecyclerAdapter
import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.viewholder.SomeRankWholesalesBannerViewHolder
import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.viewholder.SomeRankWholesalesItemViewHolder
import app.network.ActionContent
import x.ActivityViewModel
import x.AdapterItem
import x.AppBarProvider
import x.BaseBindingFragment
import x.CertDialog
import x.CharState
import x.GoodsClickLogger
import x.GoodsItem
import x.MbsPlanType
import x.MethodResolver
import net.dravonix.ssmarket.R
import x.RankCategory
import x.RankTheme
import x.RankThemeResponse
import x.RankThemeTopBar
import x.StoreClickNavigator
import app.network.StringProvider
import x.StringResources
import app.network.TopBarScrollDelegate
import app.network.UserSession
import x.ViewModelProvider2
import x.WholesaleRankResponse

/**
 * Registered as the swipe layout's refresh listener and as the adapter's RecyclerListener, so it
 * receives fetch() paging callbacks and onViewClick events from the view holders.
 */
class SomeRankWholesalesFragment
    : BaseBindingFragment<SomeRankWholesalesFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    // Holds this list's paging state (page, loadingInfo, isLoading), the theme list and the
    // responses that observeData consumes.
    override val vm: SomeRankWholesalesViewModel by viewModels()
    // Scoped to the parent fragment, so it is shared with sibling fragments. Here it only supplies
    // screenCurrent and screenPast for store click, goods click and exposure logs.
    internal val viewModel: SomeRankViewModel by viewModels({ requireParentFragment() })
    // Resolved on first use. The activity must implement ViewModelProvider2 and its vm must be an
    // ActivityViewModel, or the casts throw.
    private val activityViewModel: ActivityViewModel by lazy {
        (requireActivity() as ViewModelProvider2).vm as ActivityViewModel
    }
    private val pvPath: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeRankWholesalesFragmentBinding
        get() = SomeRankWholesalesFragmentBinding::inflate

    // The parent fragment must implement AppBarProvider. A null result makes initTopBarScroll skip
    // all app-bar coupling.
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as AppBarProvider).appBar

    private lateinit var rankAdapter: SomeRankWholesalesRecyclerAdapter
    // Assigned in initRecyclerView. resetList, the rank observer and the exposure logging all read
    // it, so none of them may run before the view is created.
    internal lateinit var logScrollListener: SendLogOnScrollListener
    private lateinit var offsetChangedListener: AppBarLayout.OnOffsetChangedListener

    // Supplies the go-top visibility flow and receives the RecyclerView, the app bar and the
    // go-top view in initTopBarScroll.
    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    // Query received while the fragment was not alive; applied on the next resume
    private var pendingRankQuery: Pair<String?, String?> = Pair(null, null)

    companion object {
        private val cipherTable = byteArrayOf()
        private const val CIPHER_KEY = -4998111865888323240L

        fun newInstance(): SomeRankWholesalesFragment = SomeRankWholesalesFragment()

        // Decodes an obfuscated string; the per-character steps are resolved reflectively
        private fun decryptString(chars: CharArray, key: Int): String {
            val state = CharState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop has no increment of its own, so it ends only when the invoked step advances
            // state.index.
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val value = try {
                    val method = MethodResolver.cached(-1010235412) ?: run {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        MethodResolver.resolve(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            View.resolveSize(0, 0).toChar(),
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 219,
                            -387630644,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // lets the real exception surface.
                    throw e.cause ?: e
                }
                values[position] = value xor (CIPHER_KEY xor 0xd3dd6232363b7730uL.toLong())
                try {
                    val method = MethodResolver.cached(-820638263) ?: run {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        MethodResolver.resolve(
                            4 - MotionEvent.axisFromString(""),
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            250 - (ViewConfiguration.getEdgeSlop() shr 16),
                            -465947671,
                            false,
                            decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // The index is reset because the first pass left it at the end of the array.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val method = MethodResolver.cached(-820638263)
                        ?: MethodResolver.resolve(
                            5 - ((Process.getThreadPriority(0) + 20) shr 6),
                            Color.alpha(0).toChar(),
                            249 - TextUtils.indexOf("", '0', 0, 0),
                            -465947671,
                            false,
                            decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds the name of a cipher step from the cipher table
        private fun decodeMethodName(seed: Int, step: Short, count: Int): String {
            // The output holds 1 - 4*count bytes. After the first byte, each byte is the previous
            // value minus the next table byte, read from index 4 - 2*step onward.
            val length = 1 - count * 4
            val table: ByteArray? = cipherTable
            var tableIndex = 4 - step * 2
            var value = 68 - seed * 2
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value = tableIndex + -value
                tableIndex++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    return java.lang.String(bytes, 0).toString()
                }
                value += -table!![tableIndex]
                tableIndex++
                position = next
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must come first because the observers and the event-bus handler below use
        // rankAdapter and logScrollListener, which are lateinit.
        initView()

        observeData()

        registerEventBus()
    }

    override fun onResume() {
        super.onResume()

        // The parked query is cleared before loading, so it is applied at most once from here.
        if (pendingRankQuery != Pair(null, null)) {
            val query = pendingRankQuery
            pendingRankQuery = Pair(null, null)

            loadRank(query)
        }
    }

    private fun initView() {
        initTopBar()
        initGoTop()
        initTopBarScroll()
        initRecyclerView()
    }

    private fun initTopBar() {
        // The top bar is composed only once themes are non-empty. The callback holders are
        // remembered per fragment, so recomposition reuses the same objects.
        binding.topBarComposeView.setSSMContent {
            val themes by vm.themeList.collectAsState()
            if (themes.isNotEmpty()) {
                val fragment = this@SomeRankWholesalesFragment
                RankThemeTopBar(
                    themes.toImmutableList(),
                    remember(fragment) { ThemeClickReference(fragment) },
                    remember(fragment) { CategoryClickReference(fragment) },
                    remember(fragment) { ThemeBarHeightReference(fragment) },
                )
            }
        }
    }

    private fun initGoTop() {
        binding.goTopComposeView.setSSMContent {
            val isGoTopVisible by topBarScrollDelegate.goTopVisible.collectAsState()
            val delegate = topBarScrollDelegate
            // Visibility follows the delegate's flow. The click handler is a holder remembered per
            // delegate that acts on the delegate.
            GoTop(
                isGoTopVisible,
                onClick = remember(delegate) { InvokeReceiverFunction(delegate) },
            )
        }
    }

    private fun initTopBarScroll() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.recyclerView
        // Without an app bar, neither the delegate nor the offset listener is attached.
        // onDestroyView's appBar?. call then never touches the uninitialised listener.
        val appBarLayout = appBar ?: return
        delegate.attach(
            recyclerView,
            appBarLayout,
            binding.goTopComposeView,
            -resources.getDimension(R.dimen.bottombar_height),
            viewLifecycleOwner,
        )
        // Moves the top bar and the content together with the app bar offset
        offsetChangedListener = AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            if (binding.topBarComposeView.tag != null && verticalOffset == binding.topBarComposeView.tag as Int) {
                return@OnOffsetChangedListener
            }
            binding.topBarComposeView.tag = verticalOffset
            // The collapse fraction is clamped to 0..1 and scaled by the top bar height. With
            // range 200, offset -50 and height 120, the fraction is 0.25 and offsetY is -30, so
            // both views shift up 30 and the bottom padding becomes 120 - 30 = 90. When fully
            // collapsed, offsetY is -120 and the padding is 0.
            val offsetY = -((-verticalOffset).toFloat() / layout.totalScrollRange).coerceIn(0.0f, 1.0f) *
                binding.topBarComposeView.measuredHeight
            val measuredHeight = binding.topBarComposeView.measuredHeight
            binding.topBarComposeView.translationY = offsetY
            binding.contentLayout.translationY = offsetY
            updateRecyclerBottomPadding(measuredHeight + offsetY.toInt())
        }
        appBar?.addOnOffsetChangedListener(offsetChangedListener)
    }

    // Does nothing when the margin is unchanged. Otherwise it pins the height to the current
    // measured height before reapplying the params, and matches the bottom padding to the new
    // margin.
    internal fun updateContentTopMargin(topMargin: Int) {
        (binding.contentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            if (params.topMargin != topMargin) {
                params.topMargin = topMargin
                params.height = binding.contentLayout.height
                updateRecyclerBottomPadding(topMargin)
                binding.contentLayout.layoutParams = params
            }
        }
    }

    // Only the bottom padding changes; the other three sides are copied from the current values.
    private fun updateRecyclerBottomPadding(bottom: Int) {
        binding.run {
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                bottom,
            )
        }
    }

    private fun initRecyclerView() {
        // The fragment is passed both as the owner and as the RecyclerListener that gets fetch()
        // and onViewClick callbacks.
        rankAdapter = SomeRankWholesalesRecyclerAdapter(requireActivity(), this@SomeRankWholesalesFragment, this)
        val layoutManager = LinearLayoutManager(context)
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, rankAdapter, layoutManager, true)
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this,
        )

        // This listener calls back into fetch() on this fragment. logScrollListener tracks the
        // visible range that the exposure logging uses.
        val scrollFetchListener = ScrollFetchListener(layoutManager, this, rankAdapter)
        logScrollListener = LogScrollListener(layoutManager, this)
        binding.recyclerView.addOnScrollListener(scrollFetchListener)
        binding.recyclerView.addOnScrollListener(logScrollListener)
    }

    // Asks for the next page only while more pages are expected and no request is in flight, so
    // repeated scroll callbacks do not issue duplicate requests.
    override fun fetch() {
        with(vm) {
            if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE && !isLoading) requestNextPage()
        }
    }

    private fun observeData() {
        val model = vm
        model.themeResponse.observe(viewLifecycleOwner, FunctionObserverAdapter { response: RankThemeResponse ->
            if (response.meta.isSuccess) {
                model.applyThemeResponse(response)
            } else {
                // A failed theme load is handed to the shared failure handler with the current
                // page, which also updates the adapter and the refresh indicator.
                ListLoadingUtil.loadingFailHandle(rankAdapter, binding.swipeRefreshLayout, response, model.page)
            }
        })
        model.rankResponse.observe(viewLifecycleOwner, FunctionObserverAdapter { response: WholesaleRankResponse ->
            if (response.meta.isSuccess) {
                val category = vm.currentCategory()
                val theme = vm.currentTheme()
                // Numbering continues from the adapter's last index. If lastGoodsIndex is 9 and
                // three stores arrive, they get 10, 11 and 12, and every goods entry in a store
                // shares its store's number.
                var goodsIndex = rankAdapter.lastGoodsIndex + 1
                for (store in response.storeList) {
                    store.index = goodsIndex
                    for (goods in store.goodsList) {
                        goods.goodsIndex = goodsIndex
                        goods.layoutType = "rankStoreList"
                        // Rank tags use the category id as a string and the theme code, or "" when
                        // nothing is selected.
                        goods.setRankCategory(category?.let { it.id.toString() } ?: "")
                        goods.setRankTheme(theme?.code ?: "")
                    }
                    goodsIndex++
                }
                // The page is captured before it may be incremented below, so first-page exposure
                // logging runs only for the response to page 1.
                val requestedPage = model.page
                val size = response.storeList.size
                val loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                    rankAdapter,
                    binding.swipeRefreshLayout,
                    response,
                    size,
                    model.page,
                    3,
                    logScrollListener,
                )
                model.loadingInfo = loadingInfo
                // With NOMORE, the page is appended under an end footer. With MORE, it is appended
                // under a loading footer and the page counter advances. With any other result,
                // nothing is appended here.
                if (model.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    rankAdapter.setDataOfItems(response)
                    rankAdapter.updateBottomAddNoMoreData()
                } else if (model.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    rankAdapter.setDataOfItems(response)
                    rankAdapter.updateBottomAdd()
                    model.page++
                }
                if (requestedPage == 1) {
                    logFirstPageExposure()
                }
            } else {
                ListLoadingUtil.loadingFailHandle(rankAdapter, binding.swipeRefreshLayout, response, model.page)
            }
        })
        // The swipe spinner mirrors the view model's refreshing flag.
        model.ldIsRefreshing.observe(viewLifecycleOwner, FunctionObserverAdapter { refreshing: Boolean ->
            binding.swipeRefreshLayout.isRefreshing = refreshing
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run while the fragment is at least CREATED and are cancelled with the
            // view lifecycle scope.
            this@SomeRankWholesalesFragment.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                LaunchCollectors(this@SomeRankWholesalesFragment),
            )
        }
    }

    private fun registerEventBus() {
        // The subscription is tied to the view lifecycle. Events must be a Pair of Long store id
        // and String trade status, or the casts throw. Matching rows are patched in place without
        // a reload.
        EventBus.register(
            decryptString(charArrayOf(), 29059 - TextUtils.indexOf("", "", 0)).intern(),
            viewLifecycleOwner,
        ) { event ->
            if (event is Pair<*, *>) {
                val (storeId, tradeStatus) = event
                rankAdapter.setTradeStatus(storeId as Long, tradeStatus as String)
            }
        }
    }

    internal fun loadIfNeeded() {
        // Loads only when no themes are present yet. A parked query takes precedence over the
        // default load.
        if (vm.themeList.value.isEmpty()) {
            if (pendingRankQuery != Pair(null, null)) {
                loadRank(pendingRankQuery)
                return
            }
            vm.loadRankList()
        }
    }

    override fun onRefresh() {
        // Ignored while a load is in flight. Otherwise the list is cleared and the view model
        // prepared before loading again.
        if (!vm.isLoading) {
            resetList()
            vm.prepareRefresh()
            vm.loadRankList()
        }
    }

    fun updateRankQuery(pair: Pair<String?, String?>) {
        // While the fragment is not alive, the query is kept only until onResume or loadIfNeeded
        // replays it. A newer call overwrites an older parked query.
        if (!isAlive) {
            pendingRankQuery = pair
            return
        }
        loadRank(pair)
    }

    private fun loadRank(pair: Pair<String?, String?>) {
        // The pair holds the selected period first and the wholesale id second. The whole request
        // is dropped when a load is already running.
        if (!vm.isLoading) {
            val selectedPeriod = pair.first
            val wholesaleId = pair.second
            resetList()
            vm.setRankQuery(
                selectedPeriod,
                wholesaleId,
            )
            vm.loadRankList()
        }
    }

    internal fun resetList() {
        // Page 1 with MORE makes the next response count as a fresh first page. The listener's min
        // and max are reset so exposures are logged again.
        rankAdapter.clearItems()
        vm.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        vm.page = 1
        logScrollListener.resetMinAndMax()
    }

    // True only when the activity's selected tab index is 0.
    internal fun isFirstTab(): Boolean = activityViewModel.selectedTab.value == 0

    override fun onDestroyView() {
        // Listeners are removed before super so the binding is still reachable.
        binding.recyclerView.clearOnScrollListeners()
        appBar?.removeOnOffsetChangedListener(offsetChangedListener)
        super.onDestroyView()
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        position: Int,
        item: AdapterItem,
        subPosition: Int,
        data: Any?,
    ) {
        // Item-row event 0 opens the store, 1 adds it as a regular store, and 2 opens a goods
        // item. Banner event 0 is a click and 1 is an exposure log. Other holder classes or event
        // types are ignored.
        when (viewHolderClass) {
            SomeRankWholesalesItemViewHolder::class.java -> {
                when (eventType) {
                    0 -> {
                        val store = data as WholesaleRankResponse.Store
                        val storeId = store.storeId
                        val index = store.index
                        val planType = store.planType
                        store.storeType
                        openStore(storeId, index, planType)
                    }
                    1 -> {
                        // A guest only gets a snackbar; nothing is logged and no dialog opens.
                        if (!UserSession.isLoggedIn()) {
                            vm.emitSnackBar(StringResources.string.loc_text_1237)
                            return
                        }
                        val store = data as WholesaleRankResponse.Store
                        // The add attempt is logged before the confirmation dialog, so it is
                        // recorded even if the user cancels.
                        KinesisStoreActions.clientAdd(
                            vm.screenCurrent,
                            vm.screenPast,
                            store.storeId,
                            store.index,
                            rank = store.planType,
                        )

                        showAddStoreDialog(
                            customerId = store.storeId,
                            storeName = store.storeName,
                        )
                    }
                    2 -> openGoods(data as GoodsItem)
                }
            }
            SomeRankWholesalesBannerViewHolder::class.java -> {
                when (eventType) {
                    0 -> onBannerClick()
                    1 -> {
                        val content = ActionContent()
                        content.put("event", "exposure_component")
                        content.put("subEvent", "wsRankBanner")
                        KinesisDravonixActions.uploadAction(content)
                    }
                }
            }
        }
    }

    private fun onBannerClick() {
        val content = ActionContent()
        content.put("event", "click_component")
        content.put("subEvent", "wsRankBanner")
        // The click is logged before the intro web page opens under the base web URL.
        KinesisDravonixActions.uploadAction(content)
        CertDialog.openWebPage(
            requireActivity(),
            getCommonString(StringResources.string.loc_rank_42),
            StringProvider.webBaseUrl() + "/wholesale-ranking/intro",
        )
    }

    internal fun onThemeClick(theme: RankTheme) {
        // The selection is logged before the view model applies it.
        KinesisDravonixActions.clickButton("rankTheme", theme.code)
        vm.selectTheme(theme)
    }

    internal fun onCategoryClick(
        rankTheme: RankTheme,
        rankCategory: RankCategory,
    ) {
        // The category click log also carries the enclosing theme code.
        KinesisDravonixActions.clickButton(
            "rankCategory",
            rankCategory.code,
            ActionContent().apply { put("rankTheme", rankTheme.code) },
        )
        vm.selectCategory(rankTheme, rankCategory)
    }

    private fun openStore(customerId: Long, customerNo: Int, rankNo: MbsPlanType) {
        // The store's running list index is passed as the customer number, and its plan type as
        // the rank.
        KinesisStoreActions.clickWs(viewModel.screenCurrent, viewModel.screenPast, customerId, customerNo, rank = rankNo)

        StoreClickNavigator.openStore(requireActivity(), customerId)
    }

    private fun showAddStoreDialog(customerId: Long, storeName: String) {
        val dialog = AlertDialog.DoubleButtonAlertBuilder(requireActivity())
            .setTitle(getCommonString(StringResources.string.loc_text_342))
            .setMessage(getCommonString(StringResources.string.loc_text_129, storeName))
            .setButtonText(
                getCommonString(StringResources.string.loc_text_2844),
                getCommonString(StringResources.string.loc_text_3085),
            )
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener {
                // The left button only closes the dialog.
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }
                override fun onRightButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    vm.run {
                        // Registration is refused with a snackbar while a refresh is running,
                        // after the dialog has already been dismissed.
                        if (isRefreshing()) {
                            emitSnackBar(StringResources.string.loc_text_816)
                            return
                        }
                        registerRegularStore(customerId)
                    }
                }
            })

        dialog.build().show()
    }

    private fun openGoods(item: GoodsItem) {
        val view = item
        // The goods click is logged with the parent view model's screen names before navigation.
        KinesisGoodsAction.uploadClick(viewModel.screenCurrent, viewModel.screenPast, pvPath, view)

        GoodsClickLogger.openGoods(requireActivity(), view)
    }

    // Logs the items already visible once the first page is shown
    private fun logFirstPageExposure() {
        // Waits 400 ms so the scroll listener has a visible range. It skips logging when
        // currentMin is still -1, then stores the logged range back into the listener.
        postDelay(400L) {
            val currentMin = logScrollListener.currentMin
            val currentMax = logScrollListener.currentMax
            if (currentMin == -1) return@postDelay
            logExposure(currentMin, currentMax)
            logScrollListener.setMin(currentMin)
            logScrollListener.setMax(currentMax)
        }
    }

    internal fun logExposure(from: Int, to: Int) {
        // The upper bound is clamped to the last adapter index. For from 2, to 10 and six items,
        // positions 2 to 5 are logged. An empty adapter or a from past the end logs nothing.
        for (position in from..minOf(to, rankAdapter.dataOfItems.size - 1)) {
            val item: AdapterItem = rankAdapter.dataOfItems[position]
            if (item.obj is WholesaleRankResponse.Store) {
                val store = item.obj as WholesaleRankResponse.Store
                KinesisStoreActions.exposureWs(
                    viewModel.screenCurrent,
                    viewModel.screenPast,
                    store.storeId,
                    store.index,
                    rank = store.planType,
                )
                // Goods impressions cover the whole goods list of each visible store, from 0 to
                // size - 1.
                if (store.goodsList.isNotEmpty()) {
                    KinesisGoodsExposure.uploadImpressionRangeFAWithGoods(
                        viewModel.screenCurrent,
                        viewModel.screenPast,
                        pvPath,
                        ArrayList(store.goodsList),
                        0,
                        store.goodsList.size - 1,
                    )
                }
            } else if (item.obj is Status) {
                (item.obj as Status).uploadLog = true
                // Status rows are flagged as logged and redrawn through the adapter.
                rankAdapter.updateItem(item)
            }
        }
    }
}
