/*
 * Runs a search main screen with three tabs. The two goods tabs show a ranked list in a
 * three-column grid. The store tab lets the user narrow down a building, then a floor, then a room
 * through chained bottom sheets before opening a store result. onCreate wires the adapter, grid,
 * paging listener and click handlers, then picks the first tab, and every onResume reloads the
 * list through the view model. A keyword from the input screen's result or from a tapped rank row
 * goes to openSearchResult, which routes by currentTab. Each location level must be chosen in
 * order, because choosing one clears the levels below it and requests the next level's list.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.min
import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisAdAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment as CommonBottomSheetFragment
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeSearchBinding
import net.dravonix.ssmarket.feature.some.search.presentation.main.adapter.SomeSearchRankRecyclerAdapter
import net.dravonix.ssmarket.feature.some.search.presentation.main.holder.SomeSearchRankItemViewHolder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import x.BaseActivity
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import app.network.RecentDatabase
import x.GoodsItem
import app.network.GoodsDetailNavigator
import app.network.Inject
import x.LocationRequest
import x.PagingHelper
import net.dravonix.ssmarket.R
import x.RankData
import app.network.RecentInputLauncher
import x.RecyclerItem
import app.network.SearchResultNavigator
import app.network.SessionChecker
import app.network.OverlayFeature as SessionChecker2

/**
 * The activity is the click listener for every clickable view, the refresh listener, and the
 * RecyclerListener that the rank adapter reports item clicks and fetch requests to.
 */
