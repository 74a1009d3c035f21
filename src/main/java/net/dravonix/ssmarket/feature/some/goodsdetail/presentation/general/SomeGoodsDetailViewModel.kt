/*
 * Holds the goods detail screen's launch arguments, read from SavedStateHandle, and pairs internal
 * mutable flows with read-only StateFlow views for the UI. Helpers in this module, such as the two
 * collectors, write None, Success or Fail into the stores. Popup ads, detail actions and pay
 * handling are forwarded to injected delegates.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import java.util.ArrayList
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.dravonix.ssmarket.core.analytics.model.KSGoodsActionItem
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.SomeMembershipPopupAdDelegate
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import net.dravonix.ssmarket.core.utils.essential.savedstate.nullable

import app.network.AdInfoData
import x.BannerData
import x.GoodsDetailActions
import x.GoodsDetailEvents
import x.GoodsDetailRouter
import x.ImageListResult
import x.LoadingEvent
import app.network.OptionGroup
import x.PageUseCase
import x.PayController
import x.VideoViewController
import androidx.lifecycle.SavedStateHandle

/**
 * Class delegation forwards every member of the three interfaces to the matching injected object,
 * unless this class overrides it.
 */
class SomeGoodsDetailViewModel @Inject constructor(
    viewModelParams: SavedStateHandle,
    private val goodsDetailRouter: GoodsDetailRouter,
    private val eventSource: GoodsDetailEvents,
    internal val pageUseCase: PageUseCase,
    internal val videoViewController: VideoViewController,
    private val membershipPopupAdDelegate: SomeMembershipPopupAdDelegate,
    private val goodsDetailActions: GoodsDetailActions,
    private val payController: PayController
) : BaseViewModel(viewModelParams),
    SomeMembershipPopupAdDelegate by membershipPopupAdDelegate,
    GoodsDetailActions by goodsDetailActions,
    PayController by payController {

    /**
     * The goods index is read under KEY_WGIDX, with 0L given as the default.
     */
    private val wgIdx: Long by viewModelParams.nonnull(KEY_WGIDX, 0L)

    private var ksItem: KSGoodsActionItem? by viewModelParams.nullable(KEY_KS_ITEM)

    internal var isHandled = false
    private val adInfoData: AdInfoData by viewModelParams.nonnull(KEY_AD_INFO, AdInfoData())
    /**
     * These two arguments use string literal keys, not companion constants.
     */
    private val imageUrl: String by viewModelParams.nonnull("imageUrl", "")
    private val goToDetailComment: Boolean by viewModelParams.nonnull("goToDetailComment", false)
    private val entryActivityHashCode: Int by viewModelParams.nonnull(KEY_ENTRY_ACTIVITY_HASH_CODE, -1)

    // 이미지 리스트 데이터
    internal val imageListStore = MutableStateFlow<ImageListResult.ImageList?>(null)
    val imageList: StateFlow<ImageListResult.ImageList?> = imageListStore.asStateFlow()

    internal val imageListResultStore = MutableStateFlow<ImageListResult?>(null)
    val imageListResult: StateFlow<ImageListResult?> = imageListResultStore.asStateFlow()

    // 플로우
    internal val refreshStateStore = MutableStateFlow(LoadResult.None)
    /**
     * Each LoadResult store starts at None.
     */
    val refreshState: StateFlow<LoadResult> = refreshStateStore.asStateFlow()

    internal val screenStateStore = MutableStateFlow<LoadResult>(LoadResult.None)
    val screenState: StateFlow<LoadResult> = screenStateStore.asStateFlow()

    internal val detailStateStore = MutableStateFlow<LoadResult>(LoadResult.None)
    val detailState: StateFlow<LoadResult> = detailStateStore.asStateFlow()

    internal val extraStateStore = MutableStateFlow<LoadResult>(LoadResult.None)
    val extraState: StateFlow<LoadResult> = extraStateStore.asStateFlow()

    internal val loadingEventStore = MutableStateFlow<LoadingEvent?>(null)
    val loadingEvents: StateFlow<LoadingEvent?> = loadingEventStore.asStateFlow()

    private var needsReload = false
    private val optionGroupItems = ArrayList<OptionGroup.Detail.Item>()
    private val bannerItems = ArrayList<BannerData.Group.Item>()
    private val relatedBannerItems = ArrayList<BannerData.Group.Item>()

    /**
     * Hands this view model to the popup ad delegate during construction, before any delegated
     * popup member can be called.
     */
    init {
        setSomeMembershipPopupAdBaseViewModel(this)
    }

    /**
     * None is both the initial store value and the value written when a load starts, so it means
     * not finished yet.
     */
    enum class LoadResult {
        None,
        Success,
        Fail,
    }

    internal companion object {
        /**
         * These keys name SavedStateHandle entries read by the delegated properties above.
         * Renaming one stops values saved under the old key from being found.
         */
        const val KEY_WGIDX = "KEY_WGIDX"

        const val KEY_ENTRY_ACTIVITY_HASH_CODE = "KEY_ENTRY_ACTIVITY_HASH_CODE"

        // 3. 광고
        const val KEY_AD_INFO = "KEY_AD_INFO"

        // 4. 클릭 로그
        const val KEY_KS_ITEM = "KEY_KS_ITEM"
    }
}
