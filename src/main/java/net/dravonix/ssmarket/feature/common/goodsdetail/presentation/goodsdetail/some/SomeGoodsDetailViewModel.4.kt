/*
 * Keeps the goods-detail screen state in one MutableStateFlow of VideoBadgeState and rewrites it
 * from repository results. refreshNoticeState copies a fetched notice flag into that state.
 * applyGoodsDetail turns one product response into image, info, report, comment and guide-text
 * fields, then sets the category labels, availability, options, the log action item and the
 * membership popup ad parameters, in that order. Top-info, logging and popup-ad members come from
 * the delegates passed to the constructor.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import app.network.CallToken
import app.network.CartRepository
import app.network.CategoryItem
import app.network.CategoryRegistry
import app.network.CommentInfoMapper
import app.network.DescriptionInfoMapper
import app.network.FabricInfoMapper
import shared.FeatureFlags
import shared.GoodsDetailActions
import app.network.GoodsDetailStateFactory
import shared.GoodsInfoState
import shared.GoodsLogDelegate
import shared.GoodsLogState
import app.network.GoodsSource
import shared.GoodsTopInfoDelegate
import app.network.GuideTextSet
import shared.ImageItemsMapper
import shared.InfoTextFormatter
import app.network.LaundryInfoMapper
import app.network.NoticeRepository
import app.network.ProductWrapper
import app.network.ReportFormatter
import app.network.SizeInfoMapper
import app.network.SubCategory
import app.network.VideoBadgeState
import shared.ViewModelEvent

/**
 * Calls to members of the three `by`-delegated interfaces are forwarded to the constructor
 * arguments. GoodsDetailActions and ZzimManagerDelegate are not delegated, so their members come
 * from this class or from interface defaults.
 */
