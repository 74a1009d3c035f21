/*
 * Shows a ranking list of goods in a two-column grid under a row of category tabs, where tab 0
 * opens a settings screen and every later tab selects one category. onViewCreated rebuilds the
 * category list from a saved preference, with the settings and default entries always first, and
 * initViews then creates the adapter, scroll listeners, tabs and LiveData observers. A refresh
 * resets paging and the logging listeners, calls viewModel.fetch and disables the tabs.
 * onRankListLoaded or the settings result re-enables them. After the first page loads, delayed
 * exposure logs report the visible range and mark ad items with exposure levels, while the
 * companion holds tab enabling and a string decoder that calls methods found by reflection.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Method
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.vm.CommonMainViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.tab_item.databinding.ItemCommonTabImgBinding
import net.dravonix.ssmarket.core.ui.tab_item.databinding.ItemCommonTabRedRadius4Binding
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisAdAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankFragmentBinding
import net.dravonix.ssmarket.feature.some.rank.presentation.adapter.SomeRankRecyclerAdapter
import app.network.ActivityClassResolver
import shared.AdGoodsItem
import shared.AppBarFragment
import x.AppResources
import app.network.BaseVmFragment
import app.network.BlockCipher
import x.FeatureFlags
import shared.GoodsClickHandler
import app.network.Inject
import shared.ListItemWrapper
import shared.ListPage
import x.MethodResolver
import shared.PrefsStore
import shared.RankCategory
import shared.RankHostViewModel
import shared.SessionTracker
import app.network.TopBarScrollDelegate
import shared.VmActivity

/**
 * Also serves as the swipe-refresh listener, so pulling the list down calls onRefresh.
 */
