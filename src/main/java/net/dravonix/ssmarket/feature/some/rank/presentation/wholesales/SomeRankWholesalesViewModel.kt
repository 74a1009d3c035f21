/*
 * Drives a ranked list of wholesale stores. It fetches category filters and marks one as selected,
 * then pages through ranked stores 50 at a time and fetches a separate top-info block, folding all
 * of it into one PagingUiModel held in _state. The public state flow merges that model with the
 * base class's refreshing LiveData. pagingController is the paging state that every loader shares:
 * loadCategories and refresh do nothing while it is loading, and selectCategory and refresh clear
 * it before the first page is fetched again. Trade request, stop and cancel call PartnerService,
 * share one refreshing guard, and report results on EventBus under keys that nested decoder
 * objects build at run time.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.network.CipherState
import app.network.DecodeState3
import app.network.DecodeState as DecodeState6
import app.network.GoodsQuery
import app.network.PagingUiModel
import app.network.PartnerService
import app.network.RankDataSource
import app.network.KeyedRequest
import app.network.SessionState2
import app.network.StoreAdItem
import app.network.RankTopInfoModel
import app.network.ReflectionCache
import app.network.ResourceIds2.StringIds
import app.network.Status2
import app.network.TrIndexHolder
import app.network.TradeIndex
import app.network.WsIndexHolder
import app.network.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.core.ui.compose.component.list.PagingController
import net.dravonix.ssmarket.core.ui.compose.component.list.applyPagingFail
import net.dravonix.ssmarket.core.ui.compose.component.list.applyPagingLoading
import net.dravonix.ssmarket.core.ui.compose.component.list.applyPagingResult
import net.dravonix.ssmarket.core.ui.compose.component.list.clearPaging

/**
 * Hilt supplies the constructor arguments. savedStateHandle only goes to BaseViewModel.
 * rankDataSource serves every read (filters, rank pages, top info), and partnerService serves the
 * three trade actions.
 */
