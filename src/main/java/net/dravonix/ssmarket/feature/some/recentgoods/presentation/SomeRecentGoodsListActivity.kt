/*
 * Sets up a two-page screen in which tabs and a ViewPager2 are kept in step by a
 * TabLayoutMediator. onCreate sets up the action bar with a cart, builds the pager adapter,
 * attaches the tabs and sets the first tab as selected. Page 0 is a RecentGoodsFragment and every
 * other page is a RecentGoodsPageFragment. Tab events reach the view model through
 * TabSelectionListener, which reads viewModel from this activity.
 */
package net.dravonix.ssmarket.feature.some.recentgoods.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonViewpagerWithTabBinding
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import app.network.BaseRecentGoodsListActivity
import app.network.RecentGoodsFragment
import app.network.RecentGoodsPageFragment
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.dp
import app.network.localizedString

/**
 * 최근본상품
 */
class SomeRecentGoodsListActivity : BaseRecentGoodsListActivity<ActivityCommonViewpagerWithTabBinding, BaseViewModel>() {
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * This is internal so that TabSelectionListener can write its LiveData. The vm property below
     * hands the same instance to the base class.
     */
    internal val viewModel: SomeRecentGoodsListViewModel by viewModels()

    private lateinit var pagerAdapter: CommonFragmentStatePagerAdapter

    override val vm: BaseViewModel
        get() = viewModel

    /**
     * No screen code is supplied here; only screenName gets a value.
     */
    override val screenCode: String?
        get() = null

    /** Activity name을 판단 */
    override val screenName: String
        get() = "소매_상품목록_최근본상품"

    /* 바인딩 factory */
    override val bindingInflater: (LayoutInflater) -> ActivityCommonViewpagerWithTabBinding
        get() = ActivityCommonViewpagerWithTabBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This has to run before actionBarHelper.create, which reads actionBar, so that the helper
        // gets the bar just set.
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, localizedString(objectID = ResourceIds2.Strings.loc_text_2803), showCart = true)

        // The base binding is cast to the concrete type so that pager and tabs can be reached.
        val binding = this.binding as ActivityCommonViewpagerWithTabBinding

        // The items pair ids 0L and 1L with their labels. The factory lambda picks a fragment by
        // position, where 0 gives RecentGoodsFragment and any other position gives
        // RecentGoodsPageFragment.
        pagerAdapter = CommonFragmentStatePagerAdapter(
            fragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            items = arrayListOf(
                0L to localizedString(objectID = ResourceIds2.Strings.loc_text_1701),
                1L to localizedString(objectID = ResourceIds2.Strings.loc_text_1771),
            ),
        ) { position ->
            if (position == 0) {
                RecentGoodsFragment.newInstance()
            } else {
                RecentGoodsPageFragment.newInstance()
            }
        }

        binding.pager.adapter = pagerAdapter
        binding.pager.setPageTransformer(MarginPageTransformer(4.dp))
        // Tab selection and reselection are forwarded to the view model through this listener.
        binding.tabs.myOnTabSelectedListener = TabSelectionListener(this)

        // Attach only after the pager adapter is set, because the mediator requires one. The
        // labels repeat the adapter item strings, so both must change together.
        TabLayoutMediator(
            binding.tabs, binding.pager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = if (position == 0) localizedString(objectID = ResourceIds2.Strings.loc_text_1701) else localizedString(objectID = ResourceIds2.Strings.loc_text_1771)
            }).attach()

        // selectedTab starts at 0, which matches the first page the pager shows.
        viewModel.selectedTab.value = 0
    }

    /**
     * These lifecycle overrides only defer to the superclass.
     */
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
