/*
 * Runs a category search screen that lists goods, with a search action bar, a Compose filter bar
 * and back-ad logging tied to a view model. fetch() asks the view model for category sections on
 * page 1 and for the goods list on later pages. Results come back through the searchResult
 * observer into onResultFromList, which updates the adapter, the loading state and the page
 * counter. Clicks from list items are routed by view holder class in onViewClick. Filter actions,
 * keyword taps and results from the search input screen change the view model's query or filters
 * and then call refreshList.
 */
package app.network

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ExpandableListView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.ChipSmallLambda23
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.block.common.filter.presentation.ui.relatedsearch.KeywordSuggestedBarViewHolder
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperSearch
import net.dravonix.ssmarket.core.ui.ad.backad.BackAdUiDelegate
import net.dravonix.ssmarket.core.ui.ad.backad.BackAdUiDelegateImpl
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState
import net.dravonix.ssmarket.core.ui.ad.backad.viewholder.BackAdViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.presentation.base.viewholder.SomeSEGoodsSinsangLensPromotionEmptyViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.categorysearch.SomeGoodsListSearchCategoryViewModel
import x.DecodeCursor

/**
 * Back-ad behaviour is delegated to a BackAdUiDelegateImpl instance created with the activity; its
 * initBackAdUiDelegate call in onCreate has to run before the sendBackAdLog and manual-index
 * helpers used below.
 */
class GoodsListSearchCategoryActivity : InjectableGoodsListActivity<SomeGoodsListSearchCategoryViewModel>(), BackAdUiDelegate by BackAdUiDelegateImpl() {
    override val vm: SomeGoodsListSearchCategoryViewModel by viewModels(
    )

    /**
     * This property is the fixed label passed to the filter bottom sheet; it is separate from the
     * screenName() function below, which returns pageName.
     */
    override val screenName: String
        get() = "소매_상품목록_카테고리검색"
    override val screenCode: String
        get() = ""
    /**
     * Computed once, when the activity object is constructed. The Application is fetched by
     * reflection, so the key is the app's targetSdkVersion plus 91; a different target SDK gives a
     * different key for the same input.
     */
    private val pageName: String = run {
        val key = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 91
        val out = arrayOfNulls<Any>(1)
        // Only a byte array is supplied and the int and char arrays are null, so the byteMode
        // branch of decodeString must be the one taken.
        decodeString(null, byteArrayOf(), null, key, out)
        (out[0] as String).intern()
    }

    /**
     * Returns the decoded pageName, not the screenName property, so the two names can differ.
     */
    override fun screenName(): String = pageName

    /**
     * Short alias for the inherited adapter; every list lookup in this class goes through it.
     */
    private fun goodsAdapter() = adapter

    /**
     * Lazy, so layoutManager is read on first use and not during construction, when the view is
     * not yet set up.
     */
    override val sendLogListener: SendLogOnScrollListener by lazy { CategorySendLogListener(this, layoutManager) }

    override val sendLogV2Listener: SendLogOnScrollListenerV2 by lazy {
        // The send delay and item count both come from TextDecoder when the listener is first
        // created.
        CategorySendLogListenerV2(this, layoutManager, TextDecoder.getSendLogDelay(), TextDecoder.getSendLogCount())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because it reads binding.rvMain. It is also the first access
        // to both lazy log listeners, so they are created here.
        initBackAdUiDelegate(
            this,
            vm,
            binding.rvMain,
            pageName,
            sendLogListener,
            sendLogV2Listener
        )
    }

    override fun onResume() {
        super.onResume()
        // actionBarHelper is only an ActionBarHelperSearch after setupSearchActionBar has run; for
        // any other helper nothing is played.
        actionBarHelper.takeIf { it is ActionBarHelperSearch }?.let {
            (it as ActionBarHelperSearch).playLensLottieAnimation()
        }
    }

    override fun initViews() {
        // setupFilterBar, called next, sets this container to INVISIBLE again, so the bar only
        // appears once the scroll listener shows it.
        binding.cvFilterBar.visibility = View.VISIBLE
        binding.flFilter.visibility = View.GONE

        setupSearchActionBar()
        setupFilterBar()

        // Observers are attached last, after the action bar and filter bar exist, so results
        // arriving early find the views ready.
        initObservers()
    }