class SomeGoodsDetailViewModel(
    private val goodsSource: GoodsSource,
    private val cartRepository: CartRepository,
    private val noticeRepository: NoticeRepository,
    topInfoDelegate: GoodsTopInfoDelegate,
    logDelegate: GoodsLogDelegate,
    membershipPopupAdDelegate: SomeMembershipBottomSheetPopupAdDelegate,
) : BaseViewModel(),
    SomeMembershipBottomSheetPopupAdDelegate by membershipPopupAdDelegate,
    GoodsDetailActions,
    ZzimManagerDelegate,
    GoodsTopInfoDelegate by topInfoDelegate,
    GoodsLogDelegate by logDelegate {

    /**
     * With the default settings a MutableSharedFlow has no replay, so an event emitted while
     * nothing collects is not kept.
     */
    private val uiEvents = MutableSharedFlow<UiEvent>()
    private val eventFlow = uiEvents.asSharedFlow()

    /**
     * Every write in this class goes through update, which applies the copy atomically against
     * concurrent writers.
     */
    private val detailState = MutableStateFlow(VideoBadgeState())
    private val detailStateFlow = detailState.asStateFlow()

    private var isLoaded = false

    fun refreshNoticeState() {
        // Only the third argument changes state: it sets onItemsListReceivedPaging from
        // result.data.isEnabled. The other two actions are no-ops.
        onApiResultInViewModelScope(
            noticeRepository.fetchNotice(),
            NoOpSuspendAction(),
            { result ->
                detailState.update { state ->
                    state.copy(onItemsListReceivedPaging = result.data.isEnabled)
                }
            },
            NoOpScopedSuspendAction(),
        )
    }

    /**
     * Both flags are fetched before the state is touched because GoodsDetailStateFactory.create
     * needs them.
     */
    private suspend fun applyGoodsDetail(response: ProductWrapper) {
        val detail = response.detail
        val stateFlag = fetchStateFlag()
        val extraFlag = fetchExtraFlag()
        // The fields are set in one update, so collectors see them change together.
        // ReportFormatter.map is called twice with the same arguments, once for
        // reportOptionIsActionDialog and once for the first guide text.
        detailState.update { state ->
            state.copy(
                imageItemsToJsonableList = ImageItemsMapper.map(detail, false),
                infoState = GoodsDetailStateFactory.create(detail, wgIdx, stateFlag, true, extraFlag),
                reportOptionIsActionDialog = ReportFormatter.map(detail, false),
                commentInfoModel = CommentInfoMapper.map(detail),
                historyText = GuideTextSet(
                    InfoTextFormatter.format(ReportFormatter.map(detail, false)),
                    InfoTextFormatter.format(FabricInfoMapper.map(detail)),
                    InfoTextFormatter.format(LaundryInfoMapper.map(detail)),
                    InfoTextFormatter.format(SizeInfoMapper.map(detail)),
                    InfoTextFormatter.format(DescriptionInfoMapper.map(detail)),
                ),
            )
        }
        // When ncdIdx is above zero this returns as soon as its coroutine is launched. The labels
        // can therefore be written after the rest of this method has run.
        updateCategoryInfo(detail.categoryCode, detail.ncdIdx)

        // Availability stays true unless FeatureFlags.isEnabled is set and isBypassed is not. In
        // that case a restricted item is unavailable, and any other item uses detail.isAvailable.
        // Example: enabled, not bypassed, isRestricted true and isAvailable true gives false.
        var isAvailable = true
        if (FeatureFlags.isEnabled) {
            if (!FeatureFlags.isBypassed) {
                isAvailable = if (response.detail.isRestricted) false else detail.isAvailable
            }
        }
        applyAvailability(detail, isAvailable)

        // Indexed call into the class's dispatch table
        val key1 = CallToken.current()
        val key2 = CallToken.current()
        val key3 = CallToken.current()
        dispatch(key1, -284867117, key2, CallToken.current(), 284867131, arrayOf<Any?>(this, detail), key3)

        applyDetailOptions(detail, false)

        val key4 = CallToken.current()
        val key5 = CallToken.current()
        val key6 = CallToken.current()
        // A null actionItem skips the copy. Otherwise the ids are stored as strings, so wsIdx 123L
        // becomes "123".
        val actionItem = (dispatch(key4, -1482784750, key5, CallToken.current(), 1482784772, arrayOf<Any?>(this), key6) as GoodsLogState).actionItem
        if (actionItem != null) {
            actionItem.wsIdx = detail.wsIdx.toString()
            actionItem.categoryCode = detail.categoryCode.toString()
            actionItem.ncdIdx = detail.ncdIdx.toString()
        }

        // The popup ad parameters are set last, from wgIdx and the detail's wsIdx, ncdIdx and
        // price.
        setSomeMembershipBottomSheetPopupAdParam(wgIdx, detail.wsIdx, detail.ncdIdx, detail.price)
    }

    private fun updateCategoryInfo(categoryCode: Long, ncdIdx: Long) {
        if (ncdIdx > 0L) {
            viewModelScope.launch {
                // A null category path ends the coroutine without a state change or an event.
                val categories = cartRepository.fetchCategoryPath(ncdIdx) ?: return@launch
                // For these categories the second-to-last path entry is used
                val category = if (setOf(41L, 54L, 66L, 72L, 88L, 123L).contains(ncdIdx)) {
                    // For example, for ncdIdx 54 and the path [A, B, C] this picks B. Any id
                    // outside the set picks C.
                    categories[categories.lastIndex - 1]
                } else {
                    categories.last()
                }
                // Label first, then code; this order fills selectedSubCategoryId.
                val labels = listOf(category.label, category.code)
                detailState.update { state ->
                    val key1 = CallToken.current()
                    val key2 = CallToken.current()
                    val key3 = CallToken.current()
                    state.copy(
                        infoState = (dispatch(key1, -705707224, key2, CallToken.current(), 705707236, arrayOf<Any?>(this@SomeGoodsDetailViewModel), key3) as GoodsInfoState).copy(
                            selectedSubCategoryId = labels.toImmutableList(),
                        ),
                    )
                }
                // The event is sent only after the labels are in the state, so a listener reads
                // the new values.
                emitEvent(ViewModelEvent("EVENT_UPDATE_TOP_INFO"))
            }
            // This return keeps the synchronous fallback below from also running.
            return
        }
        // When ncdIdx is zero or negative, both labels come from registry lookups on categoryCode.
        // No request is made and no event is emitted.
        detailState.update { state ->
            val key1 = CallToken.current()
            val key2 = CallToken.current()
            val key3 = CallToken.current()
            state.copy(
                infoState = (dispatch(key1, -705707224, key2, CallToken.current(), 705707236, arrayOf<Any?>(this), key3) as GoodsInfoState).copy(
                    selectedSubCategoryId = persistentListOf(
                        CategoryItem.labelOf(CategoryRegistry.categoryOf(categoryCode)),
                        SubCategory.labelOf(CategoryRegistry.subCategoryOf(categoryCode)),
                    ),
                ),
            )
        }
    }
}
