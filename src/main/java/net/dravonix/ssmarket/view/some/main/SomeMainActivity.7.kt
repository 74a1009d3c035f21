/*
 * Drives a bottom-navigation screen with five tabs. On each selection it expands the app bar,
 * switches the action bar mode, rebinds a banner click listener where that tab has one, sets
 * toolbar scroll flags, logs an analytics event, and then resumes the fragment shown for that tab
 * by hand. Reselection acts only on home and my-page. Tab controllers and fragments are nullable
 * fields, and each step that uses one is skipped while it is null or, when resuming, not alive.
 */
package net.dravonix.ssmarket.view.some.main

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.analytics.ga.GAHelperForTest
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperHomeSome
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.common.isAlive
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.databinding.ActivitySomeMainBinding
import x.BadgeState
import x.BaseActivity3
import x.CoreFragment
import x.HomeBannerClickListener
import x.MainViewModel
import x.MyPageFragment
import x.ShippingAddressController
import x.SomeCategoryFragment
import x.TabController
import x.TradeBannerClickListener

/**
 * Handles both selection and reselection itself. actionBarHelper must be an
 * ActionBarHelperHomeSome, because every selection branch casts it to that type.
 */
class SomeMainActivity :
    BaseActivity3<ActivitySomeMainBinding, SomeMainViewModel>(),
    BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {

    private var tabFragment: Fragment? = null
    /**
     * This is the home tab's controller. While it is null, the home banner binding, reselect
     * handling and resume are all skipped.
     */
    private var shippingAddressController: ShippingAddressController? = null
    private var fMainMyPage: MyPageFragment? = null
    private var emptyValue: Nothing? = null
    private var emptyResult: Nothing? = null
    private var mainViewModel: MainViewModel? = null
    private var fMainSomeCategory: SomeCategoryFragment? = null
    /**
     * This is the shop tab's controller. Its selectedTabId picks which child fragment gets
     * resumed.
     */
    private var tabController: TabController? = null
    private var offsetChangedListener: AppBarLayout.a? = null

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Log.d(getTAG(), "onTabSelected")
        // Runs before the branch, so every tab switch starts with the app bar fully shown,
        // whatever it had scrolled to before.
        setAppBarExpanded(true)
        when (item.itemId) {
            R.id.navigation_some_tab_home -> {
                // refreshTabState runs only when currentTab holds a value other than 0. Arriving
                // from a tab whose value is 3 refreshes, but a value already at 0 does not.
                if (viewModel.currentTab.getValueNN() != 0) {
                    refreshTabState()
                }
                eventHit("Tab1")
                (actionBarHelper as ActionBarHelperHomeSome).changeHome()
                setTabSelected(true)
                shippingAddressController?.let {
                    it.bannerView?.setOnClickListener(HomeBannerClickListener(it))
                }
                setScrollable(true)
                GAHelperForTest.sendEvent("\uc18c\ub9e4 \ud558\ub2e8\ud0ed \ud074\ub9ad", "\uc18c\ub9e4_\ud0ed_\ud648", "")
            }
            R.id.navigation_some_tab_category -> {
                eventHit("Tab2")
                (actionBarHelper as ActionBarHelperHomeSome).changeSub(getString(R.string.loc_text_2876), false)
                setTabSelected(false)
                setScrollable(true)
                GAHelperForTest.sendEvent("\uc18c\ub9e4 \ud558\ub2e8\ud0ed \ud074\ub9ad", "\uc18c\ub9e4_\ud0ed_\uce74\ud14c\uace0\ub9ac", "")
            }
            R.id.navigation_some_tab_shop -> {
                eventHit("Tab3")
                (actionBarHelper as ActionBarHelperHomeSome).changeSub(getString(R.string.loc_text_837), false)
                actionBarHelper.hideUnderLine()
                setTabSelected(true)
                tabController?.let {
                    it.bannerView?.setOnClickListener(TradeBannerClickListener(it))
                }
                setScrollable(true)
                GAHelperForTest.sendEvent("\uc18c\ub9e4 \ud558\ub2e8\ud0ed \ud074\ub9ad", "\uc18c\ub9e4_\ud0ed_\ub9e4\uc7a5", "")
            }
            R.id.navigation_some_tab_shopping -> {
                // Same guard as home, but against 3. Only home and shopping refresh tab state on
                // entry.
                if (viewModel.currentTab.getValueNN() != 3) {
                    refreshTabState()
                }
                eventHit("Tab4")
                (actionBarHelper as ActionBarHelperHomeSome).changeSub(getString(R.string.loc_text_1828), true)
                actionBarHelper.hideUnderLine()
                setTabSelected(true)
                mainViewModel?.onTabSelected()
                setScrollable(true)
                GAHelperForTest.sendEvent("\uc18c\ub9e4 \ud558\ub2e8\ud0ed \ud074\ub9ad", "\uc18c\ub9e4_\ud0ed_\uc2e0\uc0c1\ud1a1", "")
            }
            R.id.navigation_some_tab_mypage -> {
                eventHit("Tab5")
                (actionBarHelper as ActionBarHelperHomeSome).changeMyPage()
                // Category and my-page pass false here, while the other three tabs pass true.
                setTabSelected(false)
                BadgeState.setBadgeValueMypage(false)
                // My-page pins the toolbar (flags 0), and all other tabs let it scroll.
                setScrollable(false)
                GAHelperForTest.sendEvent("\uc18c\ub9e4 \ud558\ub2e8\ud0ed \ud074\ub9ad", "\uc18c\ub9e4_\ud0ed_\ub9c8\uc774\ud398\uc774\uc9c0", "")
            }
        }
        // Runs after the branch, so the fragment resumes with the action bar and scroll flags
        // already set. Returning true tells BottomNavigationView to show the item as selected.
        resumeFragment(item)
        return true
    }

    /**
     * Called instead of onNavigationItemSelected when the current tab is tapped again, so nothing
     * from the selection path runs here.
     */
    override fun onNavigationItemReselected(item: MenuItem)  {
        Log.d(getTAG(), "onTabReSelected")
        when (item.itemId) {
            R.id.navigation_some_tab_home -> {
                shippingAddressController?.let {
                    // If page id 1 is already current, the page state is told about the
                    // reselection. Otherwise the pager smooth-scrolls to the position of id 1; for
                    // example, when id 1 sits at position 0, the pager moves to 0.
                    if (it.viewModel.pageState.currentItemId() == 1L) {
                        it.viewModel.pageState.onReselected(true)
                    } else {
                        it.binding.viewPager.setCurrentItem(it.viewModel.pageState.positionOf(1L), true)
                    }

                    RxBus.sendEvent("EVENT_UPDATE_MAIN_BADGE")
                }

                // Runs even when shippingAddressController is null.
                binding.bannerView.hide()
            }
            R.id.navigation_some_tab_mypage -> {
                BadgeState.setBadgeValueMypage(false)
            }
        }
    }

    /**
     * enable=true sets SCROLL|ENTER_ALWAYS|SNAP: the toolbar scrolls away, comes back on any
     * downward scroll, and snaps to fully shown or hidden. false clears all flags, which keeps the
     * toolbar fixed.
     */
    private fun setScrollable(enable: Boolean) {
        val params = binding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams
        if (enable) {
            params.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
        } else {
            params.scrollFlags = 0
        }
        // The params are assigned back so the layout applies the changed flags.
        binding.toolbarLayout.layoutParams = params
    }

    /**
     * Resumes the visible content of the chosen tab. Nothing is resumed while the holder is null
     * or not alive, or when the tag lookup finds no CoreFragment.
     */
    private fun resumeFragment(item: MenuItem) {
        when(item.itemId) {
            R.id.navigation_some_tab_home -> {
                shippingAddressController?.let {
                    if (isAlive(it)) {
                        // ViewPager2 의 현재 페이지 Fragment(태그 "f" + id)를 다시 resume 시킨다
                        val fragment = it.childFragmentManager.findFragmentByTag("f${it.viewModel.pageState.currentItemId()}")
                        if (fragment is CoreFragment && isAlive(fragment)) {
                            fragment.onResume()
                        }
                        // Sent whenever the controller is alive, even if no child fragment was
                        // found. The payload is the current page id.
                        RxBus.sendEvent("EVENT_SPECIAL_EXHIBITION_SEND_KINESIS", it.viewModel.pageState.currentItemId())
                    }
                }
            }
            R.id.navigation_some_tab_category -> {
                fMainSomeCategory?.let {
                    if (isAlive(it)) {
                        it.onResume()
                    }
                }
            }
            R.id.navigation_some_tab_shop -> {
                tabController?.let {
                    if (isAlive(it)) {
                        // ViewPager2 의 현재 페이지 Fragment(태그 "f" + id)를 다시 resume 시킨다
                        val fragment = it.childFragmentManager.findFragmentByTag("f${it.viewModel.selectedTabId}")
                        if (fragment is CoreFragment && isAlive(fragment)) {
                            fragment.onResume()
                        }
                    }
                }
            }
            // Delegated wholly to the view model. No call happens while mainViewModel is null.
            R.id.navigation_some_tab_shopping -> mainViewModel?.onTabResumed()
            R.id.navigation_some_tab_mypage -> {
                fMainMyPage?.let {
                    if (isAlive(it)) {
                        it.onResume()
                    }
                }
            }
            else -> return
        }
    }

    companion object {
        @JvmField
        var isRunning: Boolean = false
    }
}