    override fun onRefresh() {
        super.onRefresh()
        // The base refresh runs first, then the goods-list-specific refresh.
        onGoodsListRefresh()
    }

    override fun markStatusRange(first: Int, last: Int) {
        super.markStatusRange(first, last)
        // After the base class marks the range, impressions for the same adapter positions are
        // logged through the view model.
        vm.logImpressions(goodsAdapter(), first, last)
    }

    override fun validateRange(first: Int, last: Int) {
        val salt1 = FacebookServiceException.b.asInterface()
        val salt2 = FacebookServiceException.b.asInterface()
        // The returned Boolean decides whether V2 scroll validation runs at all; when it is false,
        // no V2 back-ad log is sent for this range.
        val enabled = ScrollLogPolicy.dispatch(
            441583482, -441583477, arrayOf<Any?>(ScrollLogPolicy),
            FacebookServiceException.b.asInterface(), FacebookServiceException.b.asInterface(), salt1, salt2
        ) as Boolean
        if (!enabled) return
        // The listener reports the range it accepts, and only that sub-range is scanned for a back
        // ad.
        sendLogV2Listener.validate(this, first, last) { start, end ->
            sendBackAdLogV2InRange(start, end)
        }
    }

    /**
     * Logs the goods of the first back ad found between first and last, then stops, so at most one
     * ad is logged per call.
     */
    internal fun sendBackAdLogInRange(first: Int, last: Int) {
        // Clamps last to the adapter's final index, e.g. first=3, last=10, itemCount=8 gives
        // end=7; if first is past end, the loop does nothing.
        val end = minOf(last, goodsAdapter().itemCount - 1)
        for (index in first..end) {
            val state = goodsAdapter().dataOfItems[index].obj as? BackAdUiState ?: continue
            sendBackAdLog(sendLogListener, state.goodsList)
            break
        }
    }

    /**
     * Same scan as sendBackAdLogInRange, but it skips the log when that back ad was already sent
     * by hand at the same index.
     */
    private fun sendBackAdLogV2InRange(first: Int, last: Int) {
        val end = minOf(last, goodsAdapter().itemCount - 1)
        for (index in first..end) {
            val state = goodsAdapter().dataOfItems[index].obj as? BackAdUiState ?: continue
            val manualIndex = getManuallySentBackAdIndex()
            if (manualIndex == null || index != manualIndex) {
                sendBackAdLog(sendLogV2Listener, state.goodsList)
            }
            break
        }
        // The manual index is cleared on every call, even when no back ad was in range, so a
        // manual send suppresses at most one automatic send.
        setManuallySentBackAdIndex(null)
    }

    // Groups the visible goods into rows of three and logs from the first to the last row
    // that is full or is the list's last row; falls back to the raw range on failure.
    private fun sendGoodsLogInRange(first: Int, last: Int) {
        try {
            val lastRow = (goodsAdapter().getLastGoodsIndex() - 1) / 3
            val goodsIndexes = (first..last).mapNotNull { position ->
                (goodsAdapter().dataOfItems.getOrNull(position)?.obj as? StoreItem2)?.goodsIndex
            }
            val rows = goodsIndexes.groupBy { (it - 1) / 3 }
                .filter { it.key == lastRow || it.value.size >= 2 }
            if (rows.isEmpty()) return
            val startIndex = rows.keys.minOf { it } * 3 + 1
            val lastEntry = rows.entries.maxBy { it.key }
            val endIndex = if (lastEntry.key != lastRow) lastEntry.key * 3 + 3 else goodsAdapter().getLastGoodsIndex()
            markStatusRange(
                positionOfGoodsIndex(goodsAdapter().dataOfItems, startIndex),
                positionOfGoodsIndex(goodsAdapter().dataOfItems, endIndex)
            )
        } catch (e: Exception) {
            markStatusRange(first, last)
        }
    }