@HiltViewModel
class SomeRankWholesalesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val rankDataSource: RankDataSource,
    private val partnerService: PartnerService,
) : BaseViewModel(savedStateHandle) {

    /**
     * extraBufferCapacity of 1 lets one emitted value wait in the buffer instead of suspending the
     * emitter when collectors are slow.
     */
    internal val _event = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val event: SharedFlow<String> = _event.asSharedFlow()

    /**
     * Single mutable source for the screen model. Every loader and action below writes to it
     * through update, so concurrent handlers each apply their change to the latest value.
     */
    internal val _state = MutableStateFlow(PagingUiModel())
    /**
     * LoadingFlagUpdater combines each PagingUiModel with the latest refreshing value.
     * WhileSubscribed stops that upstream when no collector remains. The initial value is the raw
     * _state snapshot taken at construction, before any refreshing value has been merged in.
     */
    val state: StateFlow<PagingUiModel> = _state
        .combine(ldIsRefreshing.asFlow(), LoadingFlagUpdater())
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            _state.value
        )

    /**
     * Page size is 50. The same 50 appears in the rank arithmetic of loadRankStores, so both must
     * change together or the displayed ranks will skip or repeat.
     */
    internal val pagingController = PagingController(50L)

    /**
     * The refresh flag on a GoodsQuery acts as the selection marker. The first flagged entry wins,
     * and the result is null when the list is empty or nothing is flagged. Its nextPageToken holds
     * the category code (dto.type), which every lookup in this class compares against.
     */
    internal val selectedCategory: GoodsQuery?
        get() = _state.value.goods.firstOrNull { it.refresh }

    /**
     * partnerCode forces a selection when it matches a returned category. The empty default means
     * no forced choice, so the previous selection, or the server's isTargeted flag, decides.
     */
    fun loadCategories(
        partnerCode: String = ""
    ) {
        // Skips the reload while a rank page is in flight, so the category list and selection
        // cannot change under a page that is still loading.
        if (pagingController.isLoading) return

        // The first handler turns the refreshing flag on, the second receives a successful
        // response, and the third receives a response whose meta carries a code and a message.
        rankDataSource.fetchFilters()
            .onApiResultInViewModelScope(
                { setRefreshing(true) },
                { response ->
                    val categories = response.items.firstOrNull()

                    // Only the first entry of response.items is read. A missing entry or one with
                    // no categories falls through to the else branch, which leaves the current
                    // goods list untouched.
                    if (categories != null && categories.categories.isNotEmpty()) {
                        // Read before _state is updated, so this is the code selected before the
                        // reload. It lets a plain refresh keep the user's choice.
                        val currentSelectedPartnerCode = selectedCategory?.nextPageToken

                        // True only when a code was passed and at least one returned category has
                        // that exact type. An unknown code is ignored rather than clearing the
                        // selection.
                        val hasPopulatedSelected = partnerCode.isNotEmpty() &&
                                                   categories.categories.any { it.type == partnerCode }

                        // Each DTO becomes a GoodsQuery whose refresh flag is chosen by the when
                        // block below. In that block a forced code beats the previous selection,
                        // which beats the server's isTargeted.
                        val categoryList = categories.categories.map { dto ->
                            GoodsQuery(
                                dto.type,
                                dto.name,
                                dto.displayedMenuIdx.toString(),
                                when {
                                    // Example: with partnerCode "B" and categories A, B, C, only B
                                    // gets refresh = true, whatever was selected before.
                                    hasPopulatedSelected -> dto.type == partnerCode
                                    // If the previously selected code no longer appears in the new
                                    // list, no entry is flagged. selectedCategory then becomes
                                    // null, and loadRankStores falls back to "ALL".
                                    currentSelectedPartnerCode != null -> dto.type == currentSelectedPartnerCode
                                    else -> dto.isTargeted
                                }
                            )
                        }.toImmutableList()

                        if (categoryList.isEmpty()) {
                            _state.update {
                                it.copy(goodsStatus = Status2.Failure(2, ""))
                            }
                        } else {
                            // Publishes the categories and immediately starts the first rank page
                            // and the top info. The refreshing flag set by the start handler stays
                            // on until the rank page's own handlers clear it.
                            _state.update { it.copy(
                                goodsStatus = Status2.Ready,
                                goods = categoryList,
                            ) }
                            // Works only when pagingController allows fetching. After refresh or
                            // resetPaging this is the first page.
                            loadRankStores()
                            // false means loadRankTopInfo is told not to show its own loading
                            // state.
                            loadRankTopInfo(false)
                        }
                    } else {
                        // With no categories there is nothing to page, so the flag is cleared here
                        // and the status becomes Ready with the old goods list.
                        setRefreshing(false)
                        _state.update { it.copy(goodsStatus = Status2.Ready) }
                    }
                },
                { response ->
                    setRefreshing(false)
                    // Meta code 900 is reported as error type 1, everything else as type 2
                    val errorType = if (response.meta.code == 900L) 1 else 2
                    // The failure keeps the existing goods list and only swaps the status, so the
                    // screen can show the error next to stale chips.
                    _state.update {
                        it.copy(goodsStatus = Status2.Failure(errorType, response.meta.message))
                    }
                },
            )
    }

    /**
     * Loads the next page of ranked stores for the selected category and appends the result
     * through applyPagingResult. It does nothing when pagingController refuses to fetch, for
     * example while loading or after the last page.
     */
    fun loadRankStores() {
        if (!pagingController.canFetch) return

        // Captured before the request starts, so the page sent to the server does not depend on
        // changes onLoading or onSuccess make later.
        val page = pagingController.pageCount

        // Without a selected category the request asks for the "ALL" code.
        val categoryCode = selectedCategory?.nextPageToken ?: "ALL"

        rankDataSource.fetchRankPage(page, categoryCode)
            .onApiResultInViewModelScope(
                {
                    // Marks the controller busy first, so loadCategories, refresh and further
                    // loadRankStores calls are blocked until onSuccess or onFail.
                    pagingController.onLoading()
                    // The first page uses the screen-wide refreshing indicator. Later pages use
                    // the list-level loading state from applyPagingLoading, so the list stays
                    // visible while more rows arrive.
                    if (pagingController.isFirstPage) {
                        setRefreshing(true)
                    } else {
                        _state.applyPagingLoading()
                    }
                },
                { response ->
                    setRefreshing(false)
                    // totalCount comes from meta and is passed both to the model's offset and to
                    // onSuccess, which uses it for its paging result.
                    val stores = response.content.items
                    val totalCount = response.meta.totalCount

                    val list = stores.mapIndexed { index, store ->
                        val rank = ((pagingController.pageCount - 1L) * 50L + index + 1L).toInt()
                        // Copied into every goods item of the store. It is empty when no category
                        // is selected.
                        val categoryName = selectedCategory?.goodsType ?: ""
                        // Builds one list row per store. Both the row and its goods items carry
                        // the "rankStoreList" tag and the computed rank.
                        SessionState2(
                            store.wsIdx,
                            rank,
                            "rankStoreList",
                            store.storeName,
                            store.mbsPlanType,
                            store.storeImageUrl,
                            store.buildingName,
                            store.tradeCount,
                            store.storeNumId,
                            store.sourceId,
                            store.tradeStatus,
                            store.trIdx,
                            buildString {
                                // Category text is the main category, plus ">" and the detail
                                // category when one exists. Example: "Tops" and "Knit" give
                                // "Tops>Knit", and "Tops" with an empty detail gives "Tops".
                                append(store.categoryName)
                                if (store.detailCategory.isNotEmpty()) {
                                    append(">")
                                    append(store.detailCategory)
                                }
                            },
                            store.homeKeyword,
                            store.changeRank,
                            store.matchRate,
                            store.rank,
                            store.isNewRank,
                            store.tag,
                            store.phrase,
                            buildList {
                                // Location text joins the non-blank parts with single spaces.
                                // Example: building "B1", a blank floor and store number "12" give
                                // "B1 12", with no doubled space.
                                if (store.buildingName.isNotBlank()) {
                                    add(store.buildingName)
                                }
                                if (store.floorName.isNotBlank()) {
                                    add(store.floorName)
                                }
                                if (store.storeNum.isNotBlank()) {
                                    add(store.storeNum)
                                }
                            }.joinToString(" "),
                            store.goods.map { goods ->
                                StoreAdItem(
                                    goods.wsIdx,
                                    goods.wgIdx,
                                    goods.cdIdx,
                                    goods.ncdIdx,
                                    rank,
                                    "rankStoreList",
                                    categoryName,
                                    goods.displayedMenuDepth,
                                    goods.sourceId,
                                    goods.imageUrl,
                                    goods.isMbsShootExist,
                                    goods.mbsPlanType,
                                    goods.requestId,
                                    goods.adInfoData,
                                    goods.isSales,
                                    goods.isInactiveStore,
                                    store.storeName,
                                    goods.buildingName,
                                    goods.name,
                                    goods.videoContentsUrl,
                                    goods.price,
                                    goods.wishCount,
                                )
                            }.toImmutableList(),
                            store.goodsTag,
                        )
                    }

                    // offset is set to the server's total count on every page, not to the number
                    // of rows loaded.
                    _state.update { it.copy(offset = totalCount) }
                    // onSuccess gets the mapped rows and total and returns the paging result that
                    // applyPagingResult merges into _state. The literal 3 is passed as that
                    // function's second argument.
                    _state.applyPagingResult(pagingController.onSuccess(list, totalCount), 3)
                },
                { response ->
                    setRefreshing(false)
                    // Same mapping as in loadCategories: meta code 900 becomes error type 1, any
                    // other code becomes 2. onFail receives it so the failure lands in the paging
                    // state.
                    val errorType = if (response.meta.code == 900L) 1 else 2
                    _state.applyPagingFail(pagingController.onFail(errorType, response.meta.message))
                },
            )
    }

    /**
     * Pull-to-refresh entry point. It clears paging, resets top info, then reloads categories,
     * which in turn reload the first rank page and the top info.
     */
    fun refresh() {
        // Ignored while a page is loading, so a refresh cannot reset the controller under a
        // request that is still running.
        if (pagingController.isLoading) return

        // Must run before loadCategories: its success path calls loadRankStores, which needs a
        // cleared controller to start again at the first page.
        resetPaging()
        // goodsStatus becomes Loading only when no categories exist yet. Existing chips keep their
        // status during a refresh. Top info is always blanked and marked Loading.
        _state.update {
            it.copy(
                goodsStatus = if (it.goods.isEmpty()) Status2.Loading else it.goodsStatus,
                topInfoStatus = Status2.Loading,
                topInfo = RankTopInfoModel(),
            )
        }
        // Called without a code, so the previously flagged category stays selected if it is still
        // returned.
        loadCategories()
    }

    /**
     * Sends a trade request for one store, then announces the new trade id on EventBus. The
     * refreshing flag doubles as a busy lock shared with stopTrade and cancelTrade.
     */
    fun requestTrade(storeId: Long) {
        // Any refresh or trade call already in progress blocks this one. The user gets a snackbar
        // instead of a second overlapping request.
        if (isRefreshing()) {
            emitSnackBar(StringIds.loc_text_816)
            return
        }

        partnerService.requestTrade(WsIndexHolder(storeId))
            .onApiResultInViewModelScope(
                { setRefreshing(true) },
                { result ->
                    setRefreshing(false)
                    // The trade index returned by the server is the id that later stop and cancel
                    // calls must pass back.
                    val tradeId = result.content.trIdx
                    emitSnackBar(StringIds.loc_text_340)
                    // Two events go out on success. The first sends only a key string. The second
                    // sends a key with a (storeId, tradeId, status) payload. Both strings are
                    // produced by TradeRequestDecoder, and intern() makes equal results share one
                    // instance.
                    EventBus.sendEvent(
                        TradeRequestDecoder.decode(
                            56 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                            charArrayOf(),
                            (MotionEvent.axisFromString("") + 70).toByte()
                        ).intern()
                    )
                    val eventKey = TradeRequestDecoder.decode(
                        33 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                        charArrayOf(),
                        (Color.argb(0, 0, 0, 0) + 71).toByte()
                    ).intern()
                    // The Triple follows the parameter order of updateTradeState: store id, trade
                    // id, then the status string.
                    EventBus.sendEvent(
                        eventKey,
                        Triple(
                            storeId,
                            tradeId,
                            TradeRequestDecoder.decode(
                                6 - TextUtils.lastIndexOf("", '0', 0),
                                charArrayOf(),
                                (61 - Color.alpha(0)).toByte()
                            ).intern()
                        )
                    )
                },
                { setRefreshing(false) },
            )
    }

    /**
     * Runs in viewModelScope so it can suspend on the dialog. Users whose memberType differs from
     * the decoded required type only get a toast. Everyone else sees the confirmation dialog, and
     * stopTrade runs only on a confirming answer.
     */
    fun showTradeStopDialog(storeId: Long, storeName: String, tradeId: Long) {
        viewModelScope.launch {
            val memberType = UserSession.memberType()
            val requiredType = TradeStopDialogDecoder.decode(
                charArrayOf(),
                1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ).intern()
            if (memberType != requiredType) {
                emitToast(StringIds.loc_text_3191)
                return@launch
            }
            // awaitEvent suspends until the dialog answers the keyed request. The key string and
            // store data let the UI show the right dialog for this store.
            val result = awaitEvent(
                KeyedRequest("SomeRankWholesalesViewModel.DIALOG_EVENT_TRADE_STOP", storeId, storeName)
            )
            // The answer is cast to Number. 0 triggers the stop, and any other number ends the
            // coroutine with no call.
            if ((result as Number).toInt() == 0) {
                stopTrade(storeId, tradeId)
            }
        }
    }

    /**
     * Stops an existing trade. Only tradeId is sent to the server; storeId is used solely in the
     * EventBus payload.
     */
    internal fun stopTrade(storeId: Long, tradeId: Long) {
        if (isRefreshing()) {
            emitSnackBar(StringIds.loc_text_816)
            return
        }

        // Reaches the server only when no refresh or trade call is running. The guard above
        // returns with a snackbar otherwise.
        partnerService.stopTrade(TradeIndex(tradeId))
            .onApiResultInViewModelScope(
                { setRefreshing(true) },
                {
                    setRefreshing(false)
                    // The key and the status string come from TradeStopDecoder. They are built
                    // fresh on each success and interned, so equal strings share one instance.
                    val eventKey = TradeStopDecoder.decode(
                        charArrayOf(),
                        1 - TextUtils.getOffsetAfter("", 0)
                    ).intern()
                    EventBus.sendEvent(
                        eventKey,
                        Triple(
                            storeId,
                            tradeId,
                            TradeStopDecoder.decode(
                                charArrayOf(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1
                            ).intern()
                        )
                    )
                },
                { response ->
                    setRefreshing(false)
                    // On failure the server's own message is shown as-is.
                    emitSnackBar(response.meta.message)
                },
            )
    }

    /**
     * The whole coroutine body is the TradeCancelEventLambda instance, built from this view model
     * and the store and trade ids.
     */
    fun showTradeCancelDialog(storeId: Long, storeName: String, tradeId: Long) {
        viewModelScope.launch(block = TradeCancelEventLambda(this, storeId, storeName, tradeId))
    }

    /**
     * Cancels a trade by its trade index. It keeps the same busy guard as the other trade calls
     * and shows a fixed success snackbar before broadcasting.
     */
    internal fun cancelTrade(storeId: Long, tradeId: Long) {
        if (isRefreshing()) {
            emitSnackBar(StringIds.loc_text_816)
            return
        }

        partnerService.requestTradeCancel(TrIndexHolder(tradeId))
            .onApiResultInViewModelScope(
                { setRefreshing(true) },
                {
                    setRefreshing(false)
                    emitSnackBar(StringIds.loc_rank_83)
                    // The key and the status string come from TradeCancelDecoder, each built from
                    // its own five arguments. The payload keeps the (storeId, tradeId, status)
                    // order that updateTradeState expects.
                    val eventKey = TradeCancelDecoder.decode(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toByte(),
                        (ViewConfiguration.getTapTimeout() shr 16) - 27,
                        TextUtils.getTrimmedLength("") + 251197086,
                        (65 - TextUtils.getTrimmedLength("")).toShort(),
                        1979065911 - (KeyEvent.getMaxKeyCode() shr 16)
                    ).intern()
                    EventBus.sendEvent(
                        eventKey,
                        Triple(
                            storeId,
                            tradeId,
                            TradeCancelDecoder.decode(
                                KeyEvent.keyCodeFromString("").toByte(),
                                -28 - TextUtils.lastIndexOf("", '0', 0, 0),
                                251197087 - TextUtils.getCapsMode("", 0, 0),
                                (-33 - (KeyEvent.getMaxKeyCode() shr 16)).toShort(),
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1979065945
                            ).intern()
                        )
                    )
                },
                { response ->
                    setRefreshing(false)
                    // Failure shows the server message and leaves the list untouched.
                    emitSnackBar(response.meta.message)
                },
            )
    }

    /**
     * Applies a trade status change to the row whose id equals storeId. Every other row keeps its
     * instance. The matched row's startTime moves by one depending on the status, then copyWith
     * stores the new value, status and tradeId.
     */
    fun updateTradeState(
        storeId: Long,
        tradeId: Long,
        tradeStatus: String
    ) {
        _state.update { uiState ->
            uiState.copy(
                items = uiState.items.map {
                    if (it.id == storeId) {
                        // Each status is compared with two decoded strings, which are rebuilt for
                        // every matching row. Example: startTime 10 becomes 11 on the first match,
                        // 9 on the second, and stays 10 for any other status.
                        val updatedPartnerCount = if (tradeStatus == decodeText(
                                (Color.green(0) + 127).toByte(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 16,
                                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) - 1745745572,
                                KeyEvent.keyCodeFromString("").toShort(),
                                -1491165616 - View.MeasureSpec.getMode(0)
                            ).intern()
                        ) {
                            it.startTime + 1L
                        } else if (tradeStatus == decodeText(
                                (MotionEvent.axisFromString("") - 119).toByte(),
                                View.resolveSizeAndState(0, 0, 0) - 17,
                                -1745745571 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
                                android.os.Process.getGidForName("") - 1491165609
                            ).intern()
                        ) {
                            it.startTime - 1L
                        } else {
                            it.startTime
                        }
                        // copyWith receives the original row plus the three new values. The
                        // adjusted startTime goes in as updatedPartnerCount.
                        SessionState2.copyWith(it, updatedPartnerCount, tradeStatus, tradeId)
                    } else {
                        it
                    }
                }.toImmutableList()
            )
        }
    }

    /**
     * Flags exactly the entries whose code equals the chosen one, clears all others, then restarts
     * paging. A category missing from the list leaves nothing flagged, so the next page request
     * uses "ALL".
     */
    fun selectCategory(category: GoodsQuery) {
        _state.update {
            it.copy(
                goods = it.goods
                    .map { item -> item.copy(refresh = item.nextPageToken == category.nextPageToken) }
                    .toImmutableList()
            )
        }
        // Clearing before loadRankStores is required. Without it canFetch and pageCount would
        // continue from the previous category's pages.
        resetPaging()
        loadRankStores()
        loadRankTopInfo(false)
    }

    /**
     * Looks up a category by its code and selects it. An unknown code returns early with no state
     * change and no reload.
     */
    fun selectCategoryByCode(
        partnerCode: String
    ) {
        val category = _state.value.goods
            .firstOrNull { it.nextPageToken == partnerCode }
            ?: return

        selectCategory(category)
    }

    /**
     * Clears the controller and the list state together, so the page counter and the displayed
     * rows stay in step.
     */
    private fun resetPaging() {
        pagingController.clear()
        _state.clearPaging()
    }

    /**
     * Fetches the top-info block on its own, separate from paging. The three handlers are objects
     * built from showLoading and this view model, so this call does not decide how loading,
     * success or failure change the state.
     */
    fun loadRankTopInfo(showLoading: Boolean) {
        rankDataSource.fetchConcepts()
            .onApiResultInViewModelScope(
                ConditionalRefreshLambda(showLoading, this),
                RankStoreBottomListUpdater(this, showLoading),
                StoreStateReporter(this),
            )
    }

    // Runtime string decoders; their inputs stay encoded in the source
    private object TradeRequestDecoder {
        /**
         * Step source for decodeSignature. With the seeds used in this object it is never indexed.
         */
        private val signatureBytes: ByteArray? = byteArrayOf()
        /**
         * Substitution grid that decode maps char by char before using it. Null would skip that
         * pass.
         */
        private val table: CharArray? = charArrayOf()
        /**
         * Passed through the same reflected Int-to-Char method as the grid chars. The returned
         * char's code is used as the grid's row width.
         */
        private const val TABLE_KEY = '\u107c'

        /**
         * The output has length chars. A reflected method rewrites the grid, and another yields
         * the row width. Input is then taken two chars at a time: equal pairs are just shifted,
         * unequal pairs are swapped through grid positions. An odd last char is only shifted, and
         * finally every char is XORed with 0x359a.
         */
        fun decode(length: Int, input: CharArray, shift: Byte): String {
            val state = DecodeState6()
            var grid = table
            if (grid != null) {
                val decoded = CharArray(grid.size)
                for (i in grid.indices) {
                    decoded[i] = try {
                        // Looked up by a numeric id, with resolve as the fallback. The width
                        // lookup below uses the same id, so both steps go through one cached
                        // method.
                        var method = ReflectionCache.find(38851467)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (32616 - KeyEvent.keyCodeFromString("")).toChar(),
                                KeyEvent.normalizeMetaState(0) + 128,
                                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 5,
                                828047714,
                                false,
                                decodeSignature(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, grid[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception. Rethrowing the cause lets
                        // callers see the original error, or the reflection error itself when
                        // there is no cause.
                        throw e.cause ?: e
                    }
                }
                grid = decoded
            }
            val gridSize = try {
                var method = ReflectionCache.find(38851467)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (32615 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 128,
                        6 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                        828047714,
                        false,
                        decodeSignature(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, TABLE_KEY.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val pairLength: Int
            // Odd lengths leave the last char out of pairing. Example: length 5 gives pairLength
            // 4, output[4] = input[4] minus shift, and pairs (0,1) and (2,3) go through the grid.
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (input[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // With zero or one char the pair loop is skipped, and only the final XOR runs.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Equal pairs bypass the grid. Both chars only lose shift from their code.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val size = gridSize.code
                        // The reflected call receives state and the width several times. Its Int
                        // result is compared with secondColumn. The branches below read the row
                        // and column fields held in state.
                        val column = try {
                            var method = ReflectionCache.find(-1224004776)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                                    215 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    5 - ExpandableListView.getPackedPositionGroup(0L),
                                    -2080310863,
                                    false,
                                    decodeSignature(0, 0, 3),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null, state, state, size, state, state, size, state, state, size, state, state,
                                size, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When this result equals secondColumn, the first output index comes from
                        // a second reflected call, while the second uses row * width + column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.find(-863649263)
                                if (method == null) {
                                    method = ReflectionCache.resolve(
                                        ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                        SystemClock.uptimeMillis().compareTo(0L) + 254,
                                        5 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                                        -7466760,
                                        false,
                                        decodeSignature(0, 0, 2),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null, state, state, size, size, state, state, size, size, state, size, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid index is row-major. Example: width 5, row 2, column 3 gives 2 *
                            // 5 + 3 = 13.
                            val secondIndex = state.secondRow * size + state.secondColumn
                            output[state.index] = grid!![firstIndex]
                            output[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row pairs move each column one step left, wrapping around.
                            // Example: width 5 and column 0 give (0 + 5 - 1) % 5 = 4, the last
                            // column.
                            state.firstColumn = (state.firstColumn + size - 1) % size
                            state.secondColumn = (state.secondColumn + size - 1) % size
                            val firstIndex = state.firstRow * size + state.firstColumn
                            val secondIndex = state.secondRow * size + state.secondColumn
                            output[state.index] = grid!![firstIndex]
                            output[state.index + 1] = grid[secondIndex]
                        } else {
                            // Otherwise the two positions trade columns. Example: width 5, first
                            // at (1,2), second at (3,4): outputs come from 1 * 5 + 4 = 9 and 3 * 5
                            // + 2 = 17.
                            val firstIndex = state.firstRow * size + state.secondColumn
                            val secondIndex = state.secondRow * size + state.firstColumn
                            output[state.index] = grid!![firstIndex]
                            output[state.index + 1] = grid[secondIndex]
                        }
                    }
                    // Moves to the next pair. pairLength is even, so index + 1 never passes the
                    // paired range.
                    state.index += 2
                }
            }
            // The XOR covers every output char, including the odd tail set before pairing.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /**
         * Builds a byte string: the first byte is 115 - valueSeed, each later byte subtracts the
         * next signatureBytes value. The array holds 1 - 2 * lengthSeed bytes. All calls here pass
         * lengthSeed 0, so the array holds one byte and the early return fires before
         * signatureBytes is indexed.
         */
        private fun decodeSignature(lengthSeed: Int, indexSeed: Byte, valueSeed: Byte): String {
            var value = 115 - valueSeed
            var index = indexSeed * 2 + 4
            val count = lengthSeed * 2
            val source = signatureBytes
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var step: Int
            var position: Int
            if (source == null) {
                step = last
                position = 0
            } else {
                bytes[0] = value.toByte()
                position = 1
                if (0 == last) {
                    // The String(bytes, hibyte) constructor sets each char's high byte to 0, so
                    // every byte becomes one char in the range 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                step = source[index].toInt()
            }
            while (true) {
                index++
                value += -step
                val current = position
                bytes[current] = value.toByte()
                position = current + 1
                if (current == last) {
                    break
                }
                step = source!![index].toInt()
            }
            return java.lang.String(bytes, 0).toString()
        }
    }

    /**
     * Decoder for the member type checked by showTradeStopDialog. SIGNATURE_BASE minus 2 gives the
     * zero seeds it passes to decodeSignature.
     */
    private object TradeStopDialogDecoder {
        private val signatureBytes: ByteArray? = byteArrayOf()
        private const val SIGNATURE_BASE = 2
        private const val CIPHER_KEY = 3205802238145083313L

        /**
         * CipherState.prepare turns the key and input into a char array whose first four chars act
         * as a repeating mask. Each later char is XORed with chars[position % 4] and passed with
         * its offset and the key to a reflected method. The result is written back, and the chars
         * after the first four are returned.
         */
        fun decode(input: CharArray, length: Int): String {
            val state = CipherState()
            val chars = CipherState.prepare(CIPHER_KEY xor -0x28907fab65ebf95cL, input, length)
            state.position = 4
            // The loop body never increments state.position itself. Progress depends on the second
            // reflected call, which receives state.
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // Mask chars sit at indices 0 to 3, and writes only go to index 4 or above, so the
                // mask stays intact. Example: position 9 uses chars[1].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY
                val decoded = try {
                    var method = ReflectionCache.find(-32949161)
                    if (method == null) {
                        val base = (SIGNATURE_BASE - 2).toByte()
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            158 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                            -855445826,
                            false,
                            decodeSignature(base.toShort(), base.toInt(), base.toInt()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char replaces the encoded one in place, so the returned slice holds
                // only decoded text.
                chars[index] = decoded
                try {
                    var method = ReflectionCache.find(-275014553)
                    if (method == null) {
                        val base = (SIGNATURE_BASE - 2).toByte()
                        method = ReflectionCache.resolve(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            78 - SystemClock.elapsedRealtime().compareTo(0L),
                            (android.os.Process.myTid() shr 22) + 5,
                            -594522482,
                            false,
                            decodeSignature(base.toShort(), base.toInt(), (base + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four mask chars. Example: a prepared array of 10 chars yields a 6-char
            // string.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * The first byte is valueSeed * 4 + 97, and the array holds 2 * lengthSeed + 1 bytes. With
         * lengthSeed 0 from both calls it returns a single byte without reading signatureBytes.
         * The second call's valueSeed of 1 makes that byte 4 higher.
         */
        private fun decodeSignature(indexSeed: Short, lengthSeed: Int, valueSeed: Int): String {
            var value = valueSeed * 4 + 97
            val last = lengthSeed * 2
            var index = 3 - indexSeed * 2
            val source = signatureBytes
            val bytes = ByteArray(last + 1)
            if (source == null) {
                value += -last
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += -source!![index]
                position = next
            }
        }
    }

    /**
     * Same four-char-mask scheme as TradeStopDialogDecoder. It differs in CIPHER_KEY and in the
     * decodeSignature arithmetic, and serves the stop-trade event key and status.
     */
    private object TradeStopDecoder {
        private val signatureBytes: ByteArray? = byteArrayOf()
        private const val CIPHER_KEY = 3235395060798157375L

        /**
         * Each char from index 4 on is XORed with one of the first four chars and run through the
         * reflected decoder. A second reflected call then gets state. Only the chars after index 3
         * are returned.
         */
        fun decode(input: CharArray, length: Int): String {
            val state = CipherState()
            val chars = CipherState.prepare(CIPHER_KEY xor -0x28907fab65ebf95cL, input, length)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY
                val decoded = try {
                    var method = ReflectionCache.find(-32949161)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 157,
                            5 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            -855445826,
                            false,
                            decodeSignature(0, 0, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = ReflectionCache.find(-275014553)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 77,
                            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            -594522482,
                            false,
                            decodeSignature(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Array size is 3 * lengthSeed + 1, and the first byte is valueSeed * 4 + 97. Both calls
         * pass lengthSeed 0, so one byte is returned before signatureBytes is read. The call with
         * valueSeed 1 yields a byte 4 higher.
         */
        private fun decodeSignature(indexSeed: Int, valueSeed: Short, lengthSeed: Int): String {
            var value = valueSeed * 4 + 97
            var index = indexSeed * 3 + 4
            val last = lengthSeed * 3
            val source = signatureBytes
            val bytes = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                value += last
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                value += source!![index]
                index++
            }
        }
    }

    /**
     * Key tables and constants for the cancel event strings. Decoding combines them with the
     * companion's XOR_KEY.
     */
    private object TradeCancelDecoder {
        private val signatureBytes: ByteArray? = byteArrayOf()
        private val keyShorts: ShortArray? = null
        private const val KEY_OFFSET = 1149932322
        private const val KEY_SEED = -830256399
        private const val BUILDER_SEED = 1065632607
        private val keyBytes: ByteArray? = byteArrayOf()

        /**
         * A reflected call on seedIndex and KEY_SEED gives the length. -1 means the length must
         * come from the key table at an index derived from offset. A reflected call then supplies
         * the first char, and each later char adds ((key value + shift) xor mask) to the previous
         * char's code.
         */
        fun decode(mask: Byte, seedIndex: Int, builderArg: Int, shift: Short, offset: Int): String {
            val state = DecodeState3()
            val builder = StringBuilder()
            val seed = KEY_SEED
            var length = try {
                var method = ReflectionCache.find(-1118253316)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (38522 - KeyEvent.normalizeMetaState(0)).toChar(),
                        198 - KeyEvent.getDeadChar(0, 0),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                        -1907155947,
                        false,
                        decodeSignature(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, seedIndex, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Remembers whether the length came from the table. The start index below is one
            // higher in that case.
            val fromTable = length == -1
            if (fromTable) {
                var bytes = keyBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = try {
                            var method = ReflectionCache.find(983226167)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    559 - AudioTrack.getMinVolume().compareTo(0.0f),
                                    (android.os.Process.myTid() shr 22) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // The length is a key entry XORed with XOR_KEY plus a seed, truncated to a byte
                // (or to a short when read from keyShorts). Results of 0 or below produce an empty
                // string.
                length = if (bytes != null) {
                    val table = keyBytes!!
                    val index = try {
                        var method = ReflectionCache.find(-1118253316)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (AudioTrack.getMinVolume().compareTo(0.0f) + 38522).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 199,
                                AudioTrack.getMinVolume().compareTo(0.0f) + 5,
                                -1907155947,
                                false,
                                decodeSignature(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, offset, KEY_OFFSET) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table[index].toLong() xor XOR_KEY).toInt().toByte() +
                        (KEY_SEED.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((keyShorts!![offset + (KEY_OFFSET.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (KEY_SEED.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // Nothing is appended for a non-positive length, so the method then returns an empty
            // string.
            if (length > 0) {
                // Start index: offset + length - 2 plus a decoded constant, plus one for
                // table-derived lengths. The loop walks the table backwards from there, one entry
                // per char.
                state.index = offset + length - 2 + (KEY_OFFSET.toLong() xor XOR_KEY).toInt() +
                    (if (fromTable) 1 else 0)
                val appended = try {
                    var method = ReflectionCache.find(472781643)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (48806 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            240 - KeyEvent.getDeadChar(0, 0),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 4,
                            791003554,
                            false,
                            decodeSignature(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, builderArg, BUILDER_SEED, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = keyBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.position = 1
                while (state.position < length) {
                    if (useBytes) {
                        val value = (keyBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each char is a delta on the previous one. Example: previous code 100,
                        // value + shift = 3 and mask 0 give code 103.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    // The loop runs length - 1 times, so together with the first char the result
                    // has exactly length chars.
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /**
         * First byte is valueSeed * 5 + 104, and the array holds 1 - 4 * lengthSeed bytes. Both
         * calls use lengthSeed 0, so they return one byte without reading signatureBytes.
         * valueSeed 1 raises it by 5.
         */
        private fun decodeSignature(indexSeed: Int, lengthSeed: Short, valueSeed: Byte): String {
            val source = signatureBytes
            var index = indexSeed * 4 + 4
            val count = lengthSeed * 4
            var value = valueSeed * 5 + 104
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var position = 0
            if (source == null) {
                value = index + -last
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                value += -source!![index]
                index++
            }
        }
    }

    /**
     * XOR_KEY is shared with TradeCancelDecoder. The other constants and tables are this object's
     * own copies, with different values, for decodeText.
     */
    companion object {
        private const val XOR_KEY = -0x620400ef317cb515L
        private val signatureBytes: ByteArray? = byteArrayOf()
        private const val KEY_OFFSET = -1771951269
        private const val KEY_SEED = -830256388
        private const val BUILDER_SEED = -1500595188
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyShorts: ShortArray? = null

        /**
         * Same length-then-delta algorithm as TradeCancelDecoder.decode, but with the companion's
         * seeds and tables. updateTradeState calls it to build the two status strings it compares
         * against.
         */
        private fun decodeText(mask: Byte, seedIndex: Int, builderArg: Int, shift: Short, offset: Int): String {
            val state = DecodeState3()
            val builder = StringBuilder()
            val seed = KEY_SEED
            var length = try {
                var method = ReflectionCache.find(-1118253316)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 38522).toChar(),
                        198 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        6 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                        -1907155947,
                        false,
                        decodeSignature(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, seedIndex, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // -1 from the first reflected call selects the table path for the length, as in
            // TradeCancelDecoder.
            val fromTable = length == -1
            if (fromTable) {
                var bytes = keyBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = try {
                            var method = ReflectionCache.find(983226167)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 559,
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                length = if (bytes != null) {
                    val table = keyBytes!!
                    val index = try {
                        var method = ReflectionCache.find(-1118253316)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (38522 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                199 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                View.resolveSize(0, 0) + 5,
                                -1907155947,
                                false,
                                decodeSignature(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, offset, KEY_OFFSET) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table[index].toLong() xor XOR_KEY).toInt().toByte() +
                        (KEY_SEED.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((keyShorts!![offset + (KEY_OFFSET.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (KEY_SEED.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A positive length starts at a computed table index and walks backwards. Each char is
            // the previous char's code plus ((entry + shift) xor mask).
            if (length > 0) {
                state.index = offset + length - 2 + (KEY_OFFSET.toLong() xor XOR_KEY).toInt() +
                    (if (fromTable) 1 else 0)
                val appended = try {
                    var method = ReflectionCache.find(472781643)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (KeyEvent.getDeadChar(0, 0) + 48806).toChar(),
                            240 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            4 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            791003554,
                            false,
                            decodeSignature(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, builderArg, BUILDER_SEED, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = keyBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.position = 1
                while (state.position < length) {
                    if (useBytes) {
                        // The post-decrement means the first loop pass reads the start index, and
                        // each later pass reads one entry lower.
                        val value = (keyBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /**
         * First byte is valueSeed * 5 + 104, and the array holds 1 - 2 * lengthSeed bytes. Both
         * calls pass lengthSeed 0, so one byte is returned before signatureBytes is read. The call
         * with valueSeed 1 yields a byte 5 higher.
         */
        private fun decodeSignature(indexSeed: Short, valueSeed: Byte, lengthSeed: Int): String {
            var value = valueSeed * 5 + 104
            val source = signatureBytes
            val count = lengthSeed * 2
            var index = indexSeed * 3 + 4
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var position = 0
            if (source == null) {
                value = index++ + -value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                val step = source!![index]
                index++
                value += -step
            }
        }
    }
}
