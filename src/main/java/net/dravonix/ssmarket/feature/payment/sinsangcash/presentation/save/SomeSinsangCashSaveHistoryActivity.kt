/*
 * Shows a two-tab pager screen: the first tab holds a forecast fragment and the second holds a
 * history fragment. onCreate sets up the action bar and builds the pager adapter from id/label
 * pairs, using createFragment as the page factory. It then links the tabs to the pager through
 * TabLayoutMediator. The selected index lives in the view model: the pager opens at
 * vm.tabCurrentIndex, each selection writes back to it, and a reselection publishes it on
 * tabIndexLiveData.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import net.dravonix.ssmarket.core.appbase.view.common.tab.CommonTabLayout
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonViewpagerWithTabBinding
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter

import app.network.AppUtils
import app.network.BaseSaveHistoryActivity
import app.network.Inject
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.SinsangCashSaveForecastFragment
import app.network.SinsangCashSaveHistoryFragment
import com.google.android.material.tabs.TabLayoutMediator

@AndroidEntryPoint
class SomeSinsangCashSaveHistoryActivity : BaseSaveHistoryActivity<ActivityCommonViewpagerWithTabBinding, SomeSinsangCashSaveHistoryViewModel>() {
    override val screenName: String?
        get() = null
    override val screenCode: String?
        get() = null

    override val vm: SomeSinsangCashSaveHistoryViewModel by viewModels()

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    @Inject
    lateinit var sessionChecker: SessionChecker
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCommonViewpagerWithTabBinding
        get() = ActivityCommonViewpagerWithTabBinding::inflate
    private lateinit var pagerAdapter: CommonFragmentStatePagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        actionBarHelper.create(
            this, actionBar,
            AppUtils.getString(ResourceIds2.string.loc_text_2416),
            false
        )

        // Each page id is the label's String hashCode widened to Long, so the same label always
        // gives the same id. This order must match the position checks in createFragment and the
        // tab labels set below.
        val fragmentList = arrayListOf(
            Pair("적립예정".hashCode().toLong(), "적립예정"),//0
            Pair("적립확정".hashCode().toLong(), "적립확정"),//1
        )

        pagerAdapter = CommonFragmentStatePagerAdapter(
            supportFragmentManager, lifecycle, fragmentList,
            ::createFragment
        )

        val binding = binding as ActivityCommonViewpagerWithTabBinding
        // There are exactly two pages, so a limit of 2 keeps both built. Below Android Q the pager
        // keeps its default limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.pager.offscreenPageLimit = 2
        }

        binding.pager.adapter = pagerAdapter
        // This runs after the adapter is set so the restored index has a page to land on. Passing
        // false skips the scroll animation.
        binding.pager.setCurrentItem(vm.tabCurrentIndex, false)

        binding.tabs.myOnTabSelectedListener = object : CommonTabLayout.MyOnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab, fromUser: Boolean) {
                vm.tabCurrentIndex = tab.position
            }
            // A reselection leaves the position unchanged, so the index is pushed to
            // tabIndexLiveData for its observers instead.
            override fun onTabReselected(tab: TabLayout.Tab) {
                vm.tabIndexLiveData.value = vm.tabCurrentIndex
            }
        }

        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(
                if (position == 0)
                    "적립예정"
                else
                    "적립확정"
            )
        }.attach()
    }

    companion object {
        /**
         * Position 0 gives the forecast fragment. Every other position, which here means only 1,
         * gives the history fragment.
         */
        fun createFragment(position: Int): Fragment {
            return if (position == 0)
                SinsangCashSaveForecastFragment.newInstance()
            else
                SinsangCashSaveHistoryFragment.newInstance()
        }
    }
}
