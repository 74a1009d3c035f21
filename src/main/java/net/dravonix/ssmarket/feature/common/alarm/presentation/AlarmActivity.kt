/*
 * Hosts the alarm screen: a three-page pager with a tab strip whose custom tab views carry a title
 * and a badge, plus an action bar whose right-side action clears data for the visible page.
 * onCreate wires things in a fixed order: action bar, adapter, pager, tab mediator, floating
 * button, LiveData observers, a lifecycle-scoped collector, and finally viewModel.initialize().
 * The view model drives the UI through rightTextState and tabBadgeEvents. User input flows back
 * into it through onAlarmItemAction, onCustomAction and onFabClick. Companion helpers take the
 * activity explicitly, so code holding an activity reference can reach its tab views and floating
 * button.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperRightTextAndIcon
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.text.util.setBold
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.common.alarm.databinding.ActivityCommonAlarmBinding
import net.dravonix.ssmarket.feature.common.alarm.databinding.ItemAlarmTabBadgeBinding
import app.network.AlarmEventListFragment
import app.network.AlarmBoardFragment
import app.network.AlarmListFragment
import app.network.AlarmListFragment2
import app.network.AlarmIndexMapper as AlarmPageFactory
import app.network.BaseBindingActivity
import app.network.CoroutineLauncher
import app.network.AlarmActivityClickListener as FabClickListener
import app.network.Inject
import app.network.ResourceIds2
import app.network.ResourceIds5
import app.network.SessionChecker
import app.network.AppUtils as StringResources
import com.google.android.material.tabs.TabLayoutMediator
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.FunctionObserver
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.CreationExtrasProvider
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.ViewModelFactoryProvider
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.ViewModelStoreProvider

/**
 * Implements AlarmListFragment2.Listener to receive read-state changes from list items, and
 * ActionbarCallback to receive the action bar's custom action.
 */
class AlarmActivity : BaseBindingActivity<ActivityCommonAlarmBinding, BaseViewModel>(), AlarmListFragment2.Listener, ActionbarCallback {

    override val screenCode: String? get() = null

    override val screenName: String? get() = null

