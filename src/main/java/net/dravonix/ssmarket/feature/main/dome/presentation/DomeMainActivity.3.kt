/*
 * Runs the main screen that hosts the bottom tabs: onCreate sets up back handling, the toolbar,
 * navigation, fragments, observers, dialogs and deep links, then opens any pending deep link
 * before attaching the view models. The current tab is held by the view model's tabPosition, and
 * every tab decision reads it through currentTabIndex. A tap on the tab that is already current is
 * handled as a reselect by navigateTo, while a tap on any other tab marks and tracks the new one.
 * The companion's static handlers take the activity as the first element of an Any? array and act
 * on its fields directly.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.actionbar.presentation.util.setSSMContent
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment
import net.dravonix.ssmarket.feature.main.dome.databinding.ActivityDomeMainBinding
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel
import app.network.ActivityListener
import app.network.AppUtils
import app.network.CacheHelper
import shared.CommonR
import app.network.CrashlyticsLogger
import shared.DeepLinkStore
import shared.DispatcherProvider
import app.network.DomeMainActivityBase
import app.network.DomeMainComposeAction
import app.network.DomeMainUnitAction
import app.network.DomeMyPageFragment
import app.network.DomeMyTradeListFragment
import app.network.DomeOrderListFragment
import app.network.ExternalLinkHandler
import app.network.NavigationModeReader
import shared.PayJoinNavigator
import shared.ResourceIds
import shared.TabReselectNotifier

class DomeMainActivity : DomeMainActivityBase<ActivityDomeMainBinding>() {

    // Fragment Instances
    private var homeFragment: DomeHomeFragment? = null
    private var orderListFragment: DomeOrderListFragment? = null
    private var tradeListFragment: DomeMyTradeListFragment? = null
    private var myPageFragment: DomeMyPageFragment? = null

    private var selectedTab = 0
    /**
     * Guards setupComposeContent so the first tab is marked and tracked only once per activity
     * instance, even if the content is set again.
     */
    private var tabInitialized = false

    /**
     * Holds the tabs in ActivityListener declaration order, so a tab position such as 0 maps to
     * the first declared entry; an index outside this list throws.
     */
    private val bottomTabs: List<ActivityListener> = ActivityListener.values().toList()

    /**
     * Casts the current tabPosition value to Number before converting it, so a non-numeric state
     * value fails with ClassCastException.
     */
    private fun currentTabIndex(): Int = (viewModel.tabPosition.state().current() as Number).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBackPress()
        setupToolbar()
        setupBottomNav()
        setupFragments()
        setupObservers()
        setupDialogs()
        setupDeepLink()

        // 결제 서비스 가입 요청 확인
        if (appPreferences().getBoolean("KEY_IS_SINSANGPAY_JOIN_REQUEST", false)) {
            PayJoinNavigator.open(requireActivity())
            appPreferences().putBoolean("KEY_IS_SINSANGPAY_JOIN_REQUEST", false)
        }

        // 화면 최초 진입 시에만 캐시 클리어
        if(savedInstanceState == null) {
            lifecycleScope.launch(DispatcherProvider.io()) {
                CrashlyticsLogger.log(currentUrl(this@DomeMainActivity), "DomeMainActivity clearUploadCacheDir call !!!")
                CacheHelper.clearCache(requireActivity())
            }
        }

        handleDeepLink()
        val composeArgs = arrayOf<Any?>(this, null, true, 1)
        val firstId = ResourceIds.layoutResId()
        val secondId = ResourceIds.layoutResId()
        dispatch(-2026217282, firstId, ResourceIds.layoutResId(), 2026217286, ResourceIds.layoutResId(), secondId, composeArgs)
        viewModels().attach(this)
        postDelay(2000L, BackgroundTaskLambda())
    }

    /**
     * A pending URI takes precedence over a pending link and is cleared to empty after opening so
     * it is not reopened. A link is opened only if it contains "type=", and it is then replaced
     * with "COMPLETE". Because "COMPLETE" has no "type=", later calls skip it.
     */
    private fun handleDeepLink() {
        if (DeepLinkStore.pendingUri().isNotEmpty()) {
            val uri = Uri.parse(DeepLinkStore.pendingUri())
            ExternalLinkHandler.open(this@DomeMainActivity, uri)
            DeepLinkStore.setPendingUri("")
        } else if (DeepLinkStore.pendingLink().isNotEmpty() && DeepLinkStore.pendingLink().contains("type=")) {
            ExternalLinkHandler.open(this@DomeMainActivity, Uri.parse(DeepLinkStore.pendingLink()))
            if (DeepLinkStore.pendingLink() != "COMPLETE") {
                DeepLinkStore.setPendingLink("COMPLETE")
            }
        }
    }

    override fun onScreenChange(
        screenNameCurrent: String?,
        screenCodeCurrent: String?,
        screenNamePast: String?,
        screenCodePast: String?,
    ) {
        super.onScreenChange(screenNameCurrent, screenCodeCurrent, screenNamePast, screenCodePast)
        homeFragment?.refreshOnScreenChange()
        // The pending refresh is consumed once: refreshScreen runs and the flag is reset, so the
        // next screen change does not refresh again.
        if (viewModel.pendingScreenRefresh) {
            refreshScreen()
            viewModel.pendingScreenRefresh = false
        }
    }

    override fun onPause() {
        super.onPause()
        homeFragment?.onParentPaused()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra defaults to 0, so an intent without a tab position lands on the first
        // tab and enters the rank-metric branch.
        val tabPosition = intent.getIntExtra("KEY_BOTTOM_TAB_POSITION", 0)
        if(tabPosition == 0) {
            val metricSheet  = intent.getBooleanExtra("KEY_OPEN_RANK_METRIC_BOTTOM_SHEET", false)
            val selectedTabPosition = intent.getIntExtra("KEY_OPEN_RANK_METRIC_TAB_POSITION", 0)
            // The rank-metric handling is handed to postDelay with 300 ms instead of running
            // inline. Each fragment lookup casts the dispatch result to DomeHomeFragment?, so a
            // null result skips that step.
            postDelay(300L) {
                val activityArgs = arrayOf<Any?>(this@DomeMainActivity)
                val firstId = ResourceIds.layoutResId()
                val secondId = ResourceIds.layoutResId()
                val fragment = dispatch(-157044280, firstId, ResourceIds.layoutResId(), 157044282,
                    ResourceIds.layoutResId(), secondId, activityArgs) as DomeHomeFragment?
                fragment?.handleRankMetric(metricSheet, selectedTabPosition)
                // When the metric sheet was requested, the home fragment is looked up a second
                // time and the fragment-level dispatch is run on it.
                if (metricSheet) {
                    val reloadArgs = arrayOf<Any?>(this@DomeMainActivity)
                    val thirdId = ResourceIds.layoutResId()
                    val fourthId = ResourceIds.layoutResId()
                    val reloadedFragment = dispatch(-157044280, thirdId, ResourceIds.layoutResId(), 157044282,
                        ResourceIds.layoutResId(), fourthId, reloadArgs) as DomeHomeFragment?
                    if (reloadedFragment != null) {
                        val fragmentArgs = arrayOf<Any?>(reloadedFragment)
                        val firstCode = SomeStoreStyleManagementViewModel.SortState.SortKeyComparator.keyCode()
                        val secondCode = SomeStoreStyleManagementViewModel.SortState.SortKeyComparator.keyCode()
                        val thirdCode = SomeStoreStyleManagementViewModel.SortState.SortKeyComparator.keyCode()
                        DomeHomeFragment.dispatch(fragmentArgs, secondCode,
                            SomeStoreStyleManagementViewModel.SortState.SortKeyComparator.keyCode(), 62820238,
                            firstCode, thirdCode, -62820227)
                    }
                }
            }
        }
        // Runs for every new intent, including tab 0, after the delayed rank-metric work has only
        // been queued.
        showTab(tabPosition)
    }

    private fun setupBackPress() {
        setOnBackPressedCallBack(DomeMainUnitAction(this))
    }

    private fun setupFragments() {
        val args = arrayOf<Any?>(this)
        val firstMode = NavigationModeReader.currentMode()
        val secondMode = NavigationModeReader.currentMode()
        dispatch(-1263516111, firstMode, ResourceIds.layoutResId(), 1263516114, ResourceIds.layoutResId(), secondMode, args)
    }

    /**
     * Compares the tapped position with tabPosition. For example, a tap on index 2 while
     * tabPosition is 2 is a reselect and calls navigateTo with that tab's id; otherwise the tab is
     * marked and tracked. Note that the tab's id is passed on, not the position.
     */
    private fun selectTab(index: Int) {
        val tab = bottomTabs[index]
        if (currentTabIndex() == index) {
            navigateTo(tab.id)
        } else {
            markTabSelected(tab.id)
            trackTabEvent(tab.id)
        }
    }

    /**
     * Reselect behaviour per tab id: HOME posts a string to TabReselectNotifier, TRADE_LIST turns
     * the trade flag off, MY_PAGE turns the other flag off, and any other id does nothing. The
     * early returns keep the branches exclusive.
     */
    private fun navigateTo(index: Int) {
        if (index == ActivityListener.HOME.id) {
            // 인코딩된 문자열을 복원해 전달한다
            val encoded = intArrayOf(-1002740833, 147538151, -1607861697, 712331042, -650102717, -104976496,
                -1150132804, -1671312671)
            // The key is the code point at index 2 of the first four characters of a string
            // resource, minus 34. The resource must have at least four characters, or substring
            // throws. decrypt then writes the resulting string into out[0].
            val key = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).codePointAt(2) - 34
            val out = arrayOfNulls<Any>(1)
            decrypt(encoded, key, out)
            TabReselectNotifier.post((out[0] as String).intern())
            return
        }
        if (index == ActivityListener.TRADE_LIST.id) {
            viewModel.flagSink.setTradeFlagEnabled(false)
            return
        }
        if (index == ActivityListener.MY_PAGE.id) {
            viewModel.flagSink.setFlagEnabled(false)
        }
    }

    companion object {

        @JvmStatic
        private fun handleBackPress(os: Array<Any?>): Any? {
            val activity = os[0] as DomeMainActivity
            val currentIndex = activity.currentTabIndex()
            // On the first tab, back asks for confirmation in a two-button dialog whose listener
            // is CacheClearDialogListener. On any other tab, back returns to tab 0 instead of
            // leaving the screen.
            if (currentIndex == 0) {
                val dialog = AlertDialog.DoubleButtonAlertBuilder(activity)
                    .setTitle(AppUtils.getString(CommonR.string.loc_text_1725))
                    .setMessage(AppUtils.getString(CommonR.string.loc_text_1743))
                    .setButtonText(
                        AppUtils.getString(CommonR.string.loc_text_2844),
                        AppUtils.getString(CommonR.string.loc_text_3085)
                    )
                    .setAlertListener(CacheClearDialogListener(activity))
                    .build()

                dialog.show()
            } else {
                activity.showTab(0)
            }
            return Unit
        }

        @JvmStatic
        private fun setupComposeContent(os: Array<Any?>): Any? {
            val activity = os[0] as DomeMainActivity
            // The compose content is set on every call, while the initial tab work below runs only
            // once.
            activity.binding.contentLayout.setSSMContent {
                DomeMainComposeAction(activity)
            }
            if (!activity.tabInitialized) {
                activity.tabInitialized = true
                // Takes whatever index tabPosition holds at this moment rather than assuming 0.
                val firstItem = activity.bottomTabs[activity.currentTabIndex()]
                activity.markTabSelected(firstItem.id)
                activity.trackTabEvent(firstItem.id)
            }
            return null
        }

        @JvmStatic
        private fun onTabSelected(activity: DomeMainActivity, index: Int): Unit {
            activity.selectTab(index)
        }
    }

}
