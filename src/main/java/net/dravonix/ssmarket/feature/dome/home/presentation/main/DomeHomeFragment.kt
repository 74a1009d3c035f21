/*
 * Runs a home tab screen as a Hilt fragment built on one RecyclerView in a three-column grid, with
 * Compose-drawn top bar, search bar, filter bar and go-top button around it. onViewCreated wires
 * the views, the LiveData observers and the registry listeners, then calls onRefresh. onRefresh
 * resets paging and calls fetch, which asks the view model for a goods page; the goodsList
 * observer hands each page to handleGoodsList, which fills the adapter and advances currentPage.
 * View holders report clicks through onViewClick, keyed by holder class and event code. Many steps
 * go through the companion's integer-keyed dispatch router, and most activity results reload the
 * list on RESULT_OK.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment as BaseDialogFragment
import app.GoodsItemEvent
import app.MembershipStore
import app.network.FlowCollector
import app.network.PlanType
import app.network.SessionLogger as ScreenNameTracker
import app.network.ActivityLauncher
import app.network.AdminTextPopupDialog
import app.network.AnalyticsLogger
import app.network.AnalyticsLogger2
import app.network.ApiResponse
import app.network.AppUtils
import app.network.BannerEvent
import app.network.BannerItem2 as BannerItem
import app.network.BannerItem2
import app.network.BestGoodsList
import app.network.PlanResolver
import app.network.CoreBaseActivity
import app.network.CoroutineLauncher
import app.network.DecodeState5
import app.network.DialogHost
import app.network.DomeRankMetricBottomSheet
import app.network.EventParams
import app.network.Flow
import app.network.DispatchKeys
import app.network.MethodDispatcher
import app.network.FragmentClickListener
import app.network.FragmentDataLambda
import app.network.GalleryPickLauncher
import app.network.GoodsDetailNavigator
import app.network.GoodsList
import app.network.IntSource
import app.network.HiltBaseFragment3
import app.network.ItemViewType
import app.network.LifecycleFlowRegistry
import app.network.LinkRouter
import app.network.Logger
import app.network.Logger3
import app.network.MbsIntroNavigator
import app.network.DispatchSeeds as MemoryProbeLambda
import x.RecyclerItem
import app.network.MyMbsLauncher
import app.network.OrderNavigator
import app.network.PopupState
import app.network.DomePremiumHomeSettingNavigator
import app.network.RecentInputLauncher
import app.network.ReflectionCache
import app.network.ResourceIds
import app.network.ResultState
import app.network.ResultWrapper
import app.network.ScrollStateListener
import app.network.StaffRefreshState
import app.network.StoreItem2
import app.network.TargetName
import app.network.ToastUtil
import app.network.Top30ManageNavigator
import app.network.TopBarScrollDelegate
import app.network.ValueRegistry
import app.network.ViewMode
import app.network.bMR
import com.google.android.material.appbar.AppBarLayout
import x.BaseBindingActivity
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterBar
import app.network.ListDialog
import app.network.PopupBannerItem
import common.SelectedItem
import app.network.PremiumStoreData
import common.WebBridgeRegistrar
import androidx.compose.foundation.lazy.rememberLazyListState
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate as BottomSheetHost
import menu.ComposableSingletons
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as SheetRequest
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.icon.CountIcon
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.block.common.filter.presentation.ui.searchbar.SearchTextBarViewHolder
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.certificationchecker.CertificationChecker
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.compose.util.consumeStatusBarHeight
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.profilechangebottomsheet.ProfileChangeBottomSheet
import net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel.RankUiModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.FragmentDomeHomeBinding
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeBannerViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeBestGoodsViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsCountViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsGridItemViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsListItemViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomePremiumTopViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeTopViewHolder
import app.network.DomeHomeGoodsManagerNavigator as ActivityIntents
import common.MainViewModel
import app.network.DecodeState6
import app.network.ScrollEventSource as HomeItem
import javax.inject.Inject
import app.network.ToggleStateSource

/**
 * Implements OnRefreshListener so the swipe-refresh layout calls onRefresh on a pull. Implements
 * RecyclerListener so the adapter, which receives this fragment as its listener in initViews, can
 * report row clicks through onViewClick.
 */
