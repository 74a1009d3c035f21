/*
 * Runs a search results screen for goods inside one building: it shows a paged goods grid, a
 * compose filter bar and a search action bar, and logs clicks, impressions and back ads. Search
 * input comes back through searchLauncher into onSearchScreenResult, which writes the query into
 * the shared view model and calls refreshList; loaded pages arrive through the searchResult
 * observer in onSearchResultLoaded, which fills the adapter and decides, via loadingInfo and
 * currentPage, whether fetch may load more. Every BackAdUiDelegate member is forwarded to one
 * BackAdUiDelegateImpl, which keeps the manually sent back ad index read by the range logging
 * methods. A companion decoder builds some of the logging screen name strings at runtime.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.launch
import x.DecodeCursor
import x.FeatureFlags
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperSearch
import net.dravonix.ssmarket.core.ui.ad.backad.BackAdUiDelegate
import net.dravonix.ssmarket.core.ui.ad.backad.BackAdUiDelegateImpl
import net.dravonix.ssmarket.core.ui.ad.backad.BackAdViewModel
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState
import net.dravonix.ssmarket.core.ui.ad.backad.viewholder.BackAdViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.presentation.base.viewholder.SomeSEGoodsSinsangLensPromotionEmptyViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.building.SomeGoodsListBuildingViewModel

class GoodsListBuildingActivity :
    HiltSomeGoodsListActivityBase<SomeGoodsListBuildingViewModel>(),
    BackAdUiDelegate
{

    // Single holder of back ad state; every BackAdUiDelegate override below forwards here, so the
    // manually sent index set by one call is what the next range call reads.
    private val backAdDelegate = BackAdUiDelegateImpl()

    // Hands the base class the same instance as searchViewModel, so state set here (query, page,
    // loadingInfo) is what the base class sees.
    override val vm: SomeGoodsListBuildingViewModel get() = searchViewModel
    // Built on first access from this activity's store, factory and extras providers.
    private val searchViewModel: SomeGoodsListBuildingViewModel by ViewModelLazy(
        SomeGoodsListBuildingViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        ViewModelExtrasProvider(this)
    )

    private val screenNameValue = ""
    private val screenCodeValue = ""
    // Computed once when the activity is constructed and interned; screenName() returns it, not
    // the screenName property.
    private val logScreenName = decodeString(intArrayOf(), true, byteArrayOf(0, 0, 0, 0, 1)).intern()

    // Lazy, so the listener is built on first use with the layoutManager the base class exposes;
    // onCreate forces both listeners into existence when it passes them to the back ad delegate.
    override val sendLogListener: SendLogOnScrollListener by lazy { GridScrollListener(this, layoutManager) }
    override val sendLogV2Listener: SendLogOnScrollListenerV2 by lazy {
        GridScrollListenerV2(
            this,
            layoutManager,
            TextDecoder.getSendLogDelay(),
            TextDecoder.getSendLogCount()
        )
    }

    // Registered as a field initializer so the launcher exists before the activity starts, which
    // registerForActivityResult requires; every result goes to onSearchScreenResult.
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSearchScreenResult(result)
        }

    override val screenName: String get() = screenNameValue

    override val screenCode: String get() = screenCodeValue

    override fun screenName(): String = logScreenName

    // super.onCreate runs first so binding.rvMain and the listeners are ready before the back ad
    // delegate is wired to them.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBackAdUiDelegate(
            this, searchViewModel, binding.rvMain, screenName(),
            sendLogListener, sendLogV2Listener
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Copied to a local so the smart cast in the is check holds; the animation plays only when
        // the helper is the search variant.
        val actionBarHelper = actionBarHelper
        if (actionBarHelper is ActionBarHelperSearch) {
            actionBarHelper.playLensLottieAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initViews() {
        // initFilterBar below sets cvFilterBar to INVISIBLE again, so after initViews the bar
        // stays hidden until the list is scrolled past its first item.
        binding.cvFilterBar.visibility = View.VISIBLE
        binding.flFilter.visibility = View.GONE

        setupActionBar()
        initFilterBar()

        initObservers()
    }

    // Wires three sources: search results into onSearchResultLoaded, the loading flow into
    // SinsangLensLambda, and a lifecycle coroutine running LifecycleCollector.
    fun initObservers() {
        searchViewModel.searchResult.observe(this, FunctionObserver { result -> onSearchResultLoaded(result) })
        searchViewModel.isLoading.onEachInLifecycleScope(SinsangLensLambda(this))
        lifecycleScope.launch(block = LifecycleCollector(this))
    }

    // On RESULT_OK the keyword, request id and sub type (defaults "", "" and 0 when an extra is
    // missing) replace the query, filters are reset and the list reloads; any other result code
    // only updates the sub option, and only when data is present.
    private fun onSearchScreenResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data!!
            val keyword = data.getStringExtra("KEY_RESULT") ?: ""
            val requestId = data.getStringExtra("KEY_RESULT_REQUEST_ID") ?: ""
            val subType = data.getIntExtra("KEY_RESULT_SUB", 0)

            searchViewModel.setQuery(keyword)
            searchViewModel.setRequestId(requestId)
            searchViewModel.setSubOption(subType)
            // Filters are reset after the new query is set, so a fresh search never keeps options
            // chosen for the previous keyword.
            searchViewModel.setFilterReset()

            (actionBarHelper as ActionBarHelperSearch).setSearchText(keyword)
            refreshList()
            return
        }

        result.data?.let {
            searchViewModel.setSubOption(it.getIntExtra("KEY_RESULT_SUB", 0))
        }
    }

    // On success the result is prepared against the adapter's last goods index, stamped with the
    // current request id, given a loading state, and appended; on failure ListLoadingUtil handles
    // the error with the current page.
    private fun onSearchResultLoaded(result: ResultGetSearch) {
        if (result.meta.isSuccess) {
            ResultGetSearch.prepare(result, adapter.getLastGoodsIndex())
            for (goods in result.outputItems) {
                goods.requestId = searchViewModel.filterState.value.requestId ?: ""
            }

            // Captured before the MORE branch increments currentPage, so the check below still
            // sees the page that was just loaded.
            val page = searchViewModel.currentPage
            val size = result.outputItems.size
            // The returned state gates fetch: only MORE lets another page load.
            searchViewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                adapter, binding.swipeRefreshLayout, size.toLong(),
                searchViewModel.currentPage.toLong(), 36L, 101, sendLogListener
            )

            adapter.setDataOfItems(
                result,
                searchViewModel.brandGroups,
                !searchViewModel.filterState.value.query.isNullOrEmpty()
            )

            if (searchViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                adapter.updateBottomAddNoMoreData()
            }
            else if (searchViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                adapter.updateBottomAdd()
                searchViewModel.currentPage++
            }

            // Only after the first page is loaded is a follow-up load scheduled.
            if (page == 1) {
                scheduleLoadMore()
            }
        }
        else {
            ListLoadingUtil.loadingFailHandle(
                adapter, binding.swipeRefreshLayout, result, searchViewModel.currentPage
            )
        }
    }

    override fun onRefresh() {
        // Base refresh runs first, then the back ad delegate is told the list was refreshed.
        super.onRefresh()

        onGoodsListRefresh()
    }


    override fun onGoodsListRefresh() {
        backAdDelegate.onGoodsListRefresh()
    }

    override fun getManuallySentBackAdIndex(): Int? = backAdDelegate.getManuallySentBackAdIndex()

    override fun setManuallySentBackAdIndex(index: Int?) {
        backAdDelegate.setManuallySentBackAdIndex(index)
    }

    override fun sendBackAdLog(
        sendLogListener: SendLogOnScrollListener,
        goodsList: List<StoreItem2>
    ) {
        backAdDelegate.sendBackAdLog(sendLogListener, goodsList)
    }

    override fun sendBackAdLog(
        sendLogListener: SendLogOnScrollListenerV2,
        goodsList: List<StoreItem2>
    ) {
        backAdDelegate.sendBackAdLog(sendLogListener, goodsList)
    }

    override fun onBackAdGoodsClick(context: Activity, item: StoreItem2) {
        backAdDelegate.onBackAdGoodsClick(context, item)
    }

    override suspend fun onGoodsClick(item: StoreItem2) {
        return backAdDelegate.onGoodsClick(item)
    }

    override fun initBackAdUiDelegate(
        context: AppCompatActivity,
        backAdViewModel: BackAdViewModel,
        recyclerView: RecyclerView,
        screenName: String,
        legacySendLogListener: SendLogOnScrollListener,
        sendLogListener: SendLogOnScrollListenerV2
    ) {
        backAdDelegate.initBackAdUiDelegate(
            context, backAdViewModel, recyclerView, screenName,
            legacySendLogListener, sendLogListener
        )
    }

    // Clamps the range to the adapter, scans for the first BackAdUiState and logs it through the
    // legacy listener, so a call logs at most one back ad. Example: from 3, to 10 with 6 items
    // scans positions 3 to 5; from 7 with 6 items logs nothing.
    internal fun sendBackAdLogInRange(from: Int, to: Int) {
        val last = min(to, adapter.itemCount - 1)
        if (from > last) return

        for (position in from..last) {
            val state = adapter.dataOfItems[position].obj as? BackAdUiState ?: continue
            sendBackAdLog(sendLogListener, state.goodsList)
            return
        }
    }

    // Same scan as sendBackAdLogInRange through the V2 listener, but the first back ad found is
    // skipped when its position equals the manually sent index; that index is cleared on every
    // path, including an empty range. Example: back ad at 4 and manual index 4 logs nothing,
    // manual index 2 logs it.
    internal fun sendBackAdLogInRangeV2(from: Int, to: Int) {
        val last = min(to, adapter.itemCount - 1)
        if (from > last) {
            setManuallySentBackAdIndex(null)
            return
        }

        for (position in from..last) {
            val state = adapter.dataOfItems[position].obj as? BackAdUiState ?: continue
            // Skip the back ad that was already logged manually
            val manuallySentIndex = getManuallySentBackAdIndex()
            if (manuallySentIndex == null || position != manuallySentIndex) {
                sendBackAdLog(sendLogV2Listener, state.goodsList)
            }
            break
        }
        setManuallySentBackAdIndex(null)
    }

    override fun onViewClick(
        cls: Class<out ViewHolderGeneralAbstract<*>>,
        clickedViewID: Int,
        clickedViewBID: Int,
        subReference: TypedValue2,
        position: Int,
        obj: Any?
    ) {
        // The first check matches only classes whose direct superclass is
        // CommonGoodsItemViewHolder, the second only the exact 3 column holder.
        if (cls.superclass == CommonGoodsItemViewHolder::class.java
            || cls == CommonGoodsItem3ColViewHolder::class.java
        ) {
            val goods = subReference.obj as StoreItem2

            // Each goods click sends a click log and an ad click log before the detail screen
            // opens.
            ClickLogger.sendGoodsClick(
                searchViewModel.screenCurrent,
                searchViewModel.screenPast,
                decodeString(intArrayOf(), true, byteArrayOf(0, 0, 0, 0, 1)).intern(),
                goods
            )
            AdLogger.log(
                searchViewModel.screenCurrent,
                searchViewModel.screenPast,
                goods.adInfoData,
                AdLogger.ActionType.GOODS_CLICK
            )

            // Goods with this wsIdx open through GoodsDetailNavigator2, all others through
            // GoodsDetailLauncher.
            if (goods.wsIdx == 9164L) {
                GoodsDetailNavigator2.openDetail(requireActivity(), goods)
            }
            else {
                GoodsDetailLauncher.openItem(requireActivity(), goods)
            }

            // onGoodsClick suspends, so it runs in the activity's lifecycle scope after navigation
            // has started.
            lifecycleScope.launch {
                onGoodsClick(goods)
            }
        }
        else when (cls) {
            NormalFilterBarViewHolder::class.java -> {
                when (clickedViewID) {
                    // Filter bar ids: 0 opens the filter sheet for the clicked tab group, 1
                    // toggles a goods info option, 2 resets filters; other ids do nothing.
                    0 -> {
                        // Applying filters sends the applyAll log and reloads; dismissing the
                        // sheet mirrors its boolean onto the swipe refresh indicator.
                        searchViewModel.showFilterBottomSheet(
                            fragmentManager = supportFragmentManager,
                            tag = screenName,
                            tabGroup = obj as TabGroup?,
                            coroutineScope = lifecycleScope,
                            onBottomSheetDismissed = { binding.swipeRefreshLayout.isRefreshing = it },
                            onFilterApplied = {
                                sendApplyAllLog()
                                refreshList()
                            }
                        )
                    }
                    1 -> {
                        // Option clicks are ignored while a refresh runs, so an option cannot
                        // change mid-reload.
                        if (searchViewModel.isRefreshing()) return
                        searchViewModel.onClickFilterBarGoodsInfoOption(obj as GoodsInfoOption)
                        refreshList()
                    }
                    2 -> {
                        searchViewModel.onResetFilterClick()
                        refreshList()
                    }
                }
            }
            BackAdViewHolder::class.java -> {
                onBackAdGoodsClick(requireActivity(), obj as StoreItem2)
            }
            // Only view id 0 of the empty promotion row reacts: it logs the click and opens the
            // lens album with the current loading value.
            SomeSEGoodsSinsangLensPromotionEmptyViewHolder::class.java -> {
                when (clickedViewID) {
                    0 -> {
                        AnalyticsLogger2.sendClickEvent("sinsangLens")

                        LensAlbumNavigator.openAlbum(
                            requireActivity(), searchViewModel.isLoading.value
                        )
                    }
                }
            }

            else -> super.onViewClick(cls, clickedViewID, clickedViewBID, subReference, position, obj)
        }
    }

    // Loads nothing unless the last page reported MORE; page 1 goes through loadFirstPage, later
    // pages through loadMore.
    override fun fetch() {
        if (searchViewModel.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        if (searchViewModel.currentPage == 1) {
            searchViewModel.loadFirstPage()
            return
        }

        searchViewModel.loadMore()
    }

    // After the base marking, logs impressions for items from to to inclusive (the subList end is
    // exclusive, hence to + 1, capped at the list size), then one ad impression per goods item in
    // the clamped range.
    override fun markStatusRange(from: Int, to: Int) {
        super.markStatusRange(from, to)

        ImpressionLogger.logImpressions(
            searchViewModel.screenCurrent,
            searchViewModel.screenPast,
            adapter.dataOfItems.subList(from, min(to + 1, adapter.dataOfItems.size)).map { it.obj },
            decodeString(intArrayOf(), true, byteArrayOf(0, 0, 0, 0, 1)).intern()
        )

        val last = min(to, adapter.itemCount - 1)
        if (from <= last) {
            for (position in from..last) {
                val item = adapter.dataOfItems[position]
                if (item.obj is StoreItem2) {
                    val goods = item.obj as StoreItem2
                    AdLogger.log(
                        searchViewModel.screenCurrent,
                        searchViewModel.screenPast,
                        goods.adInfoData,
                        AdLogger.ActionType.IMPRESSION
                    )
                }
            }
        }
    }

    // Only with the feature flag on, the V2 listener validates the range and the callback narrows
    // it to whole goods rows before updateExposure; any exception falls back to the raw start and
    // end.
    override fun validateRange(from: Int, to: Int) {
        if (FeatureFlags.isEnabled()) {
            sendLogV2Listener.validate(this, from, to) { start, end ->
                try {
                    // Goods indices start at 1 and rows hold three, so index i is in row (i - 1) /
                    // 3. Example: last goods index 8 gives last row 2.
                    val lastRow = (adapter.getLastGoodsIndex() - 1) / 3
                    // Positions without a StoreItem2, or past the list end, contribute nothing.
                    val goodsIndices = (start..end).mapNotNull { position ->
                        (adapter.dataOfItems.getOrNull(position)?.obj as? StoreItem2)?.goodsIndex
                    }
                    // Rows of three goods; keep rows with at least two visible goods, or the last row
                    val rows = goodsIndices
                        .groupBy { (it - 1) / 3 }
                        .filter { (row, indices) -> row == lastRow || indices.size >= 2 }
                    // No qualifying row means no exposure update for this range.
                    if (rows.isEmpty()) return@validate

                    // Example with last goods index 8 and visible indices 4, 5, 6, 7: rows 1
                    // ([4,5,6]) and 2 ([7], kept as last row), so fromGoodsIndex is 4.
                    val firstRow = rows.entries.minOf { it.key }
                    val fromGoodsIndex = firstRow * 3 + 1
                    val lastEntry = rows.entries.maxBy { it.key }
                    // The last row may be partial, so it ends at the adapter's last goods index;
                    // other rows end at key * 3 + 3. In the example row 2 is last, giving 8; with
                    // last goods index 12, row 2 holds one goods and is dropped, giving 6.
                    val toGoodsIndex =
                        if (lastEntry.key == lastRow) adapter.getLastGoodsIndex() else lastEntry.key * 3 + 3

                    // positionOfGoodsIndex yields 0 when no item has the index.
                    updateExposure(
                        positionOfGoodsIndex(adapter.dataOfItems, fromGoodsIndex),
                        positionOfGoodsIndex(adapter.dataOfItems, toGoodsIndex)
                    )
                } catch (e: Exception) {
                    // Any failure in the row math still records exposure for the original range.
                    updateExposure(start, end)
                }
            }
        }
    }

    private fun setupActionBar() {
        // Search clicks open the input screen, clear empties the query and reloads, and the image
        // icon opens the lens album.
        actionBarHelper = ActionBarHelperSearch().apply {
            setPlaceHolder(ResourceUtil.getString(ResourceIds2.string.loc_text_1422))
            setImageSearchVisible(true)

            setOnClickSearch { openSearchScreen() }
            setOnClickClear { clearSearch(this) }
            setOnClickImageSearch { openLensFromIcon() }
        }

        // Created with the current query so the bar shows the active search text.
        actionBarHelper.create(
            this,
            supportActionBar,
            searchViewModel.filterState.value.query,
            true
        )
    }

    // Launches through searchLauncher so the chosen keyword returns to onSearchScreenResult.
    private fun openSearchScreen() {
        SearchInputNavigator.openSearchInput(
            requireActivity(),
            searchLauncher,
            searchViewModel.filterState.value.query
        )
    }

    // Query is emptied and filters reset before the text is cleared and the list reloaded.
    private fun clearSearch(search: ActionBarHelperSearch) {
        searchViewModel.setQuery("")
        searchViewModel.setFilterReset()
        search.setSearchText("")
        refreshList()
    }

    private fun openLensFromIcon() {
        // Same album opening as the promotion row, but logged as a separate event.
        AnalyticsLogger2.sendClickEvent("lensIcon")
        LensAlbumNavigator.openAlbum(requireActivity(), searchViewModel.isLoading.value)
    }

    private fun initFilterBar() {
        binding.cvFilterBar.setSSMContent {
            // Collecting filterState as compose state makes the bar recompose on every filter
            // change.
            val filterState by searchViewModel.filterState.collectAsState()
            // Seeded from the view model's saved index and offset, so the bar reopens at its last
            // scroll position.
            val listState = rememberLazyListState(
                searchViewModel.filterBarFirstVisibleItemIndex.value,
                searchViewModel.filterBarFirstVisibleItemScrollOffset.value
            )

            // Callbacks mirror the NormalFilterBarViewHolder branch of onViewClick, including
            // ignoring option clicks while refreshing.
            FilterBar(
                state = filterState,
                lazyListState = listState,
                onClickShowFilter = {
                    searchViewModel.showFilterBottomSheet(
                        fragmentManager = supportFragmentManager,
                        tag = screenName,
                        coroutineScope = lifecycleScope,
                        onBottomSheetDismissed = { binding.swipeRefreshLayout.isRefreshing = it },
                        onFilterApplied = {
                            sendApplyAllLog()
                            refreshList()
                        }
                    )
                },
                onClickOption = { option ->
                    if (!searchViewModel.isRefreshing()) {
                        searchViewModel.onClickFilterBarGoodsInfoOption(option)
                        refreshList()
                    }
                },
                onClickTabGroup = { group ->
                    searchViewModel.showFilterBottomSheet(
                        fragmentManager = supportFragmentManager,
                        tag = screenName,
                        tabGroup = group,
                        coroutineScope = lifecycleScope,
                        onBottomSheetDismissed = { binding.swipeRefreshLayout.isRefreshing = it },
                        onFilterApplied = {
                            sendApplyAllLog()
                            refreshList()
                        }
                    )
                },
                onClickResetFilter = {
                    searchViewModel.onResetFilterClick()
                    refreshList()
                }
            )
        }

        // Hidden at first; the scroll listener shows it only while the first visible position is
        // above 0, that is once the list's top item has scrolled away.
        binding.cvFilterBar.visibility = View.INVISIBLE
        binding.rvMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                binding.cvFilterBar.visibility =
                    if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.INVISIBLE
            }
        })
    }

    // Sends the current filter conditions with a building value of the building id, plus "_" and
    // the floor when a floor is set. Example: building 12, floor 3 gives "12_3"; no floor gives
    // "12".
    private fun sendApplyAllLog() {
        val buildingId = searchViewModel.buildingId
        var floorSuffix = ""
        if (searchViewModel.parameters.floor != null) {
            floorSuffix = "_" + searchViewModel.parameters.floor.toString()
        }

        val logData = getConditions(searchViewModel.filterState.value)

        logData.put("building", "$buildingId$floorSuffix")

        KinesisDravonixActions.clickFilter("applyAll", logData)
    }

    companion object {
        /**
         * Byte table read by decodeName while building each character after the first.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Source characters for decodeString; when non-null every entry is mapped through a cached
         * reflected method before slicing.
         */
        private val charTable: CharArray? = charArrayOf()

        /**
         * Rethrows the cause of a thrown exception when there is one, so failures from reflected
         * invoke calls surface as the underlying exception rather than its wrapper.
         */
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes an encoded string constant
        private fun decodeString(params: IntArray, reverse: Boolean, flags: ByteArray?): String {
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var table = charTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val source = table[i]
                    decodedTable[i] = unwrapCause {
                        // Each reflected method is looked up by an integer key and resolved only
                        // when the cache returns null.
                        var method = MethodCache.get(468139777)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodCache.resolve(
                                Color.blue(0).toChar(),
                                193 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                globalActionKeyTimeout.sign + 4,
                                686616040,
                                false,
                                decodeName(0, 0, 1),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    }
                }
                table = decodedTable
            }

            // System.arraycopy throws if offset plus length exceeds the table size.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)

            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val index = cursor.index
                    val current = chars[cursor.index]
                    if (flags[cursor.index] == 1.toByte()) {
                        decoded[index] = unwrapCause {
                            var method = MethodCache.get(213176364)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val minVolume = AudioTrack.getMinVolume()
                                method = MethodCache.resolve(
                                    (1 - zoomControlsTimeout.sign).toChar(),
                                    (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 225,
                                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    else {
                        decoded[index] = unwrapCause {
                            var method = MethodCache.get(-281300307)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = MethodCache.resolve(
                                    (MotionEvent.axisFromString("") + 1).toChar(),
                                    77 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    6 - globalActionKeyTimeout.sign,
                                    -600809404,
                                    false,
                                    decodeName(0, 0, 0),
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Stores the decoded character so the next position is mapped against it.
                    previous = decoded[cursor.index]

                    // Advances the cursor
                    unwrapCause {
                        // The while loop has no other change to cursor.index, so ending it depends
                        // on this call moving the cursor.
                        var method = MethodCache.get(-2065653792)
                        if (method == null) {
                            method = MethodCache.resolve(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 25,
                                TextUtils.indexOf("", "") + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = decoded
            }

            // Left rotation: the first rotation characters move to the end. Example: "abcde" with
            // rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            // Reverses through the shared cursor, which is reset to 0 first since the flag loop
            // left it at length.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }

            // Lowers each character code by shift. Example: 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - shift
                    cursor.index++
                }
            }

            return String(chars)
        }

        // Decodes a method name used by decodeString
        private fun decodeName(first: Byte, second: Byte, seed: Short): String {
            var value = seed * 3 + 107
            val data = nameBytes
            val last = first * 3
            var position = 3 - second * 2
            val out = ByteArray(last + 1)
            if (data == null) {
                value = -value + last
            }
            var i = 0
            while (true) {
                position++
                out[i] = value.toByte()
                if (i == last) {
                    // Bytes are masked to 0..255 so each becomes one character without sign
                    // extension.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                i++
                value = -data!![position] + value
            }
        }
    }
}

/** The list position of the goods row with the given goods index (the first row when none has it). */
internal fun positionOfGoodsIndex(items: List<TypedValue2>, goodsIndex: Int): Int =
    items.indexOfFirst { (it.obj as? StoreItem2)?.goodsIndex == goodsIndex }.coerceAtLeast(0)
