/*
 * Hosts the main screen's five bottom tabs as fragments in one container. onTabSelected hides the
 * fragment shown last and reuses the fragment stored under the tab's tag, or creates and adds one.
 * It records the result in currentFragment and in mainViewModel(), commits, and then sets
 * selectedTabIndex. The back-press callback reads that index to decide between returning to the
 * home tab, leaving search mode, switching the home fragment's inner tab and showing a dialog.
 * Touches also hide the soft keyboard while an EditText has focus.
 */
package net.dravonix.ssmarket.view.some.main

import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperHomeSome
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.databinding.ActivitySomeMainBinding
import x.AppSettings
import x.BannerController
import x.BaseActivity
import x.MainViewModel
import x.NavigationHelper
import x.ShippingAddressController
import x.TabController

/**
 * Tab fragments are kept in fields but looked up again by tag on every selection, so the fields
 * follow what the fragment manager holds.
 */
class SomeMainActivity : BaseActivity<ActivitySomeMainBinding, SomeMainViewModel>(),
    BottomNavigationView.c, BottomNavigationView.b {

    override fun onDestroy() {
        Log.d(tag, "onDestroy")
        // The listener is removed only if one was stored; when the field is null nothing is
        // called.
        offsetChangedListener?.let { binding.appBarLayout.removeOnOffsetChangedListener(it) }
        super.onDestroy()
    }

    /**
     * Internal so code elsewhere in the module can reach the home tab's fragment; the back-press
     * handling below also reads it.
     */
    internal var tab1Fragment: ShippingAddressController? = null
    private var tab2Fragment: BannerController? = null
    private var tab3Fragment: TabController? = null
    private var tab4Fragment: MainViewModel? = null
    private var tab5Fragment: NavigationHelper? = null
    /**
     * The fragment hidden at the start of the next selection; it is null before the first
     * selection, so nothing is hidden then.
     */
    private var currentFragment: Fragment? = null
    private val noValue: Nothing? = null
    private var offsetChangedListener: AppBarLayout.a? = null
    private val tabItemIds: List<Int> = listOf()

    override fun onTabSelected(tabId: String) {
        Log.d(tag, "onTabChanged")
        CrashlyticsHelper.log("SSM_MAIN", "TAB Name : ${tabId}")
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding and then showing or adding in one transaction leaves only the chosen tab visible
        // after the commit.
        currentFragment?.let { transaction.hide(it) }
        when (tabId) {
            "Tab1" -> {
                // Looking up by tag reuses a fragment the fragment manager already holds, such as
                // one it restored, instead of adding a second copy under the same tag.
                tab1Fragment =
                    supportFragmentManager.findFragmentByTag("Tab1") as ShippingAddressController?
                if (tab1Fragment == null) {
                    tab1Fragment = ShippingAddressController.create()
                    transaction.add(R.id.container, tab1Fragment!!, "Tab1")
                } else {
                    Log.d(tag, "someHomeFragment 재사용!")
                    transaction.show(tab1Fragment!!)
                }
                currentFragment = tab1Fragment
                // This event is sent on every selection of Tab1, whether its fragment was just
                // created or reused.
                RxBus.sendEvent("RxBusKey.SomeHome.KEY_CHECK_POPUP")
            }
            "Tab2" -> {
                tab2Fragment =
                    supportFragmentManager.findFragmentByTag("Tab2") as BannerController?
                if (tab2Fragment == null) {
                    tab2Fragment = BannerController.create()
                    transaction.add(
                        R.id.container,
                        tab2Fragment!!,
                        "Tab2"
                    )
                } else {
                    Log.d(tag, "someCategoryFragment 재사용!")
                    transaction.show(tab2Fragment!!)
                }
                val model = mainViewModel()
                // The coroutine runs in the view model's scope, so it is tied to that view model
                // rather than to the transaction.
                model.viewModelScope.launch(block = FilterGuideTrigger(model))
                currentFragment = tab2Fragment
            }
            "Tab3" -> {
                tab3Fragment =
                    supportFragmentManager.findFragmentByTag("Tab3") as TabController?
                if (tab3Fragment == null) {
                    tab3Fragment = TabController.create()
                    transaction.add(R.id.container, tab3Fragment!!, "Tab3")
                } else {
                    Log.d(tag, "someMyTradeListFragment 재사용!")
                    transaction.show(tab3Fragment!!)
                }
                currentFragment = tab3Fragment
            }
            "Tab4" -> {
                tab4Fragment =
                    supportFragmentManager.findFragmentByTag("Tab4") as MainViewModel?
                if (tab4Fragment == null) {
                    tab4Fragment = MainViewModel.create()
                    transaction.add(R.id.container, tab4Fragment!!, "Tab4")
                } else {
                    Log.d(tag, "stalkFragment 재사용!")
                    transaction.show(tab4Fragment!!)
                }
                currentFragment = tab4Fragment
            }
            "Tab5" -> {
                tab5Fragment =
                    supportFragmentManager.findFragmentByTag("Tab5") as NavigationHelper?
                if (tab5Fragment == null) {
                    tab5Fragment = NavigationHelper.create()
                    transaction.add(R.id.container, tab5Fragment!!, "Tab5")
                } else {
                    Log.d(tag, "someMyPageFragment 재사용!")
                    transaction.show(tab5Fragment!!)
                }
                currentFragment = tab5Fragment
            }
        }
        // For the five known tab ids this tag equals the tabId, because each fragment is added or
        // found under that string.
        mainViewModel().currentTabTag = currentFragment!!.tag
        transaction.commit()
        // The index is set only after the commit, so anything observing it sees the transaction
        // already queued.
        when (tabId) {
            "Tab1" -> {
                mainViewModel().selectedTabIndex.value = 0
            }
            "Tab2" -> {
                mainViewModel().selectedTabIndex.value = 1
            }
            "Tab3" -> {
                mainViewModel().selectedTabIndex.value = 2
            }
            "Tab4" -> {
                mainViewModel().selectedTabIndex.value = 3
            }
            "Tab5" -> {
                // If AppSettings.hasHiddenTab() is true, Tab5 gets index 3, the same value as
                // Tab4; otherwise it gets 4.
                val index = if (AppSettings.hasHiddenTab()) {
                    3
                } else {
                    4
                }
                mainViewModel().selectedTabIndex.value = index
            }
        }
    }

    private fun registerBackPressCallback() {
        // The logic below decides what back does, based on the stored tab index and the state of
        // the home fragment.
        setOnBackPressedCallBack {
            Log.d(tag, "onBackPressed")
            // From any tab other than index 0, back returns to the home tab instead of leaving.
            if (mainViewModel().selectedTabIndex.getValueNN() != 0) {
                if (mainViewModel().selectedTabIndex.getValueNN() == 3) {
                    // At index 3, which can be Tab4 or Tab5 when a tab is hidden, back first only
                    // exits search mode and stays on the tab.
                    if ((actionBarHelper as ActionBarHelperHomeSome).isSearchMode()) {
                        (actionBarHelper as ActionBarHelperHomeSome).resetSearchMode()
                        return@setOnBackPressedCallBack
                    }
                }
                moveToHomeTab()
                return@setOnBackPressedCallBack
            }
            val homeFragment = tab1Fragment
            // On the home tab, back first resets the home fragment to inner tab 1L. Once it is
            // already there, or if no home fragment is held, the dialog is shown instead.
            if (homeFragment != null && homeFragment.homeViewModel.currentTab.tabId() != 1L) {
                tab1Fragment?.selectTab(1L)
            } else {
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    false,
                    true,
                    getString(R.string.loc_text_1725),
                    getString(R.string.loc_text_1743),
                    SomeMainActivityClosure5x5(this)
                )
            }
        }
    }

    companion object {
        @JvmField
        var isActive: Boolean = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On any touch while an EditText has focus, the keyboard is hidden first. The event is
        // still passed on to takeDispatchTouchEvent.
        if (currentFocus is EditText) {
            SoftInputUtils.hideSoftInput(currentFocus)
        }
        return takeDispatchTouchEvent(ev)
    }
}
