/*
 * Builds the order list screen: a view pager of order list pages, optionally linked to a tab
 * strip, under an action bar with a guide link and home and use-information buttons. The selected
 * page index is kept in the view model as tabCurrentIndex. It is read at creation to pick the
 * start page, the home button and the cart flag, and it is rewritten on each tab selection.
 * Reselecting a tab publishes its position through tabIndex instead. Any touch first hides the
 * keyboard when a text field has focus.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.network.AppUtils
import app.network.CustomerServiceLauncher
import app.network.DialogHelper
import javax.inject.Inject
import x.AppSettings
import app.network.HiltOrderListActivityBase
import app.network.KeyboardHelper
import app.network.MainNavigator
import app.network.OrderListPagerAdapter2
import net.dravonix.ssmarket.R
import app.network.SessionChecker
import app.network.StringTable
import com.google.android.material.tabs.TabLayout
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperCartGuide
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderlistActivityBinding
import net.dravonix.ssmarket.feature.some.orderlist.presentation.SomeOrderListViewModel

class SomeOrderListActivity : HiltOrderListActivityBase<SomeOrderlistActivityBinding, BaseViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Lazy delegate resolved on first access; vm hands the same instance to the base class as a
     * BaseViewModel.
     */
    internal val viewModelLazy = viewModels<SomeOrderListViewModel>()

    override val vm: BaseViewModel
        get() = viewModelLazy.value

    override val bindingInflater: (LayoutInflater) -> SomeOrderlistActivityBinding
        get() = SomeOrderlistActivityBinding::inflate

    private lateinit var pagerAdapter: OrderListPagerAdapter2

    override val screenCode: String? get() = null

    override val screenName: String? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        // The helper is fully configured and then stored in actionBarHelper. The tab listener and
        // the final openSSDCart assignment read actionBarHelper, so this block must run before
        // them.
        ActionBarHelperCartGuide().also { helper ->
            helper.create(
                requireActivity() as AppCompatActivity,
                actionBar,
                getString(R.string.loc_text_2543),
                true
            )
            helper.setGuideText(AppUtils.getString(R.string.loc_text_2258))
            // With tabs hidden the guide opens customer service; otherwise it shows a dialog whose
            // text comes from StringTable.
            helper.setOnGuideClickListener {
                if (AppSettings.shouldHideTabs()) {
                    CustomerServiceLauncher.openSome(requireActivity())
                } else {
                    DialogHelper.show(
                        requireActivity(),
                        "",
                        StringTable.get(),
                    )
                }
            }
            helper.hideUnderLine()
            // The show check comes first, so if both settings hold, the button is shown. If
            // neither holds, the helper's state from create is left alone.
            when {
                AppSettings.shouldShowUseInformationButton() -> helper.showUseInformationButton()
                AppSettings.shouldHideUseInformationButton() -> helper.hideUseInformationButton()
                else -> Unit
            }

            // Mirrors the tab 0 case of onTabSelected so the restored page starts with the same
            // buttons as a fresh selection would give.
            if (!AppSettings.shouldHideTabs() &&
                viewModelLazy.value.tabCurrentIndex == 0
            ) {
                helper.showHomeButton { MainNavigator.openTab(this, 0) }
            }
            actionBarHelper = helper
        }

        pagerAdapter = OrderListPagerAdapter2(supportFragmentManager)
        // Keeps up to two pages on each side of the current one alive when off screen.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
        // Passing false jumps straight to the saved page without a scroll animation.
        binding.viewPager.setCurrentItem(viewModelLazy.value.tabCurrentIndex, false)

        // When tabs are hidden no listener is set, so tabCurrentIndex keeps the value it had at
        // creation.
        if (AppSettings.shouldHideTabs()) {
            // 탭 줄 숨김
            binding.tabContainer.visibility = View.GONE
        } else {
            // 그 외는 탭 연결
            binding.viewPager.pageMargin = AppUtils.toPx(4)
            // The listener is set before setupWithViewPager links the strip to the pager.
            binding.tabLayout.myOnTabSelectedListener = (object :
                CommonTabLayout.MyOnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?, fromUser: Boolean) {
                    val pos = tab!!.position
                    viewModelLazy.value.tabCurrentIndex = pos
                    // Tab 0 hides the use-information button and shows home; tab 1 does the
                    // reverse; any other position leaves both buttons as they were.
                    when (pos) {
                        0 -> {
                            (actionBarHelper as ActionBarHelperCartGuide).hideUseInformationButton()
                            actionBarHelper.showHomeButton { MainNavigator.openTab(this@SomeOrderListActivity, 0) }
                        }

                        1 -> {
                            (actionBarHelper as ActionBarHelperCartGuide).showUseInformationButton()
                            actionBarHelper.hideHomeButton()
                        }

                        else -> Unit
                    }
                    // True for every tab except the first; for example, position 1 gives true and
                    // position 0 gives false.
                    actionBarHelper.openSSDCart = pos != 0
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Reselection writes to tabIndex, while selection writes to tabCurrentIndex.
                    viewModelLazy.value.tabIndex.value = tab!!.position
                }
            })
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
        // Sets the flag from the saved index so it matches the starting page even when no
        // selection event arrives, as when tabs are hidden.
        with(actionBarHelper) {
            openSSDCart = viewModelLazy.value.tabCurrentIndex != 0
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A focused text field loses the soft keyboard on any touch. The event is then passed on
        // through takeDispatchTouchEvent, whose result is returned.
        currentFocus.let {
            if (it is EditText) {
                KeyboardHelper.hide(it)
            }
        }
        return takeDispatchTouchEvent(ev)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