    fun initObservers() {
        // LiveData bound to this activity's lifecycle, so results are only delivered while the
        // activity is at least started.
        vm.searchResult.observe(this) {
            onResultFromList(it)
        }

        vm.loadingState.onEachInLifecycleScope {
            // Each emitted loadingState value directly switches the adapter's lens availability
            // flag.
            goodsAdapter().isSinsangLensAvailable = it
        }
    }

    /**
     * On success the result is prepared against the adapter's current last goods index, every item
     * gets the current request id, and the loading outcome decides the list footer and whether the
     * page counter moves.
     */
    private fun onResultFromList(result: ResultGetSearch) {
        if (result.meta.isSuccess) {
            ResultGetSearch.prepare(result, goodsAdapter().getLastGoodsIndex())
            for (item in result.outputItems) {
                // A missing request id in the filter state is stored as an empty string rather
                // than null.
                item.requestId = vm.filterState.value.requestId ?: ""
            }
            // The page is captured before the counter can be incremented below, so the page == 1
            // check still sees the page this result belongs to.
            val page = vm.currentPage
            val size = result.outputItems.size
            vm.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                goodsAdapter(), binding.swipeRefreshLayout, size.toLong(), vm.currentPage.toLong(), 36L, 101, sendLogListener
            )
            // The last argument is true only when the filter state has a non-empty query.
            goodsAdapter().setDataOfItems(result, vm.brandGroups, !vm.filterState.value.query.isNullOrEmpty())
            // NOMORE shows the end-of-list footer. MORE shows the loading footer and advances the
            // page so the next fetch requests the following page. Other states change neither.
            if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                goodsAdapter().updateBottomAddNoMoreData()
            } else if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                goodsAdapter().updateBottomAdd()
                vm.currentPage++
            }
            if (page == 1) {
                // After the first page, one more load is scheduled. Through fetch this becomes a
                // goods list request, because currentPage has already moved past 1 when the state
                // was MORE.
                scheduleLoadMore()
            }
        } else {
            // Failure handling receives the unchanged current page, so a retry asks for the same
            // page again.
            ListLoadingUtil.loadingFailHandle(goodsAdapter(), binding.swipeRefreshLayout, result, vm.currentPage)
        }
    }

    override fun fetch() {
        // Fetching only happens while the loading state is MORE, which blocks repeat requests
        // after NOMORE or during other states.
        if (vm.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        if (vm.currentPage == 1) {
            vm.loadCategorySections()
        } else {
            vm.requestGoodsList()
        }
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        action: Int,
        position: Int,
        item: TypedValue2,
        innerPosition: Int,
        arg: Any?
    ) {
        // Checks the superclass first, so any subclass of CommonGoodsItemViewHolder is treated as
        // a goods click before the exact-class matches below.
        when (viewHolderClass.superclass) {
            CommonGoodsItemViewHolder::class.java -> {
                handleGoodsClick(item)
                return
            }
        }

        when (viewHolderClass) {
            NormalFilterBarViewHolder::class.java -> {
                handleFilterBarClick(action, arg)
                return
            }

            KeywordSuggestedBarViewHolder::class.java -> {
                handleKeywordClick(arg as String)
                return
            }

            BackAdViewHolder::class.java -> {
                onBackAdGoodsClick(requireActivity(), arg as StoreItem2)
                return
            }
            CommonGoodsItem3ColViewHolder::class.java -> {
                handleGoodsClick(item)
                return
            }
            // Only action 0 opens the lens. Other actions on this holder are dropped and do not
            // reach the base handler.
            SomeSEGoodsSinsangLensPromotionEmptyViewHolder::class.java -> {
                if (action == 0) {
                    openSinsangLens()
                }
            }
            else -> super.onViewClick(viewHolderClass, action, position, item, innerPosition, arg)
        }
    }

    /**
     * Sends an ad log and a click log, opens the detail screen, then runs onGoodsClick in a
     * coroutine. That coroutine starts after navigation has already been requested.
     */
    private fun handleGoodsClick(item: TypedValue2) {
        val selected = item.obj as StoreItem2
        AdLogger.log(vm.screenCurrent, vm.screenPast, selected.adInfoData, AdLogger.Event.GOODS_CLICK)
        val screenCurrent = vm.screenCurrent
        val screenPast = vm.screenPast
        // The resource string is cut to its first four characters, so the key is 4 + 123 = 127
        // whenever the string has at least four characters; a shorter string makes substring
        // throw.
        val key = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(com.google.android.material.R.string.mtrl_picker_day_of_week_column_header).substring(0, 4).length + 123
        val out = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), null, key, out)
        ClickLogger.sendGoodsClick(screenCurrent, screenPast, (out[0] as String).intern(), selected)
        // Items with this wsIdx open through GoodsDetailNavigator2; all other items open through
        // GoodsDetailLauncher.
        if (selected.wsIdx == 9164L) {
            GoodsDetailNavigator2.openDetail(requireActivity(), selected)
        } else {
            GoodsDetailLauncher.openItem(requireActivity(), selected)
        }
        lifecycleScope.launch {
            onGoodsClick(selected)
        }
    }

    /**
     * Action codes come from the filter bar view holder: 0 opens the bottom sheet (arg is the tab
     * group or null), 1 toggles a goods info option, 2 resets filters, and anything else is
     * ignored.
     */
    private fun handleFilterBarClick(action: Int, arg: Any?) {
        when (action) {
            0 -> vm.showFilterBottomSheet(
                supportFragmentManager,
                screenName,
                arg as TabGroup?,
                lifecycleScope,
                { binding.swipeRefreshLayout.isRefreshing = it },
                {
                    logApplyAll()
                    refreshList()
                }
            )

            1 -> {
                // Option taps are ignored while a refresh is running, so options cannot change in
                // the middle of a load.
                if (vm.isRefreshing()) return
                vm.onClickFilterBarGoodsInfoOption(arg as GoodsInfoOption)
                refreshList()
            }

            2 -> {
                vm.onResetFilterClick()
                refreshList()
            }

            else -> {}
        }
    }

    /**
     * The tap is logged with its position among the related keywords; sequence is 1-based, and a
     * keyword that is not in the list gives sequence 0.
     */
    private fun handleKeywordClick(keyword: String) {
        val idx = vm.relatedKeywords.value
            .indexOf(keyword)
        val params = JsonObject()
        params.addProperty("seedKeyword", vm.filterState.value.query)
        params.addProperty("sequence", idx + 1)
        // The request id returned by the click log is stored on the view model, so the next search
        // is tied to this click.
        val requestId = ClickLogger.sendClickLog("suggested", keyword, null, params)
        vm.setQuery(keyword)
        vm.setRequestId(requestId)
        // The query, request id and filter reset are all applied before refreshList, so the reload
        // uses the new keyword with cleared filters.
        vm.setFilterReset()
        (actionBarHelper as ActionBarHelperSearch).setSearchText(keyword)
        // The keyword is also saved to the recent searches database, with an empty second value.
        RecentDatabase.getInstance().insertOrUpdateRecent(keyword, "")
        refreshList()
    }

    private fun openSinsangLens() {
        val salt1 = ChipSmallLambda23.dispatchKey()
        val salt2 = ChipSmallLambda23.dispatchKey()
        val salt3 = ChipSmallLambda23.dispatchKey()
        // Sends the "sinsangLens" click log, then opens the lens album with the current
        // loadingState value.
        ClickLogger.dispatch(
            995536125, salt2, salt1, ChipSmallLambda23.dispatchKey(), -995536122,
            arrayOf<Any?>(ClickLogger, "sinsangLens", null, null, null, 14), salt3
        )
        LensAlbumNavigator.openAlbum(
            requireActivity(), vm.loadingState.value
        )
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A RESULT_OK with no data intent throws here. Missing extras default to an empty
            // keyword, an empty request id and sub option 0.
            val data = result.data!!
            val keyword = data.getStringExtra("KEY_RESULT") ?: ""
            val requestId = data.getStringExtra("KEY_RESULT_REQUEST_ID") ?: ""
            val subIndex = data.getIntExtra("KEY_RESULT_SUB", 0)
            vm.setQuery(keyword)
            vm.setRequestId(requestId)
            vm.setSubOption(subIndex)
            vm.setFilterReset()
            (actionBarHelper as ActionBarHelperSearch).setSearchText(keyword)
            refreshList()
            return@registerForActivityResult
        }
        // Any other result code only updates the sub option, and only when an intent was returned.
        result.data?.let {
            vm.setSubOption(
                it.getIntExtra("KEY_RESULT_SUB", 0)
            )
        }
    }

    private fun setupSearchActionBar() {
        val searchInfo = ActionBarHelperSearch().apply {
            val tagSalt1 = DispatchSalt.value()
            val tagSalt2 = DispatchSalt.value()
            val tagSalt3 = DispatchSalt.value()
            // The tag text is the String returned by the view model's dispatch call with the view
            // model as its argument.
            setTagText(
                SomeGoodsListSearchCategoryViewModel.dispatch(
                    arrayOf<Any?>(vm), tagSalt1, tagSalt2, -330636261, 330636261, DispatchSalt.value(), tagSalt3
                ) as String
            )
            setPlaceHolder((StringResources2.getString(ResourceIds2.string.loc_text_1422)))
            setImageSearchVisible(true)

            // Opens search input prefilled with the current query; the result comes back through
            // searchLauncher.
            setOnClickSearch {
                val keyword = vm.filterState.value.query
                SearchInputNavigator.openSearchInput(
                    requireActivity(),
                    searchLauncher,
                    keyword
                )
            }

            // Clearing opens the same search input without a prefilled query instead of clearing
            // the text in place.
            setOnClickClear {
                SearchInputNavigator.openSearchInput(requireActivity(), searchLauncher)
            }

            setOnClickImageSearch {
                val salt1 = ChipSmallLambda23.dispatchKey()
                val salt2 = ChipSmallLambda23.dispatchKey()
                val salt3 = ChipSmallLambda23.dispatchKey()
                // Same log-then-open sequence as openSinsangLens, but with the "lensIcon" label.
                ClickLogger.dispatch(
                    995536125, salt2, salt1, ChipSmallLambda23.dispatchKey(), -995536122,
                    arrayOf<Any?>(ClickLogger, "lensIcon", null, null, null, 14), salt3
                )
                LensAlbumNavigator.openAlbum(
                    requireActivity(), vm.loadingState.value
                )
            }
        }

        // Installed on the activity before create, because onResume and the keyword handlers cast
        // actionBarHelper to ActionBarHelperSearch.
        actionBarHelper = searchInfo
        actionBarHelper.create(
            requireActivity() as AppCompatActivity, supportActionBar, vm.filterState.value.query, true
        )
    }

    private fun setupFilterBar() {
        // The Compose bar recomposes whenever filterState changes. Its four callbacks mirror
        // actions 0, 1 and 2 of handleFilterBarClick, split into a full-sheet open and a tab-group
        // open.
        binding.cvFilterBar.setSSMContent {
            val filterState = vm.filterState.collectAsState()
            // Scroll position is restored from the view model's saved index and offset, which are
            // only read when this state is first remembered.
            val listState = rememberLazyListState(
                vm.filterBarFirstVisibleItemIndex.value, vm.filterBarFirstVisibleItemScrollOffset.value
            )
            FilterBar(
                filterState.value,
                emptyList(),
                listState,
                {
                    vm.showFilterBottomSheet(
                        supportFragmentManager,
                        screenName,
                        null,
                        lifecycleScope,
                        { binding.swipeRefreshLayout.isRefreshing = it },
                        {
                            logApplyAll()
                            refreshList()
                        }
                    )
                },
                { option: GoodsInfoOption ->
                    if (!vm.isRefreshing()) {
                        vm.onClickFilterBarGoodsInfoOption(option)
                        refreshList()
                    }
                },
                { group: TabGroup ->
                    vm.showFilterBottomSheet(
                        supportFragmentManager,
                        screenName,
                        group,
                        lifecycleScope,
                        { binding.swipeRefreshLayout.isRefreshing = it },
                        {
                            logApplyAll()
                            refreshList()
                        }
                    )
                },
                {
                    vm.onResetFilterClick()
                    refreshList()
                }
            )
        }
        // INVISIBLE rather than GONE, so the bar keeps its layout space while hidden.
        binding.cvFilterBar.visibility = View.INVISIBLE

        binding.rvMain.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    val firstVisiblePosition = layoutManager
                        .findFirstVisibleItemPosition()
                    // The bar shows only once the first visible position is above 0. Position 0,
                    // or -1 for an empty list, hides it.
                    if (firstVisiblePosition > 0) {
                        binding.cvFilterBar.visibility = View.VISIBLE
                    } else {
                        binding.cvFilterBar.visibility = View.INVISIBLE
                    }
                }
            }
        )
    }

    private fun logApplyAll() {
        // Logs every active condition derived from the current filter state under "applyAll".
        ClickLogger.sendLog("applyAll", getConditions(vm.filterState.value))
    }

    /**
     * Shared state for decodeString and methodName. charTable, charSeed and the two mode flags are
     * read on every decode, so they must hold the same values for every caller.
     */
    companion object {
        private val nameDeltas = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()
        private var charSeed = 1991763522
        private var charMode = true
        private var byteMode = true

        // Decodes an encoded string into out[0].
        private fun decodeString(ints: IntArray?, bytes: ByteArray?, chars: CharArray?, key: Int, out: Array<Any?>) {
            // The cursor carries both the loop index and the length. In the byte and char paths it
            // is advanced by the reflective call inside the loop, not by the loop itself.
            val cursor = DecodeCursor()
            var table = charTable
            // Each table entry is replaced by the Char returned from a reflectively resolved
            // method, which is looked up by id and resolved only when absent from MethodCache.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = try {
                        val args = arrayOf<Any?>(table[i].code)
                        var method = MethodCache.get(382460861)
                        if (method == null) {
                            val scale = TypedValue.complexToFloat(0)
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = MethodCache.resolve(
                                ((if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 21694).toChar(),
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 177,
                                TextUtils.indexOf("", "", 0, 0) + 5,
                                633352532, false, methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown errors, so the cause is rethrown to surface
                        // the original exception.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The shift comes from charSeed through another cached method, and it is subtracted
            // from every output character.
            val shift = try {
                val args = arrayOf<Any?>(charSeed)
                val method = MethodCache.get(1069620067) ?: MethodCache.resolve(
                    Color.green(0).toChar(), 5 - View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0') + 6,
                    214616458, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The path is chosen by byteMode first, then charMode. Whichever array that path reads
            // must be non-null, or !! throws.
            if (byteMode) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front, and each value plus key indexes the mapped
                    // table; an index outside the table throws.
                    result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + key] - shift
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.get(563878649)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = MethodCache.resolve(
                                (20486 - (Process.myTid() shr 22)).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 72,
                                TextUtils.getOffsetAfter("", 0) + 5,
                                311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (!charMode) {
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // This path subtracts key instead of adding it, and advances the cursor
                    // directly.
                    result[cursor.index] = table!![ints[cursor.length - 1 - cursor.index] - key] - shift
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - key] - shift
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val method = MethodCache.get(563878649) ?: MethodCache.resolve(
                        (TextUtils.getTrimmedLength("") + 20486).toChar(),
                        72 - TextUtils.indexOf("", ""),
                        4 - ExpandableListView.getPackedPositionChild(0L),
                        311937040, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the running sum of nameDeltas.
        private fun methodName(start: Byte, count: Int, offset: Int): String {
            // Output length is count * 3 + 1. With count 0 the loop stops after the first byte and
            // never reads nameDeltas.
            val length = count * 3 + 1
            val deltas = nameDeltas
            var position = 3 - offset * 2
            var value = 117 - start * 3
            val result = ByteArray(length)
            var i = 0
            while (true) {
                // Each byte after the first is the previous value plus the next entry of
                // nameDeltas, read from index 4 - offset * 2 onward.
                result[i] = value.toByte()
                i++
                if (i == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Position advances before the read, so for offset 0 the first delta used is at
                // index 4 and nameDeltas must extend that far for any count above 0.
                position++
                value += deltas[position]
            }
        }
    }
}
