/*
 * Shows a two-page pager of cash save history, with an expected-save tab and a confirmed-save tab,
 * each backed by a fragment that the pager adapter creates. onCreate sets the action bar title,
 * then builds the adapter before attaching it to the view pager. It restores the page from the
 * view model's tabCurrentIndex and registers a TabSelectionListener that writes later selections
 * back to that view model. aWO labels each tab from its position.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels

import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonViewpagerWithTabBinding
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import x.AppResources
import app.network.BaseBindingActivity
import app.network.SessionChecker
import x.SinsangCashConfirmedSaveFragment
import x.SinsangCashExpectedSaveFragment
import x.aWO

class SomeSinsangCashSaveHistoryActivity : BaseBindingActivity<ActivityCommonViewpagerWithTabBinding, SomeSinsangCashSaveHistoryViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityCommonViewpagerWithTabBinding
        get() = ActivityCommonViewpagerWithTabBinding::inflate

    @Inject
    override lateinit var sessionChecker: SessionChecker

    /**
     * This is internal so that TabSelectionListener can read and write it. vm hands the same
     * instance to the base class.
     */
    internal val viewModel by viewModels<SomeSinsangCashSaveHistoryViewModel>()
    override val vm: BaseViewModel get() = viewModel

    override val screenCode: String? get() = null
    override val screenName: String? get() = null

    /**
     * This is assigned only in initPagerAdapter, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: CommonFragmentStatePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBarView, getString(AppResources.string.loc_text_2416), false)

        // This must run before the adapter is attached below, because pagerAdapter is lateinit.
        initPagerAdapter()
        with(binding) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // This is set only on API 29 and up; with two tabs, a limit of 2 keeps both pages
                // loaded.
                viewPager.offscreenPageLimit = 2
            }

            viewPager.adapter = pagerAdapter
            // Passing false jumps straight to the restored index without a scroll animation.
            viewPager.setCurrentItem(viewModel.tabCurrentIndex, false)
            tabLayout.setMyOnTabSelectedListener(TabSelectionListener(this@SomeSinsangCashSaveHistoryActivity))
            aWO(tabLayout, viewPager) { tab, position ->
                tab.text = if (position == 0) "적립예정" else "적립확정"
            }.updateDrmInitData()
        }
    }

    /**
     * 탭 초기화
     */
    private fun initPagerAdapter() {
        val tab1 = 1572646377L to "적립예정"
        val tab2 = 1572775740L to "적립확정"
        // The order of this list sets the page order, so tab1 is page 0 and tab2 is page 1.
        val list = ArrayList<Pair<Long, String>>().apply {
            add(tab1)
            add(tab2)
        }
        pagerAdapter = CommonFragmentStatePagerAdapter(
            supportFragmentManager,
            lifecycle, list
        ) {
            // Index 0 builds the expected-save fragment and any other index, here only 1, builds
            // the confirmed one.
            if (it == 0) {
                SinsangCashExpectedSaveFragment.newInstance()
            } else {
                SinsangCashConfirmedSaveFragment.newInstance()
            }
        }
    }
}
