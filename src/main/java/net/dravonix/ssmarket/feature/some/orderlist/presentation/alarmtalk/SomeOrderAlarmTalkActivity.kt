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
    override lateinit var sessionChecker: SessionChecker

    override val vm: SomeOrderAlarmTalkViewModel by viewModels()
    override fun getBindingInflater(): (LayoutInflater) -> SomeOrderAlarmTalkActivityBinding =
        SomeOrderAlarmTalkActivityBinding::inflate

    private val pagerAdapter by lazy { OrderListPagerAdapter(supportFragmentManager) }
    override val screenCode: String? get() = null

    override val screenName: String? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // set toolbar for actionbar
        setSupportActionBar(binding.toolbar)
        actionBar =  supportActionBar

        actionBarHelper.apply {
            create(this@SomeOrderAlarmTalkActivity, actionBar, AppUtils.getLocalizedString(ResourceIds.string.loc_text_3318),true)
            hideUnderLine()
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        vm.apply {

            isIndicatorVisible.observe(this@SomeOrderAlarmTalkActivity, Observer {
                updateIndicatorVisibility(it)
            })

            isNextEnabled.observe(this@SomeOrderAlarmTalkActivity, Observer {
                binding.nextButton.isEnabled = it
            })

            // refresh the send list and move to its page
            sendCompleted.observe(this@SomeOrderAlarmTalkActivity, Observer {
                pagerAdapter.getSendListFragment()?.onRefresh()
                binding.viewPager.setCurrentItem(1, true)
            })
        }

        binding.viewPager.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                offscreenPageLimit = 2
            }
            adapter = pagerAdapter
            pageMargin = AppUtils.dpToPx(4)
        }

        binding.tabLayout.apply {
            setMyOnTabSelectedListener(object : CommonTabLayout.MyOnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab, fromCode: Boolean) {
                    val index = tab.position
                    vm.selectedTabPosition = index

                    if (index == 0) {
                        pagerAdapter.getAlarmTalkFragment()?.let {
                            updateIndicatorVisibility(it.shouldShowIndicator())
                        }
                    } else {
                        updateIndicatorVisibility(false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    val index = tab.position
                    if (index == 0) {
                        pagerAdapter.getAlarmTalkFragment()?.onTabReselected()
                    } else {
                        pagerAdapter.getSendListFragment()?.onTabReselected()
                    }
                }
            })

            setupWithViewPager(binding.viewPager)
        }

        binding.nextButton.apply {
            setOnClickListener {
                pagerAdapter.getAlarmTalkFragment()?.onNextClick()
            }
            isEnabled = false
        }
    }

    private fun updateIndicatorVisibility(visible: Boolean) {
        with(binding) {
            indicator.visibility = if (visible && viewPager.currentItem == 0) View.VISIBLE else View.GONE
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

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    companion object
}
