/*
 * Shows a two-page pager with a Compose chip tab bar whose highlighted chip follows
 * myStoreViewModel.currentTab. A chip tap goes to onTabSelected, which moves the pager, updates
 * the view model and may send a screen log. If AppUtils.isFragmentAlive returns false, the index
 * is kept in pendingTab and applied in onResume. Screen logs are sent only when the activity view
 * model's selected tab and the parent-scoped approvalStatus both equal 2. Once the view exists,
 * StartWhenCreatedRoutine runs on the view lifecycle scope.
 */
package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.tabBarChip01
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeMyStoreBinding
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.SomeMyStoreViewModel
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalFragment
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalFragment
import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainViewModel as ActivityStatusViewModel
import x.AppBarProvider

internal class MyStoreFragment :
    HiltBaseFragment9<FragmentSomeMyStoreBinding, BaseViewModel>() {

    internal val myStoreViewModel: SomeMyStoreViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with anything else that uses the
     * parent as its owner.
     */
    internal val storeMenuViewModel: net.dravonix.ssmarket.feature.some.storemenu.presentation.SomeStoreMenuViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Lazy, so the cast runs on first use; a different activity type or vm type throws
     * ClassCastException.
     */
    internal val activityViewModel: ActivityStatusViewModel by lazy {
        (requireActivity() as CoreBaseActivity<*>).vm as ActivityStatusViewModel
    }

    override val vm: BaseViewModel
        get() = myStoreViewModel

    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as AppBarProvider).appBar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeMyStoreBinding
        get() = FragmentSomeMyStoreBinding::inflate

    /**
     * -1 means no tab is waiting to be applied.
     */
    private var pendingTab = -1

    override fun onResume() {
        super.onResume()
        if (pendingTab != -1) {
            // The field is cleared before the tab is applied, so a parked tab is replayed only
            // once.
            val tab = pendingTab
            pendingTab = -1
            myStoreViewModel.selectTab(tab)
            // Passing false jumps straight to the page instead of animating the scroll.
            binding.pager.setCurrentItem(tab, false)
        }
        // Runs on every resume, with or without a pending tab, so the screen log can be re-sent
        // when the user returns.
        updateTransactionLog()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.cvTabBar.setSSMContent {
            val selectedTab = myStoreViewModel.currentTab.collectAsState()
            tabBarChip01(
                listOf(
                    AppUtils.getString(ResourceIds2.StringIds.loc_text_572),
                    AppUtils.getString(ResourceIds2.StringIds.loc_text_1657)
                ),
                selectedTab.value,
                Modifier.fillMaxWidth()
            ) { onTabSelected(it) }
        }
        binding.pager.adapter =
            CommonFragmentStatePagerAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
                items = arrayListOf<Pair<Long, String>>().apply {
                    // These IDs match the positions checked in newFragmentAction: position 0
                    // creates SomeApprovalFragment, and any other position creates
                    // SomeWaitingForApprovalFragment.
                    add(0L to AppUtils.getString(ResourceIds2.StringIds.loc_text_572))
                    add(1L to AppUtils.getString(ResourceIds2.StringIds.loc_text_1657))
                },
                newFragmentAction = { position ->
                    if (position == 0) SomeApprovalFragment.newInstance()
                    else SomeWaitingForApprovalFragment.newInstance()
                }
            )

        viewLifecycleOwner.lifecycleScope.launch(block = StartWhenCreatedRoutine(this))
    }

    fun onTabSelected(index: Int) {
        if (!AppUtils.isFragmentAlive(this)) {
            /** not ready to show the tab yet, it is applied in onResume */
            pendingTab = index
            return
        }

        binding.pager.setCurrentItem(index)
        myStoreViewModel.selectTab(index)
        // selectTab runs before onTabChanged, so the view model already holds the new index when
        // the change is reported.
        myStoreViewModel.onTabChanged(index)
        updateTransactionLog()
    }

    private fun updateTransactionLog() {
        // With activity tab 2 and approvalStatus 2, a selected tab of 0 sends code "CLL", and any
        // other tab sends "PCL". If either value is not 2, nothing is sent.
        if (activityViewModel.selectedTab.value == 2 && storeMenuViewModel.approvalStatus.value == 2) {
            sendScreenLog(
                screenName = if (myStoreViewModel.selectedTab() == 0) "소매_거래처목록_내거래처" else "소매_거래처목록_요청거래처",
                screenCode = if (myStoreViewModel.selectedTab() == 0) "CLL" else "PCL"
            )
        }
    }

    companion object {
        fun newInstance(): MyStoreFragment = MyStoreFragment()
    }
}
