/*
 * Shows search results in two tabs, goods at position 0 and stores at position 1, with no swipe
 * between them. The pager adapter asks getFragment for each page, and getFragment keeps each
 * fragment it creates so later refreshes reach that same instance. Taps on search or clear in the
 * action bar open a search input screen through searchInputLauncher. A successful result stores
 * the new query and request id in the view model, switches tab, refreshes or scrolls the kept
 * fragments and fetches again. Counts from vm.pages become tab titles, and the top FAB scrolls the
 * current tab's fragment back to its start.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperSearch
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeIntegratedSearchResultBinding
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.HiltBindingActivity3
import javax.inject.Inject
import app.network.IntegratedSearchGoodsFragment
import app.network.LensAlbumNavigator
import app.network.ResourceIds2
import app.network.SearchInputNavigator
import app.network.SessionChecker
import app.network.StoresResultFragment
import com.google.android.material.tabs.TabLayoutMediator

class SomeIntegratedSearchResultActivity : HiltBindingActivity3<ActivitySomeIntegratedSearchResultBinding, SomeIntegratedSearchResultViewModel>() {

    override val vm: SomeIntegratedSearchResultViewModel by viewModels()

    /**
     * Both backing values are fixed at null, so screenName and screenCode always report null.
     */
    private val screenNameValue: String? = null
    private val screenCodeValue: String? = null

    override val screenName: String? get() {
        return screenNameValue
    }

    override val screenCode: String? get() {
        return screenCodeValue
    }

    override val bindingInflater: (LayoutInflater) -> ActivitySomeIntegratedSearchResultBinding get() {
        return ActivitySomeIntegratedSearchResultBinding::inflate
    }

    /**
     * Assigned in onCreate, before the pager or any tab callback can touch it.
     */
    private lateinit var pagerAdapter: CommonFragmentStatePagerAdapter

    /**
     * Kept null until the pager first asks getFragment for that position, so the ?. calls in the
     * result handler and refreshCurrentFragment do nothing for a tab never built.
     */
    private var searchGoodsFragment: IntegratedSearchGoodsFragment? = null
    private var storesFragment: StoresResultFragment? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * 검색 입력 Result 처리
     */
    private val searchInputLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                // The handler goes past this point only when the result is RESULT_OK and carries
                // data; any other result leaves the screen as it is.
                activityResult.data?.let { data: Intent ->

                    // 1. 검색 결과 유효성 확인 후 실제 입력값 조회
                    val query = data.getStringExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_QUERY") ?: ""

                    // 추가 파라미터 가져오기
                    val requestId = data.getStringExtra("KEY_RESULT_REQUEST_ID") ?: ""
                    val isInitialTabStores = data.getBooleanExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_IS_INITIAL_TAB_STORES", false)
                    // A true flag selects the stores tab (1); false or a missing extra selects
                    // goods (0).
                    val targetTab = if (isInitialTabStores) 1 else 0

                    // 2. UI 타이틀 갱신 + 키워드 업데이트 (ViewModel에 파라미터와 함께 저장)
                    vm.setQuery(query)
                    vm.setRequestId(requestId)
                    // The filter bar scroll position is reset so the new results start at the
                    // first filter item.
                    vm.filterBarFirstVisibleItemIndex.value = 0
                    vm.filterBarFirstVisibleItemScrollOffset.value = 0
                    (actionBarHelper as ActionBarHelperSearch).setSearchText(query)
                    binding.flTabs.visibility = View.VISIBLE
                    binding.appbar.setExpanded(true, true) // 검색 바와 영역을 모두 보이게..

                    // 3. 초기 탭 이동 (스토어탭)
                    binding.pager.currentItem = targetTab

                    // 4. 통검 refresh
                    searchGoodsFragment?.refresh()

                    // 5. 스토어 탭 갱신
                    storesFragment?.setScrollTop()
                    // 6. 현재 탭 위치 반영
                    vm.tabIndexLiveData.value = binding.pager.currentItem
                    // Runs last, after the query, request id, filter scroll state and tab index
                    // are all set in the view model.
                    vm.fetchProducts()
                }
            }
        }

    /**
     * Passes the current filter query so the input screen can open with it, while the clear action
     * opens it with no query.
     */
    private fun openSearchInput() {
        // 검색 입력 팝업 열기
        val query = vm.filterSheetHost.filterState.value.query
        SearchInputNavigator.openSearchInput(requireActivity(), searchInputLauncher, query)
    }

    private fun openSearchInputOnClear() {
        // 검색 입력 팝업 열기
        SearchInputNavigator.openSearchInput(requireActivity(), searchInputLauncher)
    }

    // viewpager2 에서 일종의 factory method :: fragment 전달
    private fun getFragment(tabPosition: Int): Fragment {
        // Any position other than 0 maps to the stores fragment. Once a fragment exists, the same
        // instance is returned for that position on later calls.
        return when (tabPosition) {
            // 상품 대상 (통검 상품)
            0 -> {
                if (searchGoodsFragment == null)
                    searchGoodsFragment = IntegratedSearchGoodsFragment.newInstance()
                requireNotNull(searchGoodsFragment)
            }

            // 스토어 대상
            else -> {
                if (storesFragment == null)
                    storesFragment = StoresResultFragment.newInstance()
                requireNotNull(storesFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // real activity toolbar 구성
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)

        // action bar helper search type 설정
        val currentQuery: String
        actionBarHelper = ActionBarHelperSearch().apply {
            setPlaceHolder(AppUtils.getString(ResourceIds2.string.loc_text_1435))
            setImageSearchVisible(true)
            setOnClickSearch {
                openSearchInput()
            }
            setOnClickClear {
                openSearchInputOnClear()
            }
            setOnClickImageSearch {
                openLens()
            }

            // currentQuery is a val assigned inside apply; Kotlin allows this because apply runs
            // its block exactly once. A null query becomes an empty string, which is then passed
            // both to setSearchText and to create.
            currentQuery = vm.filterSheetHost.filterState.value.query ?: ""
            setSearchText(currentQuery)
        }
        actionBarHelper.create(requireActivity() as AppCompatActivity, actionBar, currentQuery, true)

        // Ids 0 and 1 follow the positions that getFragment maps to goods and stores.
        val tabTitles = arrayListOf(
            0L to AppUtils.getString(ResourceIds2.string.loc_text_1369),
            1L to AppUtils.getString(ResourceIds2.string.loc_text_837)
        )

        pagerAdapter = CommonFragmentStatePagerAdapter(
            supportFragmentManager,
            this.lifecycle,
            tabTitles, ::getFragment
        )
        // The adapter is set before setCurrentItem so the saved tab index has pages to select.
        binding.pager.adapter = pagerAdapter
        // 스와이프로 페이지 전환 막기
        binding.pager.isUserInputEnabled = false

        // viewPager 초기 화면 설정 (0: 상품, 1: 스토어)
        binding.pager.setCurrentItem(vm.tabCurrentIndex, false)

        binding.tabs.myOnTabSelectedListener = object :
            CommonTabLayout.MyOnTabSelectedListener {
            // The first flag is ignored. Each selection writes the index both to tabCurrentIndex,
            // which onCreate reads as the starting page, and to tabIndexLiveData.
            override fun onTabSelected(tab: TabLayout.Tab?, first: Boolean) {
                // A null tab returns early and leaves both view model values unchanged.
                val selectedTab = tab?.position ?: return
                // Selected tab and the shown tab are both updated here, so they stay equal after
                // any tab click.
                vm.tabCurrentIndex = selectedTab
                vm.tabIndexLiveData.value = selectedTab
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }

        // viewPager 와 tab 선택 시 연동
        TabLayoutMediator(
            binding.tabs, binding.pager,
            TabSelectedListener()
        ).attach()

        // The FAB starts hidden with no elevation; refreshCurrentFragment hides it again after
        // each tap.
        binding.fabTop.compatElevation = 0f
        binding.fabTop.hide()

        // FAB :: 클릭 이벤트
        binding.fabTop.setOnClickListener(ResultActivityClickListener(this))

        // Event Flow 처리
        vm.eventFlow.onEachInLifecycleScope { event ->
            when (event.type) {
                // search Action Bar query 값을 재설정
                "EVENT_TYPE_SET_ACTION_BAR_QUERY" -> {
                    val query = event.value as String
                    (actionBarHelper as ActionBarHelperSearch).setSearchText(query)
                    binding.appbar.setExpanded(true, true) // 검색 바와 영역을 모두 보이게..
                }
            }
        }

        // 탭별 검색 결과 건수 반영
        vm.pages.observe(this) { counts ->
            updateTabCounts(counts)
        }
        // The first fetch runs after the pages observer is registered, so its counts reach the tab
        // titles.
        vm.fetchProducts()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The lens animation is started again on every resume, not only on the first one.
     */
    override fun onResume() {
        super.onResume()
        // 렌즈 아이콘 Lottie 애니메이션 재생
        (actionBarHelper as? ActionBarHelperSearch)?.playLensLottieAnimation()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Tab 0 scrolls the goods fragment and tab 1 scrolls the stores fragment; a tab whose fragment
     * was never built is skipped.
     */
    private fun refreshCurrentFragment() {
        binding.fabTop.hide()
        when (binding.pager.currentItem) {
            0 -> searchGoodsFragment?.scrollToTop()
            1 -> storesFragment?.scrollToTop()
        }
    }

    // 탭 이름 업데이트 함수
    private fun updateTabCounts(counts: Pair<Int, Int>) {
        // first is the goods count and second is the store count.
        val goodsCount = counts.first
        val storeCount = counts.second

        // 10,000건 이상일 때 '9,999+' 표시
        val formattedGoods = if (goodsCount >= 10000) "9,999+" else AppUtils.formatCount(goodsCount)
        val formattedStores = if (storeCount >= 10000) "9,999+" else AppUtils.formatCount(storeCount)

        // 1. 첫 번째 탭 타이틀 변경
        binding.tabs.getTabAt(0)?.let {
            val productTabTitle = AppUtils.getString(ResourceIds2.string.loc_text_1369)
            // The tab text is the base title plus a space and the formatted count, replacing
            // whatever text the mediator set.
            it.text = "$productTabTitle $formattedGoods"
        }

        // 2. 두 번째 탭 타이틀 변경
        binding.tabs.getTabAt(1)?.let {
            val storeTabTitle = AppUtils.getString(ResourceIds2.string.loc_text_837)
            it.text = "$storeTabTitle $formattedStores"
        }
    }

    private class TabSelectedListener : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Sets plain titles when the mediator attaches; position 0 gets the goods title and
            // every other position gets the stores title. updateTabCounts later overwrites these
            // with counted titles.
            tab.text = if (position == 0) AppUtils.getString(ResourceIds2.string.loc_text_1369)
            else AppUtils.getString(ResourceIds2.string.loc_text_837)
        }
    }

    // FAB :: 클릭 리스너
    private class ResultActivityClickListener(private val activity: SomeIntegratedSearchResultActivity) : View.OnClickListener {
        /**
         * Holds the activity so the FAB tap can reach the private refreshCurrentFragment.
         */
        override fun onClick(view: View) {
            activity.refreshCurrentFragment()
        }
    }

    // 렌즈 아이콘 클릭: 로그 전송 후 렌즈 화면 열기
    private fun openLens() {
        AnalyticsLogger2.logEvent("lensIcon")
        // The lens screen also receives the view model's current loading value.
        LensAlbumNavigator.openAlbum(requireActivity(), vm.isLoading.value)
    }

    companion object
}
