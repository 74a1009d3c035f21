package app.network

import net.dravonix.ssmarket.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.MainViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.tabitem.databinding.ItemCommonTabRedRadius4Binding
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.some.schoice.databinding.SomeSchoiceFragmentBinding
import net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel
import net.dravonix.ssmarket.feature.some.schoice.presentation.SChoiceViewModel
import net.dravonix.ssmarket.feature.some.schoice.presentation.ShowPopupAction
import net.dravonix.ssmarket.feature.some.schoice.presentation.SyncServerTimeAction
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainFragment
import net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubFragment

class SChoiceFragment : HiltBindingBaseFragment<SomeSchoiceFragmentBinding, SChoiceViewModel>() {

    override val vm: SChoiceViewModel by viewModels()

    /**
     * Resolved lazily on first use, so the parent fragment must already be attached. The cast
     * throws if the parent is not that base fragment type or its vm is not a SomeHomeViewModel.
     */
    private val parentVm: SomeHomeViewModel by lazy { (requireParentFragment() as x.BaseBindingFragment<*, *>).vm as SomeHomeViewModel }
    /**
     * Same lazy pattern as parentVm, but for the host activity. It throws if the activity or its
     * vm is not of the expected type.
     */
    private val activityVm: MainViewModel by lazy { (requireActivity() as BaseBindingActivity3<*, *>).vm as MainViewModel }

    /**
     * Nothing is cached here. Every read asks the current parent fragment for its app bar.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as x.BaseBindingFragment<*, *>).appBar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeSchoiceFragmentBinding =
        SomeSchoiceFragmentBinding::inflate

    /**
     * Stays null until onViewCreated builds the adapter from the thirteen category pairs.
     */
    private var pagerAdapter: CommonFragmentStatePagerAdapter? = null

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        val categories = arrayListOf(
            0L to AppUtils.getString(R.string.loc_text_2436),
            1L to AppUtils.getString(R.string.loc_text_1862),
            2L to AppUtils.getString(R.string.loc_text_2940),
            3L to AppUtils.getString(R.string.loc_text_2151),
            4L to AppUtils.getString(R.string.loc_text_1153),
            5L to AppUtils.getString(R.string.loc_text_1568),
            6L to AppUtils.getString(R.string.loc_text_616),
            7L to AppUtils.getString(R.string.loc_text_2764),
            8L to AppUtils.getString(R.string.loc_text_2952),
            9L to AppUtils.getString(R.string.loc_text_1642),
            10L to AppUtils.getString(R.string.loc_text_1565),
            11L to AppUtils.getString(R.string.loc_text_1688),
            12L to AppUtils.getString(R.string.loc_text_274)
        )

        // pager 구성
        pagerAdapter = CommonFragmentStatePagerAdapter(
            childFragmentManager,
            lifecycle, categories
        ) { cat ->
            createPage(cat)
        }
        // The adapter's factory lambda passes each item through createPage. That maps item 0 to
        // the main fragment and every other item to a sub fragment.
        binding.pager.adapter = pagerAdapter

