/*
 * Drives one goods detail screen: it loads a single item's detail by wgIdx, turns the response
 * into a GoodsDetailState split into per-section models, and exposes write actions on that item
 * such as Top30 registration, deletion, status actions, restore, upload to top and image download.
 * Network calls go through onApiResultInViewModelScope with a start, a success and an error
 * handler, and most actions first check isRefreshing() and only show a toast when busy. Results
 * reach the UI through _uiState, through responseEvents for load outcomes, and through emitEvent
 * view events and EventBus posts for other screens. The companion object decodes saved-state keys
 * and event names at runtime through methods looked up in MethodCache.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import java.lang.reflect.Method
import java.text.DecimalFormat
import java.text.NumberFormat

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import app.network.ByPeriodAndCategory
import app.network.CartSource
import app.network.CategoryMapper
import app.network.ContentSource
import app.network.CoreR
import app.network.DescriptionInfo
import app.network.DomeGoodsRepository
import app.network.EventBus
import app.network.EventLogger
import app.network.GoodsAction
import app.network.GoodsCommand
import app.network.GoodsCountDelegate
import app.network.GoodsDetailResponse
import app.network.GoodsDetailState
import app.network.GoodsImageRepository
import app.network.GoodsInfo
import app.network.GoodsOption
import app.network.GoodsOptionSource
import app.network.GoodsR
import app.network.GoodsStatus
import app.network.GoodsUpDelegate
import app.network.GoodsUpRepository
import app.network.KeyCursor
import app.network.LaundryInfo
import app.network.LaundryType
import app.network.MaskCursor
import app.network.MemberState
import app.network.MemberStatus
import app.network.MethodCache
import app.network.OptionItem
import app.network.PairCursor
import app.network.PeriodRank
import app.network.PriceUtil
import app.network.RankingInfo
import app.network.RankingItem
import app.network.ResponseMeta
import app.network.SavedStateArg
import app.network.ShopInfo
import app.network.SizeCell
import app.network.SizeRow
import app.network.SizeTable
import app.network.SpecInfo
import app.network.StatisticsInfo
import app.network.StringProvider
import app.network.Top30Repository
import app.network.Top30Request
import app.network.TopInfo
import app.network.ViewEvent

/**
 * Members of GoodsUpDelegate and GoodsCountDelegate are forwarded by Kotlin interface delegation
 * to the injected goodsUpCallback and valueSink, so this class exposes them without implementing
 * them itself; the handle is both read for arguments here and passed on to BaseViewModel.
 */
class DomeGoodsDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    internal val storeNameRepository: GoodsImageRepository,
    private val orderSource: DomeGoodsRepository,
    private val priceSource: GoodsUpRepository,
    private val catalogSource: Top30Repository,
    internal val cartRepository: CartSource,
    private val cartRepository3: GoodsOptionSource,
    private val contentRepository: ContentSource,
    private val goodsUpCallback: GoodsUpDelegate,
    private val valueSink: GoodsCountDelegate,
) : BaseViewModel(handle), GoodsUpDelegate by goodsUpCallback, GoodsCountDelegate by valueSink {

    /**
     * The item id every request in this class targets; it falls back to 0L when the handle has no
     * entry, and its key string is built by decodeKeyString when the instance is constructed,
     * which relies on the companion init having already set decodeKey.
     */
    val wgIdx: Long by SavedStateArg(handle, decodeKeyString(charArrayOf(), 1 - Color.alpha(0)).intern(), 0L)
    /**
     * Read from the same handle with a false default; nothing in this class reads it after
     * construction.
     */
    val goToDetailComment: Boolean by SavedStateArg(handle, "goToDetailComment", false)
    /**
     * Key is produced by the same decoder as wgIdx; the value defaults to an empty string when
     * absent and is not read elsewhere in this class.
     */
    val previewImageUrl: String by SavedStateArg(
        handle,
        decodeKeyString(charArrayOf(), 1 - TextUtils.indexOf("", "")).intern(),
        "",
    )

    /**
     * Turns true after the first load finishes, whether it succeeded or failed; from then on
     * loadGoodsDetail no longer turns on the refresh indicator in its start handler, so reloads
     * run without it.
     */
    internal var isInitialized = false

    /**
     * Guards loadGoodsDetail against overlapping loads; it is set in the start handler and cleared
     * in both the success and error handlers, so a failed load does not block the next attempt.
     */
    internal var isLoading = false

    /**
     * Created with no replay, so a meta emitted while nothing collects responseEvents is not kept
     * for later collectors; emit suspends until current subscribers accept it.
     */
    internal val _apiResponses = MutableSharedFlow<ResponseMeta>()
    val responseEvents: SharedFlow<ResponseMeta> = _apiResponses.asSharedFlow()

    /**
     * Single source of truth for every screen section; applyGoodsDetail replaces all sections at
     * once, while the action handlers below patch individual fields with copy.
     */
    internal val _uiState = MutableStateFlow(GoodsDetailState())
    /**
     * Read-only view used only by the getters and downloadImages; writes always go through
     * _uiState.
     */
    private val uiState: StateFlow<GoodsDetailState> = _uiState.asStateFlow()

    init {
        // Runs during construction, so the base class receives this instance before any load or
        // action method can be called.
        attachViewModel(this)
    }

    /**
     * This getter and the ones below return a snapshot of the current state value at call time;
     * they do not observe later updates, so callers must call again after a load or action
     * completes.
     */
    fun getGoodsInfo(): GoodsInfo {
        return uiState.value.goodsInfo
    }

    fun getTopInfo(): TopInfo {
        return uiState.value.topInfo
    }

    fun getRankingInfo(): RankingInfo {
        return uiState.value.rankingInfo
    }

    fun getSpecInfo(): SpecInfo {
        return uiState.value.specInfo
    }

    fun getStatisticsInfo(): StatisticsInfo {
        return uiState.value.statisticsInfo
    }

    fun getSizeTable(): SizeTable {
        return uiState.value.sizeTable
    }

    fun getLaundryInfo(): LaundryInfo {
        return uiState.value.laundryInfo
    }

    fun getDescriptionInfo(): DescriptionInfo {
        return uiState.value.descriptionInfo
    }

    fun getShopInfo(): ShopInfo {
        return uiState.value.shopInfo
    }

    fun getOptions(): ArrayList<GoodsOption> {
        return uiState.value.options
    }

    /**
     * A positive value means the item is registered in Top30; registerTop30 stores it and
     * unregisterTop30 and deleteGoods read it back through this getter.
     */
    fun getTop30Idx(): Long {
        return uiState.value.top30Idx
    }

    fun getLinkedIdx(): Long {
        return uiState.value.linkedIdx
    }

    /**
     * Only the start handler sets isLoading, and it then waits 500 ms before enabling the refresh
     * indicator on the first load only; success and error both clear the flags and mark the screen
     * initialized, but only success applies data before the meta is emitted.
     */
    fun loadGoodsDetail() {
        if (isLoading) return

        orderSource.getDetail(wgIdx, null).onApiResultInViewModelScope(
            {
                isLoading = true
                delay(500L)
                if (!isInitialized) {
                    setRefreshing(true)
                }
            },
            { response ->
                isLoading = false
                isInitialized = true
                setRefreshing(false)
                // Applying the data before emitting the meta means collectors of responseEvents
                // already find the new sections through the getters when they react.
                applyGoodsDetail(response)
                _apiResponses.emit(response.meta)
            },
            { response ->
                isLoading = false
                isInitialized = true
                setRefreshing(false)
                // The error path still emits the meta so observers learn the outcome, but leaves
                // the previous state untouched.
                _apiResponses.emit(response.meta)
            },
        )
    }

    /**
     * Builds every section from one response inside a single state update, then resolves category
     * names, which may launch further coroutines.
     */
    fun applyGoodsDetail(response: GoodsDetailResponse) {
        val data = response.data
        // MemberState is read once here so all flags below use the same membership status even if
        // it changes during the update.
        val isActiveMember = MemberState.status() == MemberStatus.ACTIVE
        // The approval panel is only for members who are not active and whose approval is not
        // canceled; isRejected and isUnderReview below require an active member, so one response
        // never enables both kinds of display.
        val isApprovalVisible = !isActiveMember && !data.approval.isCanceled

        // MutableStateFlow.update may run this lambda more than once if another writer changes the
        // state concurrently, so the lambda only builds values and has no side effects.
        _uiState.update {
            val goodsInfo = GoodsInfo(
                data.name,
                data.price,
                data.categoryIdx,
                data.images,
                data.mainTags,
                data.subTags,
                false,
                isNew = data.isNew,
                isChecked = false,
                progressText = data.progress,
                isHidden = data.isHidden,
                linkedIdx = data.linkedIdx,
                status = when (data.status) {
                    // Each response status maps to the GoodsStatus of the same name; adding a
                    // response status makes this exhaustive when fail to compile until it is
                    // mapped.
                    GoodsDetailResponse.Status.ACTIVE -> GoodsStatus.ACTIVE
                    GoodsDetailResponse.Status.EXPIRED -> GoodsStatus.EXPIRED
                    GoodsDetailResponse.Status.INACTIVE -> GoodsStatus.INACTIVE
                    GoodsDetailResponse.Status.NONE -> GoodsStatus.NONE
                },
                isTop30Registered = if (data.isHidden) null else data.top30Idx > 0L,
                // best (lowest) rank per period
                topRanks = data.rankings
                    .groupBy { ranking -> ranking.period }
                    .mapNotNull { (_, rankings) ->
                        rankings.minByOrNull { ranking -> ranking.rank }
                            ?.let { ranking -> PeriodRank(ranking.period, ranking.rank.toInt()) }
                    }
                    .toImmutableList(),
                approvalIdx = data.approval.idx,
                approvalTitle = data.approval.title,
                approvalMessage = data.approval.message,
                isApprovalCanceled = data.approval.isCanceled,
                approvalState = data.approval.state,
                approvalResult = data.approval.result,
                isApprovalVisible = isApprovalVisible,
            )

            // Each option's price is its extra price on top of the supply price, e.g. supply 10000
            // and extra 2000 give an option price of 12000.
            val supplyPrice = data.supplyPrice
            val optionItems = data.options.map { option ->
                OptionItem(option.name + "" + option.value, option.extraPrice + supplyPrice, option.isSoldOut)
            }.toImmutableList()
            // Rejected needs an active member, a non-empty approval title, an approval that is not
            // canceled and the result "rejected"; any of these missing leaves it false.
            val isRejected = isActiveMember &&
                data.approval.title.isNotEmpty() &&
                !data.approval.isCanceled &&
                data.approval.result == "rejected"
            // Under review needs the same first three conditions plus state "completed" and a
            // result of "pending" or "approved"; a "rejected" result goes to isRejected instead.
            val isUnderReview = isActiveMember &&
                data.approval.title.isNotEmpty() &&
                !data.approval.isCanceled &&
                data.approval.state == "completed" &&
                (data.approval.result == "pending" || data.approval.result == "approved")
            // A null hitCount shows as 0; the price is hidden when supplyPrice is -1 or showPrice
            // is false; options count as present only when the item is not hidden; discountRate is
            // the PriceUtil result with a percent sign appended.
            val topInfo = TopInfo(
                goodsName = data.name,
                hitCount = data.hitCount ?: 0L,
                registeredAt = data.registeredAt,
                supplyPrice = data.supplyPrice,
                discountRate = "${PriceUtil.discountRate(data.supplyPrice, data.originalPrice)}%",
                originalPrice = data.originalPrice,
                imageCount = data.images.size.toLong(),
                remainingUpCount = data.remainingUpCount,
                isSoldOut = data.isSoldOut,
                hasReviews = data.reviewCount > 0L,
                hasOptions = data.options.isNotEmpty() && !data.isHidden,
                isPriceVisible = data.supplyPrice != -1L && data.showPrice,
                hasLink = data.linkedIdx != 0L,
                hasImages = data.images.isNotEmpty(),
                isHidden = data.isHidden,
                isNew = data.isNew,
                optionItems = optionItems,
                lastUpAt = data.lastUpAt,
                isRejected = isRejected,
                isUnderReview = isUnderReview,
                approvalReason = data.approval.reason,
                approvalComment = data.approval.comment,
            )

            // Rankings are ordered by the ByPeriodAndCategory comparator before labeling, so the
            // list order follows that comparator rather than the response order.
            val rankingInfo = RankingInfo(
                data.rankings.sortedWith(ByPeriodAndCategory()).map { ranking ->
                    val label = if (ranking.ctgrAggr == "") {
                        ranking.ctgrAggr + " " + ranking.type + ""
                    } else {
                        ranking.ctgrDetail + " " + ranking.type + ""
                    }
                    // Unlike topRanks in goodsInfo, which keeps only the lowest rank per period,
                    // this list keeps every ranking with its rank value unconverted.
                    RankingItem(label, ranking.rank)
                }.toImmutableList(),
            )

            // Colors and sizes become comma-separated name lists, and each mixture becomes
            // "material percent%" or just the material when the percent is 0, e.g. Cotton at 80
            // and Spandex at 0 give "Cotton 80%, Spandex".
            val specInfo = SpecInfo(
                data.material,
                data.colorList.map { color -> color.name }.joinToString(", "),
                data.sizeList.map { size -> size.name }.joinToString(", "),
                data.mixtures.map { mixture ->
                    if (mixture.percent != 0L) {
                        "${mixture.material} ${mixture.percent}%"
                    } else {
                        mixture.material
                    }
                }.joinToString(", "),
                when (data.fitType) {
                    -1 -> StringProvider.getString(CoreR.string.loc_text_2493)
                    // fitType -1 and 1 each have their own label, and any other value, including 0
                    // or unknown codes, falls back to the third label.
                    1 -> StringProvider.getString(CoreR.string.loc_text_2758)
                    else -> StringProvider.getString(CoreR.string.loc_text_565)
                },
                "${data.detailText}\n${data.extraText}".trimIndent(),
                false,
                false,
            )

            // The four counters are copied as they are, with no defaults applied.
            val statisticsInfo = StatisticsInfo(
                data.stats.viewCount,
                data.stats.likeCount,
                data.stats.cartCount,
                data.stats.orderCount,
            )

            // Builds one row per size chart, and each row has one cell per measured value.
            val sizeTable = SizeTable(
                data.sizeCharts.map { chart ->
                    val format: NumberFormat = DecimalFormat("0.##")
                    SizeRow(
                        chart.name,
                        chart.values.map { value ->
                            val text = if (value.size > 0.0) format.format(value.size) else ""
                            SizeCell(value.label, text)
                        },
                    )
                },
            )

            // Care types are added in a fixed order, one per true flag, so the displayed icon
            // order does not depend on the response.
            val laundryTypes = ArrayList<LaundryType>()
            if (data.laundry.handWash) laundryTypes.add(LaundryType.HAND_WASHING)
            if (data.laundry.dryClean) laundryTypes.add(LaundryType.DRY_CLEANING)
            if (data.laundry.waterWash) laundryTypes.add(LaundryType.WATER_WASHING)
            if (data.laundry.soloWash) laundryTypes.add(LaundryType.SOLO)
            if (data.laundry.woolWash) laundryTypes.add(LaundryType.WOOL)
            if (data.laundry.noBleach) laundryTypes.add(LaundryType.NO_BLEACH)
            if (data.laundry.noIroning) laundryTypes.add(LaundryType.NO_IRONING)
            if (data.laundry.noMachine) laundryTypes.add(LaundryType.NO_MACHINE)
            val laundryInfo = LaundryInfo(laundryTypes)

            // Each apply collapses the description again, including on reloads.
            val descriptionInfo = DescriptionInfo(data.content, isExpanded = false)

            // The verification flag comes from MemberState at apply time, not from the response.
            val shopInfo = ShopInfo(data.shopIdx, MemberState.isVerified(), false)

            // Arguments are positional, so their order must match the GoodsDetailState
            // constructor; top30Idx and linkedIdx are both Long and would be swapped silently if
            // that order changed.
            it.copy(
                goodsInfo,
                topInfo,
                rankingInfo,
                specInfo,
                statisticsInfo,
                sizeTable,
                laundryInfo,
                descriptionInfo,
                shopInfo,
                data.options,
                data.top30Idx,
                data.linkedIdx,
            )
        }

        // Runs after the update because updateCategory reads getTopInfo() and must see the topInfo
        // built above, otherwise the new category names would be written over stale data.
        updateCategory(data.categoryIdx, data.groupIdx)
    }

    /**
     * With a positive groupIdx the work is handed to UpdateItemsCoroutine and no names are set
     * here; otherwise the main and sub category names are resolved now and UpdateTopInfoCoroutine
     * is launched afterwards.
     */
    private fun updateCategory(categoryIdx: Long, groupIdx: Long) {
        if (groupIdx > 0L) {
            viewModelScope.launch(block = UpdateItemsCoroutine(this, groupIdx))
            return
        }

        _uiState.update {
            // The names list holds the main category first and the sub category second, both
            // looked up from the same categoryIdx.
            it.copy(
                topInfo = getTopInfo().copy(
                    categoryNames = persistentListOf(
                        StringProvider.getText(CategoryMapper.findMain(categoryIdx).nameRes),
                        StringProvider.getText(CategoryMapper.findSub(categoryIdx).nameRes),
                    ),
                ),
            )
        }
        viewModelScope.launch(block = UpdateTopInfoCoroutine(this))
    }

    /**
     * The selection is copied into a new ArrayList, so later changes to the caller's list do not
     * affect the request; both outcomes are ignored and there is no refreshing guard.
     */
    fun submitSelection(idx: Long, selectedIdxs: List<Long>) {
        contentRepository.submit(idx, ArrayList<Long>(selectedIdxs)).onApiResultInViewModelScope(
            onSuccess = { },
            onError = { },
        )
    }

    /**
     * Registers only this item; when a refresh is already running, nothing is sent and the busy
     * toast is shown instead.
     */
    fun registerTop30() {
        if (!isRefreshing()) {
            val request = Top30Request(listOf(wgIdx))
            catalogSource.register(request).onApiResultInViewModelScope(
                {
                    setRefreshing(true)
                },
                { response ->
                    val top30Idx = response.idxs[0]
                    setRefreshing(false)
                    // Storing top30Idx here is what lets unregisterTop30 and deleteGoods act on
                    // the registration without reloading.
                    _uiState.update {
                        it.copy(
                            goodsInfo = it.goodsInfo.copy(isTop30Registered = true),
                            top30Idx = top30Idx,
                        )
                    }
                    emitEvent(ViewEvent("EVENT_UPDATE_IMAGESLIDE"))
                    // Other screens receive the item id paired with its new Top30 index under an
                    // event name built at runtime.
                    EventBus.post(
                        decodeMasked(
                            byteArrayOf(0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1),
                            intArrayOf(),
                            false,
                        ).intern(),
                        Pair(wgIdx, top30Idx),
                    )
                    Toaster.show(StringProvider.getString(GoodsR.string.toast_complete_myTop30Register))
                },
                {
                    setRefreshing(false)
                },
            )
            return
        }

        Toaster.show(StringProvider.getString(CoreR.string.loc_text_816))
    }

    /**
     * Uses the stored Top30 index, so it is meant to be called after a load or registration has
     * set it; success handling lives in RemoveTop30Success.
     */
    fun unregisterTop30() {
        if (!isRefreshing()) {
            catalogSource.unregister(getTop30Idx()).onApiResultInViewModelScope(
                {
                    setRefreshing(true)
                },
                RemoveTop30Success(this),
                {
                    setRefreshing(false)
                },
            )
            return
        }

        Toaster.show(StringProvider.getString(CoreR.string.loc_text_816))
    }

    /**
     * The busy check comes first so a running request never overlaps with a delete; on success the
     * item id is broadcast, the screen is told to finish and counts are refreshed.
     */
    fun deleteGoods() {
        if (isRefreshing()) {
            Toaster.show(StringProvider.getString(CoreR.string.loc_text_816))
            return
        }

        val idxs = ArrayList<Long>()
        idxs.add(wgIdx)
        orderSource.delete(idxs).onApiResultInViewModelScope(
            {
                // The deletion is logged in the start handler, before the server confirms it.
                EventLogger.log("delete", wgIdx.toString())
                setRefreshing(true)
            },
            {
                setRefreshing(false)
                Toaster.show(StringProvider.getString(GoodsR.string.toast_complete_deleteGoods))
                EventBus.post(
                    decodePairs(charArrayOf(), 16 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
                    wgIdx,
                )
                emitEvent(ViewEvent("EVENT_FINISH"))
                refreshCounts()
                // State still holds the Top30 index at this point because nothing clears it on
                // delete, so a registered item triggers one extra broadcast with no payload.
                if (getTop30Idx() > 0L) {
                    EventBus.post(
                        decodePairs(charArrayOf(), 20 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern(),
                    )
                }
            },
            {
                setRefreshing(false)
            },
        )
    }

    /**
     * Wraps the action and a single-item id list in a GoodsCommand; the success handler receives
     * the same command so it can tell which action was applied.
     */
    fun applyAction(action: GoodsAction) {
        if (!isRefreshing()) {
            val command = GoodsCommand()
            val idxs = ArrayList<Long>()
            idxs.add(wgIdx)
            command.setAction(action)
            command.setIdxs(idxs)
            orderSource.update(command).onApiResultInViewModelScope(
                StartRefreshing(this),
                ApplyActionSuccess(this, command),
                ResetRefreshing(this),
            )
            return
        }

        Toaster.show(StringProvider.getString(CoreR.string.loc_text_816))
    }

    /**
     * Targets the goodsIdx argument rather than wgIdx, and its busy toast passes true as a second
     * argument, unlike the other actions.
     */
    fun restoreGoods(goodsIdx: Long) {
        if (isRefreshing()) {
            Toaster.show(StringProvider.getString(CoreR.string.loc_text_816), true)
        } else {
            priceSource.restore(goodsIdx).onApiResultInViewModelScope(
                RefreshingCoroutine(this),
                RestoreSuccessToast(this),
                StopRefreshing(this),
            )
        }
    }

    /**
     * Rejected while a refresh is running; on success the remaining count is lowered locally
     * without reloading, e.g. 3 becomes 2.
     */
    fun uploadToTop() {
        if (isRefreshing()) {
            Toaster.show(StringProvider.getString(CoreR.string.loc_text_816))
            return
        }

        priceSource.uploadToTop(wgIdx).onApiResultInViewModelScope(
            {
                setRefreshing(true)
            },
            {
                setRefreshing(false)
                _uiState.update {
                    // This code places no lower bound on the decrement, so the count relies on the
                    // server refusing uploads once none remain.
                    it.copy(
                        topInfo = it.topInfo.copy(remainingUpCount = it.topInfo.remainingUpCount - 1L),
                    )
                }
                emitEvent(ViewEvent("EVENT_UPDATE_TOP_INFO"))
                Toaster.show(StringProvider.getString(GoodsR.string.toast_complete_uploadedToTop))
            },
            {
                setRefreshing(false)
            },
        )
    }

    /**
     * Returns the launched Job so the caller can join or cancel it; refreshing is turned on before
     * the fetch and turned off here only when no paths come back.
     */
    fun downloadImages(): Job {
        uiState.value
        return viewModelScope.launch {
            setRefreshing(true)
            val highResImagePaths = storeNameRepository.getHighResImagePaths(wgIdx)

            if (highResImagePaths.isEmpty()) {
                setRefreshing(false)
            } else {
                // With paths present the refresh flag stays on and the paths go to the UI in the
                // event together with the item id.
                emitEvent(ViewEvent("EVENT_DOWNLOAD_IMAGES", wgIdx, highResImagePaths))
            }
        }
    }

    companion object {
        /**
         * Shared by every decodeKeyString call; the companion init assigns it when the class
         * loads, before any instance property is initialized.
         */
        private var decodeKey = 0L
        private const val NAME_SEED = 35
        /**
         * Byte table that nameFor walks to build method names; if it is null, nameFor only adjusts
         * the start value and reads nothing on the first pass.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private val MASK_NAME_BYTES: ByteArray? = byteArrayOf()
        /**
         * Source characters for decodeMasked; when it is null the mapping pass is skipped and the
         * raw table is copied.
         */
        private val MASK_TABLE: CharArray? = charArrayOf()
        private val PAIR_NAME_BYTES: ByteArray? = byteArrayOf()
        private const val PAIR_KEY_A = '\ubc60'
        private const val PAIR_KEY_B = '\u5cff'
        private const val PAIR_KEY_C = '\ud82a'
        private const val PAIR_KEY_D = '\udf39'
        /**
         * Combined with PAIR_KEY_A and PAIR_KEY_C inside the round function of decodePairs.
         */
        private val PAIR_MASK = 0xaa02804bc172a5feuL.toLong()

        init {
            setUpDecodeKey()
        }

        private fun setUpDecodeKey() {
            decodeKey = 5009500089675272369L
        }

        /**
         * Returns 1, 0 or -1; NaN fails both comparisons and therefore gives -1.
         */
        private fun sign(value: Float): Int {
            return if (value > 0.0F) 1 else if (value == 0.0F) 0 else -1
        }

        // Builds a string from bytes the way String(byte[], hibyte = 0) does
        private fun asciiString(bytes: ByteArray): String {
            // Masking with 0xff keeps byte values 0x80 to 0xFF as chars U+0080 to U+00FF instead
            // of letting them sign-extend to negative codes.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        // Decodes a stored string; per-character steps run through reflectively resolved methods
        private fun decodeKeyString(data: CharArray, length: Int): String {
            // The expanded array starts with a 4-char header; each char after it is XORed with the
            // header char at its index modulo 4, passed with its offset past the header and
            // decodeKey to a looked-up method, and the result is written back in place.
            val cursor = KeyCursor()
            val chars = KeyCursor.expand(decodeKey xor 0xd76f80549a1406a4uL.toLong(), data, length)
            cursor.position = 4
            while (cursor.position < chars.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    // MethodCache.lookup is tried first, and MethodCache.resolve runs only when it
                    // returns null.
                    val method = MethodCache.lookup(-32949161) ?: run {
                        val seed = (NAME_SEED and 5).toByte()
                        val count = (seed - 1).toByte()
                        MethodCache.resolve(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            158 - Color.argb(0, 0, 0, 0),
                            View.getDefaultSize(0, 0) + 5,
                            -855445826,
                            false,
                            nameFor(seed.toInt(), count.toInt(), count.toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown to give
                    // callers the invoked method's own exception.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                // The loop only moves forward through this call, which receives the cursor twice;
                // if it left position unchanged, the while loop would never end.
                try {
                    val method = MethodCache.lookup(-275014553) ?: MethodCache.resolve(
                        sign(TypedValue.complexToFloat(0)).toChar(),
                        KeyEvent.normalizeMetaState(0) + 77,
                        4 - ExpandableListView.getPackedPositionChild(0L),
                        -594522482,
                        false,
                        nameFor(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The header is dropped, so the result is 4 chars shorter than the expanded array.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a slice of the masked table: per-char transform, rotation, reversal and shift
        private fun decodeMasked(mask: ByteArray?, params: IntArray, reverse: Boolean): String {
            val cursor = MaskCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = MASK_TABLE
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    mapped[i] = try {
                        val method = MethodCache.lookup(468139777) ?: MethodCache.resolve(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            193 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            686616040,
                            false,
                            nameForMasked(0, 0, 1),
                            arrayOf<Class<*>>(java.lang.Integer.TYPE),
                        )
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies length chars starting at start, so start plus length must stay within the
            // table.
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val out = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    // A mask byte of 1 picks one transform and any other value picks the second;
                    // both also receive the previous output char.
                    if (mask[cursor.position] == 1.toByte()) {
                        val index = cursor.position
                        val c = chars[cursor.position]
                        out[index] = try {
                            val method = MethodCache.lookup(213176364) ?: MethodCache.resolve(
                                View.MeasureSpec.getMode(0).toChar(),
                                225 - ExpandableListView.getPackedPositionGroup(0L),
                                4 - KeyEvent.getModifierMetaStateMask().toByte(),
                                1069482693,
                                false,
                                "",
                                arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE),
                            )
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = cursor.position
                        val c = chars[cursor.position]
                        out[index] = try {
                            val method = MethodCache.lookup(-281300307) ?: MethodCache.resolve(
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                78 - sign(AudioTrack.getMaxVolume()),
                                (android.os.Process.myTid() shr 22) + 5,
                                -600809404,
                                false,
                                nameForMasked(0, 0, 0),
                                arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE),
                            )
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chaining on the previous output means each char depends on every char before
                    // it, so positions must be processed strictly in order.
                    previous = out[cursor.position]
                    try {
                        // Advances the cursor; like the key decoder, this loop only moves forward
                        // through this call.
                        val method = MethodCache.lookup(-2065653792) ?: MethodCache.resolve(
                            Color.argb(0, 0, 0, 0).toChar(),
                            25 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            sign(AudioTrack.getMinVolume()) + 5,
                            -1209316087,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = out
            }
            // Rotates left by rotation places, e.g. "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so "abcde" with rotation 2 and reverse set ends as
            // "baedc"; swapping the two steps would give a different string.
            if (reverse) {
                val out = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    out[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = out
            }
            // Subtracts the shift from each char code, e.g. a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                var i = 0
                while (true) {
                    cursor.position = i
                    if (cursor.position >= length) {
                        break
                    }
                    chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                    i = cursor.position + 1
                }
            }
            return String(chars)
        }

        // Decodes character pairs with a 16-round Feistel scheme
        private fun decodePairs(data: CharArray, length: Int): String {
            // Reads two chars per step, so data must have an even size; each pair goes through 16
            // rounds in which sum starts at a fixed value and drops by a fixed amount per round,
            // and the two halves are updated alternately.
            val cursor = PairCursor()
            val out = CharArray(data.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < data.size) {
                var sum = 58224
                pair[0] = data[cursor.position]
                pair[1] = data[cursor.position + 1]
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (PAIR_KEY_C.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyD = PAIR_KEY_D
                    val newRight = try {
                        val method = MethodCache.lookup(-962983028) ?: MethodCache.resolve(
                            (7540 - TextUtils.getTrimmedLength("")).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 67,
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                            ),
                        )
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and the left-half update below uses this
                    // new value, so the two updates cannot be reordered.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (PAIR_KEY_A.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyB = PAIR_KEY_B
                    val newLeft = try {
                        val method = MethodCache.lookup(-962983028) ?: MethodCache.resolve(
                            (7540 - Color.blue(0)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 67,
                            5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                            ),
                        )
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The finished pair is written back at the same two positions it was read from.
                out[cursor.position] = pair[0]
                out[cursor.position + 1] = pair[1]
                // This call moves the cursor to the next pair, and the outer loop relies on it to
                // advance.
                try {
                    val method = MethodCache.lookup(-895938823) ?: MethodCache.resolve(
                        Color.alpha(0).toChar(),
                        TextUtils.getTrimmedLength("") + 245,
                        View.resolveSizeAndState(0, 0, 0) + 5,
                        -107815920,
                        false,
                        nameForPairs(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so trailing chars of the last pair can be
            // dropped.
            return String(out, 0, length)
        }

        /**
         * Builds count*2+1 ASCII chars as a running sum: the first char comes from seed, and each
         * later one adds the next NAME_BYTES entry, starting at an index derived from offset.
         */
        private fun nameFor(seed: Int, count: Int, offset: Int): String {
            var index = 3 - offset * 2
            val bytes = NAME_BYTES
            val last = count * 2
            var value = 101 - seed * 4
            val out = ByteArray(last + 1)
            var i = 0
            if (bytes == null) {
                value += last
            }
            while (true) {
                index++
                out[i] = value.toByte()
                if (i == last) {
                    return asciiString(out)
                }
                i++
                value += bytes!![index]
            }
        }

        /**
         * Same running-sum scheme with seed*2+1 chars, a start value derived from base, and deltas
         * read from MASK_NAME_BYTES starting at offset*2+4.
         */
        private fun nameForMasked(seed: Int, offset: Int, base: Int): String {
            var index = offset * 2 + 4
            val bytes = MASK_NAME_BYTES
            val size = seed * 2 + 1
            var value = base * 3 + 107
            val out = ByteArray(size)
            var i = 0
            if (bytes == null) {
                value = index + value
                index++
            }
            while (true) {
                out[i] = value.toByte()
                if (++i == size) {
                    return asciiString(out)
                }
                value += bytes!![index]
                index++
            }
        }

        /**
         * The length is 1 - seed*3, so seed 0 yields a single char; each further char subtracts
         * the next PAIR_NAME_BYTES entry from the running value instead of adding it.
         */
        private fun nameForPairs(seed: Int, offset: Int, base: Int): String {
            val scaled = seed * 3
            val bytes = PAIR_NAME_BYTES
            var value = base * 3 + 120
            var index = 3 - offset * 2
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i = 0
            if (bytes == null) {
                value = index + -last
            }
            while (true) {
                index++
                out[i] = value.toByte()
                if (i == last) {
                    return asciiString(out)
                }
                i++
                value += -bytes!![index]
            }
        }
    }
}