class SomeRankFragment : BaseVmFragment<SomeRankFragmentBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Drives app bar hiding, the go-top button's visibility and scrolling to top, both on tab
     * reselect and on host reselect events.
     */
    @Inject lateinit var topBarScrollDelegate: TopBarScrollDelegate
    @Inject lateinit var prefs: PrefsStore

    /**
     * Holds paging, the loading flag, the selected tab, the current category and the LiveData that
     * initViews observes.
     */
    val viewModel: SomeRankViewModel by viewModels()
    /**
     * Fetches the activity-scoped view model using the runtime class of the activity's own vm, so
     * this fragment shares that instance. It requires the activity to be a VmActivity and its view
     * model to be a CommonMainViewModel, or the first access throws.
     */
    private val mainViewModel by lazy {
        val activity = requireActivity()
        val owner = activity as VmActivity
        ViewModelProvider(activity).get(owner.vm.javaClass) as CommonMainViewModel
    }
    /**
     * The first access throws ClassCastException unless the parent fragment is an AppBarFragment
     * whose vm is a RankHostViewModel.
     */
    private val rankHostViewModel by lazy {
        (requireParentFragment() as AppBarFragment).vm as RankHostViewModel
    }

    /**
     * These five fields are set only in initViews; any use before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SomeRankRecyclerAdapter
    private lateinit var fetchScrollListener: FetchOnScrollListener
    private lateinit var glideTimerScrollListener: GlideTimerOnScrollListener
    private lateinit var sendLogScrollListener: SendLogOnScrollListener
    private lateinit var sendLogScrollListenerV2: SendLogOnScrollListenerV2
    /**
     * Set by onTabUnselected. It restores the selection after tab 0 is tapped and decides whether
     * a newly selected tab triggers a fetch.
     */
    private var previousTab: TabLayout.Tab? = null
    /**
     * Tab positions map directly to indices here: 0 is the settings entry, 1 is the default
     * category, and the remaining entries are user-chosen.
     */
    private var rankCategories: MutableList<RankCategory> = ArrayList()

    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as AppBarFragment).appBar

    override val vm: BaseViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeRankFragmentBinding
        get() = SomeRankFragmentBinding::inflate

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment starts. A non-OK result, or an OK result without data, keeps the current tabs and
     * only re-enables them.
     */
    private val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) {
            setTabsEnabled(binding.tabLayout, true)
            return@registerForActivityResult
        }

        val data = it.data ?: run {
            // 데이터 비정상, 기존 리스트 유지
            setTabsEnabled(binding.tabLayout, true)
            return@registerForActivityResult
        }

        // Keeps the same two leading entries. The !! means an OK result that lacks the categories
        // extra throws.
        rankCategories.clear()
        rankCategories.add(RankCategory.settingCategory())
        rankCategories.add(RankCategory.defaultCategory())
        rankCategories.addAll(data.getParcelableArrayListExtra<RankCategory>("KEY_RESULT_INTENT_CATEGORIES")!!)

        binding.tabLayout.apply {
            // Listeners are cleared before the tabs are removed, so the removals do not reach
            // onTabSelected. initTabs then attaches a fresh listener to the new tabs.
            clearOnTabSelectedListeners()
            removeAllTabs()

            initTabs()

            // Always returns to the default category after new settings and passes true, so
            // onRefresh reloads from page 1.
            viewModel.selectedTabPosition = 1
            getTabAt(1)?.select()
            changeCategory(
                rankCategories[viewModel.selectedTabPosition].type,
                rankCategories[viewModel.selectedTabPosition].code,
                true
            )
            // Moves the horizontal tab strip back to its start after the rebuild.
            scrollTo(0, 0)
        }

        setTabsEnabled(binding.tabLayout, true)
    }

    /**
     * rankCategories must be filled before initViews, because initTabs creates one tab per entry.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // 저장된 랭킹 카테고리 불러오기
        prefs.getString("rank_categories_v3", "").let {
            rankCategories.add(RankCategory.settingCategory())
            rankCategories.add(RankCategory.defaultCategory())
            if (it.isNotBlank()) {
                // The preference holds a JSON list of category codes. Codes with no match in
                // RankCategory.categories() are dropped by mapNotNull, and the saved order is
                // kept. For example, saved ["A","ZZ"] with only A known gives [setting, default,
                // A].
                val type = StringListTypeToken().type
                rankCategories.addAll(GsonHelper.fromJson<List<String>>(it, type).mapNotNull { category ->
                    (RankCategory.categories()).find { item ->
                        category == item.code
                    }
                })
            } else {
                // A blank preference, including the empty default, shows every known category.
                rankCategories.addAll(RankCategory.categories())
            }
        }

        initViews()

        // Passes false, so this only stores the category on the view model and does not fetch.
        changeCategory(
            rankCategories[viewModel.selectedTabPosition].type,
            rankCategories[viewModel.selectedTabPosition].code,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen log only while the main view model's tab state is 0.
        if (mainViewModel.currentTabState().value() == 0) {
            sendScreenLog("")
        }
    }

    /**
     * Does nothing while a load is running. Otherwise it disables the tabs so the category cannot
     * change mid-load. onRankListLoaded re-enables them on both success and failure.
     */
    override fun onRefresh() {
        if (viewModel.isLoading) return
        setTabsEnabled(binding.tabLayout, false)
        binding.swipeRefreshLayout.isRefreshing = true

        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        adapter.retain()

        // Restarts at page 1 and clears both listeners' ranges, so exposure logging measures the
        // new first page from scratch.
        viewModel.page = 1
        sendLogScrollListener.resetMinAndMax()
        sendLogScrollListenerV2.resetMinAndMax()

        viewModel.fetch()
    }

    /**
     * The second parameter, named type, receives the category code. categoryType later picks the
     * paging threshold in onRankListLoaded, for example 400 for "ALL".
     */
    fun changeCategory(categoryType: String, type: String, requestData: Boolean) {
        viewModel.categoryType = categoryType
        viewModel.categoryCode = type
        if (requestData) {
            onRefresh()
        }
    }

    /**
     * Fetches with the current page and category, without the paging reset and tab disabling that
     * onRefresh performs.
     */
    fun fetchData() {
        viewModel.fetch()
    }

    override fun onDestroyView() {
        // Removes the four listeners added in initViews; initViews creates new instances each time
        // the view is rebuilt.
        binding.recyclerView.clearOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * Opened by showBottomSheetEvent. SomeRankBottomSheetListener handles the button taps.
     */
    private fun showSettingBottomSheet() {
        CommonBottomSheetDialogFragment.newInstance(
            CommonBottomSheetDialogFragment.BottomSheetType.CUSTOM_BUTTON, true,
            AppResources.string.loc_text_1710.getString(),
            AppResources.string.loc_text_1711.getString(),
            btnRight = AppResources.string.loc_text_3085.getString(),
            listener = SomeRankBottomSheetListener()
        ).show(childFragmentManager, TAG)
    }

    /**
     * 현재카테고리로 Title셋팅
     */
    private fun initTabs() {
        // Tab 0 gets the image layout with a 16dp left margin. Every other tab gets a title
        // layout, and only the last one gets a 10dp right margin. updateTabTitleWeight relies on
        // this split when it binds tabs from index 1.
        binding.apply {
            rankCategories.forEachIndexed { index, it ->
                tabLayout.newTab().apply {
                    if (index == 0) {
                        val rankBinding = ItemCommonTabImgBinding.inflate(LayoutInflater.from(requireContext()))
                        customView = rankBinding.root
                        (rankBinding.clContainer.layoutParams as FrameLayout.LayoutParams).setMargins(getDpToPx(16),0,0,0)
                    } else {
                        val itemBinding = ItemCommonTabRedRadius4Binding.inflate(LayoutInflater.from(requireContext()))
                        val title = it.titleRes.getString()
                        itemBinding.tvTitle.text = title
                        customView = itemBinding.root
                        val layoutParams = (itemBinding.clContainer.layoutParams as FrameLayout.LayoutParams)
                        if(index == rankCategories.lastIndex) {
                            layoutParams.setMargins(0,0,getDpToPx(10),0)
                        } else {
                            layoutParams.setMargins(0,0,0,0)

                        }
                    }
                }.also {
                    tabLayout.addTab(it)
                }
            }
            tabLayout.apply {
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Tab 0 never stays selected: the previous tab is selected again and the
                    // settings activity is launched. It receives the categories after the first
                    // two, copied into an ArrayList for the extra. For example, five entries pass
                    // three categories.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        viewModel.selectedTabPosition = tab.position
                        if (viewModel.selectedTabPosition == 0) {
                            tabLayout.selectTab(previousTab)
                            val activity = requireActivity()
                            val categories = ArrayList(rankCategories.drop(2))
                            val intent = Intent(activity, ActivityClassResolver.resolve(".presentation.SomeRankSettingActivity"))
                            intent.putExtra("KEY_CATEGORIES", categories)
                            settingLauncher.launch(intent)
                            ActivityAnimation.activityAnimateEnter(activity)
                        } else {
                            // A fetch and a click log happen only when the previous tab was not
                            // tab 0, so restoring the selection after the settings tab leaves the
                            // list as it is.
                            updateTabTitleWeight()
                            changeCategory(
                                rankCategories[viewModel.selectedTabPosition].type,
                                rankCategories[viewModel.selectedTabPosition].code,
                                previousTab?.position != 0
                            )
                            if (previousTab?.position != 0) {
                                KinesisDravonixActions.clickButton(
                                    "rankCategory",
                                    rankCategories[viewModel.selectedTabPosition].code
                                )
                            }
                        }

                        // Runs after every selection, including the settings path. The tabs stay
                        // disabled until onRankListLoaded or settingLauncher re-enables them.
                        setTabsEnabled(tabLayout, false)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        // Remembers the outgoing tab so onTabSelected can compare against it or
                        // return to it.
                        previousTab = tab
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                        // Tapping the current tab scrolls the list and app bar back to the top.
                        topBarScrollDelegate.scrollToTop()
                    }
                })
                // Bolds the initially selected title once the tabs exist.
                updateTabTitleWeight()
                scrollTo(0,0)
            }
        }
    }

    /**
     * The 400ms delay gives the grid time to lay out, so currentMin and currentMax reflect the
     * visible rows. -1 means no range yet, and nothing is logged. After logging, the range is
     * stored as the listener's baseline.
     */
    private fun sendExposureLogs() {
        postDelay(400L) {
            val currentMin = sendLogScrollListener.currentMin
            val currentMax = sendLogScrollListener.currentMax
            if (currentMin == -1) return@postDelay
            sendImpressionLog(currentMin, currentMax)
            sendLogScrollListener.min = currentMin
            sendLogScrollListener.max = currentMax
        }

        postDelay(400L) {
            // The V2 exposure path runs only when this FeatureFlags dispatch returns true. Setting
            // loadingDone before reading the range marks the list as loaded for the listener.
            if (FeatureFlags.dispatch(arrayOf<Any?>(FeatureFlags), -2112303770, 2112303772, System.identityHashCode(FeatureFlags)) as Boolean) {
                val listener = sendLogScrollListenerV2
                listener.loadingDone = true
                val currentMin = listener.currentMin
                val currentMax = listener.currentMax
                if (currentMin == -1) return@postDelay
                validateExposure(currentMin, currentMax)
                listener.min = currentMin
                listener.max = currentMax
            }
        }
    }

    /**
     * Logs the visible goods range, then sends an ad impression for each AdGoodsItem in it. Every
     * item is cast to ListItemWrapper, so any other item type would throw.
     */
    private fun sendImpressionLog(min: Int, max: Int) {
        KinesisGoodsExposure.uploadImpressionRangeFA(
            viewModel.screenCurrent,
            viewModel.screenPast,
            if (viewModel.selectedTabPosition == 1) decrypt(intArrayOf(), 8).intern() else decrypt(intArrayOf(), 8).intern(),
            adapter.getDataOfItems(), min, max
        )

        val adapterLastIndex = adapter.itemCount - 1
        // Clamps to the last adapter index. For example, max 25 with 20 items stops at 19.
        val range = Math.min(max, adapterLastIndex)
        (min..range).forEach { index ->
            (adapter.getDataOfItems()[index] as ListItemWrapper).obj.let { data ->
                if (data is AdGoodsItem) {
                    KinesisAdAction.uploadEventAdInfo(
                        viewModel.screenCurrent,
                        viewModel.screenPast,
                        data.adInfoData,
                        KinesisAdAction.AdEvent.IMPRESSION
                    )
                }
            }
        }
    }

    /**
     * Runs under the same flag as the V2 block. The listener's validate calls back with the
     * confirmed first and last positions, which go to updateAdExposure.
     */
    private fun validateExposure(min: Int, max: Int) {
        if (FeatureFlags.dispatch(arrayOf<Any?>(FeatureFlags), -2112303770, 2112303772, System.identityHashCode(FeatureFlags)) as Boolean) {
            sendLogScrollListenerV2.validate(this, min, max) { first, last ->
                updateAdExposure(first, last)
            }
        }
    }

    // 노출처리
    private fun updateAdExposure(min: Int, max: Int) {
        // Uploads the beta-test impression range, then, when exposure checking is enabled, marks
        // ad items near the range. Items inside min..max get 2, items inside the listener's stored
        // min..max get 1, and the rest get 0.
        KinesisGoodsExposure.uploadImpressionRangeForBetaTest(
            viewModel.screenCurrent,
            viewModel.screenPast,
            adapter.getDataOfItems(), min, max
        )

        if (FeatureFlags.isExposureCheckEnabled()) {
            // The update window extends ten positions past each side, clamped to the list. For
            // example, min 12, max 15 and 100 items update positions 2 through 24, and
            // notifyItemRangeChanged(2, 23) redraws them.
            val firstPosition = Math.max(min - 10, 0)
            // Clamped to size rather than size - 1, because the loop uses until and never reads
            // index size.
            val lastPosition = Math.min(max + 10, adapter.getDataOfItems().size)
            for (position in firstPosition until lastPosition) {
                (adapter.getDataOfItems()[position] as ListItemWrapper).obj.let { adGoodsItem ->
                    if (adGoodsItem is AdGoodsItem) {
                        if (position in min..max) {
                            adGoodsItem.exposure = 2
                        } else if (position in sendLogScrollListenerV2.min..sendLogScrollListenerV2.max) {
                            adGoodsItem.exposure = 1
                        } else {
                            adGoodsItem.exposure = 0
                        }
                    }
                }
            }
            adapter.notifyItemRangeChanged(firstPosition, lastPosition - firstPosition)
        }
    }

    /**
     * 각 카테고리별 리사이클러뷰 설정
     */
    private fun initViews() {
        // The adapter and listeners are created before initTabs, because a tab selection can reach
        // onRefresh, which uses adapter and sendLogScrollListener.
        initGoTop()
        initTopBarScroll()

        binding.apply {

            val isValidMatrixSeller = viewModel.isValidMatrixSeller.getValueNN()
            adapter = SomeRankRecyclerAdapter(isValidMatrixSeller, requireActivity(), this@SomeRankFragment, viewModel)

            // Two columns, with span sizes delegated to the adapter's lookup so individual
            // positions can take a different width.
            val rankLayoutManager = GridLayoutManager(requireActivity(), 2)
            ViewFlowerUtil.initRecyclerView(recyclerView, adapter, rankLayoutManager, true)
            recyclerView.addItemDecoration(adapter.itemDecoration)
            rankLayoutManager.spanSizeLookup = adapter.mySpanSizeLookup
            // Registers this fragment as the refresh listener with a 500 value and the primary01
            // color.
            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, AppResources.color.primary01, 500, this@SomeRankFragment)
            fetchScrollListener = SomeRankFetchScrollListener(rankLayoutManager, this@SomeRankFragment, adapter)
            glideTimerScrollListener = GlideTimerOnScrollListener(requireActivity())
            sendLogScrollListener = SomeRankLogScrollListener(rankLayoutManager, this@SomeRankFragment)
            val screenSessionId = SessionTracker.sessionId()
            // This Int from SessionTracker becomes the V2 listener's start position, alongside the
            // session id.
            val startPosition = SessionTracker.dispatch(arrayOf<Any?>(), 1344873601, -1344873593, System.currentTimeMillis().toInt()) as Int
            sendLogScrollListenerV2 = SomeRankLogScrollListenerV2(rankLayoutManager, this@SomeRankFragment, screenSessionId, startPosition)

            recyclerView.addOnScrollListener(fetchScrollListener)
            recyclerView.addOnScrollListener(sendLogScrollListener)
            recyclerView.addOnScrollListener(sendLogScrollListenerV2)
            recyclerView.addOnScrollListener(glideTimerScrollListener)
            initTabs()

            tabLayout.getTabAt(viewModel.selectedTabPosition)?.select()

            // Shows a screen log and loads data if the list is empty, only when the main tab state
            // is 0 and the host sends event 2L.
            rankHostViewModel.selectEvent().observe(viewLifecycleOwner) { event ->
                if (mainViewModel.currentTabState().value() == 0 && event != null && event == 2L) {
                    sendScreenLog("")
                    fetchIfEmpty()
                }
            }

            // Scrolls to top when the host sends reselect event 2L.
            rankHostViewModel.reselectEvent().observe(viewLifecycleOwner) { event ->
                if (event != null && event == 2L) {
                    topBarScrollDelegate.scrollToTop()
                }
            }

            viewModel.rankList.observe(viewLifecycleOwner) { page ->
                onRankListLoaded(page)
            }

            viewModel.rankTopModel.observe(viewLifecycleOwner) { model ->
                adapter.setRankTopModel(model)
            }

            // Lets the view model request a full reload through onRefresh, which keeps its loading
            // guard and paging reset.
            viewModel.refreshEvent.observe(viewLifecycleOwner) {
                onRefresh()
            }

            viewModel.showBottomSheetEvent.observe(viewLifecycleOwner) {
                showSettingBottomSheet()
            }

            // Goods taps from the adapter arrive here through the view model rather than by direct
            // callback.
            viewModel.goodsClickEvent.observe(viewLifecycleOwner) { item ->
                onGoodsClick(item)
            }

        }
    }

    /**
     * Handles one loaded page. currentPage is captured before the page counter can be incremented,
     * so exposure logs go out only for the first page of a load.
     */
    private fun onRankListLoaded(page: ListPage) {
        if (page.meta.isSuccess()) {
            ListPage.update(page, 0)
            viewModel.isLoading = false
            val currentPage = viewModel.page
            val size = page.outputItems.size
            // Chooses MORE or NOMORE from the page's item count and page number, using 400 as the
            // threshold for "ALL" and 220 for other categories.
            viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                adapter,
                binding.swipeRefreshLayout,
                size.toLong(),
                viewModel.page.toLong(),
                if (viewModel.categoryType == "ALL") 400L else 220L,
                3,
                sendLogScrollListener
            )
            // Both branches append the page. Only MORE advances viewModel.page, so after NOMORE a
            // later fetch requests the same page.
            if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                adapter.setDataOfItems(page)
                adapter.updateBottomAddNoMoreData()
            } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                adapter.setDataOfItems(page)
                adapter.updateBottomAdd()
                viewModel.page++
            }
            if (currentPage == 1) {
                sendExposureLogs()
            }
            setTabsEnabled(binding.tabLayout, true)
            return
        }

        // On failure, loadingFailHandle gets the page and the current page number. The tabs are
        // re-enabled here too.
        ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, page, viewModel.page)
        setTabsEnabled(binding.tabLayout, true)
    }

    /**
     * Ignored while the settings tab is selected. Otherwise it logs the goods click and the ad
     * click, then opens the goods item.
     */
    private fun onGoodsClick(item: AdGoodsItem) {
        if (viewModel.selectedTabPosition <= 0) return
        KinesisGoodsAction.uploadClick(
            viewModel.screenCurrent,
            viewModel.screenPast,
            if (viewModel.selectedTabPosition == 1) decrypt(intArrayOf(), 8).intern() else decrypt(intArrayOf(), 8).intern(),
            item
        )
        KinesisAdAction.uploadEventAdInfo(
            viewModel.screenCurrent,
            viewModel.screenPast,
            item.adInfoData,
            KinesisAdAction.AdEvent.GOODS_CLICK
        )
        GoodsClickHandler.open(requireActivity(), item)
    }

    private fun initGoTop() {
        // The Compose content re-renders whenever the delegate's visibility value changes.
        binding.goTopView.setSSMContent {
            GoTop(
                topBarScrollDelegate.goTopVisibility().collectAsState().value,
                onClick = ScrollToTopFunction(topBarScrollDelegate)
            )
        }
    }

    /**
     * Without an app bar nothing is attached. The negative bottom-bar height is passed as an
     * offset.
     */
    private fun initTopBarScroll() {
        topBarScrollDelegate.attach(
            binding.recyclerView,
            appBar ?: return,
            binding.goTopView,
            -resources.getDimension(AppResources.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    // 선택된 탭 제목만 굵게 표시
    fun updateTabTitleWeight() {
        // Starts at 1 because tab 0 uses the image layout, and binding it as a title tab would
        // fail. The selected title gets weight 700 and the others 400.
        val selectedTabPosition = binding.tabLayout.selectedTabPosition
        val tabCount = binding.tabLayout.tabCount
        for (i in 1 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i) ?: break
            val itemBinding = ItemCommonTabRedRadius4Binding.bind(tab.customView!!)
            if (i == selectedTabPosition) {
                itemBinding.tvTitle.setWeight(700)
            } else {
                itemBinding.tvTitle.setWeight(400)
            }
        }
    }

    private fun fetchIfEmpty() {
        // Fewer than two adapter items counts as empty here, so the spinner is shown and a fetch
        // starts.
        if (adapter.itemCount < 2) {
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.fetch()
        }
    }

    companion object{
        /**
         * Difference table that decodeName adds up byte by byte.
         */
        private val nameTable = byteArrayOf()
        /**
         * Source keys that transformKeys maps on every decrypt call.
         */
        private var cipherKeys = intArrayOf()

        private fun setTabsEnabled(tabLayout: TabLayout, enabled: Boolean) {
            // The tab strip is the TabLayout's first child. Disabling each tab view blocks taps
            // without changing the selection.
            val tabStrip = tabLayout.getChildAt(0)
            for (i in 0 until tabLayout.tabCount) {
                (tabStrip as ViewGroup).getChildAt(i).isEnabled = enabled
            }
        }

        // 암호화된 문자열 복호화
        private fun decrypt(data: IntArray, length: Int): String {
            // Reads two ints per block and splits each into two 16-bit chars. It runs 16 rounds
            // that xor in a key and combine the round function through a reflected method, then
            // swaps the halves and xors keys 16 and 17. It writes four chars per block and returns
            // the first length chars.
            val state = BlockCipher()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            val keyCount = transformKeys(cipherKeys).size
            val keys = IntArray(keyCount)
            // Uses a fresh copy of the transformed keys, because shuffleKeys changes the array
            // before and after each block.
            System.arraycopy(transformKeys(cipherKeys), 0, keys, 0, keyCount)
            state.position = 0
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipher.shuffleKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipher.roundFunction(state.left)
                    val next = invokeCipher({
                        MethodResolver.cachedMethod(1983604811)
                            ?: MethodResolver.loadMethod(
                                5, 0.toChar(), 50, -399515304, false, "",
                                arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipher.shuffleKeys(keys)
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                // Nothing else in the loop changes state.position, so the loop relies on this
                // reflected call on state to move it forward.
                invokeCipher({
                    MethodResolver.cachedMethod(1551246300)
                        ?: MethodResolver.loadMethod(
                            5, 0.toChar(), 126, -1033721137, false, decodeName(0, 0, 0),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                }, state, state)
            }
            return String(output, 0, length)
        }

        /**
         * Maps each key through a reflected single-int method. The result has the same length as
         * the source, and the order is kept.
         */
        private fun transformKeys(source: IntArray): IntArray {
            val result = IntArray(source.size)
            for (i in source.indices) {
                result[i] = invokeCipher({
                    MethodResolver.cachedMethod(321869489)
                        ?: MethodResolver.loadMethod(
                            5, 441.toChar(), 87, -1925455966, false, decodeName(0, 0, 1),
                            arrayOf(Int::class.javaPrimitiveType!!)
                        )
                }, source[i]) as Int
            }
            return result
        }

        // 리플렉션 호출 실패 시 원인 예외를 다시 던짐
        private fun invokeCipher(lookup: () -> Any?, vararg args: Any?): Any? {
            try {
                // Invokes as a static method with a null receiver. A failure inside the target
                // rethrows its cause instead of the reflection wrapper.
                return (lookup() as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(first: Int, second: Short, third: Int): String {
            // first sets the output length (1 - first * 4), second sets the starting table index,
            // and third sets the starting byte value. Each later byte is the previous one plus the
            // next nameTable entry, and the method returns once the last position is written.
            val offset = first * 4
            var index = 3 - second * 2
            var value = 69 - third * 4
            val bytes = ByteArray(1 - offset)
            val last = 0 - offset
            var position = -1
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += nameTable[index]
            }
        }

    }

}