class SomeSearchActivity : BaseActivity<ActivitySomeSearchBinding, BaseViewModel>(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * The injected instance is handed to the base class through provideSessionChecker, so it must
     * be set before the base class asks for it.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Internal so the companion helpers and updateEmptyState can read its items and item count.
     */
    internal lateinit var rankAdapter: SomeSearchRankRecyclerAdapter
    /**
     * snIdx and selectedStoreIdx stay 0 until a room is picked in the room sheet; tvSearch passes
     * them as they are.
     */
    private var snIdx: Long = 0L
    private var selectedStoreIdx: Long = 0L
    /**
     * True only when the picked room's registeredCount is above zero.
     */
    private var isRegistered = false
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * This instance's own paging listener, kept apart from the shared companion slot so onDestroy
     * can tell whether that slot still points at it.
     */
    private var ownScrollListener: PagingHelper? = null
    /**
     * Set from the input result's KEY_RESULT_SUB flag and passed on only when the store tab opens
     * a store search.
     */
    internal var isSubStoreSearch: Boolean = false
    /**
     * selectTab(index) stores index + 1 here, so callers pass 0 to 2 while readers compare with 1
     * to 3; while it is still 0, openSearchResult opens nothing.
     */
    private var currentTab: Int = 0 // 1: 상품, 2: 거래상품, 3: 매장

    /**
     * The last sheet created by showBottomSheet; its isAdded state is part of the guard against
     * showing two sheets at once.
     */
    private var bottomSheet : CommonBottomSheetFragment? = null
    /**
     * Created lazily on first access and exposed to the base class through vm.
     */
    private val viewModel: SomeSearchViewModel by ViewModelLazy(
        SomeSearchViewModel::class,
        SomeSearchActivityClosure(this),
        SomeSearchActivityClosure4(this),
        SomeSearchActivityClosure2(this)
    )
    /**
     * 검색어 임시 저장.
     */
    private var searchKeyword: String = ""
    /**
     * storeName and tradeStatus are copied from the picked room and stay empty strings until then.
     */
    private var storeName: String = ""
    private var tradeStatus: String = ""

    /** Building 선택 index */
    private var selectedBuildingIndex = -1
    /** Floor 선택 index */
    private var selectedFloorIndex = -1
    /** Room 선택 index */
    private var selectedRoomIndex = -1

    companion object {
        /**
         * This lives in the companion, so it is shared by every instance of this activity. Each
         * instance stores its own listener here in onCreate and again in onResume, and clears it in
         * onDestroy while it still holds that instance's listener.
         */
        internal var endlessScrollListener: PagingHelper? = null

        /**
         * Each code clears one level's id list, name list, selected index and label: 0 is
         * building, 1 is floor, 2 is room, and other codes are ignored. For example, picking a new
         * building calls it with 1 and 2, which wipes floor and room but keeps the building.
         */
        fun resetSelections(activity: SomeSearchActivity, vararg resets: Int) {
            for (reset in resets) {
                when (reset) {
                    0 -> {
                        // 건물 선택 초기화
                        activity.viewModel.buildings.clear()
                        activity.viewModel.buildingNames.clear()
                        activity.selectedBuildingIndex = -1
                        activity.binding.tvSelectBuildingName.text = ""
                    }

                    1 -> {
                        // 층 선택 초기화
                        activity.viewModel.floors.clear()
                        activity.viewModel.floorNames.clear()
                        activity.selectedFloorIndex = -1
                        activity.binding.tvSelectFloor.text = ""
                    }

                    2 -> {
                        // 호실 선택 초기화
                        activity.viewModel.rooms.clear()
                        activity.viewModel.roomNames.clear()
                        activity.selectedRoomIndex = -1
                        activity.binding.tvSelectRoom.text = ""
                    }
                }
            }

            // The search button is turned off even when no codes are given, and only a room pick
            // turns it back on.
            activity.binding.tvSearch.isEnabled = false
        }

        /**
         * Runs the activity's PageRangeCollector 400 ms later through postDelay.
         */
        fun scheduleRefresh(activity: SomeSearchActivity) {
            activity.postDelay(400L, PageRangeCollector(activity))
        }

        /**
         * Sends one range impression event for the grid, then one ad impression for every row in
         * the range whose data is a GoodsItem.
         */
        fun logImpression(activity: SomeSearchActivity, firstItem: Int, lastItem: Int) {
            val currentScreen = activity.viewModel.screenCurrent
            val previousScreen = activity.viewModel.screenPast

            KinesisGoodsExposure.uploadImpressionRangeFA(
                currentScreen,
                previousScreen,
                "검색메인",
                activity.rankAdapter.dataOfItems,
                firstItem,
                lastItem
            )

            // Clamps the end to the last adapter position. With firstItem 2, lastItem 10 and 6
            // items, the loop covers 2 to 5; with an empty adapter the end is -1 and the loop does
            // not run for firstItem 0 or more.
            val length = min(lastItem, activity.rankAdapter.itemCount - 1)

            for (i in firstItem..length) {
                val item = activity.rankAdapter.dataOfItems[i] as RecyclerItem

                if (item.data is GoodsItem) {
                    val goodsItem = (item.data as GoodsItem)

                    KinesisAdAction.uploadEventAdInfo(
                        activity.viewModel.screenCurrent,
                        activity.viewModel.screenPast,
                        goodsItem.adId,
                        KinesisAdAction.AdEvent.IMPRESSION
                    )
                }
            }
        }
    }

    /**
     * Returns the injected checker in the OverlayFeature type the base class asks for.
     */
    override fun provideSessionChecker(): SessionChecker2 = sessionChecker

    override val vm: BaseViewModel get() = viewModel
    override val screenName: String get() {
        return "소매_검색_메뉴"
    }

    override val screenCode: String get() = "BSC"

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySomeSearchBinding {
        return ActivitySomeSearchBinding::inflate
    }

    /**
     * The adapter and grid manager must exist before the span lookup, the decoration and the
     * paging listener are attached, since each of these is taken from or built on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, getString(R.string.loc_text_376), true)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, R.color.primary01, 500, null)
        // The refresh gesture is turned off; reloads come from onResume calling onRefresh instead.
        binding.swipeRefreshLayout.isEnabled = false

        rankAdapter = SomeSearchRankRecyclerAdapter(this, null, this)
        // Three columns; the adapter's span size lookup set below decides how many columns each
        // row spans.
        gridLayoutManager = GridLayoutManager(requireActivity(), 3)

        ViewFlowerUtil.initRecyclerView(binding.rvMain, rankAdapter, gridLayoutManager, true)

        val itemDecoration = rankAdapter.getItemDecoration()
        binding.rvMain.addItemDecoration(itemDecoration)

        val mySpanSizeLookup = rankAdapter.getMySpanSizeLookup()
        gridLayoutManager.spanSizeLookup = mySpanSizeLookup

        // The same listener goes into the instance field, the shared companion slot and rvMain's
        // scroll listeners.
        ownScrollListener = EndlessGridScrollListener(this, gridLayoutManager)
        endlessScrollListener = ownScrollListener
        binding.rvMain.addOnScrollListener(ownScrollListener!!)

        binding.clAllGoods.setOnClickListener(this)
        binding.clTradeGoods.setOnClickListener(this)
        binding.clStoreSearch.setOnClickListener(this)

        binding.recentInputEdittextOutter.flHidden.visibility = View.VISIBLE
        binding.recentInputEdittextOutter.etTopRecentSearch.hint = getString(RecentInputLauncher.getTypeString("매장명/ID검색"))

        binding.recentInputEdittextOutter.flHidden.setOnClickListener(this)
        binding.recentInputEdittextOutter.tvTopCancel.setOnClickListener(this)
        binding.recentInputEdittextOutter.flHiddenClear.setOnClickListener(this)

        binding.rlSelectBuildingName.setOnClickListener(this)
        binding.rlSelectFloor.setOnClickListener(this)
        binding.rlSelectRoom.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)

        // When KEY_CALL_REMOTE_CONFIG is true the screen opens on the store tab (index 2);
        // otherwise it opens on the first goods tab.
        val isCalled = intent.getBooleanExtra("KEY_CALL_REMOTE_CONFIG", false)
        if (isCalled) {
            selectTab(2)
        } else {
            selectTab(0)
        }

        // Observed with this activity as lifecycle owner, so UI state updates stop once it is
        // destroyed.
        viewModel.uiState.observe(this, FunctionObserver(SomeSearchActivityClosure5(this)))
    }


    /**
     * Puts this instance's listener back into the shared slot, because another instance may have
     * replaced it meanwhile, then reloads the list every time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        endlessScrollListener = ownScrollListener
        onRefresh()
    }

    /**
     * The scroll listeners are removed first. The shared slot is cleared only if it still holds
     * this instance's listener, so a newer instance's listener is not wiped.
     */
    override fun onDestroy() {
        binding.rvMain.clearOnScrollListeners()
        if (endlessScrollListener === ownScrollListener) {
            endlessScrollListener = null
        }
        ownScrollListener = null
        super.onDestroy()
    }

    /**
     * Resets the paging listener's tracked range and drops the grid's child views before the
     * adapter's retain call and a fresh load request to the view model.
     */
    override fun onRefresh() {
        ownScrollListener?.resetMinAndMax()
        binding.rvMain.removeAllViews()

        rankAdapter.retain()
        viewModel.observeSearchResults()
    }

    /**
     * Dispatches by holder class. Goods rows log a goods click and an ad click and then open the
     * goods detail. Rank rows become the search keyword, open the result, and are saved to recent
     * searches.
     */
    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        viewId: Int,
        v: RecyclerItem,
        pos: Int,
        payload: Any?
    ) {
        // Only holders whose direct superclass is CommonGoodsItemViewHolder match here;
        // CommonGoodsItemViewHolder itself or a deeper subclass would fall through.
        if (holderClass.superclass == CommonGoodsItemViewHolder::class.java) {
            val goodsItem = v.data as GoodsItem

            KinesisGoodsAction.uploadClick(
                viewModel.screenCurrent,
                viewModel.screenPast,
                "검색메인",
                goodsItem
            )

            KinesisAdAction.uploadEventAdInfo(
                viewModel.screenCurrent,
                viewModel.screenPast,
                goodsItem.adId,
                KinesisAdAction.AdEvent.GOODS_CLICK
            )

            if (goodsItem.typeCode == 9164L) {
                GoodsDetailNavigator.navigate(requireActivity(), goodsItem.wgIdx, goodsItem.imageUrl)
            } else {
                GoodsDetailNavigator.navigate(requireActivity(), goodsItem.wgIdx, goodsItem.imageUrl)
            }
        } else if (holderClass == SomeSearchRankItemViewHolder::class.java) {
            val rankItem = v.data as RankData.RankItem

            val keyword = rankItem.keyword
            searchKeyword = keyword
            openSearchResult(4)

            // The result screen has already been requested when this throws IllegalStateException,
            // which happens if the recent-search database has no instance.
            val dbManager = RecentDatabase.getInstance() ?: throw IllegalStateException("DBManager is not initialized")
            // trim with it <= ' ' strips leading and trailing spaces and control characters, so "
            // shoes\n" is stored as "shoes".
            dbManager.insertOrUpdateRecent(keyword.trim { it <= ' ' }, "상품")
        }
    }

    /**
     * The adapter's fetch callback asks the view model for results again, without the view
     * clearing that onRefresh does.
     */
    override fun fetch() {
        viewModel.observeSearchResults()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.clAllGoods) {
            selectTab(0)
        } else if (v.id == R.id.clTradeGoods) {
            selectTab(1)
        } else if (v.id == R.id.clStoreSearch) {
            selectTab(2)
        } else if (v.id == R.id.flHidden) {
            // Goods tabs open the recent-input screen with a header title chosen by tab. The store
            // tab opens it with the store header type. All of them return through searchLauncher.
            if (currentTab == 1 || currentTab == 2) {
                val headerTitle = net.dravonix.ssmarket.core.utils.essential.common.getString(
                    when (currentTab) {
                        1 -> R.string.loc_text_1422
                        else -> R.string.loc_text_336
                    }
                )

                RecentInputLauncher.launchInput(
                    requireActivity(),
                    searchLauncher,
                    "",
                    "상품",
                    true,
                    true,
                    headerTitle
                )
            } else {
                RecentInputLauncher.launchWithHeader(
                    requireActivity(),
                    searchLauncher,
                    "",
                    "매장명/ID검색",
                    0,
                    "HEADER_TYPE_SOME_SEARCH_STORE",
                    true,
                    false
                )
            }
        } else if (v.id == R.id.rlSelectBuildingName) {
            showBottomSheet(binding.rlSelectBuildingName)
        } else if (v.id == R.id.rlSelectFloor) {
            // When there are no floor names, the message depends on whether a building has been
            // chosen yet, so the user knows which step is missing.
            if (viewModel.floorNames.size == 0) {
                if (selectedBuildingIndex < 0) {
                    val strErrMsg = getString(R.string.loc_text_372)
                    Toast.customToastShow(strErrMsg, true)
                } else {
                    val strErrMsg = getString(R.string.loc_text_2850)
                    Toast.customToastShow(strErrMsg, true)
                }
            } else {
                showBottomSheet(binding.rlSelectFloor)
            }
        } else if (v.id == R.id.rlSelectRoom) {
            // The room sheet first needs floors to exist and then rooms; an empty room list gives
            // a different message depending on whether a floor is chosen.
            if (viewModel.floorNames.size == 0) {
                val strErrMsg = getString(R.string.loc_text_372)
                Toast.customToastShow(strErrMsg, true)
            } else if (viewModel.roomNames.size == 0) {
                if (selectedFloorIndex < 0) {
                    val strErrMsg = getString(R.string.loc_text_2853)
                    Toast.customToastShow(strErrMsg, true)
                } else {
                    val strErrMsg = getString(R.string.loc_text_3073)
                    Toast.customToastShow(strErrMsg, true)
                }
            } else {
                showBottomSheet(binding.rlSelectRoom)
            }
        } else if (v.id == R.id.tvSearch) {
            // The location text joins only the building and floor labels with a space, for example
            // "East" and "2" give "East 2"; the room is passed through the store fields instead.
            val building = binding.tvSelectBuildingName.text
            val floor = binding.tvSelectFloor.text

            SearchResultNavigator.openSomeSearchResult(
                requireActivity(),
                isRegistered,
                snIdx,
                selectedStoreIdx,
                "$building $floor",
                storeName,
                tradeStatus
            )
        }
    }

    /**
     * Hides the keyboard and marks the chosen tab with weight 700 against 400 for the others. It
     * then sets the input hint and currentTab, and shows either the recommendation area or the
     * store picker.
     */
    private fun selectTab(index: Int) {
        SoftInputUtils.hideSoftInput(binding.clAllGoods)

        when (index) {
            0 -> {
                binding.clAllGoods.isSelected = true
                binding.clTradeGoods.isSelected = false
                binding.clStoreSearch.isSelected = false

                binding.tvAllGoods.setWeight(700)
                binding.tvTradeGoods.setWeight(400)
                binding.tvStoreSearch.setWeight(400)

                binding.recentInputEdittextOutter.etTopRecentSearch.hint = getString(R.string.loc_text_348)

                currentTab = 1
                binding.llSearchRecomment.visibility = View.VISIBLE
                binding.llSearchStore.visibility = View.GONE
            }
            1 -> {
                binding.clAllGoods.isSelected = false
                binding.clTradeGoods.isSelected = true
                binding.clStoreSearch.isSelected = false

                binding.tvAllGoods.setWeight(400)
                binding.tvTradeGoods.setWeight(700)
                binding.tvStoreSearch.setWeight(400)

                binding.recentInputEdittextOutter.etTopRecentSearch.hint = getString(R.string.loc_text_336)

                currentTab = 2
                binding.llSearchRecomment.visibility = View.VISIBLE
                binding.llSearchStore.visibility = View.GONE
            }
            else -> {
                binding.clAllGoods.isSelected = false
                binding.clTradeGoods.isSelected = false
                binding.clStoreSearch.isSelected = true

                binding.tvAllGoods.setWeight(400)
                binding.tvTradeGoods.setWeight(400)
                binding.tvStoreSearch.setWeight(700)

                binding.recentInputEdittextOutter.etTopRecentSearch.hint = getString(RecentInputLauncher.getTypeString("매장명/ID검색"))

                currentTab = 3
                binding.llSearchRecomment.visibility = View.GONE
                binding.llSearchStore.visibility = View.VISIBLE

                // The building list is requested only while it is empty, so returning to the store
                // tab reuses it; clearing it with reset code 0 makes the next store-tab selection
                // request it again.
                if (viewModel.buildings.isEmpty()) {
                    // 건물 목록 요청
                    val value = viewModel
                    val locationFlow = value.repository.getLocations(LocationRequest.Type.BUILDING, null)
                    val collectFlow = flow(CollectOrderFlow(locationFlow, StateCollector(value)))
                    // Launched in viewModelScope, so the request is tied to the view model's
                    // lifetime rather than to this activity's.
                    CoroutineLauncher.launch(value.viewModelScope, block = CollectLambda(collectFlow))
                }
            }
        }
    }

    /**
     * An empty keyword shows a toast and opens nothing. Tabs 1 and 2 open the same goods result,
     * and tab 3 opens a store search with the sub-store flag.
     */
    private fun openSearchResult(requestType : Int) {
        if (searchKeyword.isEmpty()) {
            val strErrMsg = getString(R.string.loc_text_385)
            Toast.customToastShow(strErrMsg, false)
            return
        }

        when (currentTab) {
            1 -> {
                SearchResultNavigator.openSearchResult(requireActivity(), searchKeyword)
            }
            2 -> {
                SearchResultNavigator.openSearchResult(requireActivity(), searchKeyword)
            }
            3 -> {
                SearchResultNavigator.openStoreSearch(requireActivity(), searchKeyword, isSubStoreSearch)
            }
        }
    }

    /**
     * A sheet is refused while one is still added or within 300 ms of the last show. The time
     * window covers the gap before the fragment transaction marks the new sheet as added.
     */
    private fun showBottomSheet(view: View) {
        /**
         * 2중 bottomSheet 팝업을 막는다.
         */
        if ((isBottomSheetPending) || bottomSheet?.isAdded == true) {
            return
        }

        if (view == binding.rlSelectBuildingName) {
            bottomSheet = CommonBottomSheetFragment.newInstance(
                CommonBottomSheetFragment.BottomSheetType.END_CHECKED,
                getString(R.string.loc_text_370),
                viewModel.buildingNames,
                selectedBuildingIndex,
                object : CommonBottomSheetFragment.BottomSheetListener() {
                    override fun bottomItemClicked(position: Int, text: String) {

                        // Picking the building already shown does nothing, so the floor and room
                        // choices and their lists survive.
                        if (binding.tvSelectBuildingName.text.toString() == viewModel.buildings[position].name) {
                            //같은거 선택했다!
                        } else {
                            selectedBuildingIndex = position
                            // Lower levels are cleared before the new label is set, because
                            // resetSelections also clears labels and turns search off until a room
                            // is picked again.
                            resetSelections(this@SomeSearchActivity, 1, 2)
                            binding.tvSelectBuildingName.text = viewModel.buildings[position].name
                            // 선택한 건물의 층 목록 요청
                            val value = viewModel
                            val locationFlow = value.repository.getLocations(
                                LocationRequest.Type.FLOOR,
                                viewModel.buildings[position].id
                            )
                            val collectFlow = flow(CollectOrderFlow(locationFlow, KeywordCollector(value)))
                            CoroutineLauncher.launch(value.viewModelScope, block = CollectLambda(collectFlow))
                        }
                    }
                })
        } else if (view == binding.rlSelectFloor) {
            bottomSheet = CommonBottomSheetFragment.newInstance(
                CommonBottomSheetFragment.BottomSheetType.END_CHECKED,
                getString(R.string.loc_text_2849),
                viewModel.floorNames,
                selectedFloorIndex,
                object : CommonBottomSheetFragment.BottomSheetListener() {
                    override fun bottomItemClicked(position: Int, text: String) {

                        // As with buildings, picking the floor already shown keeps the room list
                        // and choice; any other floor clears only the room level.
                        if (binding.tvSelectFloor.text.toString() == viewModel.floors[position].name) {
                            //같은거 선택했다!
                        } else {
                            selectedFloorIndex = position
                            resetSelections(this@SomeSearchActivity, 2)
                            binding.tvSelectFloor.text = viewModel.floors[position].name
                            // 선택한 층의 호실 목록 요청
                            val value = viewModel
                            val locationFlow = value.repository.getLocations(
                                LocationRequest.Type.STORENUMBER,
                                viewModel.floors[position].id
                            )
                            val collectFlow = flow(CollectOrderFlow(locationFlow, SearchResultCollector(value)))
                            CoroutineLauncher.launch(value.viewModelScope, block = CollectLambda(collectFlow))
                        }
                    }
                })
        } else if (view == binding.rlSelectRoom) {
            bottomSheet = CommonBottomSheetFragment.newInstance(
                CommonBottomSheetFragment.BottomSheetType.END_CHECKED,
                getString(R.string.loc_text_3072),
                viewModel.roomNames,
                selectedRoomIndex,
                object : CommonBottomSheetFragment.BottomSheetListener() {
                    override fun bottomItemClicked(position: Int, text: String) {
                        // The room sheet has no same-item check; picking the same room again
                        // rewrites the same store fields and turns search on again.
                        selectedRoomIndex = position
                        viewModel.rooms[position].also {
                            binding.tvSelectRoom.text = it.name
                            storeName = it.storeName
                            selectedStoreIdx = it.storeId
                            // For example, a registeredCount of 0 gives false and 2 gives true.
                            isRegistered = it.registeredCount > 0
                            snIdx = it.snIdx
                            tradeStatus = it.tradeStatus
                        }

                        binding.tvSearch.isEnabled = true
                    }
                })
        } else {
            // Any other view gets no sheet, and the pending flag is left untouched.
            return
        }

        // The pending flag is raised right after show and lowered by a 300 ms delayed task.
        bottomSheet!!.show(supportFragmentManager, "TAG_SOME_ADD_STORE_BOTTOM_SHEET")
        isBottomSheetPending = true
        postDelay(
            300L
        ) { isBottomSheetPending = false }
    }

    /**
     * Starts false and is true only during the 300 ms window after each sheet is shown.
     */
    private var isBottomSheetPending = false

    /** A rank list that holds no ranked row after its title shows the no-data message. */
    internal fun updateEmptyState() {
        // The existing-row check scans every adapter item for view type 603 before adding message
        // 3.
        if (rankAdapter.dataOfItems.none { it.viewType == 603 }) {
            rankAdapter.addMessage(3)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which the
     * result API requires. A cancelled result or an empty KEY_RESULT leaves the keyword and
     * sub-store flag unchanged. Otherwise the result's search type is passed to openSearchResult,
     * which still routes by currentTab.
     */
    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    val keyword = data.getStringExtra("KEY_RESULT")
                    val isFromRow = data.getIntExtra("KEY_RESULT_SUB", 0)
                    val searchType = data.getIntExtra("KEY_RESULT_SEARCH_TYPE", 0)

                    if (!keyword.isNullOrEmpty()) {
                        searchKeyword = keyword
                        isSubStoreSearch = isFromRow == 1
                        openSearchResult(searchType)
                    }
                }
            }
        }
}
