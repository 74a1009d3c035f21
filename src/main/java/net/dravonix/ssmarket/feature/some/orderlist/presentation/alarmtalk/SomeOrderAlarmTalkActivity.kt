/*
 * Shows a two-page pager under a tab strip, where the code treats page 0 as the alarm talk
 * fragment and page 1 as its send list. LiveData from the view model sets the send button's
 * enabled state and the send area's visibility. A send click refreshes the send list and moves to
 * page 1. Tab events store the index on the view model and pass reselects to that page's fragment,
 * which is found through the pager adapter's lookups and may be null.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkActivityBinding
import app.network.AppUtils
import app.network.ResourceIds
import app.network.Inject
import app.network.SessionChecker
import app.network.HiltInjectActivity
import app.network.OrderListPagerAdapter

class SomeOrderAlarmTalkActivity :
    HiltInjectActivity<SomeOrderAlarmTalkActivityBinding, SomeOrderAlarmTalkViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: SomeOrderAlarmTalkViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> SomeOrderAlarmTalkActivityBinding
        get() = SomeOrderAlarmTalkActivityBinding::inflate

    /**
     * One lazily built adapter backs both the pager and every fragment lookup, so the lookups see
     * the pages the pager shows.
     */
    private val pagerAdapter by lazy { OrderListPagerAdapter(supportFragmentManager) }
    override val screenCode: String? get() = null

    override val screenName: String? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locked closed, so the drawer cannot be swiped open on this screen.
        binding.dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // set toolbar for actionbar
        setSupportActionBar(binding.toolbar)
        // Kept in actionBar so that actionBarHelper.create below gets the toolbar-backed bar.
        actionBar =  supportActionBar

        actionBarHelper.apply {
            create(this@SomeOrderAlarmTalkActivity, actionBar, AppUtils.getString(ResourceIds.string.loc_text_3318),true)
            hideUnderLine()
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        vm.apply {

            // The send area still stays hidden unless the pager is on page 0.
            alarmTalkEnabled.observe(this@SomeOrderAlarmTalkActivity, Observer {
                updateIndicatorVisibility(it)
            })

            sendEnabled.observe(this@SomeOrderAlarmTalkActivity, Observer {
                binding.flSend.isEnabled = it
            })

            // refresh the send list and move to its page
            sendClicked.observe(this@SomeOrderAlarmTalkActivity, Observer {
                pagerAdapter.findAlarmTalkSendListFragment()?.onRefresh()
                // Index 1 is the send list page, and true makes the move a smooth scroll.
                binding.pager.setCurrentItem(1, true)
            })
        }

        binding.pager.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Set only on Android 10 and above; older versions keep the pager's default limit.
                offscreenPageLimit = 2
            }
            adapter = pagerAdapter
            pageMargin = AppUtils.dpToPx(4)
        }

        binding.tabs.apply {
            myOnTabSelectedListener = object : CommonTabLayout.MyOnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?, fromCode: Boolean) {
                    // Throws if the listener is ever passed a null tab.
                    val index = tab!!.position
                    vm.tabCurrentIndex = index

                    // On page 0 the area follows the fragment's shouldShowIndicator. If that
                    // fragment is not found, the visibility stays as it was.
                    if (index == 0) {
                        pagerAdapter.findAlarmTalkFragment()?.let {
                            updateIndicatorVisibility(it.shouldShowIndicator())
                        }
                    } else {
                        updateIndicatorVisibility(false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    val index = tab!!.position
                    if (index == 0) {
                        pagerAdapter.findAlarmTalkFragment()?.onTabReselected()
                    } else {
                        pagerAdapter.findAlarmTalkSendListFragment()?.scrollToTop()
                    }
                }
            }

            // Called after the listener is assigned, so selections made while linking the tabs to
            // the pager go through it.
            setupWithViewPager(binding.pager)
        }

        binding.flSend.apply {
            setOnClickListener {
                pagerAdapter.findAlarmTalkFragment()?.onNextClick()
            }
            // Stays disabled until sendEnabled emits true.
            isEnabled = false
        }
    }

    private fun updateIndicatorVisibility(visible: Boolean) {
        with(binding) {
            // For example, visible true while the pager is on page 1 still gives GONE.
            flSendArea.visibility = if (visible && pager.currentItem == 0) View.VISIBLE else View.GONE
        }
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

    companion object
}