class DomeHomeFragment : HiltBaseFragment3<FragmentDomeHomeBinding, DomeHomeViewModel>(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {


    /**
     * Stays null until TopBarContent first composes. After that it holds the icon colour the
     * header last chose, and onResume applies it again when the tab comes back.
     */
    private var isDarkStatusBarText: Boolean? = null

    /**
     * Assigned in initViews. Any path that reads it before onViewCreated has run would throw
     * UninitializedPropertyAccessException. This includes the launcher callbacks, the registry
     * handlers and the observers.
     */
    internal lateinit var adapter: DomeHomeRecyclerAdapter

    /**
     * Handed over by the banner view holder with event 510. While it is null,
     * startBannerAutoScroll and stopBannerAutoScroll do nothing and canStartBannerAutoScroll
     * returns false.
     */
    private var loopingViewPager: LoopingViewPager? = null

    private var appBarListener: AppBarLayout.OnOffsetChangedListener? = null

    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Created in initViews. It is kept so the list's scroll listeners are in place before the
     * first page arrives.
     */
    private var fetchOnScrollListener: FetchOnScrollListener? = null

    /**
     * Besides logging rows as they scroll, this listener is read by onRefresh, which resets its
     * min and max, and by canStartBannerAutoScroll, which checks its min.
     */
    private var sendLogOnScrollListener: SendLogOnScrollListener? = null

    /**
     * Attached to the list in initScrollStateListener. It also owns the go-top visibility flow
     * read by initGoTop and the resetAtTop call made by resetState.
     */
    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    /** The popup state shared with the main screen; the injector fills it. */
    @Inject
    lateinit var toggleStateSource: ToggleStateSource

    /**
     * Accessor used by onResume, isAdminPopupShowable and the popup listener. All of them read or
     * change the injected toggle through it.
     */
    fun toggleState(): ToggleStateSource = toggleStateSource

    private val viewModelLazy: Lazy<DomeHomeViewModel>

    init {
        val fragment: Fragment = this
        val function: () -> Fragment = DomeHomeFragmentClosure3(fragment)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, DomeHomeFragmentClosure5(function))
        viewModelLazy = fragment.createViewModelLazy(
            DomeHomeViewModel::class,
            DomeHomeFragmentClosure(ownerLazy),
            DomeHomeFragmentClosure4(ownerLazy),
            DomeHomeFragmentClosure2(fragment, ownerLazy)
        )
    }

    /**
     * Evaluated once, on first read. A plan change after that point does not change the tag that
     * showFilterSheet and onFilterGroupSelected pass to the filter sheet.
     */
    private val screenName: Lazy<String> = lazy { screenName() }

    /**
     * Paging gate. fetch only runs while this is MORE, and handleGoodsList replaces it with the
     * value loadingSuccessPreHandle returns. onRefresh sets it back to MORE, so a list that
     * reached its last page can load again from page 1.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /**
     * Used by the router's case 15 to open the goods-manage screen. As with the other launchers
     * that forward to handleActivityResult, only RESULT_OK reloads the list. It is registered as a
     * property because registerForActivityResult must be called before the fragment is created.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleActivityResult(this, result)
        }

    /**
     * Another launcher that forwards its result to handleActivityResult, so an OK result reloads
     * the list and any other code is ignored.
     */
    private val launcherItem: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleActivityResult(this, result)
        }

    private val launcherMedia: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleActivityResult(this, result)
        }



    /**
     * Scoped to this fragment by viewModels(). The vm override returns the same instance, so the
     * base class and this screen share one DomeHomeViewModel.
     */
    val viewModel: DomeHomeViewModel by viewModels()

    /**
     * Lazy, so the cast waits until requireActivity can answer. The host must be a
     * BaseBindingActivity whose vm is a MainViewModel; any other host fails with
     * ClassCastException on first read.
     */
    private val activityVm: MainViewModel by lazy {
        (requireActivity() as BaseBindingActivity<*, *>).vm as MainViewModel
    }

    override val vm: DomeHomeViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeHomeBinding
        get() = FragmentDomeHomeBinding::inflate

    override val appBar: AppBarLayout
        get() = binding.appBar

    /**
     * Handles the result of the search input screen opened by openSearch. On OK it applies the
     * keyword and sub option, reloads and scrolls to the top; on any other code it keeps only the
     * sub option.
     */
    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result without a data intent throws here, because the extras below are
                // read unconditionally.
                val data = result.data!!
                // A missing keyword becomes an empty query, and that clears the search.
                val keyword = data.getStringExtra("KEY_RESULT") ?: ""
                val subIndex = data.getIntExtra("KEY_RESULT_SUB", 0)
                viewModel.setQuery(keyword)
                viewModel.setSubOption(subIndex)
                // The query and sub option are set before onRefresh so that fetch builds its first
                // page from them. The search bar text and the scroll position are updated after
                // that.
                onRefresh()
                adapter.setSearchBarText(keyword)
                scrollToTop()
            } else {
                // A cancelled search can still carry a sub index; it is applied without reloading
                // the list.
                result.data?.let { data ->
                    viewModel.setSubOption(data.getIntExtra("KEY_RESULT_SUB", 0))
                }
            }
        }

    /**
     * Receives a list of SelectedItem from another screen. Only the first item's id is used: it
     * starts the view model's refresh-with-snackbar task.
     */
    private val selectedItemLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                // API 33 added the getParcelableArrayListExtra overload that takes a class. Older
                // versions use the untyped overload. Both branches fall back to an empty list when
                // the extra is absent.
                val items: List<SelectedItem> = if (Build.VERSION.SDK_INT >= 33) {
                    val out = arrayOfNulls<Any>(1)
                    // The extra's key is not written as a literal; decodeString produces it at
                    // runtime from the character block, and out[0] receives it.
                    decodeString(
                        charArrayOf('\u98b1', '\u98d8', '\u7db0', '\u9284', '\ufff6', '\u66d0', '\u7faa', '\u425c', '\uede7', '\u4112'),
                        1 - View.combineMeasuredStates(0, 0),
                        out
                    )
                    data.getParcelableArrayListExtra((out[0] as String).intern(), SelectedItem::class.java) ?: ArrayList()
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf('\u98b1', '\u98d8', '\u7db0', '\u9284', '\ufff6', '\u66d0', '\u7faa', '\u425c', '\uede7', '\u4112'),
                        (android.os.Process.myTid() shr 22) + 1,
                        out
                    )
                    data.getParcelableArrayListExtra<SelectedItem>((out[0] as String).intern()) ?: ArrayList()
                }
                // An empty selection does nothing. Otherwise item 0 is the one whose id is sent
                // on.
                if (items.isNotEmpty()) {
                    val model = viewModel
                    val itemId = items[0].id
                    // The task is launched in the view model's scope, so it is not cancelled when
                    // this fragment's view is destroyed.
                    bMR.asInterface(model.viewModelScope, null, null, RefreshWithSnackbar(model, itemId), 3)
                }
            }
        }

    /**
     * Any OK result from this launcher reloads the list from page 1 through onRefresh.
     */
    private val feedItemLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onRefresh()
            }
        }

    /**
     * Order matters here. initProperties creates the adapter and layout manager that every later
     * step reads. setObserver attaches the LiveData and registry listeners before the first fetch,
     * so the first page has somewhere to land. onRefresh then starts page 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WebBridgeRegistrar.register(this)
        initProperties()

        initCategories()

        setObserver()
        val model = viewModel
        // Starts the section loader in the view model's scope, next to the first page request.
        bMR.asInterface(model.viewModelScope, null, null, DomeSectionLoader(model), 3)
        viewModel.currentPage = 1L

        onRefresh()
    }

    // The list, the compose header, the search bar, the go-top and write buttons.
    private fun initProperties() {
        initViews()
        initScrollStateListener()
        initSearchBar(arrayOf<Any?>(this))
        initGoTop()
        initActionButton()
    }

    /**
     * Only the filter bar's Compose content is set up here. Its state comes from
     * viewModel.filterState.
     */
    private fun initCategories() {
        initFilterBar()
    }

    // The view model's LiveData, then the events other screens send through the registry.
    private fun setObserver() {
        observeViewModel(arrayOf<Any?>(this))
        bindObservers()
    }

    /**
     * Index of the tab selected in the host's MainViewModel. Tab 0 is the one isFirstTab compares
     * against.
     */
    private fun selectedTabIndex(): Int =
        activityVm.selectedTab.value

    private fun isFirstTab(): Boolean = selectedTabIndex() == 0

    private fun screenTag(): String = TAG

    // Screen name depends on whether the user has a premium or trial plan
    private fun screenName(): String =
        if (PlanResolver.getUserPlan().isPremiumOrTrial()) "도매_프리미엄도매홈" else "도매_상가_홈"

    /**
     * Set in initSearchBar and removed from the app bar in onDestroyView. Reading it before
     * initSearchBar has run throws.
     */
    private lateinit var offsetListener: AppBarLayout.OnOffsetChangedListener

    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onRefresh()
            }
        }

    /**
     * The resume work runs only when the router's Boolean result is true: the screen log,
     * switching the toggle off, and restoring the status bar icon colour.
     */
    override fun onResume() {
        super.onResume()
        val key1 = IntSource.next()
        val key2 = IntSource.next()
        val key3 = IntSource.next()
        // The three IntSource values and the fourth one taken inline change on every call. The two
        // fixed constants are the only part of the arguments that stays the same from call to
        // call.
        if (dispatch(arrayOf<Any?>(this), key2, IntSource.next(), 1004695019, key1, key3, -1004694997) as Boolean) {
            val logKey1 = IntSource.next()
            val logKey2 = IntSource.next()
            val logKey3 = IntSource.next()
            // The screen name logged here is the router's String result, sent with an empty second
            // argument.
            sendScreenLog(
                dispatch(arrayOf<Any?>(this), logKey2, IntSource.next(), 2103691134, logKey1, logKey3, -2103691134) as String,
                ""
            )
            // An enabled toggle is switched off each time the screen resumes while the gate above
            // holds.
            if (toggleState().observeEnabled().value) {
                toggleState().setEnabled(false)
            }
            // Reapplies the icon colour TopBarContent last chose. Another screen may have changed
            // the window flag while this one was hidden.
            isDarkStatusBarText?.let { statusBarText ->
                updateStatusBarTextColor(statusBarText)
            }
        }
    }

    /**
     * Detaching the offset listener, the scroll listeners and the adapter lets the destroyed view
     * drop its references back to this fragment. These steps read binding, so they run before
     * super.onDestroyView.
     */
    override fun onDestroyView() {
        binding.appBar.removeOnOffsetChangedListener(offsetListener)
        binding.mainList.clearOnScrollListeners()
        binding.mainList.adapter = null
        super.onDestroyView()
    }

    // 당겨서 새로고침
    override fun onRefresh() {
        // A refresh already running is not started again.
        if (viewModel.isRefreshing()) return
        // Clears the range of rows the log listener has seen, so exposure logging and the banner
        // rule in canStartBannerAutoScroll start again from the top.
        sendLogOnScrollListener?.resetMinAndMax()
        // Raised before the fetch. Click paths such as the best-goods auto-register and the filter
        // option check isRefreshing and do nothing while it is set.
        viewModel.isRefreshing = true
        resetState()
        // Only the goods pages go; the fixed rows above them stay.
        adapter.retain()
        // Paging starts over even after the last page. For example, after page 4 came back NOMORE,
        // a pull sets currentPage to 1 and loadingInfo to MORE, so fetch passes its guard again.
        viewModel.currentPage = 1L
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        val decoded = arrayOfNulls<Any>(1)
        // Emits an empty list under a key produced at runtime. Whatever is registered in
        // LifecycleFlowRegistry under that key receives it before the new page is requested.
        decryptString(charArrayOf(), 1 - TextUtils.indexOf("", "", 0, 0), decoded)
        LifecycleFlowRegistry.emit((decoded[0] as String).intern(), arrayListOf<Any>())
        fetch()
    }

    private val certificationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val mbsSignUpLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // RecyclerView ViewHolder Callback
    override fun onViewClick(
        holder: Class<out ViewHolderGeneralAbstract<*>>,
        event: Int,
        position: Int,
        item: RecyclerItem,
        viewId: Int,
        payload: Any?,
    ) {
        // The premium top block has its own numbering of events. It returns at the end so that the
        // if/else chain below, which tests other holders, is skipped.
        if (holder == DomeHomePremiumTopViewHolder::class.java) {
            when (event) {
                1 -> {
                    // Event 1 opens the premium home settings screen.
                    DomePremiumHomeSettingNavigator.navigate(requireActivity())
                }
                2 -> {
                    // Event 2 logs the topRegister click through the analytics router, then asks
                    // the view model to check the upload quota before anything is registered.
                    val args = arrayOf<Any?>(AnalyticsLogger.instance, "topRegister", null, null, null, 14)
                    val seed1 = IntSource.next()
                    val seed2 = IntSource.next()
                    val seed3 = IntSource.next()
                    AnalyticsLogger.dispatch(
                        995536125, seed2, seed1, IntSource.next(), -995536122, args, seed3,
                    )
                    viewModel.checkUploadQuota()
                }
                3 -> {
                    val token1 = IntSource.next()
                    val token2 = IntSource.next()
                    val token3 = IntSource.next()
                    // Event 3 makes a router call with this fragment, then logs a home-tab click
                    // whose target is the goods-manage screen.
                    dispatch(arrayOf<Any?>(this), token2, IntSource.next(), -1087130510, token1, token3, 1087130525)
                    val params = EventParams()
                    params.put("event", BannerEvent.DOME_HOME_TAB_CLICK.toString())
                    params.put("target", TargetName.DOME_HOME_GOODS_MANAGE.toString())
                    val args = arrayOf<Any?>(AnalyticsLogger.instance, params)
                    val seed1 = IntSource.next()
                    val seed2 = IntSource.next()
                    val seed3 = IntSource.next()
                    AnalyticsLogger.dispatch(
                        -699097842, seed2, seed1, IntSource.next(), 699097843, args, seed3,
                    )
                }
                4 -> {
                    MyMbsLauncher.launch(requireActivity())
                }
                5 -> {
                    // Event 5 reloads the balance and staff refresh state, which redraws the top
                    // block through their observers.
                    reloadData()
                }
                6 -> {
                    // The Boolean payload says whether a profile image exists. onProfileImageClick
                    // picks between the change sheet and the gallery from it.
                    onProfileImageClick(payload as Boolean)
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
                    // Event 8 passes the tapped RankUiModel to the router together with this
                    // fragment.
                    val args = arrayOf<Any?>(this, payload as RankUiModel)
                    val token1 = IntSource.next()
                    val token2 = IntSource.next()
                    val token3 = IntSource.next()
                    dispatch(args, token2, IntSource.next(), 2133369040, token1, token3, -2133369030)
                }
            }
            return
        }
        // The plain top block numbers its events differently from the premium one. Here 1 is the
        // profile, 5 is membership intro and 6 is reload, so the same code can mean different
        // actions in the two blocks.
        if (holder == DomeHomeTopViewHolder::class.java) {
            val i5 = branchState + 49
            branchCounter = i5 % 128
            if (i5 % 2 != 0) {
                throw NullPointerException()
            }
            when (event) {
                1 -> {
                    onProfileImageClick(payload as Boolean)
                }
                2 -> {
                    val args = arrayOf<Any?>(AnalyticsLogger.instance, "topRegister", null, null, null, 14)
                    val seed1 = IntSource.next()
                    val seed2 = IntSource.next()
                    val seed3 = IntSource.next()
                    AnalyticsLogger.dispatch(
                        995536125, seed2, seed1, IntSource.next(), -995536122, args, seed3,
                    )
                    viewModel.checkUploadQuota()
                }
                3 -> {
                    val token1 = IntSource.next()
                    val token2 = IntSource.next()
                    val token3 = IntSource.next()
                    dispatch(arrayOf<Any?>(this), token2, IntSource.next(), -1087130510, token1, token3, 1087130525)
                    val params = EventParams()
                    params.put("event", BannerEvent.DOME_HOME_TAB_CLICK.toString())
                    params.put("target", TargetName.DOME_HOME_GOODS_MANAGE.toString())
                    val args = arrayOf<Any?>(AnalyticsLogger.instance, params)
                    val seed1 = IntSource.next()
                    val seed2 = IntSource.next()
                    val seed3 = IntSource.next()
                    AnalyticsLogger.dispatch(
                        -699097842, seed2, seed1, IntSource.next(), 699097843, args, seed3,
                    )
                }
                4 -> {
                    MyMbsLauncher.launch(requireActivity())
                }
                5 -> {
                    // When the certification checker returns true, nothing more happens here.
                    // Otherwise the intro navigator's state is set to Success before its screen
                    // opens.
                    if (!CertificationChecker.openUncertifiedDomeUser(requireActivity() as CoreBaseActivity<*>)) {
                        MbsIntroNavigator.state = ResultState.Success
                        MbsIntroNavigator.open(requireActivity())
                    }
                }
                6 -> {
                    reloadData()
                }
                7 -> {
                    val args = arrayOf<Any?>(this, payload as RankUiModel)
                    val token1 = IntSource.next()
                    val token2 = IntSource.next()
                    val token3 = IntSource.next()
                    dispatch(args, token2, IntSource.next(), 2133369040, token1, token3, -2133369030)
                }
            }
        } else if (holder == DomeHomeBestGoodsViewHolder::class.java) {
            // Event 0 asks to auto-register the Top30 and is ignored while a refresh runs. Every
            // other event goes to the when below.
            if (event != 0) {
                val i5 = branchState + 93
                branchCounter = i5 % 128
                when (event) {
                    1 -> {
                        // Event 1 hides the store's Top30. It only runs after the user confirms
                        // with the right-hand button of the dialog.
                        CommonAlertDialogFragment.showForNormal(
                            childFragmentManager, false, true,
                            AppUtils.getString(ResourceIds.StringIds.popup_title_myTop30Hide),
                            AppUtils.getString(ResourceIds.StringIds.popup_message_myTop30Hide),
                            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                                override fun onRightButtonClicked() {
                                    val model1 = viewModel
                                    // The hide request is built from bestGoodDisplay with the
                                    // store id and false, paired with an ErrorStateHandler.
                                    // MethodDispatcher turns the pair into a Flow, which is
                                    // collected in the view model's scope so it survives the
                                    // dialog closing.
                                    val source = model1.balanceSource
                                    val args = arrayOf<Any?>(
                                        source.bestGoodDisplay(PlanResolver.getStoreId(), false),
                                        ErrorStateHandler(model1),
                                    )
                                    val seed1 = DispatchKeys.next()
                                    val seed2 = DispatchKeys.next()
                                    val flow = MethodDispatcher.dispatch(
                                        seed1, DispatchKeys.next(), args,
                                        DispatchKeys.next(), seed2, 31614893, -31614892,
                                    ) as Flow<*>
                                    CoroutineLauncher.launch(model1.viewModelScope, block = FlowCollector(flow))
                                }
                            },
                        )
                    }
                    4 -> {
                        // Events 4 and 6 both open the Top30 management screen.
                        Top30ManageNavigator.start(requireActivity())
                    }
                    5 -> {
                        val token1 = IntSource.next()
                        val token2 = IntSource.next()
                        val token3 = IntSource.next()
                        dispatch(arrayOf<Any?>(this), token2, IntSource.next(), -1087130510, token1, token3, 1087130525)
                    }
                    6 -> {
                        Top30ManageNavigator.start(requireActivity())
                    }
                    8 -> {
                        // A store with an empty sourceId and a wgIdx of 0 has nothing to open, so
                        // the method returns. For example, sourceId "" with wgIdx 0 returns, while
                        // sourceId "" with wgIdx 42 opens the detail for 42.
                        val store = payload as StoreItem2
                        if (store.sourceId.isEmpty()) {
                            val i7 = branchState + 45
                            branchCounter = i7 % 128
                            if (store.wgIdx == 0L) {
                                return
                            }
                        }
                        GoodsDetailNavigator.instance.start(
                            requireActivity(),
                            itemWgIndex = store.wgIdx,
                            itemUrl = store.imageUrl,
                            videoPlay = store.videoContentsUrl,
                        )
                    }
                }
            } else if (!viewModel.isRefreshing()) {
                // Auto-register confirmation. On the right-hand button, the repository's
                // autoRegistration call is paired with a LoadStateHandler and its Flow is
                // collected in the view model's scope.
                CommonAlertDialogFragment.showForNormal(
                    childFragmentManager, false, true,
                    AppUtils.getString(ResourceIds.StringIds.popup_title_myTop30AutoRegister),
                    AppUtils.getString(ResourceIds.StringIds.popup_message_myTop30AutoRegister),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        override fun onRightButtonClicked() {
                            val model1 = viewModel
                            val args = arrayOf<Any?>(
                                model1.goodsRepository.autoRegistration(),
                                LoadStateHandler(model1),
                            )
                            val seed1 = DispatchKeys.next()
                            val seed2 = DispatchKeys.next()
                            val flow = MethodDispatcher.dispatch(
                                seed1, DispatchKeys.next(), args,
                                DispatchKeys.next(), seed2, 31614893, -31614892,
                            ) as Flow<*>
                            CoroutineLauncher.launch(model1.viewModelScope, block = FlowCollector(flow))
                        }
                    },
                )
            }
        } else if (holder == DomeHomeBannerViewHolder::class.java) {
            when (event) {
                // Event 508 is the banner's exposure report. When auto-scroll is allowed, the
                // exposure is logged and the method returns. Otherwise startBannerAutoScroll runs;
                // it re-checks the same rule, gets false and stops the rotation.
                508 -> {
                    if (canStartBannerAutoScroll()) {
                        val banner = payload as BannerItem
                        val params = EventParams()
                        params.put("event", BannerEvent.EVENT_BANNER_EXPOSURE.toString())
                        val chars = charArrayOf('\ufcc0', '\uf044')
                        val offset = 3209 - ExpandableListView.getPackedPositionType(0L)
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(chars, offset, decoded)
                        // The parameter name comes from decodeString at runtime. Its value is the
                        // banner's id as text.
                        params.put((decoded[0] as String).intern(), banner.bannerId().toString())
                        val args = arrayOf<Any?>(AnalyticsLogger.instance, params)
                        val seed1 = IntSource.next()
                        val seed2 = IntSource.next()
                        val seed3 = IntSource.next()
                        AnalyticsLogger.dispatch(
                            -699097842, seed2, seed1, IntSource.next(), 699097843, args, seed3,
                        )
                        return
                    }
                    startBannerAutoScroll()
                }
                // Event 509 is a banner tap. It logs the click with the banner id under a decoded
                // parameter name, then LinkRouter opens whatever the banner links to.
                509 -> {
                    val banner = payload as BannerItem
                    val params = EventParams()
                    params.put("event", BannerEvent.EVENT_BANNER_CLICK.toString())
                    val chars = charArrayOf('\ufcc0', '\uf044')
                    val maxVolume = AudioTrack.getMaxVolume()
                    val offset = 3210 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(chars, offset, decoded)
                    params.put((decoded[0] as String).intern(), banner.bannerId().toString())
                    val args = arrayOf<Any?>(AnalyticsLogger.instance, params)
                    val seed1 = IntSource.next()
                    val seed2 = IntSource.next()
                    val seed3 = IntSource.next()
                    AnalyticsLogger.dispatch(
                        -699097842, seed2, seed1, IntSource.next(), 699097843, args, seed3,
                    )
                    LinkRouter.route(requireActivity(), banner)
                }
                510 -> {
                    // Event 510 hands over the banner pager, which the auto-scroll calls then
                    // drive.
                    loopingViewPager = payload as LoopingViewPager
                }
            }
        } else if (holder == DomeHomeGoodsGridItemViewHolder::class.java) {
            val i5 = branchState + 1
            var i6 = i5 % 128
            branchCounter = i6
            if (if (i5 % 2 != 0) event == 13892 else event == 333) {
                i6 += 37
                branchState = i6 % 128
                // Opens the goods detail from the row's GoodsItem, using its wgIdx, its image and
                // its video thumbnail.
                val goods = item.obj as GoodsList.GoodsItem
                GoodsDetailNavigator.instance.start(
                    requireActivity(),
                    itemWgIndex = goods.wgIdx,
                    itemUrl = goods.imageUrl,
                    videoPlay = goods.video.thumbnail,
                )
            }
        } else if (holder == DomeHomeGoodsListItemViewHolder::class.java) {
            val i5 = branchState + 71
            branchCounter = i5 % 128
            if (if (i5 % 2 != 0) event == 16084 else event == 333) {
                val goods = item.obj as GoodsList.GoodsItem
                GoodsDetailNavigator.instance.start(
                    requireActivity(),
                    itemWgIndex = goods.wgIdx,
                    itemUrl = goods.imageUrl,
                    videoPlay = goods.video.thumbnail,
                )
            }
        } else if (holder == DomeHomeGoodsCountViewHolder::class.java) {
            // Event 777 switches between grid and list. The name logged is the opposite of the
            // current mode: LIST logs "cardView" and GRID logs "listView", and the toggle happens
            // after the log.
            if (event == 777) {
                val i5 = branchState + 9
                branchCounter = i5 % 128
                val adapter1: DomeHomeRecyclerAdapter
                if (i5 % 2 != 0) {
                    adapter1 = adapter
                    val ignored = 4 / 0
                } else {
                    adapter1 = adapter
                }
                when (adapter1.viewMode) {
                    ViewMode.LIST -> {
                        val args = arrayOf<Any?>(AnalyticsLogger.instance, "cardView", null, null, null, 14)
                        val seed1 = IntSource.next()
                        val seed2 = IntSource.next()
                        val seed3 = IntSource.next()
                        AnalyticsLogger.dispatch(
                            995536125, seed2, seed1, IntSource.next(), -995536122, args, seed3,
                        )
                    }
                    ViewMode.GRID -> {
                        val args = arrayOf<Any?>(AnalyticsLogger.instance, "listView", null, null, null, 14)
                        val seed1 = IntSource.next()
                        val seed2 = IntSource.next()
                        val seed3 = IntSource.next()
                        AnalyticsLogger.dispatch(
                            995536125, seed2, seed1, IntSource.next(), -995536122, args, seed3,
                        )
                    }
                }
                adapter.toggleViewMode()
            }
        } else if (holder == SearchTextBarViewHolder::class.java) {
            when (event) {
                // Event 0 opens the search input screen. Event 1 starts speech recognition for the
                // search bar.
                0 -> openSearch()
                1 -> checkPermissionAndStartVoiceIntent()
            }
        } else if (holder == NormalFilterBarViewHolder::class.java) {
            when (event) {
                0 -> {
                    // Event 0 opens the filter sheet at the tapped group, or with no group when
                    // the payload is null. Closing the sheet calls onFilterApplied with the
                    // changed flag, and a dismiss calls onFilterDismissed.
                    val group = payload as TabGroup?
                    val host = viewModel
                    val fragmentManager = childFragmentManager
                    val token1 = IntSource.next()
                    val token2 = IntSource.next()
                    val token3 = IntSource.next()
                    host.showFilterBottomSheet(
                        fragmentManager,
                        dispatch(arrayOf<Any?>(this), token2, IntSource.next(), 2103691134, token1, token3, -2103691134) as String,
                        group,
                        lifecycleScope,
                        { applied: Boolean -> onFilterApplied(this, applied) },
                        { onFilterDismissed(this) },
                    )
                }
                1 -> {
                    // Option chips are ignored while a refresh runs. Otherwise the option is
                    // applied in the view model, followed by the router call that the reset and
                    // search paths also use.
                    if (!viewModel.isRefreshing()) {
                        val option = payload as GoodsInfoOption
                        val model = viewModel
                        model.onClickFilterBarGoodsInfoOption(option)
                        val token1 = IntSource.next()
                        val token2 = IntSource.next()
                        val token3 = IntSource.next()
                        dispatch(arrayOf<Any?>(this), token2, IntSource.next(), -1213523970, token1, token3, 1213523987)
                    }
                }
                2 -> {
                    viewModel.onResetFilterClick()
                    val token1 = IntSource.next()
                    val token2 = IntSource.next()
                    val token3 = IntSource.next()
                    dispatch(arrayOf<Any?>(this), token2, IntSource.next(), -1213523970, token1, token3, 1213523987)
                }
            }
        }
    }

    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(this, result)
        }

    /**
     * Prepares the screen before the adapter exists, then builds the list. The status bar starts
     * with light icons for the transparent header.
     */
    private fun initViews() {
        updateStatusBarTextColor(false)
        setupComposeHeader()
        setupToolbar()
        resetState()
        setupLoading()
        setupLayout()

        // This fragment is passed as both listeners, so view holder clicks come back to
        // onViewClick.
        adapter = DomeHomeRecyclerAdapter(viewModel, requireActivity(), this, this)
        // Three columns. The adapter's span lookup decides how many of the three each row takes.
        val layoutManager = GridLayoutManager(requireActivity(), 3).apply {
            spanSizeLookup = adapter.getMySpanSizeLookup()
        }
        gridLayoutManager = layoutManager

        ViewFlowerUtil.initRecyclerView(binding.mainList, adapter, layoutManager, true)
        // The swipe layout gets the primary01 colour and the value 500, and reports pulls to this
        // fragment's onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefresh, net.dravonix.designsystem.R.color.primary01, 500, this)

        // A negative top margin of 56dp plus the status bar height pulls the refresh layout up
        // under the top bar. For example, if dpToPx(56) gives 168 and the status bar is 72, the
        // margin is -240.
        val marginTop = -(AppUtils.dpToPx(56) + ValueRegistry.statusBarHeight)
        val params = binding.swipeRefresh.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.topMargin = marginTop
        }
        binding.swipeRefresh.layoutParams = params
        binding.mainList.addItemDecoration(adapter.getItemDecoration())

        // On every scroll this listener updates three things: the write button's visibility from
        // row 3's position, the go-top visibility, and the showContent flag that drives the
        // header.
        val scrollY = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val gnb = binding.topBar.height

                // 네 번째 아이템의 화면상 top 과 높이
                val firstChildView = binding.mainList.findViewHolderForAdapterPosition(3)
                val pair = firstChildView?.itemView?.let { v ->
                    val arr = IntArray(2)
                    v.getLocationInWindow(arr)
                    // The row's top in window coordinates minus the status bar height, paired with
                    // its height. The pair is null when row 3 has no laid-out view holder, and
                    // then the write button keeps its state.
                    arr[1] - ValueRegistry.statusBarHeight to v.height
                }

                pair?.let { (top, height) ->
                    if (top + AppUtils.dpToPx(12) > gnb) {
                        binding.llWrite.visibility = View.INVISIBLE
                    }
                    if (top <= -height) {
                        binding.llWrite.visibility = View.VISIBLE
                    }
                }

                // Visible as soon as the first visible row is not row 0.
                binding.goTop.visibility = if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE

                // True while row 0 or row 1 is the first fully visible row. The compare-and-set
                // loop retries until it stores the value over whatever it last read.
                val fullyVisible = layoutManager.findFirstCompletelyVisibleItemPosition() <= 1
                val visibleState = viewModel._showContent
                var current: Any?
                do {
                    current = visibleState.value
                } while (!visibleState.compareAndSet(current, fullyVisible))
            }
        }

        // The log and paging listeners both get the same layout manager, so they measure visible
        // positions against the grid used above.
        sendLogOnScrollListener = DomeHomeFragmentSendLogScrollListener(this, layoutManager)
        fetchOnScrollListener = DomeHomeFragmentPagingScrollListener(this, adapter, layoutManager)

        binding.mainList.addOnScrollListener(scrollY)
        binding.mainList.addOnScrollListener(sendLogOnScrollListener!!)
        binding.mainList.addOnScrollListener(fetchOnScrollListener!!)
    }

    /**
     * Requests the next page only while loadingInfo is MORE. isLoadingMore is raised here and
     * cleared by handleGoodsList, which runs from the goodsList observer.
     */
    override fun fetch() {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            return
        }
        viewModel.isLoadingMore = true
        val model = viewModel
        // The page request is paired with a RefreshResultHandler. MethodDispatcher turns the pair
        // into a Flow, which is collected in the view model's scope.
        val args = arrayOf<Any?>(
            model.loadGoodsPage(),
            RefreshResultHandler(model)
        )
        val seed0 = DispatchKeys.next()
        val seed1 = DispatchKeys.next()
        val flow = MethodDispatcher.dispatch(
            seed0,
            DispatchKeys.next(),
            args,
            DispatchKeys.next(),
            seed1,
            31614893,
            -31614892
        ) as Flow<*>
        CoroutineLauncher.launch(model.viewModelScope, null, null, FlowCollector(flow), 3)
    }

    private fun setupComposeHeader() {
        // The top bar is a Compose view, and TopBarContent draws all of it.
        binding.topBar.setSSMContent {
            TopBarContent()
        }
    }

    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleGalleryResult(result)
        }

    @Composable
    fun TopBarContent() {
        // showContent is true while the list is near its top, as set by the scroll listener in
        // initViews. While it is true, the header is transparent and the status bar icons are
        // light.
        val isTopBarTransparent by viewModel.showContent.collectAsState()
        val alarmCount by viewModel.observeAlarmNewCount().collectAsState()
        // Runs on every recomposition. It writes the window flag and remembers the choice, so
        // onResume can restore it.
        if (isTopBarTransparent) {
            updateStatusBarTextColor(false)
            isDarkStatusBarText = false
        } else {
            updateStatusBarTextColor(true)
            isDarkStatusBarText = true
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isTopBarTransparent) DravonixColor.Transparent else DravonixColor.Primary04)
                .consumeStatusBarHeight()
        ) {
            DravonixTopBarNoBackButton(
                Modifier.fillMaxWidth(),
                backgroundColor = if (isTopBarTransparent) DravonixColor.Transparent else DravonixColor.Primary04,
                title = ComposableSingletons.topBarTitle
            ) {
                // Kept across recompositions by remember, keyed on this fragment, so the alarm
                // icon gets the same click object each time.
                val onAlarmClick = remember(this@DomeHomeFragment) {
                    DomeHomeFragmentGoToAlarmRef(this@DomeHomeFragment)
                }
                // The badge number is the view model's unread alarm count, and the icon's tint
                // follows the header's transparency.
                CountIcon(
                    drawable = net.dravonix.designsystem.R.drawable.ic_alarm,
                    size = 24.dp,
                    count = alarmCount,
                    tint = if (isTopBarTransparent) DravonixColor.Primary04 else DravonixColor.G100,
                    onClick = onAlarmClick
                )
            }
        }
    }

    private fun initScrollStateListener() {
        // The delegate reacts to the list's scrolling for the top bar and the floating bar layout.
        // Passing viewLifecycleOwner binds that work to the view's lifecycle.
        topBarScrollDelegate.attach(
            binding.mainList,
            listOf<View>(binding.topBar, binding.llBarLayout),
            viewLifecycleOwner
        )
    }

    /**
     * With a profile image present, a sheet opens that offers the gallery pick and the view
     * model's actions. Without one, the gallery opens straight away.
     */
    private fun onProfileImageClick(hasProfileImage: Boolean) {
        if (hasProfileImage) {
            ProfileChangeBottomSheet.show(
                parentFragmentManager,
                DomeHomeFragmentProfileGalleryRef(this),
                DomeHomeFragmentViewModelRef(viewModel)
            )
            return
        }
        openProfileGallery()
    }

    // The go-top button follows the scroll state once scrolling stops.
    fun hideTopButton() = topBarScrollDelegate.setGoTopVisible(false)

    fun showTopButton() = topBarScrollDelegate.setGoTopVisible(true)

    /**
     * Forwards to openAlarm through a one-element argument array holding this fragment.
     */
    fun goToAlarm() {
        openAlarm(arrayOf<Any?>(this))
    }

    /**
     * These three public members are the targets of the Compose click references built in
     * initSearchBar and elsewhere.
     */
    fun goToSearch() = openSearch()

    fun removeSearchText() = clearSearchText()

    fun goToProfileImageGalleryPick() = openProfileGallery()

    /** Back to the first item, with the app bar opened again. */
    fun scrollToTop() {
        binding.mainList.scrollToPosition(0)
        binding.appBar.setExpanded(true, true)
    }

    /** Dark status bar icons over a light top bar, light ones over the transparent top bar. */
    private fun updateStatusBarTextColor(isDark: Boolean) {
        // isAppearanceLightStatusBars set to true draws dark icons; false draws light ones.
        val window = requireActivity().window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isDark
    }

    private fun openProfileGallery() {
        // The crop ratio 108 by 69.6 matches the 1080 by 696 output: both give about 1.552. The
        // picked image comes back through galleryLauncher to handleGalleryResult.
        GalleryPickLauncher.launchWithCrop(requireActivity(), galleryLauncher, 108.0f, 69.6f, 1080, 696, true)
    }

    /**
     * True only when all six conditions hold: items are loaded, no text popup is shown, no Compose
     * bottom sheet is shown, a popup is pending, the activity is not finishing, and the router's
     * current-tab check is true. Otherwise the flags are logged.
     */
    private fun isAdminPopupShowable(): Boolean {
        val isReady = viewModel.areItemsLoaded.value
        val isTextPopupShowing = AdminTextPopupDialog.isShown
        val isBottomPopupShowing = BaseComposeBottomSheetDialogFragment.showing
        val isNeedToShowPopup = toggleState().isActive()
        val isFinishing = requireActivity().isFinishing
        val key0 = IntSource.next()
        val key1 = IntSource.next()
        val key2 = IntSource.next()
        val isCurrentTab = dispatch(
            arrayOf<Any?>(this), key1, IntSource.next(), 1004695019, key0, key2, -1004694997
        ) as Boolean
        if (isReady && !isTextPopupShowing && !isBottomPopupShowing && isNeedToShowPopup && !isFinishing && isCurrentTab) {
            return true
        }
        val mainTab = selectedTabIndex()
        // The log lists every condition, so a skipped popup can be traced to the flag that blocked
        // it.
        Logger.d(
            "AdminPopup!",
            "[IsReady:$isReady][TextPopupNotShowing:${!isTextPopupShowing}]" +
                "[BottomPopupNotShowing:${!isBottomPopupShowing}][IsNeedToShowPopup:$isNeedToShowPopup]" +
                "[NotFinishing:${!isFinishing}][CurrentTab:$isCurrentTab(\uba54\uc778$mainTab)]"
        )
        return false
    }

    /**
     * Shows the admin popups one at a time. It takes the first pending popup, writes the rest
     * back, and shows a dialog. Its dismiss calls this method again while popups remain, then goes
     * on to refreshListOrPopup.
     */
    fun showAdminPopupIfNeeded() {
        val popups = viewModel.iconItems.value
        val isEmpty = popups?.isEmpty()
        if (isAdminPopupShowable() && isEmpty != true) {
            // The banner rotation stops while a popup is on screen.
            stopBannerAutoScroll()
            val remainingPopups = viewModel.iconItems.value!!.toMutableList()
            var showDetailButton = false
            // The list is a copy, so removing the first popup and storing the rest in the flow
            // does not change the list just read.
            val popup = remainingPopups.removeAt(0)
            val popupFlow = viewModel._iconItems
            // Replace the pending popups with the ones left after taking the first
            do {
                val current = popupFlow.value
            } while (!popupFlow.compareAndSet(current, remainingPopups))
            // The detail button is offered only for a non-empty link whose type is VIEW_DETAIL.
            if (popup.linkUrl.length > 0 && popup.linkType == ItemViewType.VIEW_DETAIL) {
                showDetailButton = true
            }
            val builder = AdminTextPopupDialog.Builder(requireActivity())
            builder.title = popup.title
            builder.message = AnnotatedString(popup.content)
            builder.listener = object : AdminTextPopupDialog.Listener {
                override fun onConfirm() {
                    // Confirming marks the popup flow as done and then opens the popup's link.
                    toggleState().setState(PopupState.IS_DONE_SHOW_POPUP)
                    LinkRouter.route(requireActivity(), popup)
                }

                override fun onDismiss() {
                    val pendingPopups = viewModel.iconItems.value
                    if (pendingPopups != null && pendingPopups.isNotEmpty()) {
                        showAdminPopupIfNeeded()
                        return
                    }
                    refreshListOrPopup(arrayOf<Any?>(this@DomeHomeFragment))
                }
            }
            builder.showButton = showDetailButton
            val dialog = builder.build()
            // Raised before show. isAdminPopupShowable reads it, so no second popup is stacked
            // over this one.
            AdminTextPopupDialog.isShown = true
            dialog.dialog.show()
            return
        }
        val key0 = IntSource.next()
        val key1 = IntSource.next()
        val key2 = IntSource.next()
        // When no popup can be shown, the method ends in a router call with this fragment.
        dispatch(arrayOf<Any?>(this), key1, IntSource.next(), -894082532, key0, key2, 894082544)
    }

    private fun resetTopBar() {
        val zero = 2 % 2
        post {
            binding.vStatus.visibility = View.INVISIBLE
        }
        topBarScrollDelegate.resetAtTop(false)
        val next = ratingIndex + 85
        queueIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }



    private var pendingRefresh: Boolean? = null

    // 화면이 활성 상태일 때만 다시 불러옴
    fun refreshIfNeeded() {
        if (isFragmentReady()) {
            onResume()
        }
    }

    // Top30 자동 등록 요청 결과 처리
    private fun onAutoRegisterResult(response: ApiResponse) {
        // A failed answer is ignored. A successful one shows a toast and then reloads both the top
        // block and the Top30 block.
        if (response.meta.isSuccess()) {
            ToastUtil.showToast(R.string.toast_complete_myTop30AutoRegister, false)
            reloadData()
            updateTop30List()
        }
    }

    // Top30 숨김 요청 결과 처리
    private fun onHideTop30Result(response: ApiResponse) {
        if (response.meta.isSuccess()) {
            // An empty server message falls back to the fixed hide toast; otherwise the server's
            // text is shown.
            if (response.meta.message().isEmpty()) {
                ToastUtil.showToast(R.string.toast_complete_myTop30Hide, false)
            } else {
                ToastUtil.showToast(response.meta.message(), false)
            }

            // The block is hidden in the adapter at once, before the reloads bring in fresh data.
            adapter.hideStoreBestGoods()
            reloadData()
            updateTop30List()
        }
    }

    private fun updateTop30List() {
        // The loading flag is set before the request, so the redraw shows the block as loading.
        // applyBestGoods clears it when the list arrives.
        adapter.statusForBestGoods.isLoading = true
        viewModel.loadBestGoods()
        adapter.updateTop30()
    }

    private fun reloadData() {
        // The two reloads redraw the top block through the balanceResult and staffRefreshState
        // observers.
        viewModel.loadBalance()
        viewModel.loadStaffRefreshState()
    }

    /********************
     *  필터바
     ********************/

    private fun hideWriteAndSetup() {
        binding.llWrite.visibility = View.INVISIBLE
        initFilterBar()
        onRefresh()
    }

    private fun initFilterBar() {
        // The bar is Compose content that recomposes with filterState. Each callback routes to the
        // sheet, option, reset or tab-group handler below.
        binding.filterBar.setSSMContent {
            val usageSummary by viewModel.filterState.collectAsState()
            val lazyListState = rememberLazyListState()

            FilterBar(
                state = usageSummary,
                lazyListState = lazyListState,
                onClickShowFilter = this::showFilterSheet,
                onClickOption = this::onFilterEvent,
                onClickResetFilter = this::onFilterDismiss,
                onClickTabGroup = { group -> onFilterGroupSelected(group) },
            )
        }
    }

    private fun applyGoodsCount(count: Long) {
        // The count row shows the server's totalCount. handleGoodsList passes 0 when a page fails.
        adapter.updateGoodsCount(count)
    }

    /**
     * 필터 바텀sheet 표시
     */
    private fun showFilterSheet() {
        // Closing the sheet passes its loading flag to setRefreshing. Applying a filter sets page
        // 1 and reloads through onRefresh, which sets page 1 again.
        viewModel.showFilterBottomSheet(
            fragmentManager = childFragmentManager,
            tag = screenName.value,
            coroutineScope = lifecycleScope,
            onBottomSheetDismissed = { isLoading ->
                viewModel.setRefreshing(isLoading)
            },
            onFilterApplied = {
                viewModel.currentPage = 1L
                onRefresh()
            },
        )
    }

    /** A tab group of the filter bar opens the filter sheet at that group. */
    private fun onFilterGroupSelected(group: TabGroup) {
        viewModel.showFilterBottomSheet(
            fragmentManager = childFragmentManager,
            tag = screenName.value,
            tabGroup = group,
            coroutineScope = lifecycleScope,
            onBottomSheetDismissed = { isLoading -> viewModel.setRefreshing(isLoading) },
            onFilterApplied = {
                viewModel.currentPage = 1L
                onRefresh()
            },
        )
    }

    /**
     * 필터바 클릭 시 필터링 이벤트
     */
    private fun onFilterEvent(filter: GoodsInfoOption) {
        // Option taps are ignored while a refresh runs, so the filter is not changed in the middle
        // of a page load.
        if (viewModel.isRefreshing()) return

        viewModel.onClickFilterBarGoodsInfoOption(filter)
        onRefresh()
    }

    /**
     * 필터 바텀sheet dismiss 이벤트
     */
    private fun onFilterDismiss() {
        // Wired as the filter bar's reset click. It clears the filters in the view model and
        // reloads from page 1.
        viewModel.onResetFilterClick()
        onRefresh()
    }

    private fun logApplyAll() {
        // The logged conditions are taken from the filter state as it is at the moment of the
        // call.
        AnalyticsLogger.log("applyAll", getConditions(viewModel.filterState.value))
    }

    private fun openSearch() {
        // The input screen opens with the current query filled in, and its answer comes back
        // through searchLauncher.
        RecentInputLauncher.launchInput(
            requireActivity(),
            searchLauncher,
            viewModel.filterState.value.query,
            "\uc0c1\ud488"
        )
    }

    private fun clearSearchText() {
        val model = viewModel
        // Clears the query and the bar's text, then makes the same router call that
        // applyAllFilters and the filter-chip paths make.
        model.setQuery("")
        adapter.setSearchBarText("")
        val args = arrayOf<Any?>(this)
        val seed1 = IntSource.next()
        val seed2 = IntSource.next()
        val seed3 = IntSource.next()
        dispatch(
            args, seed2, IntSource.next(), -1213523970,
            seed1, seed3, 1213523987
        )
    }

    private fun initGoTop() {
        binding.goTop.setSSMContent {
            // The button's visibility follows the delegate's flow. The click object is remembered
            // per fragment and scrolls the list to the top.
            val isVisible by topBarScrollDelegate.goTopVisible().collectAsState()
            val onClick = remember(this@DomeHomeFragment) {
                ScrollToTopAction(this@DomeHomeFragment)
            } as () -> Unit
            GoTop(isVisible, onClick = onClick)
        }
    }

    private fun initActionButton() {
        // The write button's clicks go to FragmentClickListener, which is given this fragment.
        binding.llWrite.setOnClickListener(FragmentClickListener(this))
    }

    // Registers lifecycle-bound handlers for events keyed by decrypted names.
    private fun bindObservers() {
        val reloadKey = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1 - View.resolveSize(0, 0), reloadKey)
        // The reload event reloads the top block.
        LifecycleFlowRegistry.register((reloadKey[0] as String).intern(), lifecycle) {
            handleReloadEvent(this, it)
        }

        val staffRefreshKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 65239 - PointF.length(0.0f, 0.0f).compareTo(0.0f), staffRefreshKey)
        // A StaffRefreshState received here is written into the view model's LiveData.
        LifecycleFlowRegistry.register((staffRefreshKey[0] as String).intern(), lifecycle) {
            handleStaffRefreshEvent(this, it)
        }

        val goodsItemKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 18787 - View.MeasureSpec.getMode(0), goodsItemKey)
        // Goods item events add a row or change one, depending on their action string.
        LifecycleFlowRegistry.register((goodsItemKey[0] as String).intern(), lifecycle) {
            handleGoodsItemEvent(this, it)
        }

        val refreshKey = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1 - Color.argb(0, 0, 0, 0), refreshKey)
        // The refresh event reloads the list and the Top30 block.
        LifecycleFlowRegistry.register((refreshKey[0] as String).intern(), lifecycle) {
            handleRefreshEvent(this, it)
        }

        val top30Key = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), top30Key)
        // A pair of Longs updates one row's Top30 state.
        LifecycleFlowRegistry.register((top30Key[0] as String).intern(), lifecycle) {
            handleTop30Event(this, it)
        }

        val listChangedKey = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), (android.os.Process.myTid() shr 22) + 1, listChangedKey)
        // A list change reloads the top block and the Top30 block.
        LifecycleFlowRegistry.register((listChangedKey[0] as String).intern(), lifecycle) {
            handleListChangedEvent(this, it)
        }

        val syncKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 51407 - PointF.length(0.0f, 0.0f).compareTo(0.0f), syncKey)
        // A deleted goods id removes its row.
        LifecycleFlowRegistry.register((syncKey[0] as String).intern(), lifecycle) {
            onGoodsDeleted(this, it)
        }

        val updateKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 27361 - (android.os.Process.myPid() shr 22), updateKey)
        // A pair of id and Boolean updates the row's sale state.
        LifecycleFlowRegistry.register((updateKey[0] as String).intern(), lifecycle) {
            onGoodsSaleStateChanged(this, it)
        }

        val changeKey = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1 - (ViewConfiguration.getTapTimeout() shr 16), changeKey)
        // A Long id removes it from the Top30 block.
        LifecycleFlowRegistry.register((changeKey[0] as String).intern(), lifecycle) {
            onTop30GoodsDeleted(this, it)
        }

        val noticeKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), KeyEvent.keyCodeFromString("") + 64567, noticeKey)
        // A pair of store id and Boolean updates the store's recommend state.
        LifecycleFlowRegistry.register((noticeKey[0] as String).intern(), lifecycle) {
            onStoreRecommendStateChanged(this, it)
        }

        val dataKey = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1 - KeyEvent.keyCodeFromString(""), dataKey)
        // The last handler is FragmentDataLambda, which receives this fragment.
        LifecycleFlowRegistry.register((dataKey[0] as String).intern(), lifecycle, FragmentDataLambda(this) as (Any) -> Unit)
    }

    private var isActivityLaunched: Boolean? = false

    /**
     * Rotation runs only when canStartBannerAutoScroll passes and more than one banner exists. For
     * example, with a single banner the pager gets false, so the rotation stops.
     */
    fun startBannerAutoScroll() {
        var canAutoScroll = false
        if (canStartBannerAutoScroll()) {
            val banners: List<BannerItem2>? = viewModel.bannerItems.value
            val size = banners?.size ?: 0
            if (size > 1) {
                canAutoScroll = true
            }
        }
        loopingViewPager?.startAutoScoller(canAutoScroll)
    }

    fun stopBannerAutoScroll() {
        // Called before an admin popup is shown. startBannerAutoScroll restarts the rotation.
        loopingViewPager?.startAutoScoller(false)
    }

    private fun canStartBannerAutoScroll(): Boolean {
        val hasViewPager = loopingViewPager != null
        val hasScrollListener = sendLogOnScrollListener != null
        // Banners rotate only while the tracker's current screen name equals one of these two
        // fixed names.
        val isHomeScreen = ScreenNameTracker.currentScreenName() == "\ub3c4\ub9e4_\uc0c1\uac00_\ud648" ||
                ScreenNameTracker.currentScreenName() == "\ub3c4\ub9e4_\ud504\ub9ac\ubbf8\uc5c4\ub3c4\ub9e4\ud648"
        val isNothingShowing = !CommonAlertDialogFragment.showing &&
                !BaseDialogFragment.showing &&
                !BaseComposeBottomSheetDialogFragment.showing
        // The log listener's min must be below 3. For example, a min of 2 allows rotation, while a
        // min of 5 means the banner rows have scrolled away.
        val isNearTop = hasScrollListener && sendLogOnScrollListener!!.min < 3
        val banners: List<BannerItem2>? = viewModel.bannerItems.value
        val hasBanners = banners != null && banners.isNotEmpty()

        val tag = TAG
        val bannerCount = viewModel.bannerItems.value?.size
        Logger3.log(
            tag,
            "LoopingViewPagerNull: " + hasViewPager + " | ScrollListenerNull: " + hasScrollListener +
                    " | ScreenName: " + isHomeScreen + " | Showing: " + isNothingShowing +
                    " | ScrollListenerMin: " + isNearTop + " | BannerCount: " + hasBanners +
                    "(" + bannerCount + ") "
        )
        // Each of the six conditions is logged above, so a stopped rotation can be traced to the
        // flag that blocked it.
        return hasViewPager && hasScrollListener && isHomeScreen && isNothingShowing && isNearTop && hasBanners
    }

    fun setRankMetricSheetState(isOpen: Boolean, tabIndex: Int) {
        // applyTopExtraStatus reads the open flag and reopens the sheet on the next staff refresh.
        // showRankMetricBottomSheet reads the stored tab and clears the flag.
        viewModel.isRankMetricBottomSheetOpen = isOpen
        viewModel.isRankMetricTabPosition = tabIndex
    }

    // Members the pieces call that no version of this screen holds, written from their callers.

    // initViews' steps without a body in any version: the header is the compose top bar set up
    // just before them, the list and its loading row come with the adapter right after.
    /** A refresh or a new view starts with the list at its top: the go-top state is cleared. */
    private fun resetState() = topBarScrollDelegate.resetAtTop(false)

    private fun setupToolbar() = Unit

    private fun setupLoading() = Unit

    private fun setupLayout() = Unit

    /** The cropped profile image is saved by the crop screen; the top block is loaded again. */
    private fun handleGalleryResult(result: ActivityResult) {
        // Only an OK result reloads the top block. Any other result leaves it unchanged.
        if (result.resultCode == Activity.RESULT_OK) viewModel.loadBalance()
    }

    private val voiceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            if (result.resultCode == Activity.RESULT_OK && spoken != null) {
                // Unlike the typed search, this path keeps the scroll position. It sets the query
                // and the bar text, then reloads.
                viewModel.setQuery(spoken)
                adapter.setSearchBarText(spoken)
                onRefresh()
            }
        }

    /** The search bar's microphone: the system speech recognizer, its first result searched. */
    private fun checkPermissionAndStartVoiceIntent() {
        voiceLauncher.launch(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        )
    }

    /** Goods changed elsewhere: the top block (store, ranks and stats) is loaded again. */
    internal fun refreshState() = reloadData()

    /**
     * updateEmptyState and onGoodsUpdated both reload the Top30 block, and onGoodsRemoved reloads
     * the top block.
     */
    internal fun updateEmptyState() = updateTop30List()

    internal fun onGoodsRemoved() = reloadData()

    internal fun onGoodsUpdated() = updateTop30List()

    /** The popup condition (data ready, popup pending, screen active): admin popups, else the banner rotation. */
    internal fun onConnected() = showAdminPopupIfNeeded()

    internal fun onDisconnected() = startBannerAutoScroll()

    companion object {

        // XORed with fixed constants inside decryptString and decodeString. Both are set by
        // initKeys when the companion loads.
        private var streamKey: Long = 0

        private var longKey: Long = 0

        private val nameBytes = byteArrayOf()

        private val nameBase = 136

        // Counters stepped on each call; their parity guards branches that throw.
        private var decodeTick = 0

        private var decodeTock = 1

        private var initTick = 0

        private var initTock = 1

        private var callTick = 0

        private var callTock = 1

        init {
            // initKeys runs once, when the companion object is first loaded, before any decoder
            // can read the keys.
            initKeys()
            val startStep = initTick + 71
            initTock = startStep % 128
            if (startStep % 2 == 0) {
                val absent: Any? = null
                absent!!.hashCode()
            }
        }

        // Creates the fragment with no arguments; everything else is set up in onViewCreated.
        fun newInstance(): DomeHomeFragment = DomeHomeFragment()

        // Routes a packed call to the handler picked by the mixed integer arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int): Any? {
            // The case value mixes all six integers. At every call site p3 and p6 are a fixed
            // pair, while p1, p2, p4 and p5 come from IntSource and change with each call.
            val invP3 = p3.inv()
            val maskA = (invP3 or p4).inv() or p6
            val invP6 = p6.inv()
            val invP4 = p4.inv()
            val maskB = (invP3 or invP6).inv() or (invP6 or invP4).inv()
            val maskC = (p4 or invP6).inv() or (invP3 or invP4).inv()
            val sum = p3 + p6 + p1 + 417615942 * p5 + 566850886 * p2
            val sumSquare = sum * sum
            val hash = p3 * -1357469509 + 140661806 + p6 * -1357469617 + maskA * 108 + maskB * 108 + maskC * 108 +
                p1 * -1357469401 + p5 * 1137340586 + p2 * 304092074 + sumSquare * 1282146304
            var result: Any? = null
            val tail: Int
            when (-370608051 * p3 + 147849216 + -2147356519 * p6 + maskA * 1776748468 + maskB * 1776748468 +
                1776748468 * maskC + 1406140416 * p1 + -354418688 * p5 + -85983232 * p2 + -608960512 * sumSquare +
                hash * hash * 1158414336) {
                1 -> return dispatchAlpha(args)
                2 -> return dispatchBeta(args)
                3 -> return dispatchGamma(args)
                4 -> return dispatchDelta(args)
                5 -> return dispatchEpsilon(args)
                // Case 6 reads a Compose State and returns its value as a FilterState, which is
                // the shape initSearchBar's call expects.
                6 -> {
                    val state = args[0] as State<*>
                    val ignored = 2 % 2
                    val step = callTock + 79
                    callTick = step % 128
                    val parity = step % 2
                    result = state.value as FilterState
                    val after = callTock + 23
                    callTick = after % 128
                    val afterParity = after % 2
                    return result
                }
                7 -> return dispatchZeta(args)
                8 -> return dispatchEta(args)
                9 -> return dispatchTheta(args)
                10 -> return dispatchIota(args)
                11 -> return dispatchKappa(args)
                12 -> return dispatchLambda(args)
                13 -> return dispatchMu(args)
                14 -> return dispatchNu(args)
                // Case 15 opens the goods-manage screen through activityLauncher and plays the
                // enter animation. An OK result reloads the list through handleActivityResult.
                15 -> {
                    val fragment = args[0] as DomeHomeFragment
                    val ignored = 2 % 2
                    val step = callTick + 5
                    callTock = step % 128
                    val parity = step % 2
                    val activity: FragmentActivity = fragment.requireActivity()
                    val hostActivity: Activity = activity
                    val launcher = fragment.activityLauncher
                    val intent = ActivityIntents.createIntent(hostActivity)
                    launcher.launch(intent)
                    ActivityAnimation.activityAnimateEnter(hostActivity)
                    val after = callTock + 27
                    callTick = after % 128
                    val afterParity = after % 2
                    return result
                }
                16 -> return resolveSection(args)
                17 -> return dispatchXi(args)
                18 -> return dispatchOmicron(args)
                19 -> return dispatchPi(args)
                // Case 20 gets the activity's MainViewModel by the same cast activityVm uses, so a
                // different host type fails the same way.
                20 -> {
                    val fragment: Fragment = args[0] as DomeHomeFragment
                    val ignored = 2 % 2
                    val step = callTock + 125
                    callTick = step % 128
                    val parity = step % 2
                    val activity: FragmentActivity = fragment.requireActivity()
                    val vm: BaseViewModel = (activity as BaseBindingActivity<*, *>).vm
                    result = vm as MainViewModel
                    // Case 20 and the else branch leave the when and return through the shared end
                    // below. Every other case returns directly.
                    tail = callTock + 11
                    callTick = tail % 128
                }
                21 -> return dispatchRho(args)
                22 -> return dispatchSigma(args)
                // Case 23 scrolls the list and expands the app bar.
                23 -> {
                    val fragment = args[0] as DomeHomeFragment
                    val ignored = 2 % 2
                    val step = callTock + 3
                    callTick = step % 128
                    val parity = step % 2
                    fragment.scrollToTop()
                    val after = callTick + 81
                    callTock = after % 128
                    val afterParity = after % 2
                    return result
                }
                else -> {
                    val fragment = args[0] as DomeHomeFragment
                    val ignored = 2 % 2
                    val step = callTick + 83
                    callTock = step % 128
                    val parity = step % 2
                    result = fragment.screenName.value
                    tail = callTick + 15
                    callTock = tail % 128
                }
            }
            val tailParity = tail % 2
            return result
        }

        // The decode keys come with the hidden tables, which these sources do not hold: they
        // stay 0.
        @JvmStatic
        private fun initKeys() {
            streamKey = 0L
            longKey = 0L
        }

        // Names of the reflected decode steps are read from nameBytes, which holds no table here.
        @JvmStatic
        private fun decodeName(count: Int, start: Int, position: Byte): String =
            throw UnsupportedOperationException("nameBytes holds no name table")

        // Decodes a keyed character block; the text from index 4 on is stored in out[0].
        @JvmStatic
        private fun decryptString(cs: CharArray, offset: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            val state = DecodeState6()
            // The character block and the key are expanded by DecodeState6.decode. The loop then
            // rewrites the result in place, starting at position 4.
            val chars = DecodeState6.decode(streamKey xor 0xd76f80549a1406a4uL.toLong(), cs, offset)
            state.position = 4
            val step = decodeTick + 115
            decodeTock = step % 128
            val parity = step % 2
            // The loop only ends when the second reflected call moves state.position forward,
            // because nothing else in the loop body changes it.
            while (state.position < chars.size) {
                val loopStep = decodeTick + 71
                decodeTock = loopStep % 128
                val loopParity = loopStep % 2
                state.index = state.position - 4
                val position = state.position
                // Each character is XORed with one of the first four characters, chosen by
                // position modulo 4. For example, position 9 uses character 1.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val key = streamKey
                val charValue = try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = key
                    callArgs[1] = index
                    callArgs[0] = mixed
                    // Each reflected step is looked up by a fixed id. It is created on a miss and
                    // then reused from ReflectionCache on later calls.
                    var method = ReflectionCache.get(-32949161)
                    if (method == null) {
                        val c1 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val i7 = TextUtils.lastIndexOf("", '0', 0, 0) + 159
                        val i8 = Color.rgb(0, 0, 0) + 16777221
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.create(
                            c1, i7, i8, -855445826, false,
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 0x13).toByte()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    // A reflected call wraps what it throws. The cause is rethrown, so callers see
                    // the original exception and not the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = charValue
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-275014553)
                    if (method == null) {
                        val c1 = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val i7 = Color.red(0) + 77
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val i8 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.create(
                            c1, i7, i8, -594522482, false,
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 0xf).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val decoded = String(chars, 4, chars.size - 4)
            val tail = decodeTock + 45
            decodeTick = tail % 128
            if (tail % 2 != 0) {
                val crash = 73 / 0
                out[0] = decoded
                return
            }
            out[0] = decoded
        }

        // Decodes each character through a reflected step and stores the text in out[0].
        @JvmStatic
        private fun decodeString(cs: CharArray, key: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            val state = DecodeState5()
            state.key = key
            val length = cs.size
            val values = LongArray(length)
            state.position = 0
            // As in decryptString, the loop only ends because the reflected step after each value
            // moves state.position.
            while (state.position < cs.size) {
                val loopStep = decodeTock + 109
                decodeTick = loopStep % 128
                val loopParity = loopStep % 2
                val index = state.position
                val current = cs[state.position]
                val longValue = try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = state
                    callArgs[1] = state
                    callArgs[0] = current.code
                    var method = ReflectionCache.get(-425555394)
                    if (method == null) {
                        val c2 = (21694 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        val i5 = 178 - KeyEvent.normalizeMetaState(0)
                        val i6 = 5 - KeyEvent.keyCodeFromString("")
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.create(
                            c2, i5, i6, -710321961, false,
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte()),
                            arrayOf<Class<*>>(java.lang.Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[index] = longValue xor (longKey xor 0x89740e5633840018uL.toLong())
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-820789072)
                    if (method == null) {
                        val c2 = (48806 - View.MeasureSpec.getMode(0)).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val i5 = 241 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val i6 = 4 - TextUtils.indexOf("", '0')
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.create(
                            c2, i5, i6, -65531303, false,
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne + 3).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val decoded = CharArray(length)
            // The position is set back to 0, so the second pass walks the same indexes as the
            // first.
            state.position = 0
            val step = decodeTick + 3
            decodeTock = step % 128
            val parity = step % 2
            while (state.position < cs.size) {
                // toInt().toChar() keeps only the low 16 bits. For example, a value of 0x10041
                // becomes 'A'.
                decoded[state.position] = values[state.position].toInt().toChar()
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-820789072)
                    if (method == null) {
                        val c1 = (48805 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val i4 = Drawable.resolveOpacity(0, 0) + 240
                        val i5 = 4 - TextUtils.indexOf("", '0', 0, 0)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.create(
                            c1, i4, i5, -65531303, false,
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne + 3).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val text = String(decoded)
            val tail = decodeTock + 31
            decodeTick = tail % 128
            val tailParity = tail % 2
            out[0] = text
        }

        @JvmStatic
        private fun resolveSection(args: Array<Any?>): Any? {
            // Forwards this fragment to the router with a fixed constant pair and returns the
            // result cast to HomeItem. The cast fails if the router returns anything else.
            val forwarded = arrayOf<Any?>(args[0] as DomeHomeFragment)
            val ignored = 2 % 2
            val step = callTick + 77
            callTock = step % 128
            val parity = step % 2
            val firstSeed = IntSource.next()
            val secondSeed = IntSource.next()
            val thirdSeed = IntSource.next()
            val fourthSeed = IntSource.next()
            val section: HomeItem
            if (parity == 0) {
                section = dispatch(forwarded, secondSeed, fourthSeed, 442694494, firstSeed, thirdSeed, -442694475) as HomeItem
                val crash = 67 / 0
            } else {
                section = dispatch(forwarded, secondSeed, fourthSeed, 442694494, firstSeed, thirdSeed, -442694475) as HomeItem
            }
            val after = callTick + 65
            callTock = after % 128
            if (after % 2 == 0) {
                val absent: Any? = null
                absent!!.hashCode()
            }
            return section
        }


        // Handlers of the keyed router above. The case a call site reaches is the sum of its two
        // constants (e.g. -779836615 + 779836616 = 1); each handler below is the one its callers'
        // arguments and comments name.
        @JvmStatic
        private fun dispatchAlpha(args: Array<Any?>): Any? = applyTopStatus(args)

        // Receives the fragment and a BestGoodsList from the bestGoodsList observer and redraws
        // the Top30 block.
        @JvmStatic
        private fun dispatchEpsilon(args: Array<Any?>): Any? = applyBestGoods(args)

        // Filter sheet closed: log what was applied, then reload.
        @JvmStatic
        private fun dispatchZeta(args: Array<Any?>): Any? = applyAllFilters(args)

        // Logs the rank button, picks the sheet's tab, and opens the sheet.
        @JvmStatic
        private fun dispatchIota(args: Array<Any?>): Any? = onRankButtonClick(args)

        // Opens the rank metric sheet at the stored tab and clears the open flag.
        @JvmStatic
        private fun dispatchKappa(args: Array<Any?>): Any? = showRankMetricBottomSheet(args)

        // After the admin popups: the popup banners, or the skip path.
        @JvmStatic
        private fun dispatchLambda(args: Array<Any?>): Any? = refreshListOrPopup(args)

        // Filter chip, reset or search word changed: reload the list from page 1.
        @JvmStatic
        private fun dispatchXi(args: Array<Any?>): Any? {
            (args[0] as DomeHomeFragment).onRefresh()
            return Unit
        }

        // Log tag of the paging listener.
        @JvmStatic
        private fun dispatchRho(args: Array<Any?>): Any? = (args[0] as DomeHomeFragment).screenTag()

        // Whether the home tab is the main screen's selected tab.
        @JvmStatic
        private fun dispatchSigma(args: Array<Any?>): Any? = (args[0] as DomeHomeFragment).isFirstTab()

        // Keys no call site of this screen reaches (8 is FragmentDataLambda's): the router holds no
        // handler for the others.
        @JvmStatic
        private fun dispatchBeta(args: Array<Any?>): Any? = throw IllegalStateException("no handler for key 2")

        @JvmStatic
        private fun dispatchGamma(args: Array<Any?>): Any? = throw IllegalStateException("no handler for key 3")

        @JvmStatic
        private fun dispatchDelta(args: Array<Any?>): Any? = throw IllegalStateException("no handler for key 4")

        // The profile image url sent through the registry (FragmentDataLambda).
        @JvmStatic
        private fun dispatchEta(args: Array<Any?>): Any? = updatePremiumDomeProfileImage(args)

        @JvmStatic
        private fun dispatchTheta(args: Array<Any?>): Any? = throw IllegalStateException("no handler for key 9")

        @JvmStatic
        private fun dispatchMu(args: Array<Any?>): Any? = throw IllegalStateException("no handler for key 13")

        @JvmStatic
        private fun dispatchNu(args: Array<Any?>): Any? = throw IllegalStateException("no handler for key 14")

        @JvmStatic
        private fun dispatchOmicron(args: Array<Any?>): Any? = throw IllegalStateException("no handler for key 18")

        @JvmStatic
        private fun dispatchPi(args: Array<Any?>): Any? = throw IllegalStateException("no handler for key 19")

        private var decodeKey: Long = 0L

        private var decodeIndex = 0

        private var decodeOffset = 0

        // Counters stepped on some click branches; odd or even values pick the path taken.
        private var branchCounter = 0

        private var branchState = 0



        @JvmStatic
        fun setRefreshingState(fragment: DomeHomeFragment, refreshing: Boolean): Unit {
            fragment.viewModel.setRefreshing(refreshing)
        }

        @JvmStatic
        fun reloadAll(fragment: DomeHomeFragment): Unit {
            fragment.viewModel.currentPage = 1L
            val seed0 = IntSource.next()
            val seed1 = IntSource.next()
            val seed2 = IntSource.next()
            dispatch(arrayOf<Any?>(fragment), seed1, IntSource.next(), -1213523970, seed0, seed2, 1213523987)
        }



        private var requestResultCounter: Long = 0

        private var metaStamp: Long = 0

        private var queueIndex = 0

        private var ratingIndex = 0

        // Shows the popup banners when allowed, otherwise continues without them.
        private fun refreshListOrPopup(args: Array<Any?>): Any? {
            // Set to 1 when the child fragment manager is destroyed or its state is already saved.
            // Committing a dialog in those states throws, so the popup list is then skipped.
            var blocked = 0
            val fragment = args[0] as DomeHomeFragment
            val zero = 2 % 2
            val banners: List<BannerItem2>? = fragment.viewModel.mergedItems.value
            val isEmpty: Boolean? = banners?.isEmpty()
            if (!fragment.childFragmentManager.isDestroyed) {
                val next = ratingIndex + 103
                queueIndex = next % 128
                val parity = next % 2
                if (!fragment.childFragmentManager.isStateSaved) {
                    val nextSaved = queueIndex + 125
                    ratingIndex = nextSaved % 128
                    val paritySaved = nextSaved % 2
                } else {
                    blocked = 1
                }
            } else {
                blocked = 1
            }
            // Read before the showable check. A popup list already shown once for this view model
            // is not shown again.
            val popupShown = fragment.viewModel.isPopupShown
            if (fragment.isAdminPopupShowable()) {
                val next = ratingIndex + 117
                queueIndex = next % 128
                if (next % 2 != 0) {
                    isEmpty == true
                    throw NullPointerException()
                }
                // The dialog needs three things: a banner list that is non-null and non-empty, no
                // blocking from the fragment manager, and no popup shown earlier. If any one
                // fails, control falls through to onPopupSkipped.
                if (isEmpty == false && blocked == 0 && !popupShown) {
                    ListDialog.show(
                        fragment.childFragmentManager,
                        fragment.viewModel.mergedItems.value!!,
                        DomeHomeFragmentShowPopupCallback(fragment)
                    )
                    return null
                }
            }
            // The skip path calls the callback's onDismiss itself, so the steps after the popup
            // run whether or not a dialog appeared.
            DomeHomeFragmentShowPopupCallback(fragment).onDismiss()
            return null
        }

        // Each observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed
        // and attaches again with a new view. Each one forwards its value to a handler of the
        // fragment.
        private fun observeViewModel(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            val zero = 2 % 2
            val model = fragment.viewModel
            model.bestGoodsList.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { bestGoods: BestGoodsList ->
                    val zeroInner = 2 % 2
                    val next = queueIndex + 25
                    ratingIndex = next % 128
                    val parity = next % 2
                    val dispatchArgs = arrayOf<Any?>(fragment, bestGoods)
                    val firstKey = IntSource.next()
                    val secondKey = IntSource.next()
                    val thirdKey = IntSource.next()
                    // The best goods list goes to the router together with the fragment.
                    val unit = dispatch(
                        dispatchArgs, secondKey,
                        IntSource.next(),
                        -1535760442, firstKey, thirdKey, 1535760447
                    ) as Unit
                    val after = ratingIndex + 9
                    queueIndex = after % 128
                    if (after % 2 != 0) {
                        val crash = 12 / 0
                    }
                    unit
                }
            )
            model.balanceResult.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { topGoods: ResultWrapper<PremiumStoreData> ->
                    val zeroInner = 2 % 2
                    val next = queueIndex + 45
                    ratingIndex = next % 128
                    val parity = next % 2
                    val dispatchArgs = arrayOf<Any?>(fragment, topGoods)
                    val firstKey = IntSource.next()
                    val secondKey = IntSource.next()
                    val thirdKey = IntSource.next()
                    // The premium store result goes to the router together with the fragment.
                    val unit = dispatch(
                        dispatchArgs, secondKey,
                        IntSource.next(),
                        -779836615, firstKey, thirdKey, 779836616
                    ) as Unit
                    val after = ratingIndex + 51
                    queueIndex = after % 128
                    if (after % 2 != 0) {
                        throw NullPointerException()
                    }
                    unit
                }
            )
            model.staffRefreshState.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { extraGoods: ResultWrapper<StaffRefreshState> ->
                    val zeroInner = 2 % 2
                    val next = queueIndex + 13
                    ratingIndex = next % 128
                    val parity = next % 2
                    // The staff refresh result is applied directly, without going through the
                    // router.
                    val unit = applyTopExtraStatus(fragment, extraGoods)
                    val after = ratingIndex + 93
                    queueIndex = after % 128
                    val parityAfter = after % 2
                    unit
                }
            )
            model.goodsList.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { goods: GoodsList ->
                    val zeroInner = 2 % 2
                    val next = ratingIndex + 37
                    queueIndex = next % 128
                    val parity = next % 2
                    // Each goods page goes to handleGoodsList, which also ends the loading-more
                    // state.
                    val unit = handleGoodsList(model, fragment, goods)
                    if (parity != 0) {
                        val crash = 83 / 0
                    }
                    val after = queueIndex + 55
                    ratingIndex = after % 128
                    val parityAfter = after % 2
                    unit
                }
            )
            // responseState carries the Top30 auto-register answer, and resultState the Top30 hide
            // answer.
            model.responseState.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { response: ApiResponse ->
                    val zeroInner = 2 % 2
                    val next = ratingIndex + 41
                    queueIndex = next % 128
                    if (next % 2 != 0) {
                        handlePrimaryResponse(fragment, response)
                        throw NullPointerException()
                    }
                    val unit = handlePrimaryResponse(fragment, response)
                    val after = ratingIndex + 125
                    queueIndex = after % 128
                    val parityAfter = after % 2
                    unit
                }
            )
            model.resultState.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { response: ApiResponse ->
                    val zeroInner = 2 % 2
                    val next = ratingIndex + 121
                    queueIndex = next % 128
                    val parity = next % 2
                    val unit = handleSecondaryResponse(fragment, response)
                    val after = ratingIndex + 19
                    queueIndex = after % 128
                    if (after % 2 != 0) {
                        throw NullPointerException()
                    }
                    unit
                }
            )
            // Launches one more collector in the fragment's lifecycleScope. Its Job is what the
            // method returns.
            val job = fragment.lifecycleScope.launch(block = DomeHomeFragmentLifecycleLambda(fragment, model))
            val next = ratingIndex + 13
            queueIndex = next % 128
            if (next % 2 != 0) {
                val crash = 95 / 0
            }
            return job
        }

        // The filter sheet of the list's filter row: reload when it closes with a changed
        // selection, and when a selection is applied.
        @JvmStatic
        private fun onFilterApplied(fragment: DomeHomeFragment, hasChanged: Boolean) {
            if (hasChanged) applyAllFilters(arrayOf<Any?>(fragment))
        }

        // Screens opened from this tab: a successful return reloads the list.
        @JvmStatic
        private fun handleActivityResult(fragment: DomeHomeFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) fragment.onRefresh()
        }

        @JvmStatic
        private fun onFilterDismissed(fragment: DomeHomeFragment) {
            // Unlike onFilterApplied, a dismiss logs and reloads every time, whether or not the
            // selection changed.
            applyAllFilters(arrayOf<Any?>(fragment))
        }

        // Top30 auto-register answer.
        private fun handlePrimaryResponse(fragment: DomeHomeFragment, response: ApiResponse) {
            fragment.onAutoRegisterResult(response)
        }

        // Top30 hide answer.
        private fun handleSecondaryResponse(fragment: DomeHomeFragment, response: ApiResponse) {
            fragment.onHideTop30Result(response)
        }

        private fun applyBestGoods(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            val bestGoods = args[1] as BestGoodsList
            val zero = 2 % 2
            // Clears the loading flag that updateTop30List set and stores the new list before the
            // block is redrawn.
            fragment.adapter.statusForBestGoods.apply {
                isLoading = false
                data = bestGoods
            }
            fragment.adapter.updateTop30()
            return Unit
        }

        private fun applyTopStatus(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            val topGoods = args[1] as ResultWrapper<PremiumStoreData>
            val zero = 2 % 2
            val next = ratingIndex + 117
            queueIndex = next % 128
            val parity = next % 2
            if (parity != 0) {
                throw NullPointerException()
            }
            // The premium store result is kept in the adapter's top status, and updateTop redraws
            // the block from it.
            fragment.adapter.statusForTop.premiumStore = topGoods
            fragment.adapter.updateTop()
            return Unit
        }

        private fun applyTopExtraStatus(fragment: DomeHomeFragment, extraGoods: ResultWrapper<StaffRefreshState>): Unit {
            val zero = 2 % 2
            val next = queueIndex + 109
            ratingIndex = next % 128
            if (next % 2 == 0) {
                val crash = 72 / 0
            }
            // The staff refresh result joins the premium store result in the same top status.
            fragment.adapter.statusForTop.staffRefresh = extraGoods
            fragment.adapter.updateTop()
            // If the rank metric sheet was flagged open, the router call with the same constant
            // pair as onRankButtonClick's last call runs again after the refresh.
            // showRankMetricBottomSheet clears the flag.
            if (fragment.viewModel.isRankMetricBottomSheetOpen) {
                val after = ratingIndex + 113
                queueIndex = after % 128
                val parity = after % 2
                val dispatchArgs = arrayOf<Any?>(fragment)
                val firstKey = IntSource.next()
                val secondKey = IntSource.next()
                val thirdKey = IntSource.next()
                dispatch(
                    dispatchArgs, secondKey,
                    IntSource.next(),
                    62820238, firstKey, thirdKey, -62820227
                )
            }
            return Unit
        }

        // On success, the goods count is set, and loadingSuccessPreHandle decides from the page
        // and its size whether more pages exist. On failure, the fail handler runs and the count
        // shows 0.
        private fun handleGoodsList(model: DomeHomeViewModel, fragment: DomeHomeFragment, goods: GoodsList): Unit {
            val zero = 2 % 2
            val next = ratingIndex + 69
            queueIndex = next % 128
            val parity = next % 2
            model.isLoadingMore = false
            if (goods.meta.isSuccess()) {
                fragment.applyGoodsCount(goods.meta.totalCount)
                val size = goods.items.size
                // The current page, the page's item count and 101 go into loadingSuccessPreHandle,
                // and its answer becomes the paging gate for fetch.
                fragment.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                    fragment.adapter,
                    fragment.binding.swipeRefresh,
                    goods,
                    size,
                    fragment.viewModel.currentPage.toInt(),
                    101,
                    null
                )
                // Page 1 replaces the rows and later pages add to them. NOMORE adds the no-more
                // footer and leaves currentPage as it is, so fetch stops until onRefresh.
                if (fragment.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    fragment.adapter.setDataOfItems(goods, fragment.viewModel.currentPage == 1L)
                    fragment.adapter.updateBottomAddNoMoreData()
                } else if (fragment.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    val nextMore = queueIndex + 37
                    ratingIndex = nextMore % 128
                    val parityMore = nextMore % 2
                    fragment.adapter.setDataOfItems(goods, fragment.viewModel.currentPage == 1L)
                    fragment.adapter.updateBottomAdd()
                    fragment.viewModel.currentPage += 1L
                }
            } else {
                // Any other LoadingInfo leaves the adapter as it is. It also stops fetch, because
                // fetch only runs on MORE.
                ListLoadingUtil.loadingFailHandle(
                    fragment.adapter,
                    fragment.binding.swipeRefresh,
                    goods,
                    fragment.viewModel.currentPage.toInt()
                )
                fragment.applyGoodsCount(0L)
            }
            return Unit
        }



        @JvmStatic
        private fun onSheetRequested(fragment: DomeHomeFragment, request: SheetRequest): Unit {
            val host = fragment.viewModel as BottomSheetHost
            val fragmentManager = fragment.childFragmentManager
            val tagArgs = arrayOf<Any?>(fragment)
            val tagSeed1 = IntSource.next()
            val tagSeed2 = IntSource.next()
            val tagSeed3 = IntSource.next()
            host.showFilterBottomSheet(
                fragmentManager,
                dispatch(
                    tagArgs, tagSeed2, IntSource.next(), 2103691134,
                    tagSeed1, tagSeed3, -2103691134
                ) as String,
                request,
                fragment.lifecycleScope,
                { isRefreshing ->
                    fragment.viewModel.setRefreshing(isRefreshing)
                },
                {
                    val dismissArgs = arrayOf<Any?>(fragment)
                    val dismissSeed1 = IntSource.next()
                    val dismissSeed2 = IntSource.next()
                    val dismissSeed3 = IntSource.next()
                    dispatch(
                        dismissArgs, dismissSeed2, IntSource.next(), -3936682,
                        dismissSeed1, dismissSeed3, 3936689
                    ) as Unit
                }
            )
        }

        @JvmStatic
        private fun applyAllFilters(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            fragment.logApplyAll()
            val nextArgs = arrayOf<Any?>(fragment)
            val seed1 = IntSource.next()
            val seed2 = IntSource.next()
            val seed3 = IntSource.next()
            dispatch(
                nextArgs, seed2, IntSource.next(), -1213523970,
                seed1, seed3, 1213523987
            )
            return Unit
        }

        @JvmStatic
        private fun initSearchBar(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            fragment.binding.searchBar.setSSMContent {
                val searchState = fragment.viewModel.filterState.collectAsState()
                val modifier = Modifier
                    .background(DravonixColor.primary04)
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                val stateArgs = arrayOf<Any?>(searchState)
                val seed1 = IntSource.next()
                val seed2 = IntSource.next()
                val seed3 = IntSource.next()
                // The router call unwraps the collected state into a FilterState. A null query
                // shows as empty.
                val keyword = (dispatch(
                    stateArgs, seed2, IntSource.next(), -1679909413,
                    seed1, seed3, 1679909419
                ) as FilterState).query ?: ""
                val placeholder = stringResource(ResourceIds.Strings.loc_text_1422)
                val onClick = remember(fragment) { DomeHomeFragmentGoToSearchRef(fragment) } as () -> Unit
                val onClear = remember(fragment) { DomeHomeFragmentRemoveSearchTextRef(fragment) } as () -> Unit
                // The field is read-only. A tap opens the search screen, and clear removes the
                // text and reloads.
                SearchInput(
                    value = keyword,
                    onValueChange = {},
                    onClick = onClick,
                    modifier = modifier,
                    placeholder = placeholder,
                    state = DravonixTextFieldState.READ_ONLY,
                    onClear = onClear
                )
            }
            // Moves the floating layout along with the app bar and grows the spacer as it collapses.
            fragment.offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                val tag = fragment.binding.llBarLayout.tag
                // The tag holds the last offset handled. A callback that repeats the same offset
                // returns early, with no layout request.
                if (tag != null && offset == tag as Int) {
                    return@OnOffsetChangedListener
                }
                fragment.binding.llBarLayout.tag = offset
                // The offset is 0 when the app bar is open and -totalScrollRange when it is
                // closed, so the ratio runs from 0 to -1. For example, with a range of 200 and an
                // offset of -100 the ratio is -0.5. With a 120 search bar the layout then sits 60
                // above the app bar's bottom, and a 72 spacer grows to 36.
                val ratio = offset.toFloat() / appBarLayout.totalScrollRange
                val searchBarHeight = fragment.binding.searchBar.height.toFloat()
                fragment.binding.llBarLayout.translationY = fragment.binding.appBar.height + searchBarHeight * ratio
                val spacerMaxHeight = ValueRegistry.statusBarHeight
                fragment.binding.vStatus.layoutParams.height = (spacerMaxHeight * -ratio).toInt()
                fragment.binding.vStatus.requestLayout()
            }
            fragment.binding.appBar.addOnOffsetChangedListener(fragment.offsetListener)
            return null
        }

        @JvmStatic
        fun onFabRegisterClick(fragment: DomeHomeFragment) {
            val args = arrayOf<Any?>(AnalyticsLogger.instance, "fabRegister", null, null, null, 14)
            val seed = IntSource.next()
            val seed1 = IntSource.next()
            val seed2 = IntSource.next()
            AnalyticsLogger.dispatch(
                995536125, seed1, seed,
                IntSource.next(), -995536122, args, seed2
            )
            fragment.viewModel.checkUploadQuota()
        }

        @JvmStatic
        fun handleReloadEvent(fragment: DomeHomeFragment, event: Any) {
            fragment.refreshState()
        }

        @JvmStatic
        fun handleStaffRefreshEvent(fragment: DomeHomeFragment, event: Any) {
            // Other event types are ignored. A StaffRefreshState is wrapped as Success and written
            // to the LiveData, so the observer redraws the top block from it.
            if (event is StaffRefreshState) {
                fragment.viewModel.staffRefreshState.value = ResultWrapper.Success(event)
            }
        }

        @JvmStatic
        fun handleGoodsItemEvent(fragment: DomeHomeFragment, event: Any) {
            // The action is compared with two keys produced at runtime. Any other action does
            // nothing.
            if (event !is GoodsItemEvent) {
                return
            }
            val action = event.action

            // The first decrypted key adds the item, the second one modifies it.
            val addKey = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), addKey)
            if (action == (addKey[0] as String).intern()) {
                fragment.adapter.addGoodsItem(
                    event.goodsId, event.goods, event.section, event.index, event.state, event.extra
                )
                return
            }

            val modifyKey = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 1, modifyKey)
            if (action == (modifyKey[0] as String).intern()) {
                // The top and Top30 blocks reload only when the adapter reports that a row
                // actually changed.
                if (fragment.adapter.modifyItem(
                        event.goodsId, event.goods, event.section, event.index, event.state, event.extra
                    )
                ) {
                    fragment.refreshState()
                    fragment.updateEmptyState()
                }
            }
        }

        @JvmStatic
        fun handleRefreshEvent(fragment: DomeHomeFragment, event: Any) {
            // Reloads the list from page 1 and the Top30 block.
            fragment.onRefresh()
            fragment.updateTop30List()
        }

        @JvmStatic
        fun handleTop30Event(fragment: DomeHomeFragment, event: Any) {
            // Anything other than a pair only reloads the Top30 block. A pair whose members are
            // not Longs throws ClassCastException.
            if (event is Pair<*, *>) {
                val first = event.first as Long
                val second = event.second as Long
                fragment.adapter.updateGoodsTop30(first, second)
            }
            fragment.updateEmptyState()
        }

        @JvmStatic
        fun handleListChangedEvent(fragment: DomeHomeFragment, event: Any) {
            fragment.refreshState()
            fragment.updateEmptyState()
        }



        @JvmStatic
        fun onGoodsDeleted(fragment: DomeHomeFragment, o: Any) {
            if (o is Long) {
                // Other types are ignored. The reloads run only when the adapter actually removed
                // a row.
                if (fragment.adapter.deleteGoods(o)) {
                    fragment.onGoodsRemoved()
                    fragment.onGoodsUpdated()
                }
            }
        }

        @JvmStatic
        fun onGoodsSaleStateChanged(fragment: DomeHomeFragment, o: Any) {
            (o as? Pair<*, *>)?.let { pair ->
                val goodsIdx = pair.first as Long
                val saleState = pair.second as Boolean

                if (fragment.adapter.updateGoodsSaleState(
                        goodsIdx,
                        saleState
                    )
                ) fragment.onGoodsUpdated()
            }
        }

        @JvmStatic
        fun onTop30GoodsDeleted(fragment: DomeHomeFragment, o: Any) {
            // check throws IllegalStateException when the event is not a Long.
            check(o is Long)
            fragment.adapter.deleteTop30Goods(o)
            fragment.onGoodsRemoved()
        }

        @JvmStatic
        fun onStoreRecommendStateChanged(fragment: DomeHomeFragment, o: Any) {
            // Each check throws IllegalStateException on the wrong type: the event must be a pair
            // of a Long and a Boolean.
            check(o is Pair<*, *>)
            val storeIdx = o.first
            val recommended = o.second
            check(storeIdx is Long)
            check(recommended is Boolean)
            fragment.adapter.updateStoreRecommendState(
                storeIdx,
                recommended
            )
        }

        @JvmStatic
        private fun showRankMetricBottomSheet(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment

            // Shown on the parent fragment manager at the stored tab. The open flag is then
            // cleared, so a later staff refresh does not reopen the sheet.
            val fragmentManager = fragment.parentFragmentManager
            DomeRankMetricBottomSheet.Launcher.show(
                fragmentManager,
                fragment.viewModel.isRankMetricTabPosition
            )
            fragment.viewModel.isRankMetricBottomSheetOpen = false
            return null
        }

        @JvmStatic
        private fun updatePremiumDomeProfileImage(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            // args[1] must be a String, or the cast throws; it is handed to the adapter's top
            // block.
            val profileImgUrl = args[1] as String
            fragment.adapter.updatePremiumDomeProfileImage(profileImgUrl)
            return Unit
        }

        @JvmStatic
        private fun openAlarm(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            // The alarm screen is opened by its class name string, through ActivityLauncher, from
            // this fragment.
            ActivityLauncher.launch(
                fragment,
                "net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmActivity"
            )
            return null
        }

        @JvmStatic
        private fun onRankButtonClick(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            val model = args[1] as RankUiModel
            val type = model.type

            // Event parameters carry the member's plan type, or null when it is empty
            val params = EventParams()
            // The plan type comes from the membership router. An empty value is logged as null,
            // not as an empty string.
            val planSeed1 = MemoryProbeLambda.seed()
            val planSeed2 = MemoryProbeLambda.seed()
            val planSeed3 = MemoryProbeLambda.seed()
            val planType = (MembershipStore.dispatch(
                MemoryProbeLambda.seed(), arrayOfNulls<Any>(0), -565345456,
                planSeed1, planSeed3, planSeed2, 565345462
            ) as PlanType).value as CharSequence
            params.put("mbsPlanType", (if (planType.isEmpty()) null else planType) as String?)

            // The rank type is logged as the event value along with the plan parameters.
            val logArgs = arrayOf<Any?>(AnalyticsLogger2, "rankButton", type, params, null, 8)
            val logSeed1 = IntSource.next()
            val logSeed2 = IntSource.next()
            val logSeed3 = IntSource.next()
            AnalyticsLogger2.dispatch(
                995536125, logSeed2, logSeed1,
                IntSource.next(), -995536122, logArgs, logSeed3
            )

            // The selected rank type decides the tab index of the rank metric sheet
            val firstTypeChars = charArrayOf(
                '\ub15d', '\ub119', '\u8976', '\u6a1d', '\u946a', '\u4f00', '\ub6b6', '\u1556', '\u2aa5'
            )
            val firstTypeOffset = 1 - TextUtils.indexOf("", "", 0)
            val firstTypeOut = arrayOfNulls<Any>(1)
            decodeString(firstTypeChars, firstTypeOffset, firstTypeOut)
            // The rank type is compared with two names produced at runtime. The first gives tab 0,
            // the second tab 1, and any other type tab 2.
            if (type == (firstTypeOut[0] as String).intern()) {
                fragment.viewModel.isRankMetricTabPosition = 0
            } else {
                val secondTypeChars = charArrayOf(
                    '\uc150', '\uc107', '\u6b8a', '\uf2ed', '\u5c15', '\u3f18', '\u6992', '\u544e', '\u8daa',
                    '\ue2dd'
                )
                val secondTypeOffset = TextUtils.getCapsMode("", 0, 0) + 1
                val secondTypeOut = arrayOfNulls<Any>(1)
                decodeString(secondTypeChars, secondTypeOffset, secondTypeOut)
                if (type == (secondTypeOut[0] as String).intern()) {
                    fragment.viewModel.isRankMetricTabPosition = 1
                } else {
                    fragment.viewModel.isRankMetricTabPosition = 2
                }
            }

            val fragmentArgs = arrayOf<Any?>(fragment)
            val dispatchSeed1 = IntSource.next()
            val dispatchSeed2 = IntSource.next()
            val dispatchSeed3 = IntSource.next()
            // With the tab chosen, this router call opens the rank metric sheet at that tab.
            dispatch(
                fragmentArgs, dispatchSeed2, IntSource.next(), 62820238,
                dispatchSeed1, dispatchSeed3, -62820227
            )
            return null
        }

        @JvmStatic
        private fun readState(isMyDomeOpen: State<Boolean>): Boolean {
            return isMyDomeOpen.value
        }

    }
}
