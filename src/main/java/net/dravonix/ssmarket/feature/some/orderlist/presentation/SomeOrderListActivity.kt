/*
 * Hosts a paged order list whose tab drives the action bar's cart and information button. onCreate
 * installs a cart-guide action bar helper, binds an OrderListPagerAdapter to the view pager and
 * restores the page from viewModel.tabCurrentIndex. Unless AppSettings hides the tabs, the tab
 * layout is linked to the pager, and a TabListener writes each selection back to the view model
 * and updates the action bar. Any touch also hides the soft keyboard while an EditText has focus.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperCartGuide
import net.dravonix.ssmarket.core.appbase.view.common.tab.CommonTabLayout
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderlistActivityBinding
import x.AppSettings
import app.network.Inject
import x.Navigator
import app.network.OrderListPagerAdapter
import x.OrderListResources
import app.network.SessionChecker
import app.network.OverlayFeature as SessionCheckerContract
import x.ShippingRoutes
import x.SomeBaseActivity
import x.ViewModelLazy

class SomeOrderListActivity : SomeBaseActivity() {
    private val viewModel: SomeOrderListViewModel by ViewModelLazy(
        SomeOrderListViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    private lateinit var pagerAdapter: OrderListPagerAdapter

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun getBindingInflater(): (LayoutInflater) -> SomeOrderlistActivityBinding = SomeOrderlistActivityBinding::inflate

    override val vm: BaseViewModel get() = viewModel

    override fun provideSessionChecker(): SessionCheckerContract = sessionChecker

    override val screenName: String? get() = null

    override val screenCode: String? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        // The helper is registered before it is configured, so later getActionBarHelper() calls,
        // including the casts in TabListener, return this cart-guide helper.
        ActionBarHelperCartGuide().also {
            setActionBarHelper(it)

            it.create(requireActivity(), getActionBar(), getString(OrderListResources.string.loc_text_2543), true)
            it.setGuideText(net.dravonix.ssmarket.core.utils.essential.common.getString(OrderListResources.string.loc_text_2258))
            it.setOnGuideClickListener {
                Navigator.navigate(requireActivity(), "", ShippingRoutes.getGuideUrl())
            }

            it.hideUnderLine()
            // Showing wins when both settings are true; when neither is true, the button keeps its
            // default state.
            if (AppSettings.shouldShowUseInformationButton()) it.showUseInformationButton()
            else if (AppSettings.shouldHideUseInformationButton()) it.hideUseInformationButton()
        }

        pagerAdapter = OrderListPagerAdapter(supportFragmentManager)

        with(getBinding().viewPager) {
            offscreenPageLimit = 2
            adapter = pagerAdapter
            // Restores the saved page without a scroll animation.
            setCurrentItem(viewModel.tabCurrentIndex, false)
        }

        // With the tabs hidden, no listener is attached, so tabCurrentIndex and the action bar
        // keep their restored state.
        if (AppSettings.shouldHideTabs()) {
            getBinding().headerView.visibility = View.GONE
        } else {
            val margin = 4.dpToPx
            with(getBinding().viewPager) {
                pageMargin = margin
            }

            with(getBinding().tabLayout) {
                setMyOnTabSelectedListener(TabListener())
                this.setupWithViewPager(getBinding().viewPager)
            }
        }

        // Passes false only for page 0, the same rule that TabListener applies on each selection.
        getActionBarHelper().setOpenSSDCart(viewModel.tabCurrentIndex != 0)
    }

    companion object {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Hides the keyboard on any touch while an EditText has focus, then dispatches the event
        // as usual through takeDispatchTouchEvent.
        if (currentFocus is EditText) SoftInputUtils.hideSoftInput(currentFocus)
        return takeDispatchTouchEvent(ev)
    }

    private inner class TabListener : CommonTabLayout.MyOnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
            // A reselect only publishes the position to tabIndex for observers and leaves
            // tabCurrentIndex unchanged.
            viewModel.tabIndex.setValue(tab.position)
        }

        override fun onTabSelected(tab: TabLayout.Tab, isReselect: Boolean) {
            val index = tab.position
            // Written to the view model so that onCreate can restore this page later.
            viewModel.tabCurrentIndex = index

            // Only indexes 0 and 1 change the information button; any other tab leaves it as it
            // was.
            when (index) {
                0 -> {
                    (getActionBarHelper() as ActionBarHelperCartGuide).hideUseInformationButton()
                }

                1 -> {
                    (getActionBarHelper() as ActionBarHelperCartGuide).showUseInformationButton()
                }
            }

            getActionBarHelper().setOpenSSDCart(index != 0)
        }
    }
}
