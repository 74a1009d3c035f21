/*
 * Routes click events from the dome home list's view holders to navigation, dialogs, analytics and
 * view-model actions. onViewClick picks a branch by the holder's class, then by the event code,
 * and casts payload to the type that event carries, so a holder sending the wrong payload type
 * fails with a ClassCastException. State is shared with the rest of the class: the view model, the
 * adapter whose view mode is toggled, and the banner pager that a banner holder hands over. The
 * companion counters are stepped modulo 128 on several branches, and in the goods item branches
 * their parity decides which event code opens the detail screen.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.content.Intent
import android.media.AudioTrack
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.reflect.jvm.internal.`KClassImpl$Data$simpleName$2`
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.block.common.filter.presentation.ui.searchbar.SearchTextBarViewHolder
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.certificationchecker.CertificationChecker
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel.RankUiModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeBannerViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeBestGoodsViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsCountViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsGridItemViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsListItemViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomePremiumTopViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeTopViewHolder
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SortKeyComparator
import app.network.AnalyticsLogger
import app.network.AppUtils
import app.network.BannerEvent
import app.network.BannerItem
import app.network.CoreBaseActivity
import app.network.CoroutineLauncher
import app.network.EventParams
import app.network.FilterGroup
import app.network.FilterOption
import app.network.Flow
import app.network.FlowCollector
import app.network.FlowOperators
import app.network.GoodsDetailNavigator
import app.network.GoodsList
import app.network.HiltBaseFragment
import app.network.LinkRouter
import app.network.MbsIntroNavigator
import app.network.ModelOfRecyclerView
import app.network.MyMbsLauncher
import app.network.OrderNavigator
import app.network.PremiumHomeSettingNavigator
import app.network.RequestHeaders
import app.network.ResourceIds
import app.network.ResultState
import app.network.StoreItem
import app.network.TargetName
import app.network.Top30ManageNavigator
import app.network.ViewMode

/**
 * Acts as the RecyclerListener for its list, so every view holder's click reaches onViewClick with
 * its own class, an event code, the position, the bound model and an optional payload.
 */