        // default 탭 적용
        binding.apply {
            // The pager is moved to the stored index before the mediator is attached, so the tabs
            // open on the saved position. Passing false jumps there without a scroll animation.
            pager.setCurrentItem(vm.tabCurrentIndex, false)
            TabLayoutMediator(tabs, pager) { tab, pos ->
                tab.text = categories[pos].second
            }.attach()

            // Each tab's default view is replaced with the custom item layout. This must finish
            // before updateTabTextWeights runs, because that method force-unwraps customView.
            for (i in 0..<tabs.tabCount) {
                // The non-null assertion holds because i stays below tabCount.
                val tab = binding.tabs.getTabAt(i)!!
                ItemCommonTabRedRadius4Binding.inflate(LayoutInflater.from(requireContext())).apply {
                    tvTitle.text = tab.text
                    tab.customView = root
                    (clContainer.layoutParams as FrameLayout.LayoutParams).apply {
                        // Only the first tab gets a 16dp left inset. All later tabs are reset to
                        // zero margins.
                        if (i == 0) {
                            setMargins(AppUtils.dp(16), 0, 0, 0)
                        } else {
                            setMargins(0, 0, 0, 0)
                        }
                    }
                }
            }

            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The selected position is saved first, so the viewmodel keeps it even if
                    // analytics fails.
                    vm.tabCurrentIndex = tab.position
                    updateTabTextWeights()
                    val (catId, subCatId) = SChoiceSubFragment.getCategoryByNumber(tab.position)
                    // Position 0 sends no event. Positions 1 through 10 log "categorySub" with the
                    // sub-category id, and positions 11 and 12 log "categoryMain" with the
                    // category id. For example, selecting tab 5 sends the subCatId that
                    // getCategoryByNumber(5) returns.
                    if (tab.position != 0) {
                        if (tab.position < 11) {
                            AnalyticsLogger.sendEvent("categorySub", subCatId.toString())
                        } else {
                            AnalyticsLogger.sendEvent("categoryMain", catId.toString())
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Reselecting a tab writes its position into tabIndex, the same write the
                    // parent reselect observer makes.
                    vm.tabIndex.value = binding.tabs.selectedTabPosition
                }
            })
        }

        // Sets the initial bold or regular weights once the custom views exist.
        updateTabTextWeights()

        // 부모 화면에서 설정된 탭 변경 이벤트를 관찰
        parentVm.ldSelectedTab.observe(viewLifecycleOwner) {
            // Reacts only when the activity's selectedTab is 0 and the parent's selected tab id is
            // 4. It then logs the screen and runs the popup action in the viewmodel's scope.
            if (activityVm.selectedTab.value == 0 && it == 4L) {
                sendScreenLog("소매_상품목록_신상초이스")
                vm.viewModelScope.launch(block = ShowPopupAction(vm))
            }
        }

        // 부모 화면에서 설정된 탭 선택 이벤트를 관찰
        parentVm.ldReselectedTab.observe(viewLifecycleOwner) {
            // Forwards a parent reselect of tab id 4 into tabIndex, using this pager's current
            // position.
            if (it == 4L) {
                vm.tabIndex.value = binding.tabs.selectedTabPosition
            }
        }

        // 코치마크 노출 요청을 관찰
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous event's handling when a new event arrives. The
            // collection is tied to the view lifecycle.
            vm.eventFlow.collectLatest {
                if (it.key == "EVENT_SINSANG_CHOICE_TAB_IMAGE_DOWNLOAD_POPUP") {
                    // Only this event key shows the coach-mark dialog and then starts the
                    // server-time sync action. Any other key is ignored.
                    SChoiceCoachMarkAlertDialog(requireActivity(), SChoiceCoachMarkListener()).show()
                    vm.viewModelScope.launch(block = SyncServerTimeAction(vm))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the same activity tab 0 check as the parent observer, but without checking the
        // parent's tab id.
        if (activityVm.selectedTab.value == 0) {
            sendScreenLog("소매_상품목록_신상초이스")
        }
    }

    /**
     * Gives the selected tab weight 700 and every other tab weight 400. It stops early if a tab is
     * missing, and it throws if a tab has no custom view.
     */
    fun updateTabTextWeights() {
        val selected = binding.tabs.selectedTabPosition
        for (i in 0..<binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(i) ?: break
            ItemCommonTabRedRadius4Binding.bind(tab.customView!!).apply {
                if (i == selected) {
                    tvTitle.setWeight(700)
                } else {
                    tvTitle.setWeight(400)
                }
            }
        }
    }

    companion object {
        fun newInstance(): SChoiceFragment = SChoiceFragment()

        /**
         * Position 0 is the main page. Any other position is passed on to the sub fragment's
         * factory.
         */
        private fun createPage(position: Int): Fragment = when (position) {
            0 -> SChoiceMainFragment.getInstance()
            else -> SChoiceSubFragment.newInstance(position)
        }

        private fun openNavigator(fragment: SChoiceFragment) {
            // Opens the navigator with the host activity, so the fragment must still be attached.
            ActivityNavigator.open(fragment.requireActivity())
        }
    }

    private inner class SChoiceCoachMarkListener : SChoiceCoachMarkAlertDialog.SChoiceCoachMarkListener() {
        /**
         * Opens the navigator before sending the "choiceModal" event.
         */
        override fun onConfirm() {
            openNavigator(this@SChoiceFragment)
            AnalyticsLogger.sendEvent("choiceModal")
        }
    }
}