    /**
     * Built lazily on first access from this activity's store, factory and creation extras; vm
     * hands the same instance to the base class as a BaseViewModel.
     */
    internal val viewModel: AlarmViewModel by ViewModelLazy(
        AlarmViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    private lateinit var pagerAdapter: CommonFragmentStatePagerAdapter

    override val vm: BaseViewModel get() = viewModel

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCommonAlarmBinding = ActivityCommonAlarmBinding::inflate

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Looked up by id on first use and then cached; the first read is in onCreate after the pager
     * and tabs are set up, and every later read returns the same view.
     */
    private val fabTop by lazy {
        fab(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        // The callback is set to this activity, so the action bar's custom action arrives in
        // onCustomAction.
        actionBarHelper = ActionBarHelperRightTextAndIcon().apply {
            create(
                requireActivity() as AppCompatActivity,
                actionBarView,
                StringResources.getString(ResourceIds2.StringIds.loc_text_1902),
                false
            )
            hideUnderLine()
            actionBarCallbacks = this@AlarmActivity
        }
        // Tab ids 0, 1 and 2 line up with pager positions; configureTab reads titles by position,
        // so this list must stay in the same order as the pages.
        val tabs: ArrayList<Pair<Long, String>> = arrayListOf(
            0L to StringResources.getString(ResourceIds2.StringIds.loc_ggurumi_21),
            1L to StringResources.getString(ResourceIds2.StringIds.loc_text_463),
            2L to StringResources.getString(ResourceIds2.StringIds.loc_text_2255)
        )
        // configure adapter with Fragment factory
        pagerAdapter = CommonFragmentStatePagerAdapter(
            fragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            items = tabs,
            newFragmentAction = AlarmPageFactory()
        )

        // On Q and later, a limit of 3 keeps all three pages alive beside the visible one; earlier
        // versions keep the pager's default limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (getBinding() as ActivityCommonAlarmBinding).viewPager.offscreenPageLimit = 3
        }
        (getBinding() as ActivityCommonAlarmBinding).viewPager.adapter = pagerAdapter
        (getBinding() as ActivityCommonAlarmBinding).viewPager.setCurrentItem(
            viewModel.initialTab(),
            false
        )

        (getBinding() as ActivityCommonAlarmBinding).tabLayout.myOnTabSelectedListener =
            TabSelectionListener(this)

        // Attached only after the adapter is set, since TabLayoutMediator.attach fails on a pager
        // without an adapter. Each tab gets its custom view from configureTab, which
        // setBadgeVisible and setTabBold depend on.
        TabLayoutMediator(
            (getBinding() as ActivityCommonAlarmBinding).tabLayout,
            (getBinding() as ActivityCommonAlarmBinding).viewPager
        ) { tab, position -> configureTab(activity = this, list = tabs, tab = tab, position = position) }
            .attach()
        fabTop.setOnClickListener(FabClickListener(this))

        // Each right-text state is handed to post rather than applied inline.
        viewModel.rightTextState().observe(requireActivity() as LifecycleOwner, FunctionObserver { state ->
            post(RightTextUpdater(this, state))
        })
        // Each badge event toggles one tab's badge; an index with no tab is ignored by
        // setBadgeVisible.
        viewModel.tabBadgeEvents().observe(requireActivity() as LifecycleOwner, FunctionObserver { event ->
            setBadgeVisible(event.tabIndex, event.visible)
        })

        // Launched before initialize(), so the collector is already running when initialization
        // starts; it is cancelled together with the lifecycle scope.
        CoroutineLauncher.launch(lifecycleScope, block = AlarmLifecycleCollector(this))
        viewModel.initialize()
    }

    override fun onAlarmItemAction(placementKey: String, seqId: Long, isMarkingAsRead: Boolean) {
        viewModel.updateAlarmReadState(placementKey, seqId, isMarkingAsRead)
    }

    private fun setBadgeVisible(tabIndex: Int, visible: Boolean) {
        // getTabAt returns null for an out-of-range index, making the call a no-op. The non-null
        // assertion on customView holds only after configureTab has run for that tab.
        val tab = (getBinding() as ActivityCommonAlarmBinding).tabLayout.getTabAt(tabIndex) ?: return
        val tabBinding = ItemAlarmTabBadgeBinding.bind(tab.customView!!)
        tabBinding.badge.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCustomAction(actionId: Int) {
        // The dialog depends on the visible page: page 0 offers to clear the alarm list, page 1
        // the history, and page 2 shows nothing. Only the right button's handler is overridden to
        // clear data.
        when ((getBinding() as ActivityCommonAlarmBinding).viewPager.currentItem) {
            0 -> CommonAlertDialogFragment.showForNormal(
                fragmentManager = supportFragmentManager,
                showOnlyConfirmButton = false,
                cancelable = true,
                title = StringResources.getString(ResourceIds2.StringIds.loc_text_2444),
                content = StringResources.getString(ResourceIds2.StringIds.loc_text_944),
                commonAlertDialogListener = object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        // 여기서 알림 정보 clear
                        viewModel.clearAlarmList()
                    }
                }
            )
            1 -> CommonAlertDialogFragment.showForNormal(
                fragmentManager = supportFragmentManager,
                showOnlyConfirmButton = false,
                cancelable = true,
                title = StringResources.getString(ResourceIds2.StringIds.loc_text_2444),
                content = StringResources.getString(ResourceIds2.StringIds.loc_text_939),
                commonAlertDialogListener = object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        // 여기서 알림 정보 clear
                        viewModel.clearAlarmHistory()
                    }
                }
            )
        }
    }

    companion object {

        /**
         * Inflates a fresh title-and-badge view for each tab; for example, position 1 gets the
         * second entry's title. An out-of-range position throws from the list lookup.
         */
        fun configureTab(activity: AlarmActivity, list: ArrayList<Pair<Long, String>>, tab: TabLayout.Tab, position: Int) {
            ItemAlarmTabBadgeBinding.inflate(LayoutInflater.from(activity)).apply {
                title.text = list[position].second
                tab.customView = this.root
                // setting customView updates the tab's view (TabView.update() is package-private)
            }
        }

        /**
         * Any index other than 0 or 1, including negative ones, yields the event list fragment.
         */
        fun createPage(i: Int): Fragment {
            return when (i) {
                0 -> AlarmListFragment.newInstance()
                1 -> AlarmBoardFragment.newInstance()
                else -> AlarmEventListFragment.newInstance()
            }
        }

        fun getFab(activity: AlarmActivity): FloatingActionButton = activity.fabTop

        private fun fab(activity: AlarmActivity): FloatingActionButton {
            return activity.findViewById(ResourceIds5.ViewIds.fabTop)
        }

        /**
         * The current page index goes straight to selectTab. An index outside 0 to 2 selects
         * nothing, yet the button is still hidden.
         */
        fun onFabClick(activity: AlarmActivity) {
            val index =
                (activity.getBinding() as ActivityCommonAlarmBinding).viewPager.currentItem
            when (index) {
                0 -> activity.viewModel.selectTab(0)
                1 -> activity.viewModel.selectTab(1)
                2 -> activity.viewModel.selectTab(2)
            }
            activity.fabTop.hide()
        }

        /**
         * Uses the same lookup rules as setBadgeVisible: a missing tab returns quietly, and a tab
         * without a custom view throws.
         */
        fun setTabBold(activity: AlarmActivity, tabIndex: Int, bold: Boolean) {
            val tab = (activity.getBinding() as ActivityCommonAlarmBinding).tabLayout.getTabAt(tabIndex) ?: return
            val tabBinding = ItemAlarmTabBadgeBinding.bind(tab.customView!!)
            tabBinding.title.setBold(bold)
        }

        /**
         * Lets companion callers hide a badge while setBadgeVisible stays private.
         */
        fun hideBadge(activity: AlarmActivity, index: Int) {
            activity.setBadgeVisible(index, false)
        }
    }

    /**
     * These lifecycle overrides only call through to the base class and add no behavior of their
     * own.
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

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }
}