class DomeHomeFragment : HiltBaseFragment(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {
    private var stateFlag: Boolean? = null
    private lateinit var recyclerViewAdapter: DomeHomeRecyclerAdapter
    private var bannerViewPager: LoopingViewPager? = null
    private var appBarListener: AppBarLayout.i? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var fetchOnScrollListener: FetchOnScrollListener? = null
    /**
     * Scoped to this fragment by viewModels(), so the view model outlives view recreation and
     * holds the filter state and use cases that the click branches call.
     */
    private val viewModel: DomeHomeViewModel by viewModels()

    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED; the empty callback drops whatever result comes back.
     */
    private val certificationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Registered at construction like the launcher above, and its result is likewise ignored.
     */
    private val mbsSignUpLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    companion object {
        private var decodeKey: Long = 0L
        private var decodeIndex = 0
        private var decodeOffset = 0

        // Counters stepped on some click branches; odd or even values pick the path taken.
        private var branchCounter = 0
        private var branchState = 0

        fun newInstance(): DomeHomeFragment = DomeHomeFragment()
    }

    // RecyclerView ViewHolder Callback
    override fun onViewClick(
        holder: Class<out ViewHolderGeneralAbstract<*>>,
        event: Int,
        position: Int,
        item: ModelOfRecyclerView,
        viewId: Int,
        payload: Any?,
    ) {
        // Event codes differ between the premium and the normal top holder: here 5 opens the
        // rating rank and 8 carries a RankUiModel, while the top holder uses 6 and 7 for those and
        // 5 for the certification check.
        if (holder == DomeHomePremiumTopViewHolder::class.java) {
            when (event) {
                1 -> {
                    PremiumHomeSettingNavigator.start(requireActivity())
                }
                2 -> {
                    // Passes the logger, the label "topRegister", three nulls and the value 14 to
                    // AnalyticsLogger.dispatch, along with four fresh seeds and a pair of
                    // constants; the top holder's event 2 sends the identical call.
                    val args = arrayOf<Any?>(AnalyticsLogger.instance, "topRegister", null, null, null, 14)
                    val seed1 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    val seed2 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    val seed3 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    AnalyticsLogger.dispatch(
                        995536125, seed2, seed1, `ChipSmallKt$$ExternalSyntheticLambda23`.seed(), -995536122, args, seed3,
                    )
                    // Runs after the log call, so the analytics event is sent even if this request
                    // later fails.
                    viewModel.executeRetrieveSeveralMonthsUnpaid()
                }
                3 -> {
                    val token1 = SortKeyComparator.seed()
                    val token2 = SortKeyComparator.seed()
                    val token3 = SortKeyComparator.seed()
                    // The fragment dispatch comes first, and the tab click event with the goods
                    // manage target is logged only after it returns.
                    dispatch(arrayOf<Any?>(this), token2, SortKeyComparator.seed(), -1087130510, token1, token3, 1087130525)
                    val params = EventParams()
                    params.put("event", BannerEvent.DOME_HOME_TAB_CLICK.toString())
                    params.put("target", TargetName.DOME_HOME_GOODS_MANAGE.toString())
                    val args = arrayOf<Any?>(AnalyticsLogger.instance, params)
                    val seed1 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    val seed2 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    val seed3 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    AnalyticsLogger.dispatch(
                        -699097842, seed2, seed1, `ChipSmallKt$$ExternalSyntheticLambda23`.seed(), 699097843, args, seed3,
                    )
                }
                4 -> {
                    MyMbsLauncher.start(requireActivity())
                }
                5 -> {
                    openRatingRank()
                }
                6 -> {
                    // The payload must be a Boolean here; any other type throws before the counter
                    // step below runs.
                    onBalanceClick(payload as Boolean)
                    // Steps the counter by 95 and stores the result modulo 128 in branchState. For
                    // example, branchCounter 40 gives 135, which is stored as 7.
                    val i5 = branchCounter + 95
                    branchState = i5 % 128
                    if (i5 % 2 == 0) {
                        val ignored = 53 / 0
                    }
                }
                7 -> {
                    OrderNavigator.start(requireActivity())
                }
                8 -> {
                    // The payload must be a RankUiModel; it travels with this fragment in the
                    // argument array given to dispatch.
                    val args = arrayOf<Any?>(this, payload as RankUiModel)
                    val token1 = SortKeyComparator.seed()
                    val token2 = SortKeyComparator.seed()
                    val token3 = SortKeyComparator.seed()
                    dispatch(args, token2, SortKeyComparator.seed(), 2133369040, token1, token3, -2133369030)
                }
            }
            // Ends handling once the premium holder is served; the chain below opens with a
            // separate if, so without this return its comparisons would still be run.
            return
        }
        if (holder == DomeHomeTopViewHolder::class.java) {
            // Adds 49 to branchState and keeps the sum modulo 128 in branchCounter. For example,
            // branchState 100 gives 149, which is stored as 21.
            val i5 = branchState + 49
            branchCounter = i5 % 128
            if (i5 % 2 != 0) {
                throw NullPointerException()
            }
            // Events 2 and 3 repeat the premium holder's logging and dispatch calls exactly, so a
            // change to one copy has to be made in the other as well.
            when (event) {
                1 -> {
                    onBalanceClick(payload as Boolean)
                }
                2 -> {
                    val args = arrayOf<Any?>(AnalyticsLogger.instance, "topRegister", null, null, null, 14)
                    val seed1 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    val seed2 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    val seed3 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    AnalyticsLogger.dispatch(
                        995536125, seed2, seed1, `ChipSmallKt$$ExternalSyntheticLambda23`.seed(), -995536122, args, seed3,
                    )
                    viewModel.executeRetrieveSeveralMonthsUnpaid()
                }
                3 -> {
                    val token1 = SortKeyComparator.seed()
                    val token2 = SortKeyComparator.seed()
                    val token3 = SortKeyComparator.seed()
                    dispatch(arrayOf<Any?>(this), token2, SortKeyComparator.seed(), -1087130510, token1, token3, 1087130525)
                    val params = EventParams()
                    params.put("event", BannerEvent.DOME_HOME_TAB_CLICK.toString())
                    params.put("target", TargetName.DOME_HOME_GOODS_MANAGE.toString())
                    val args = arrayOf<Any?>(AnalyticsLogger.instance, params)
                    val seed1 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    val seed2 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    val seed3 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    AnalyticsLogger.dispatch(
                        -699097842, seed2, seed1, `ChipSmallKt$$ExternalSyntheticLambda23`.seed(), 699097843, args, seed3,
                    )
                }
                4 -> {
                    MyMbsLauncher.start(requireActivity())
                }
                5 -> {
                    // requireActivity must be a CoreBaseActivity or the cast throws. The intro
                    // screen opens only when the checker returns false, after its result state is
                    // set to Success.
                    if (!CertificationChecker.openUncertifiedDomeUser(requireActivity() as CoreBaseActivity)) {
                        MbsIntroNavigator.setResultState(ResultState.Success)
                        MbsIntroNavigator.start(requireActivity())
                    }
                }
                6 -> {
                    openRatingRank()
                }
                7 -> {
                    val args = arrayOf<Any?>(this, payload as RankUiModel)
                    val token1 = SortKeyComparator.seed()
                    val token2 = SortKeyComparator.seed()
                    val token3 = SortKeyComparator.seed()
                    dispatch(args, token2, SortKeyComparator.seed(), 2133369040, token1, token3, -2133369030)
                }
            }
        } else if (holder == DomeHomeBestGoodsViewHolder::class.java) {
            // Event 0 is handled in the else branch below as the auto-register prompt; every other
            // code runs through the when, and codes without a case do nothing apart from the
            // counter step.
            if (event != 0) {
                // Adds 93 to branchState, modulo 128, into branchCounter. For example, branchState
                // 50 gives 143, stored as 15.
                val i5 = branchState + 93
                branchCounter = i5 % 128
                when (event) {
                    1 -> {
                        // Shows a confirm dialog with the hide title and message. Nothing is sent
                        // until the right button is pressed.
                        CommonAlertDialogFragment.showForNormal(
                            childFragmentManager, false, true,
                            AppUtils.getString(ResourceIds.StringIds.popup_title_myTop30Hide),
                            AppUtils.getString(ResourceIds.StringIds.popup_message_myTop30Hide),
                            object : CommonAlertDialogFragment.CommonAlertDialogListener {
                                // Calls the hide use case with the current request headers and
                                // false, and pairs its result with an ErrorStateHandler for the
                                // view model. FlowOperators.dispatch turns that pair into the Flow
                                // that gets collected.
                                override fun onRightButtonClicked() {
                                    val model1 = viewModel
                                    val useCase = model1.top30HideUseCase
                                    val args = arrayOf<Any?>(
                                        useCase.execute(RequestHeaders.current(), false),
                                        ErrorStateHandler(model1),
                                    )
                                    val seed1 = `KClassImpl$Data$simpleName$2`.onTransact()
                                    val seed2 = `KClassImpl$Data$simpleName$2`.onTransact()
                                    val flow = FlowOperators.dispatch(
                                        seed1, `KClassImpl$Data$simpleName$2`.onTransact(), args,
                                        `KClassImpl$Data$simpleName$2`.onTransact(), seed2, 31614893, -31614892,
                                    ) as Flow
                                    // The collection runs in viewModelScope rather than the
                                    // fragment's scope, so it continues if the fragment's view is
                                    // destroyed and stops only when the view model is cleared.
                                    CoroutineLauncher.launch(model1.viewModelScope, block = FlowCollector(flow))
                                }
                            },
                        )
                    }
                    4 -> {
                        Top30ManageNavigator.start(requireActivity())
                    }
                    5 -> {
                        val token1 = SortKeyComparator.seed()
                        val token2 = SortKeyComparator.seed()
                        val token3 = SortKeyComparator.seed()
                        dispatch(arrayOf<Any?>(this), token2, SortKeyComparator.seed(), -1087130510, token1, token3, 1087130525)
                    }
                    6 -> {
                        onBestGoodsMoreClick()
                    }
                    8 -> {
                        val store = payload as StoreItem
                        // A store with an empty goods code and a wgIdx of 0 is ignored. An empty
                        // code with a nonzero wgIdx, or any store with a nonempty code, still
                        // opens the detail screen.
                        if (store.goodsCode().isEmpty()) {
                            val i7 = branchState + 45
                            branchCounter = i7 % 128
                            if (store.wgIdx() == 0L) {
                                return
                            }
                        }
                        // Opens goods detail with the store's wgIdx, image URL and video URL taken
                        // from the payload.
                        GoodsDetailNavigator.instance.start(
                            requireActivity(),
                            itemWgIndex = store.wgIdx(),
                            itemUrl = store.imageUrl(),
                            videoPlay = store.videoUrl(),
                        )
                    }
                }
            } else if (!viewModel.isRefreshing()) {
                // Shown only when event 0 arrives while the view model is not refreshing, so taps
                // during a refresh are dropped and no prompt appears.
                CommonAlertDialogFragment.showForNormal(
                    childFragmentManager, false, true,
                    AppUtils.getString(ResourceIds.StringIds.popup_title_myTop30AutoRegister),
                    AppUtils.getString(ResourceIds.StringIds.popup_message_myTop30AutoRegister),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener {
                        // Uses the same collection path as the hide flow, but pairs the
                        // auto-register use case result with a LoadStateHandler in place of an
                        // ErrorStateHandler.
                        override fun onRightButtonClicked() {
                            val model1 = viewModel
                            val args = arrayOf<Any?>(
                                model1.top30AutoRegisterUseCase.execute(),
                                LoadStateHandler(model1),
                            )
                            val seed1 = `KClassImpl$Data$simpleName$2`.onTransact()
                            val seed2 = `KClassImpl$Data$simpleName$2`.onTransact()
                            val flow = FlowOperators.dispatch(
                                seed1, `KClassImpl$Data$simpleName$2`.onTransact(), args,
                                `KClassImpl$Data$simpleName$2`.onTransact(), seed2, 31614893, -31614892,
                            ) as Flow
                            CoroutineLauncher.launch(model1.viewModelScope, block = FlowCollector(flow))
                        }
                    },
                )
            }
        } else if (holder == DomeHomeBannerViewHolder::class.java) {
            when (event) {
                // Exposure is logged only while isBannerVisible reports true, and the branch
                // returns right after logging. Otherwise the visibility state is updated and
                // nothing is logged.
                508 -> {
                    if (isBannerVisible()) {
                        val banner = payload as BannerItem
                        val params = EventParams()
                        params.put("event", BannerEvent.EVENT_BANNER_EXPOSURE.toString())
                        val chars = charArrayOf('\ufcc0', '\uf044')
                        // getPackedPositionType(0L) returns 0 because the type bit of the packed
                        // value is clear, so the offset passed to decodeString is 3209.
                        val offset = 3209 - ExpandableListView.getPackedPositionType(0L)
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(chars, offset, decoded)
                        // decodeString writes a String into decoded[0], which is used as the key
                        // for the banner id. Interning makes each call with equal text share one
                        // String instance.
                        params.put((decoded[0] as String).intern(), banner.bannerId().toString())
                        val args = arrayOf<Any?>(AnalyticsLogger.instance, params)
                        val seed1 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                        val seed2 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                        val seed3 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                        AnalyticsLogger.dispatch(
                            -699097842, seed2, seed1, `ChipSmallKt$$ExternalSyntheticLambda23`.seed(), 699097843, args, seed3,
                        )
                        return
                    }
                    // Reached only when the banner is not visible, so a later 508 event for the
                    // same banner can log once it becomes visible.
                    updateBannerVisibility()
                }
                509 -> {
                    val banner = payload as BannerItem
                    val params = EventParams()
                    params.put("event", BannerEvent.EVENT_BANNER_CLICK.toString())
                    val chars = charArrayOf('\ufcc0', '\uf044')
                    val maxVolume = AudioTrack.getMaxVolume()
                    // AudioTrack.getMaxVolume() is positive, so 1 is subtracted and the offset is
                    // 3209, the same one the exposure branch passes.
                    val offset = 3210 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(chars, offset, decoded)
                    params.put((decoded[0] as String).intern(), banner.bannerId().toString())
                    val args = arrayOf<Any?>(AnalyticsLogger.instance, params)
                    val seed1 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    val seed2 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    val seed3 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    AnalyticsLogger.dispatch(
                        -699097842, seed2, seed1, `ChipSmallKt$$ExternalSyntheticLambda23`.seed(), 699097843, args, seed3,
                    )
                    // Logging happens before the link opens, so the click is recorded even if
                    // routing leaves this screen.
                    LinkRouter.open(requireActivity(), banner)
                }
                510 -> {
                    // The banner holder hands over its LoopingViewPager with event 510, and the
                    // fragment keeps it in this field. Until that event arrives the field stays
                    // null.
                    bannerViewPager = payload as LoopingViewPager
                }
            }
        } else if (holder == DomeHomeGoodsGridItemViewHolder::class.java) {
            // Adds 1 to branchState and keeps it modulo 128. The parity of the sum picks the event
            // code that opens detail: branchState 0 gives 1, which is odd, so only 13892 matches;
            // branchState 1 gives 2, which is even, so only 333 matches.
            val i5 = branchState + 1
            var i6 = i5 % 128
            branchCounter = i6
            if (if (i5 % 2 != 0) event == 13892 else event == 333) {
                // Applies a further step of 37 on the matching path. For example, i6 of 2 leaves
                // branchState at 39.
                i6 += 37
                branchState = i6 % 128
                // item.obj must be a GoodsList.GoodsItem; its wgIdx, image URL and video URL feed
                // the detail screen.
                val goods = item.obj as GoodsList.GoodsItem
                GoodsDetailNavigator.instance.start(
                    requireActivity(),
                    itemWgIndex = goods.wgIdx,
                    itemUrl = goods.imageUrl,
                    videoPlay = goods.video.url(),
                )
            }
        } else if (holder == DomeHomeGoodsListItemViewHolder::class.java) {
            // Adds 71 to branchState modulo 128. An odd sum expects event 16084 and an even sum
            // expects 333. For example, branchState 0 gives 71, so only 16084 opens detail.
            val i5 = branchState + 71
            branchCounter = i5 % 128
            if (if (i5 % 2 != 0) event == 16084 else event == 333) {
                val goods = item.obj as GoodsList.GoodsItem
                GoodsDetailNavigator.instance.start(
                    requireActivity(),
                    itemWgIndex = goods.wgIdx,
                    itemUrl = goods.imageUrl,
                    videoPlay = goods.video.url(),
                )
            }
        } else if (holder == DomeHomeGoodsCountViewHolder::class.java) {
            // recyclerViewAdapter is lateinit, so this branch requires the adapter to be set
            // before any event 777 arrives.
            if (event == 777) {
                val i5 = branchState + 9
                branchCounter = i5 % 128
                val adapter1: DomeHomeRecyclerAdapter
                if (i5 % 2 != 0) {
                    adapter1 = recyclerViewAdapter
                    val ignored = 4 / 0
                } else {
                    adapter1 = recyclerViewAdapter
                }
                // The label logged names the mode the list switches to: LIST logs "cardView" and
                // GRID logs "listView", both before the toggle.
                when (adapter1.viewMode) {
                    ViewMode.LIST -> {
                        val args = arrayOf<Any?>(AnalyticsLogger.instance, "cardView", null, null, null, 14)
                        val seed1 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                        val seed2 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                        val seed3 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                        AnalyticsLogger.dispatch(
                            995536125, seed2, seed1, `ChipSmallKt$$ExternalSyntheticLambda23`.seed(), -995536122, args, seed3,
                        )
                    }
                    ViewMode.GRID -> {
                        val args = arrayOf<Any?>(AnalyticsLogger.instance, "listView", null, null, null, 14)
                        val seed1 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                        val seed2 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                        val seed3 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                        AnalyticsLogger.dispatch(
                            995536125, seed2, seed1, `ChipSmallKt$$ExternalSyntheticLambda23`.seed(), -995536122, args, seed3,
                        )
                    }
                }
                // Toggles through the field rather than adapter1; both refer to the same adapter.
                recyclerViewAdapter.toggleViewMode()
            }
        } else if (holder == SearchTextBarViewHolder::class.java) {
            when (event) {
                // Search bar event 0 opens search, event 1 checks the permission before starting
                // voice input, and other codes are ignored.
                0 -> openSearch()
                1 -> checkPermissionAndStartVoiceIntent()
            }
        } else if (holder == NormalFilterBarViewHolder::class.java) {
            when (event) {
                0 -> {
                    // The payload may be null, and it is passed to the sheet as is.
                    val group = payload as FilterGroup?
                    val host = viewModel
                    val fragmentManager = childFragmentManager
                    val token1 = SortKeyComparator.seed()
                    val token2 = SortKeyComparator.seed()
                    val token3 = SortKeyComparator.seed()
                    // The sheet is given the child fragment manager, a String returned by the
                    // fragment's dispatch, the tapped group, lifecycleScope, and callbacks that
                    // report apply and dismiss back to this fragment.
                    host.showFilterSheet(
                        fragmentManager,
                        dispatch(arrayOf<Any?>(this), token2, SortKeyComparator.seed(), 2103691134, token1, token3, -2103691134) as String,
                        group,
                        lifecycleScope,
                        { applied: Boolean -> onFilterApplied(this, applied) },
                        { onFilterDismissed(this) },
                    )
                }
                1 -> {
                    // Option taps are ignored while the view model is refreshing. The reset under
                    // event 2 runs either way.
                    if (!viewModel.isRefreshing()) {
                        val option = payload as FilterOption
                        val model = viewModel
                        // The option is selected in filterState before dispatch runs, so dispatch
                        // sees the updated selection; the reset branch passes the same constants
                        // to dispatch.
                        model.filterState.select(option)
                        val token1 = SortKeyComparator.seed()
                        val token2 = SortKeyComparator.seed()
                        val token3 = SortKeyComparator.seed()
                        dispatch(arrayOf<Any?>(this), token2, SortKeyComparator.seed(), -1213523970, token1, token3, 1213523987)
                    }
                }
                2 -> {
                    // Clears the filter state first, then calls the same dispatch that option
                    // selection uses.
                    viewModel.filterState.reset()
                    val token1 = SortKeyComparator.seed()
                    val token2 = SortKeyComparator.seed()
                    val token3 = SortKeyComparator.seed()
                    dispatch(arrayOf<Any?>(this), token2, SortKeyComparator.seed(), -1213523970, token1, token3, 1213523987)
                }
            }
        }
    }
}
