/*
 * Builds the search landing screen: a two-column grid of keyword sections, trend-keyword goods,
 * VIP ad blocks and paged goods, fed by SomeSearchMainViewModel. onCreate wires the toolbar, swipe
 * refresh, recycler and tooltip, registers observers and a zzim event, then calls loadData, which
 * starts the keyword, trend and goods requests whose results return through observers into
 * onSearchMainResult. Taps from view holders arrive at onViewClick, which dispatches on the holder
 * class and a view id to logging, navigation, zzim toggles or a trade request. Scroll listeners
 * drive paging, the top button and impression logging, and onRefresh resets the page, the adapter
 * and the logged range before reloading. Log and event names are built at run time by
 * decryptString from a character table and reflectively resolved methods.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperSearchMain
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage.SomeVipAdMultiImageViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem2ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemMediumSimpleViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeSearchMainBinding
import net.dravonix.ssmarket.feature.some.search.presentation.main.adapter.SomeSearchMainAdapter
import net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder.SomeSearchMainPopularKeywordsViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder.SomeSearchMainTrendKeywordSearchViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder.SomeSearchMainTrendKeywordsViewHolder
import app.network.AdLogger
import app.network.AppUtils
import app.network.CipherState
import app.network.ClickLogger
import app.network.DefaultResponse
import app.network.GoodsDetailLauncher
import app.network.GoodsDetailNavigator2
import app.network.ItemList7
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.StoreItem2
import app.network.StoreTradeInfo
import app.network.HiltMainActivityBase
import app.network.ImpressionLogger
import app.network.LensAlbumNavigator
import app.network.LensPromotionAlertDialog
import app.network.LifecycleEventBus
import app.network.UserSession
import app.network.MethodCache
import x.RecyclerItem
import x.Tooltip
import app.network.SearchInputNavigator
import app.network.SearchResultNavigator
import app.network.SessionChecker
import app.network.StoreHomeNavigator
import app.network.StringIds
import app.network.ToastUtil
import app.network.WsIndexHolder
import app.network.fillItems
import app.network.VipAdGroup
import app.network.ViewUtils

class SomeSearchMainActivity : HiltMainActivityBase<ActivitySomeSearchMainBinding, SomeSearchMainViewModel>(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {
    @Inject
    lateinit var sessionChecker: SessionChecker
    override val screenName = ""
    override val screenCode = ""
    /**
     * Created lazily by the activity-ktx delegate and scoped to this activity, so the same view
     * model survives configuration changes.
     */
    override val vm by viewModels<SomeSearchMainViewModel>()
    override val bindingInflater: (LayoutInflater) -> ActivitySomeSearchMainBinding
        get() = ActivitySomeSearchMainBinding::inflate

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED; results from the search input screen go to
     * onActivityResultHandler.
     */
    private val searchInputLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResultHandler(it)
        }

    /**
     * Shared by every path that opens search results (popular keyword, "more" button, forwarded
     * input); the returned ActivityResult is ignored and only ViewModelCheckCoroutine is launched
     * on return.
     */
    private val searchResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch(block = ViewModelCheckCoroutine(this))
        }

    /**
     * These lateinit fields are assigned in initRecyclerView; reading any of them before initView
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    internal lateinit var adapter: SomeSearchMainAdapter
    private lateinit var fetchListener: FetchOnScrollListener
    private lateinit var floatingListener: FloatingOnScrollListener
    internal lateinit var sendLogListener: SendLogOnScrollListener
    private lateinit var glideListener: GlideTimerOnScrollListener

    /**
     * Order matters: initObservers writes into adapter and binding views, so initView must create
     * them first, and observers are in place before loadData starts the first requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObservers()
        registerZzimEvent()
        loadData()
        val model = vm
        // LiveDataLoader runs in viewModelScope, so it is bound to the view model's lifetime
        // rather than the activity's.
        model.viewModelScope.launch(block = LiveDataLoader(model))
    }

    override fun onResume() {
        super.onResume()

        // Copied into a local so the is-check can smart-cast; initToolbar assigns an
        // ActionBarHelperSearchMain, so the Lottie animation replays on each resume.
        val helper = actionBarHelper
        if (helper is ActionBarHelperSearchMain) {
            helper.playLensLottieAnimation()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    private fun initView() {
        // initRecyclerView builds adapter and the scroll listeners, including the one that shows
        // and hides fabTop, which initFloatingButton then configures.
        initToolbar()
        initSwipeRefreshLayout()
        initRecyclerView()
        initFloatingButton()
        initTooltip()
    }

    /**
     * [SwipeRefreshLayout.OnRefreshListener]
     */
    override fun onRefresh() {
        // A pull while a load is running is rejected with a toast, so a refresh can never overlap
        // an unfinished load.
        if (vm.isRefreshing) {
            ToastUtil.show(AppUtils.getString(StringIds.string.loc_text_816))
            return
        }
        // Resets paging to page 1 with MORE so onSearchMainResult treats the next response as a
        // fresh first page, and clears the log range so impressions for the new list are logged
        // again.
        vm.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        vm.page = 1
        binding.rvMain.removeAllViews()
        adapter.setStatusViewHolderSuccessUndo()
        adapter.setTrendKeywordGoods(null)
        adapter.retain()
        sendLogListener.resetMinAndMax()
        loadData()
    }

    /**
     * [RecyclerListener]
     */
    override fun fetch() {
        // Paging requests go to the view model; the loaded page comes back through
        // ldSearchMainResult into onSearchMainResult.
        vm.fetchGoods()
    }

    /**
     * Dispatches by comparing the holder's Class, then by viewId; the type of any depends on that
     * pair and is cast without a check, so a mismatched payload throws ClassCastException, and
     * unlisted ids are ignored.
     */
    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        adapterPosition: Int,
        item: RecyclerItem,
        viewType: Int,
        any: Any?
    ) {
        if (viewHolderClass == SomeSearchMainPopularKeywordsViewHolder::class.java) {
            when (viewId) {
                0 -> {
                    val selfSearchKeyword = any as String
                    // The keyword is stored as a recent search before navigating, with an empty
                    // second argument.
                    vm.recentKeywordRepository.insertOrUpdateRecent(selfSearchKeyword, "")
                    val eventId = ClickLogger.makeEventId("popular", selfSearchKeyword, viewType.toString())
                    SearchResultNavigator.openSearchResult(requireActivity(), searchResultLauncher, selfSearchKeyword, eventId)
                }
            }
        } else if (viewHolderClass == SomeSearchMainTrendKeywordsViewHolder::class.java ||
            viewHolderClass == SomeSearchMainTrendKeywordSearchViewHolder::class.java
        ) {
            when (viewId) {
                0 -> {
                    val keyword = any as String
                    // Trend keyword tap: the new selection is loaded only when it differs from the
                    // current one; for example with "A" selected, tapping "A" again only logs,
                    // while tapping "B" launches CollectAction with current.withKeyword("B"). If
                    // no trend goods are loaded yet, selected is null.
                    adapter.setStatusViewHolderSuccessUndo()
                    // 트랜드 검색어 선택 시 트랜드 검색어 보기 적재
                    val model = vm
                    val current = model.trendKeywordState.value.trendKeywordGoods
                    if (keyword != current?.selectedKeyword) {
                        val selected = current?.withKeyword(keyword)
                        model.viewModelScope.launch(block = CollectAction(model, selected))
                    }
                    // The extra map key comes from decryptString with an offset derived from the
                    // process id, and carries the view type as its value.
                    ClickLogger.logClick(
                        "trendKeyword",
                        keyword,
                        hashMapOf(
                            decryptString(null, byteArrayOf(), null, (Process.myPid() shr 22) + 127).intern() to viewType.toString()
                        )
                    )
                }

                10 -> {
                    val selfSearchKeyword = any as String
                    vm.recentKeywordRepository.insertOrUpdateRecent(selfSearchKeyword, "")
                    // The "moreToSearch" event id, unlike the popular one, is built without the
                    // view type.
                    val eventId = ClickLogger.makeEventId("moreToSearch", selfSearchKeyword)
                    SearchResultNavigator.openSearchResult(requireActivity(), searchResultLauncher, selfSearchKeyword, eventId)
                }

                500 -> {
                    // viewId 500 carries an ItemList7 whose goods are logged as one impression
                    // batch.
                    logVipGoodsImpression(any)
                }
            }
        } else if (viewHolderClass == CommonGoodsItem2ColViewHolder::class.java ||
            viewHolderClass == CommonGoodsItemMediumSimpleViewHolder::class.java
        ) {
            when (viewId) {
                0 -> {
                    // Goods tap: click and ad logs are sent before navigation; items whose cdIdx
                    // is 9164 open through GoodsDetailNavigator2, all others through
                    // GoodsDetailLauncher.
                    val goodsItem = item.obj as StoreItem2
                    ClickLogger.logGoodsClick(
                        vm.screenCurrent,
                        vm.screenPast,
                        decryptString(
                            null,
                            byteArrayOf(),
                            null,
                            currentApplicationContext().resources.getString(R.string.fuel_price).substring(0, 8).codePointAt(6) + 91
                        ).intern(),
                        goodsItem
                    )
                    AdLogger.log(vm.screenCurrent, vm.screenPast, goodsItem.adInfoData, AdLogger.ActionType.GOODS_CLICK)
                    if (goodsItem.cdIdx == 9164L) {
                        GoodsDetailNavigator2.openDetail(requireActivity(), goodsItem)
                    } else {
                        GoodsDetailLauncher.openItem(requireActivity(), goodsItem)
                    }
                }

                1 -> {
                    val goodsItem = item.obj as StoreItem2
                    // zzimState is the state before the tap; the click log records the target
                    // state, !zzimState, and the LIST_ZZIM ad log is sent only when adding.
                    val zzimState = goodsItem.isWish
                    ClickLogger.logZzimClick(
                        vm.screenCurrent,
                        vm.screenPast,
                        !zzimState,
                        goodsItem
                    )

                    if (!zzimState) {
                        // 광고 타입별 cnt 수집
                        AdLogger.log(vm.screenCurrent, vm.screenPast, goodsItem.adInfoData, AdLogger.ActionType.LIST_ZZIM)
                    }

                    val model = vm
                    val activity = requireActivity()
                    // The logs above are sent before this login check, so a logged-out tap still
                    // logs and then only shows a snackbar.
                    if (!UserSession.isLoggedIn()) {
                        model.emitSnackBar(StringIds.string.loc_text_1255)
                        return
                    }
                    // Already wished items are removed, showing a snackbar on success; otherwise
                    // the item is added by wgIdx with its image URL.
                    if (goodsItem.isWish) {
                        model.deleteZzimGoods(goodsItem.wgIdx, onSuccess = ShowSnackBarAction(model))
                        return
                    }
                    model.addZzimGoods(activity, goodsItem.wgIdx, goodsItem.imageUrl, false)
                }
            }
        } else if (viewHolderClass == SomeVipAdMultiImageViewHolder::class.java) {
            when (viewId) {
                1 -> {
                    // VIP ad rows hold a Status whose obj is a ResultWrapper; only a Success
                    // response is acted on, any other state makes the tap a no-op.
                    val adSlot = (item.obj as Status).obj as ResultWrapper<*>
                    if (adSlot is ResultWrapper.Success) {
                        val store = (adSlot.data as DefaultResponse).vipAdItem
                        // Store banner tap logs both GOODS_CLICK and STORE_HOME_ENTER for the same
                        // ad before opening the store home.
                        AdLogger.log(vm.screenCurrent, vm.screenPast, store.adInfo, AdLogger.ActionType.GOODS_CLICK)
                        AdLogger.log(vm.screenCurrent, vm.screenPast, store.adInfo, AdLogger.ActionType.STORE_HOME_ENTER)
                        ClickLogger.logClick(
                            vm.screenCurrent,
                            vm.screenPast,
                            store.storeIdx,
                            1,
                            store.logCategory,
                            store.logData.get("creativeIdx")?.asString,
                            store.logData.get("productIdx")?.asString
                        )
                        StoreHomeNavigator.openStoreHome(requireActivity(), store.storeIdx, null, 0L, store.adInfo, 12)
                    }
                }

                2 -> {
                    val adSlot = (item.obj as Status).obj as ResultWrapper<*>
                    if (adSlot is ResultWrapper.Success) {
                        // The login check here runs before any logging, so a logged-out trade tap
                        // sends no logs.
                        if (!UserSession.isLoggedIn()) {
                            vm.emitSnackBar(StringIds.string.loc_text_1237)
                            return
                        }
                        val store = (adSlot.data as DefaultResponse).vipAdItem
                        ClickLogger.logClick(
                            vm.screenCurrent,
                            vm.screenPast,
                            store.storeIdx,
                            1,
                            store.logCategory,
                            store.logData.get("creativeIdx")?.asString,
                            store.logData.get("productIdx")?.asString
                        )
                        AdLogger.log(vm.screenCurrent, vm.screenPast, store.adInfo, AdLogger.ActionType.TRADE_ADD)
                        showTradeAddDialog(store, item)
                    }
                }

                3 -> {
                    // The first callback refreshes the VIP ad row in the adapter; the second posts
                    // VipAdStatusUpdater after 300 ms.
                    vm.checkVipAdStatus(
                        { adapter.retainVipAd() },
                        { postDelay(300L, VipAdStatusUpdater(this)) }
                    )
                }

                501 -> {
                    // Payload is a Pair of the containing store ad and the tapped goods; two ad
                    // logs follow, one keyed on the goods and one on the store ad.
                    val pair = any as Pair<*, *>
                    val adapterModel = pair.first as StoreTradeInfo
                    val adData = pair.second as StoreItem2

                    ClickLogger.logGoodsClick(
                        vm.screenCurrent,
                        vm.screenPast,
                        decryptString(null, byteArrayOf(), null, 127 - (Process.myTid() shr 22)).intern(),
                        adData
                    )

                    // 광고 영역 클릭 cnt 수집
                    AdLogger.log(vm.screenCurrent, vm.screenPast, adData.adInfoData, AdLogger.ActionType.GOODS_CLICK_WGIDX)
                    AdLogger.log(vm.screenCurrent, vm.screenPast, adapterModel.adInfo, AdLogger.ActionType.GOODS_CLICK)

                    GoodsDetailLauncher.openItem(
                        requireActivity(),
                        adData
                    )
                }

                506 -> {
                    logAdMoreImpression(any)
                }

                507 -> {
                    logVipAdChangeImpression(any)
                }
            }
        }
    }

    private fun showTradeAddDialog(store: StoreTradeInfo, item: RecyclerItem) {
        // Two-button confirmation titled with a fixed string and messaging the store name; the
        // left button only dismisses.
        AlertDialog.DoubleButtonAlertBuilder(requireActivity())
            .setTitle(AppUtils.getString(StringIds.string.loc_text_342))
            .setMessage(AppUtils.getString(StringIds.string.loc_text_129, store.storeName))
            .setButtonText(AppUtils.getString(StringIds.string.loc_text_2844), AppUtils.getString(StringIds.string.loc_text_3085))
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                private val cipherKey = 6584353879506204981L
                private val nameSeed = 253
                private val nameTable = byteArrayOf()

                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    // The dialog is dismissed before the request, so the in-flight guard below is
                    // the only protection against a repeated request.
                    dialog.dismiss()
                    val model = vm
                    val storeIdx = store.storeIdx
                    // Only built here; it is handed to SearchTrackingAction, and when run it sets
                    // the store's trade status from a decoded string and redraws the tapped row.
                    val onTradeAdded = {
                        store.updateTradeStatus(
                            decryptText(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern()
                        )
                        adapter.updateItem(item)
                    }
                    // While a trade request is in flight the tap is refused with a snackbar and no
                    // second request is sent.
                    if (model.isTradeRequesting) {
                        model.emitSnackBar(StringIds.string.loc_text_816)
                        return
                    }
                    // The store index is wrapped in WsIndexHolder and sent through
                    // tradeRepository, with handlers built from the view model for connection
                    // failure, completion with onTradeAdded, and reset.
                    val request = WsIndexHolder(storeIdx)
                    with(model) {
                        tradeRepository.requestTrade(request).onApiResultInViewModelScope(
                            OnConnectionFailed(model),
                            SearchTrackingAction(model, onTradeAdded, storeIdx),
                            RefreshResetter(model)
                        )
                    }
                }

                /**
                 * Decodes an obfuscated text with the listener's own key.
                 */
                private fun decryptText(chars: CharArray, offset: Int): String {
                    // CipherState.prepare turns the key, mixed with a constant, plus chars and
                    // offset into a buffer whose first four chars act as a rolling key; from index
                    // 4 each char is XORed with out[index % 4] and passed with its position and
                    // cipherKey to a reflectively resolved method whose Char result replaces it.
                    // The loop body never increments state.index itself, so it advances only
                    // through the second invoked method, which receives the state twice.
                    val state = CipherState()
                    val out = CipherState.prepare(cipherKey xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
                    state.index = 4
                    while (state.index < out.size) {
                        state.position = state.index - 4
                        val target = state.index
                        val mixed = (out[state.index].code xor out[state.index % 4].code).toLong()
                        val step = state.position.toLong()
                        val key = cipherKey
                        out[target] = try {
                            val args = arrayOf<Any?>(mixed, step, key)
                            // The Method is resolved only when the cache returns null for this id;
                            // resolve receives values derived from platform calls and a name built
                            // by methodName.
                            var method = MethodCache.get(-32949161)
                            if (method == null) {
                                val kind = View.resolveSizeAndState(0, 0, 0).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val nameLength = 159 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                val nameOffset = TextUtils.indexOf("", '0') + 6
                                val first: Byte = 0
                                val second = first
                                method = MethodCache.resolve(
                                    kind, nameLength, nameOffset, -855445826, false,
                                    methodName(first, second.toInt(), second.toShort()),
                                    arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions in InvocationTargetException;
                            // rethrowing the cause surfaces the exception the target method
                            // actually threw.
                            throw e.cause ?: e
                        }
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = MethodCache.get(-275014553)
                            if (method == null) {
                                val kind = TextUtils.getTrimmedLength("").toChar()
                                val nameLength = 77 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                val nameOffset = 5 - TextUtils.indexOf("", "")
                                // nameSeed 253 masked with 3 gives 1, so first is 1 and second is
                                // 0, and methodName receives a zero count.
                                val first = (3 and nameSeed).toByte()
                                val second = (first - 1).toByte()
                                method = MethodCache.resolve(
                                    kind, nameLength, nameOffset, -594522482, false,
                                    methodName(first, second.toInt(), second.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The four leading key chars are dropped from the result; a buffer shorter
                    // than four chars makes this constructor throw
                    // StringIndexOutOfBoundsException.
                    return String(out, 4, out.size - 4)
                }

                private fun methodName(seed: Byte, start: Int, count: Short): String {
                    // The name starts at seed * 4 + 97 and each following byte adds table[index];
                    // with count 0, as both callers pass, size is 0, the array holds one byte, end
                    // is 0 and the loop returns on its first pass without reading nameTable.
                    val size = count * 3
                    var index = 4 - start * 2
                    val table = nameTable
                    var value = seed * 4 + 97
                    val out = ByteArray(1 - size)
                    val end = 0 - size
                    var position = 0
                    while (true) {
                        out[position] = value.toByte()
                        if (position == end) {
                            return String(out, Charsets.ISO_8859_1)
                        }
                        position++
                        value += table[index]
                        index++
                    }
                }
            })
            .build()
            .show()
    }

    private fun initToolbar() {
        // setActionBar receives the support action bar just installed from the binding's toolbar.
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)
        val helper = ActionBarHelperSearchMain()
        helper.setPlaceHolder(AppUtils.getString(StringIds.string.loc_text_1435))
        // Search input opens through searchInputLauncher, so a confirmed query returns through
        // onActivityResultHandler and is forwarded to search results.
        helper.setOnClickSearch {
            SearchInputNavigator.openSearchInput(requireActivity(), searchInputLauncher)
        }
        helper.setOnClickImageSearch {
            ClickLogger.logClick("lensIcon")
            // Lens navigation happens only inside the callback, so the view model decides whether
            // the user may enter.
            vm.requestLensEntry { navigateToLens() }
        }
        // Assigned before create so onResume's type check finds the search-main helper.
        actionBarHelper = helper
        actionBarHelper.create(requireActivity(), actionBar, "", true)
    }

    private fun initSwipeRefreshLayout() {
        // The activity itself is passed as the listener, so a pull gesture calls onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
    }

    private fun initFloatingButton() {
        // The button starts hidden; FloatingOnScrollListener gets the same view, and a click hides
        // it and jumps to the first item.
        binding.fabTop.setCompatElevation(0.0f)
        binding.fabTop.hide()
        binding.fabTop.setOnClickListener {
            binding.fabTop.hide()
            binding.rvMain.scrollToPosition(0)
        }
    }

    private fun initTooltip() {
        // Both the Compose tooltip action and the overlay click area call onLensTooltipClick;
        // their visibility is driven by the ldShowLensTooltip observer.
        binding.cvTooltip.setSSMContent {
            Tooltip(
                text = "UPGRADE!",
                arrowOnTop = false,
                endTranslation = 20,
                onAction = { onLensTooltipClick() }
            )
        }
        binding.flTooltipClickArea.setOnClickListener {
            onLensTooltipClick()
        }
    }

    private fun onLensTooltipClick() {
        ClickLogger.logClick("topBar", "lensTooltip")
        vm.requestLensEntry { navigateToLens() }
    }

    private fun initRecyclerView() {
        adapter = SomeSearchMainAdapter(
            context = requireActivity(),
            onRefreshListener = this,
            recyclerListener = this
        )
        // Two spans per row; the adapter's span lookup decides which rows take full width.
        gridLayoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)

        // The non-null assertion throws NullPointerException if the adapter returns no lookup; the
        // same holds for the item decoration below.
        gridLayoutManager.spanSizeLookup = adapter.getMySpanSizeLookup()!!

        binding.rvMain.let {
            ViewFlowerUtil.initRecyclerView(
                recyclerView = it,
                adapter = adapter,
                layoutManager = gridLayoutManager
            )
            it.addItemDecoration(adapter.getItemDecoration()!!)
            // Four scroll listeners are attached in this order: paging, floating button,
            // impression range tracking and image-load timing; the paging and log listeners
            // receive this activity and the shared layout manager.
            fetchListener = InfiniteScrollListener(this, adapter, gridLayoutManager)
            floatingListener = FloatingOnScrollListener(binding.fabTop)
            sendLogListener = LogScrollListener(this, gridLayoutManager)
            glideListener = GlideTimerOnScrollListener(requireActivity())
            it.addOnScrollListener(fetchListener)
            it.addOnScrollListener(floatingListener)
            it.addOnScrollListener(sendLogListener)
            it.addOnScrollListener(glideListener)
        }
    }

    private fun onActivityResultHandler(result: ActivityResult) {
        // Cancelled or data-less results are ignored; missing query or request id become empty
        // strings and the stores flag selects tab 1, otherwise tab 0.
        if (result.resultCode != Activity.RESULT_OK) return
        val intent = result.data ?: return
        val extraQuery = intent.getStringExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_QUERY") ?: ""
        val extraRequestIDString = intent.getStringExtra("KEY_RESULT_REQUEST_ID") ?: ""
        val isInitialTabStores = intent.getBooleanExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_IS_INITIAL_TAB_STORES", false)
        SearchResultNavigator.launchSearchResult(
            requireActivity(),
            searchResultLauncher,
            extraQuery,
            extraRequestIDString,
            if (isInitialTabStores) 1 else 0
        )
    }

    private fun initObservers() {
        // LiveData observers are bound to this activity's lifecycle; values arrive untyped and are
        // cast, so a non-Boolean value throws ClassCastException.
        vm.ldIsRefreshing.observe(this, ObserverAdapter { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing as Boolean
        })

        vm.popularKeywordsFlow.onEachInLifecycleScope { popularKeywords ->
            adapter.setPopularKeywords(popularKeywords)
        }

        vm.trendKeywordGoodsFlow.onEachInLifecycleScope { trendKeywordGoods ->
            adapter.setTrendKeywordGoods(trendKeywordGoods)
        }

        vm.ldSearchMainResult.observe(this, ObserverAdapter { response ->
            onSearchMainResult(response as ResultGetSearch)
        })

        vm.ldShowLensTooltip.observe(this, ObserverAdapter { visible ->
            val isVisible = visible as Boolean
            // The click area toggles at once while the tooltip itself fades over 400 ms.
            binding.flTooltipClickArea.visibility = if (isVisible) View.VISIBLE else View.GONE
            ViewUtils.fadeView(binding.cvTooltip, isVisible, 400L)
        })

        // repeatOnLifecycle with CREATED runs KeywordCollectionCoroutine while the activity is at
        // least created and cancels it when the activity is destroyed.
        lifecycleScope.launch {
            this@SomeSearchMainActivity.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                KeywordCollectionCoroutine(this@SomeSearchMainActivity)
            )
        }
    }

    private fun onSearchMainResult(response: ResultGetSearch) {
        // page is captured before the increment below so first-page impression logging still
        // fires; for example a first page that returns MORE sets vm.page to 2 and then calls
        // logVisibleImpressions because the captured page was 1.
        if (response.meta.isSuccess()) {
            // Items are numbered from the adapter's last goods index, so appended pages continue
            // the existing numbering.
            response.fillItems(adapter.getLastGoodsIndex())
            val page = vm.page
            val size = response.outputItems.size
            // The helper decides MORE or NOMORE from the item count, the current page, 60 and 3,
            // and that result drives the footer and the page increment below.
            vm.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                adapter,
                binding.swipeRefreshLayout,
                size.toLong(),
                vm.page.toLong(),
                60L,
                3,
                sendLogListener
            )
            adapter.setDataOfItems(response)
            if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                adapter.updateBottomAddNoMoreData()
            } else if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                adapter.updateBottomAdd()
                vm.page++
            }
            if (page == 1) {
                logVisibleImpressions()
            }
        } else {
            // Failure leaves vm.page unchanged, so the next fetch retries the same page.
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, response, vm.page)
        }
    }

    private fun registerZzimEvent() {
        // The subscription is tied to lifecycle; the event name is built by decryptString with an
        // offset derived from a string resource.
        LifecycleEventBus.subscribe(
            decryptString(
                null,
                byteArrayOf(),
                null,
                currentApplicationContext().resources.getString(R.string.exo_track_resolution).substring(0, 4).length + 123
            ).intern(),
            lifecycle
        ) { data: Any ->
            if (data is Pair<*, *>) {
                val goodsIdx = data.first as Long
                val isZzim = data.second as Boolean
                adapter.setZzimStatus(goodsIdx, isZzim)
            }
        }
    }

    private fun loadData() {
        // Set before the requests start so onRefresh rejects further pulls until the flag is
        // cleared elsewhere.
        vm.isRefreshing = true
        val model = vm
        with(model) {
            // Three loads run side by side: date keywords through onApiResultInViewModelScope with
            // separate success and error emitters, trend keyword goods, and the current goods
            // page.
            keywordRepository.dateKeywords().onApiResultInViewModelScope(
                onSuccess = SearchQueryEmitter(model),
                onError = NullFlowEmitter(model)
            )
        }
        vm.loadTrendKeywordGoods()
        vm.fetchGoods()
    }

    internal fun showLensModal() {
        // The exposure log is sent before the dialog is shown, and dismissal is handled by
        // LensModalDismissListener.
        ClickLogger.logEvent(JsonObject().apply {
            addProperty("event", "exposure_component")
            addProperty("subEvent", "lensModal")
        })
        LensPromotionAlertDialog(this, LensModalDismissListener(this)).show()
    }

    internal fun navigateToLens() {
        // Passes the lens entry flag's value at the moment of navigation.
        LensAlbumNavigator.openAlbum(requireActivity(), vm.lensEntryFlag.value)
    }

    internal fun reloadVipAd() {
        vm.reloadVipAd()
    }

    private fun logVisibleImpressions() {
        // The 400 ms delay lets the first page lay out before the visible range is read; a min of
        // -1 means nothing is visible and nothing is logged.
        postDelay(400L) {
            val currentMin = sendLogListener.getCurrentMin()
            val currentMax = sendLogListener.getCurrentMax()
            if (currentMin == -1) {
                return@postDelay
            }
            logImpressions(currentMin, currentMax)
            // The logged range is written back to the listener so later scrolling continues from
            // it.
            sendLogListener.min = currentMin
            sendLogListener.max = currentMax
        }
    }

    internal fun logImpressions(min: Int, max: Int) {
        val screenCurrent = vm.screenCurrent
        val screenPast = vm.screenPast
        val dataOfItems = adapter.dataOfItems
        val logName = decryptString(
            null,
            byteArrayOf(),
            null,
            currentApplicationContext().resources.getString(R.string.chademo_ev_connector_type).substring(0, 6).codePointAt(4) + 26
        ).intern()
        // The end is clamped to the list size; for example min 2, max 9 over 6 items logs
        // subList(2, 6).
        ImpressionLogger.logImpressions(screenCurrent, screenPast, dataOfItems.subList(min, Math.min(max + 1, dataOfItems.size)).map { it.obj }, logName)
        // The per-item loop uses the same clamp against itemCount: goods get an ad IMPRESSION log,
        // Status rows are marked isUploadLog and redrawn, other rows are skipped.
        val last = Math.min(max, adapter.itemCount - 1)
        for (position in min..last) {
            val item = adapter.dataOfItems[position]
            if (item.obj is StoreItem2) {
                val goodsItem = item.obj as StoreItem2
                AdLogger.log(vm.screenCurrent, vm.screenPast, goodsItem.adInfoData, AdLogger.ActionType.IMPRESSION)
            } else if (item.obj is Status) {
                (item.obj as Status).isUploadLog = true
                adapter.updateItem(item)
            }
        }
    }

    private fun logVipGoodsImpression(any: Any?) {
        val holder = any as ItemList7
        val screenCurrent = vm.screenCurrent
        val screenPast = vm.screenPast
        val goodsList = holder.goodsList()
        val size = goodsList.size
        val logName = decryptString(
            null,
            byteArrayOf(),
            null,
            currentApplicationContext().applicationInfo.targetSdkVersion + 91
        ).intern()
        // subList(0, size) covers the whole goods list, so every goods item in the group is logged
        // in one batch.
        ImpressionLogger.logImpressions(screenCurrent, screenPast, goodsList.subList(0, size), logName)
    }

    private fun logAdMoreImpression(
        any: Any?
    ) {
        val group = any as VipAdGroup
        // Logs the store ad's impression and an event carrying its store index, log category and
        // creative and product ids.
        AdLogger.log(vm.screenCurrent, vm.screenPast, group.store.adInfo, AdLogger.ActionType.IMPRESSION)
        ClickLogger.logEvent(
            vm.screenCurrent,
            vm.screenPast,
            group.store.storeIdx,
            1,
            group.store.logCategory,
            group.store.logData.get("creativeIdx")?.asString,
            group.store.logData.get("productIdx")?.asString
        )
    }

    private fun logVipAdChangeImpression(
        any: Any?
    ) {
        val group = any as VipAdGroup
        val screenCurrent = vm.screenCurrent
        val screenPast = vm.screenPast
        val goodsList = group.goodsList
        val size = group.goodsList.size
        val logName = decryptString(
            null,
            byteArrayOf(),
            null,
            currentApplicationContext().packageName.length + 109
        ).intern()
        // The group is logged as one impression batch, then each goods item gets its own
        // IMPRESSION_WGIDX ad log.
        ImpressionLogger.logImpressions(screenCurrent, screenPast, goodsList.subList(0, size), logName)
        group.goodsList.forEach {
            AdLogger.log(vm.screenCurrent, vm.screenPast, it.adInfoData, AdLogger.ActionType.IMPRESSION_WGIDX)
        }
    }

    companion object {
        private val cipherTable = charArrayOf()
        private const val CIPHER_SEED = 1991763522
        /**
         * Both flags start true and nothing in this class assigns them, so decryptString takes its
         * byte-array branch; the char branch runs only when the byte flag is false, and the int
         * branch only when both are.
         */
        private var useByteInput = true
        private var useCharInput = true
        private val methodNameTable = byteArrayOf()

        private fun currentApplicationContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext

        /**
         * Decodes an obfuscated string through the cipher table.
         */
        private fun decryptString(ints: IntArray?, bytes: ByteArray?, chars: CharArray?, offset: Int): String {
            // First maps every char of cipherTable through a reflectively resolved int-to-Char
            // method, then obtains an int key by invoking another resolved method with
            // CIPHER_SEED. The chosen input array is read from its end backwards, each element is
            // shifted by offset to index the mapped table, and key is subtracted; an input of
            // length 3 fills out[0] from element 2 and out[2] from element 0.
            val state = CipherState()
            var table = cipherTable
            val tableLength = table.size
            val transformed = CharArray(tableLength)
            var tableIndex = 0
            while (tableIndex < tableLength) {
                val source = table[tableIndex]
                transformed[tableIndex] = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = MethodCache.get(382460861)
                    if (method == null) {
                        val kind = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 21694).toChar()
                        val nameLength = 178 - View.MeasureSpec.getSize(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val nameOffset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = MethodCache.resolve(
                            kind, nameLength, nameOffset, 633352532, false,
                            methodName(first.toShort(), second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Same unwrapping as in decryptText: the target method's own exception is
                    // rethrown.
                    throw e.cause ?: e
                }
                tableIndex++
            }
            table = transformed

            val key = try {
                val args = arrayOf<Any?>(CIPHER_SEED)
                val method = MethodCache.get(1069620067)
                    ?: MethodCache.resolve(
                        View.getDefaultSize(0, 0).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                        5 - View.resolveSize(0, 0),
                        214616458, false, "",
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Byte input adds offset before indexing, while the char and int branches
                    // subtract it; this loop, like the char loop, relies on the invoked method to
                    // advance state.index.
                    out[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.get(563878649)
                        if (method == null) {
                            val kind = (20485 - TextUtils.indexOf("", '0')).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodCache.resolve(
                                kind,
                                73 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 5,
                                311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            if (useCharInput) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.get(563878649)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (20486 - View.MeasureSpec.getSize(0)).toChar(),
                                72 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                                311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // Only this branch increments state.index itself, without calling a resolved method.
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(out)
        }

        private fun methodName(start: Short, count: Short, seed: Int): String {
            val table = methodNameTable
            // The name starts at seed * 4 + 117; the index is pre-incremented before each step and
            // table[index] is subtracted. With count 0, as the only caller passes, the array holds
            // one byte and the loop returns on its first pass without reading methodNameTable.
            var value = seed * 4 + 117
            var index = start + 4
            val end = count * 4
            val out = ByteArray(end + 1)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == end) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = table[index]
                position++
                value += -step
            }
        }
    }
}
