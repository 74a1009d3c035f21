/*
 * Shows a two-column ranking list of goods for one period (daily or weekly) and one category,
 * inside a parent fragment that supplies the app bar and a shared rank view model. The fragment's
 * own view model loads pages, and observe() passes each result to handleSearchResult, which fills
 * SomeRankPeriodRecyclerAdapter, sets the footer state and advances the page counter. onRefresh
 * resets that counter to 1 and clears the scroll-log ranges before fetching, so category taps,
 * period toggles and swipe-to-refresh all restart from the first page. Four scroll listeners drive
 * paging, image loading and exposure logs, and goods clicks send click and ad logs before opening
 * the detail screen.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem2ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankPeriodFragmentBinding
import net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel
import net.dravonix.ssmarket.feature.some.rank.presentation.period.adapter.SomeRankPeriodRecyclerAdapter
import net.dravonix.ssmarket.feature.some.rank.presentation.period.viewholder.SomeRankPeriodTopViewHolder
import app.network.AdLogger
import app.network.AnalyticsLogger2
import app.network.ApiResponse2
import resources.AppResources
import app.network.AppUtils
import app.network.BaseBindingActivity3
import app.network.BaseBindingFragment2
import app.network.ClickLogger
import app.network.DecodeState as DecodeState6
import app.network.EventParams
import app.network.ExposureLogger
import app.network.FrameTimeSource
import app.network.GoodsDetailLauncher
import app.network.LifecycleFlowRegistry
import app.network.PeriodCategoryBar
import app.network.RankCategory
import app.network.RankFragmentBase
import app.network.RankSettingNavigator
import app.network.RankTabState
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResultGetSearch
import app.network.ScrollStateListener
import app.network.StoreItem2
import app.network.StringCipher
import app.network.TextDecoder
import app.network.TypedValue2

class SomeRankPeriodFragment : RankFragmentBase<SomeRankPeriodFragmentBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeRankPeriodFragmentBinding
        get() = SomeRankPeriodFragmentBinding::inflate

    /**
     * Casts the parent fragment, so this fragment must be hosted as a child of a
     * BaseBindingFragment2. A null result makes initTopBarScroll skip attaching the scroll
     * delegate.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as BaseBindingFragment2<*, *>).appBar

    /**
     * Created in initView and read by every later method, so nothing may touch it before
     * onViewCreated has run.
     */
    private lateinit var periodAdapter: SomeRankPeriodRecyclerAdapter

    private lateinit var fetchListener: FetchOnScrollListener

    private lateinit var glideListener: GlideTimerOnScrollListener
    internal lateinit var sendLogListener: SendLogOnScrollListener
    internal lateinit var sendLogListenerV2: SendLogOnScrollListenerV2

    override val vm: BaseViewModel
        get() = viewModel

    val viewModel: SomeRankPeriodViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with whatever else the parent
     * hosts; its screenCurrent and screenPast values tag every click, ad and exposure log sent
     * here.
     */
    internal val rankViewModel: SomeRankViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Lazy, so the activity cast happens on first use rather than at construction, when no
     * activity is attached yet.
     */
    private val mainViewModel: FrameTimeSource by lazy {
        (requireActivity() as BaseBindingActivity3<*, *>).vm as FrameTimeSource
    }

    internal fun isFirstTabSelected(): Boolean {
        // True only while the activity view model's flow currently holds 0.
        return mainViewModel.frameTimeFlow().value == 0
    }

    @Inject
    lateinit var topBarScrollDelegate: ScrollStateListener

    /**
     * Order matters: initView creates the adapter and listeners that observe() and the result
     * listener later rely on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observe()
        setCategoryResultListener()
    }

    override fun onDestroyView() {
        // Removes the four listeners added in initView before the view is released; initView adds
        // a fresh set on the next onViewCreated.
        binding.rvMain.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun initView() {
        initGoTop()
        initTopBarScroll()

        val binding = binding
        val context: Context = requireActivity()

        // The finishedFlow passed here is the same flow that togglePeriodType reads, so the
        // adapter and the toggle see one daily/weekly state.
        periodAdapter = SomeRankPeriodRecyclerAdapter(
            context,
            this,
            this,
            viewModel.finishedFlow,
            PeriodTypeToggleReference(this),
        )

        val layoutManager = GridLayoutManager(requireActivity(), 2)

        ViewFlowerUtil.initRecyclerView(
            binding.rvMain,
            periodAdapter,
            layoutManager,
            true,
        )
        binding.rvMain.addItemDecoration(periodAdapter.getItemDecoration())

        // Set after the adapter exists, because the lookup comes from the adapter and decides
        // which rows span both of the two grid columns.
        layoutManager.spanSizeLookup = periodAdapter.getMySpanSizeLookup()

        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this,
        )

        // The fetch listener receives this fragment as its callback target, so scrolling near the
        // end calls fetch() for the next page.
        fetchListener = FetchScrollListener(
            layoutManager,
            this,
            periodAdapter,
        )

        glideListener = GlideTimerOnScrollListener(requireActivity() as Activity)

        sendLogListener = ScrollLogListener(layoutManager, this)
        // Delay and count come from TextDecoder and configure only the V2 exposure listener.
        val sendLogDelay = TextDecoder.getSendLogDelay()
        val sendLogCount = TextDecoder.getSendLogCount()
        sendLogListenerV2 =
            PeriodScrollLogListener(layoutManager, this, sendLogDelay, sendLogCount)

        binding.rvMain.addOnScrollListener(fetchListener)
        binding.rvMain.addOnScrollListener(sendLogListener)
        binding.rvMain.addOnScrollListener(sendLogListenerV2)
        binding.rvMain.addOnScrollListener(glideListener)

        initCategoryBar()

        val categories = viewModel.getCategoryList()
        // Guards against a stored index beyond the list. The initial filter is set without
        // fetching (false), so no load starts from this call.
        if (categories.size > viewModel.categoryIndex) {
            val category = categories[viewModel.categoryIndex]
            setCategory(category.categoryKey, AppUtils.getString(category.rankName), false)
        }
    }

    override fun onRefresh() {
        // Ignores the refresh while a load is running, so pages are not requested twice.
        if (viewModel.isLoading()) return

        viewModel.setLoadingInfo(ListLoadingUtil.LoadingInfo.MORE)
        periodAdapter.retain()
        // Restarts paging at page 1; handleSearchResult reads this value to decide whether a
        // result is the first page.
        viewModel.setCategoryCount(1)

        // Clears the recorded visible ranges so exposure logs for the new list start from scratch.
        sendLogListener.resetMinAndMax()
        sendLogListenerV2.resetMinAndMax()

        fetch()
    }

    override fun fetch() {
        viewModel.loadData()
    }

    internal fun refreshIfEmpty() {
        // Treats an adapter with fewer than two rows as empty, shows the refresh spinner and loads
        // again.
        if (periodAdapter.itemCount < 2) {
            binding.swipeRefreshLayout.isRefreshing = true
            fetch()
        }
    }

    internal fun togglePeriodType(isDaily: Boolean) {
        // The flow holds the current daily flag; tapping the mode that is already active returns
        // before logging or reloading.
        val currentIsDaily = viewModel.finishedFlow.value
        if (currentIsDaily == isDaily) return
        AnalyticsLogger2.sendClickLog(
            "rankType",
            if (isDaily) "daily" else "weekly",
        )
        // The view model is switched first, so the onRefresh that follows loads data for the newly
        // chosen period.
        viewModel.setSearching(isDaily)
        onRefresh()
    }

    internal fun onCategoryClick(index: Int, tabState: RankTabState) {
        // The action tab opens the rank settings screen with the category list minus its first two
        // entries; the edited list comes back through setCategoryResultListener.
        if (tabState.isActionButton) {
            val categories = ArrayList(
                viewModel.getCategoryList().drop(2)
            )
            RankSettingNavigator.open(requireActivity() as Activity, categories)
            return
        }

        if (index == viewModel.categoryIndex) {
            // 이미 선택된 탭 → 스크롤 최상단
            topBarScrollDelegate.scrollToTop()
            return
        }

        // Example: tapping index 3 while index 0 is selected stores index 3, sets its key as the
        // filter and refreshes from page 1, then logs its name with the request mode in lower
        // case.
        viewModel.selectCategory(index)
        val category = viewModel.getCategoryList()[index]
        setCategory(category.categoryKey, AppUtils.getString(category.rankName), true)
        AnalyticsLogger2.sendClickLog(
            "rankCategory",
            AppUtils.getString(category.rankName),
            EventParams().apply {
                put(
                    "rankType",
                    viewModel.getRequestMode().lowercase(),
                )
            },
        )
    }

    /**
     * Stores the filter in the view model; with fetch true it also runs onRefresh, which returns
     * early if a load is already running.
     */
    private fun setCategory(categoryId: String, categoryName: String, fetch: Boolean) {
        viewModel.setFilter(categoryId, categoryName)
        if (fetch) onRefresh()
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        position: Int,
        viewGroupId: Int,
        data: TypedValue2,
        modelType: Int,
        item: Any?,
    ) {
        // The header row opens the rank info sheet instead of a goods page.
        if (viewHolder == SomeRankPeriodTopViewHolder::class.java) {
            AnalyticsLogger2.sendClickLog(
                "",
                "rankInfo",
            )
            showRankInfoBottomSheet()
            return
        }

        // Matches holders whose direct superclass is CommonGoodsItemViewHolder, or the two-column
        // holder itself; the clicked row's data.obj must then be a StoreItem2.
        if (viewHolder.superclass == CommonGoodsItemViewHolder::class.java
            || viewHolder == CommonGoodsItem2ColViewHolder::class.java
        ) {
            onGoodsClick(data.obj as StoreItem2)
        }
    }

    private fun onGoodsClick(item: StoreItem2) {
        // The layer value passed to the click log depends only on whether category index 1 is
        // selected, each branch building its string with decode.
        val layer1 = if (viewModel.categoryIndex == 1) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            decode(
                charArrayOf(),
                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
            ).intern()
        } else {
            decode(charArrayOf(), TextUtils.getCapsMode("", 0, 0)).intern()
        }
        // Click and ad logs are sent before the detail screen opens.
        ClickLogger.sendGoodsClickLog(
            rankViewModel.screenCurrent,
            rankViewModel.screenPast,
            layer1,
            item
        )
        AdLogger.log(
            rankViewModel.screenCurrent,
            rankViewModel.screenPast,
            item.adInfoData,
            AdLogger.ActionType.GOODS_CLICK
        )
        GoodsDetailLauncher.openItem(requireActivity() as Activity, item)
    }

    private fun showRankInfoBottomSheet() {
        CommonBottomSheetDialogFragment.newInstance(
            CommonBottomSheetDialogFragment.BottomSheetType.CUSTOM_BUTTON,
            false,
            AppUtils.getString(ResourceIds2.Strings.loc_text_1710),
            AppUtils.getString(ResourceIds2.Strings.loc_text_1711),
            rightButtonText = AppUtils.getString(ResourceIds2.Strings.loc_text_3085),
            bottomSheetListener = BottomSheetClickListener(),
        ).show(childFragmentManager, TAG)
    }

    private fun initGoTop() {
        // collectAsState recomposes the button whenever the delegate's visibility flow changes;
        // remember keyed on the delegate reuses one click handler across recompositions.
        binding.cvGoTop.setSSMContent {
            val isVisible by topBarScrollDelegate.goTopVisible.collectAsState()
            val delegate = topBarScrollDelegate
            val onClick = remember(delegate) { ReadReference(delegate) }
            GoTop(isVisible, Modifier, onClick)
        }
    }

    private fun initCategoryBar() {
        binding.cvCategoryBar.setSSMContent {
            // The tab list is collected from the view model, so changes to the category list
            // redraw the bar without calling initCategoryBar again.
            val tabs by viewModel.getDataSource().collectAsState()
            val onClick = remember(this@SomeRankPeriodFragment) {
                CategoryChipClickReference(this@SomeRankPeriodFragment)
            }
            PeriodCategoryBar(tabs, onClick)
        }
    }

    private fun setCategoryResultListener() {
        // Registered with this fragment as the lifecycle owner; each result replaces the category
        // list, then reapplies the category at the current index and reloads.
        LifecycleFlowRegistry.on(
            decode(charArrayOf(), ViewConfiguration.getWindowTouchSlop() shr 8).intern(),
            this,
        ) { result ->
            @Suppress("UNCHECKED_CAST")
            viewModel.setPeriod(result as List<RankCategory>)
            val categories = viewModel.getCategoryList()
            setCategory(
                categories[viewModel.categoryIndex].categoryKey,
                AppUtils.getString(categories[viewModel.categoryIndex].rankName),
                true,
            )
        }
    }

    private fun observe() {
        val model = viewModel
        // LiveData is observed with the view lifecycle owner, so updates stop when the view is
        // destroyed and resume with the next view.
        model.searchResult.observe(viewLifecycleOwner, FunctionObserver { result: ResultGetSearch ->
            handleSearchResult(model, this, result)
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts the ObserveStateCoroutine block each time the lifecycle
            // reaches CREATED and cancels it when it drops below that state.
            this@SomeRankPeriodFragment.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                ObserveStateCoroutine(this@SomeRankPeriodFragment),
            )
        }
    }

    private fun initTopBarScroll() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.rvMain
        // Without an app bar, the delegate is not attached, so the top bar does not react to list
        // scrolling.
        val appBar = appBar ?: return
        delegate.attach(
            recyclerView,
            appBar,
            binding.cvGoTop,
            -resources.getDimension(AppResources.Dimens.bottombar_height),
            viewLifecycleOwner,
        )
    }

    private fun handleSearchResult(
        model: SomeRankPeriodViewModel,
        fragment: SomeRankPeriodFragment,
        result: ResultGetSearch,
    ) {
        if (result.meta.isSuccess()) {
            ResultGetSearch.prepare(result, 0)
            model.setLoading(false)
            // Read before the counter is advanced below. After onRefresh the counter is 1, so page
            // is 1; on MORE it becomes 2, and the next result has page 2.
            val page = model.getCategoryCount()
            val newItemCount = result.outputItems.size

            val adapter = fragment.periodAdapter as MyRecyclerAdapterWithBottom
            val swipeRefreshLayout = fragment.binding.swipeRefreshLayout
            val sendLogListener = fragment.sendLogListener

            // ListLoadingUtil decides from the new item count, the page, the period limit and 3
            // whether more pages remain, and the returned state picks the branch below.
            model.setLoadingInfo(ListLoadingUtil.loadingSuccessPreHandleForSearch(
                adapter,
                swipeRefreshLayout,
                newItemCount.toLong(),
                model.getCategoryCount().toLong(),
                fragment.viewModel.getPeriodLimit(),
                3,
                sendLogListener
            ))
            // NOMORE shows the end-of-list footer and leaves the page counter unchanged; MORE
            // shows the loading footer and moves to the next page.
            if (model.getLoadingInfo() == ListLoadingUtil.LoadingInfo.NOMORE) {
                fragment.periodAdapter.setDataOfItems(result)
                fragment.periodAdapter.updateBottomAddNoMoreData()
            } else if (model.getLoadingInfo() == ListLoadingUtil.LoadingInfo.MORE) {
                fragment.periodAdapter.setDataOfItems(result)
                fragment.periodAdapter.updateBottomAdd()
                model.setCategoryCount(model.getCategoryCount() + 1)
            }

            // Initial exposure logs are sent only for the first page; later pages are logged by
            // the scroll listeners as the user scrolls.
            if (page == 1) fragment.sendInitialScrollLogs()
        } else {
            val adapter = fragment.periodAdapter as MyRecyclerAdapterWithBottom
            val swipeRefreshLayout = fragment.binding.swipeRefreshLayout
            // On failure the page counter is not advanced, so the same page is requested again on
            // the next fetch.
            ListLoadingUtil.loadingFailHandle(
                adapter,
                swipeRefreshLayout,
                result as ApiResponse2,
                model.getCategoryCount()
            )
        }
    }

    private fun sendInitialScrollLogs() {
        // Waits 400 ms for the list to lay out. A min of -1 means the listener has recorded no
        // visible item yet, so nothing is logged.
        postDelay(400L) {
            val currentMin = sendLogListener.getCurrentMin()
            val currentMax = sendLogListener.getCurrentMax()
            if (currentMin == -1) return@postDelay
            sendExposureLog(currentMin, currentMax)
            // Storing the logged range on the listener marks these positions as already logged
            // before scrolling starts.
            sendLogListener.min = currentMin
            sendLogListener.max = currentMax
        }

        postDelay(400L) {
            if (StringCipher.isSendLogV2Enabled()) {
                val listener = sendLogListenerV2
                // loadingDone is set even when no range is recorded yet.
                listener.loadingDone = true
                val currentMin = listener.currentMin
                val currentMax = listener.currentMax
                if (currentMin == -1) return@postDelay
                validateExposureLogV2(currentMin, currentMax)
                listener.min = currentMin
                listener.max = currentMax
            }
        }
    }

    internal fun sendExposureLog(min: Int, max: Int) {
        val layer1 = if (viewModel.categoryIndex == 1) {
            decode(charArrayOf(), 1 - SystemClock.uptimeMillis().compareTo(0L)).intern()
        } else {
            decode(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16).intern()
        }
        ExposureLogger.sendExposureLog(
            rankViewModel.screenCurrent,
            rankViewModel.screenPast,
            layer1,
            periodAdapter.dataOfItems,
            min,
            max,
        )

        // Ad impressions are sent only for rows in the range whose data is a StoreItem2.
        for (i in min..minOf(max, periodAdapter.itemCount - 1)) {
            val itemData = periodAdapter.dataOfItems[i] as TypedValue2
            if (itemData.obj is StoreItem2) {
                AdLogger.log(
                    rankViewModel.screenCurrent,
                    rankViewModel.screenPast,
                    (itemData.obj as StoreItem2).adInfoData,
                    AdLogger.ActionType.IMPRESSION,
                )
            }
        }
    }

    internal fun validateExposureLogV2(min: Int, max: Int) {
        if (StringCipher.isSendLogV2Enabled()) {
            sendExposureLogV2(min, max)
        }
    }

    private fun sendExposureLogV2(min: Int, max: Int) {
        // The V2 exposure log is sent before the marking below, and is sent even when exposure
        // marking is disabled.
        ExposureLogger.sendExposureLogV2(
            rankViewModel.screenCurrent,
            rankViewModel.screenPast,
            periodAdapter.dataOfItems,
            min,
            max,
        )
        if (!StringCipher.isExposureMarkEnabled()) return

        // Marks goods around the visible range: 2 = in the given range, 1 = in the V2 listener's range, 0 = otherwise
        val gap = 10
        // Example: min 3, max 8 with 15 items gives adapterMin 0 (3 - 10 clamped) and adapterMax
        // 15 (18 clamped), so positions 3 to 8 get 2, positions inside the V2 listener's stored
        // range get 1, the rest get 0.
        var adapterMin = min - gap
        if (adapterMin < 0) adapterMin = 0

        var adapterMax = max + gap
        if (adapterMax > periodAdapter.dataOfItems.size) adapterMax = periodAdapter.dataOfItems.size

        for (position in adapterMin until adapterMax) {
            val item = (periodAdapter.dataOfItems[position] as TypedValue2).obj
            if (item is StoreItem2) {
                if (min <= position && position <= max) {
                    item.exposure = 2
                } else {
                    val listenerMin = sendLogListenerV2.min
                    if (position <= sendLogListenerV2.max && listenerMin <= position) {
                        item.exposure = 1
                    } else {
                        item.exposure = 0
                    }
                }
            }
        }

        // Redraws exactly the marked window, adapterMin to adapterMax exclusive, so the rows show
        // their new exposure values.
        periodAdapter.notifyItemRangeChanged(adapterMin, adapterMax - adapterMin)
    }

    companion object {
        private val cipherKey = -7499696748023396730L
        private val nameBytes = byteArrayOf()

        fun newInstance(): SomeRankPeriodFragment {
            return SomeRankPeriodFragment()
        }

        // Decodes a string literal that is stored in encoded form.
        private fun decode(chars: CharArray, offset: Int): String {
            // The first four decoded characters act as a header: each later character is combined
            // with one of them (index % 4), and the returned string skips them.
            val state = DecodeState6()
            val decoded = DecodeState6.prepare(cipherKey xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = cipherKey
                try {
                    // Both methods are looked up in ReflectionCache first and loaded only when
                    // missing, then invoked as static methods with null as the receiver.
                    var charMethod = ReflectionCache.findMethod(-32949161)
                    if (charMethod == null) {
                        charMethod = ReflectionCache.loadMethod(
                            Color.blue(0).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 159,
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            -855445826,
                            false,
                            methodName(0, 0, -1),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                        )
                    }
                    // Writes the transformed character back in place, so the returned string is
                    // built from the same array.
                    decoded[position] = (charMethod as Method).invoke(null, mixed, offsetValue, key) as Char

                    var stepMethod = ReflectionCache.findMethod(-275014553)
                    if (stepMethod == null) {
                        stepMethod = ReflectionCache.loadMethod(
                            Color.blue(0).toChar(),
                            77 - ExpandableListView.getPackedPositionGroup(0L),
                            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            -594522482,
                            false,
                            methodName(1, 0, -1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps failures; rethrowing the cause surfaces the underlying
                    // exception instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }

        private fun methodName(seed: Byte, lengthFactor: Int, start: Int): String {
            // Builds the name one byte at a time, each byte being the previous value plus the next
            // source byte, and returns once position reaches last.
            var value = seed * 4 + 97
            var index = start + 4
            val source = nameBytes
            val length = lengthFactor * 3
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var position = -1
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += source[index]
            }
        }
    }
}
