/*
 * Runs the main screen of the dome section: five tab fragments share one container and a Compose
 * bottom bar switches between them. The selected index lives in vm.selectedTab, which
 * BottomBarContent reads and onTabChanged writes, so the bar, the visible fragment and refreshes
 * stay in step. onCreate wires the screen in a fixed order: back handling, status bar, badge
 * collection, fragments, observers, start-up dialogs, notification and deep-link routing, then
 * event subscriptions on LifecycleFlowRegistry that land in the companion's handlers. Many steps
 * pass an argument array and numeric keys to the companion's dispatch, and several string keys are
 * rebuilt at run time by the companion's decoders.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.network.ActivityListener
import app.network.AlarmNavigator
import app.network.AnalyticsLogger
import app.network.AppUtils
import app.network.BlockCipher
import app.network.CacheHelper
import app.network.ChatLauncher
import app.network.CoreBaseActivity
import app.network.CrashlyticsLogger
import app.network.DecodeState as DecodeState7
import app.network.DialogHelper
import app.network.DomeMainActivityBase
import app.network.DomeMainAnyAction
import app.network.DomeMainComposeAction
import app.network.DomeMainEventAction
import app.network.DomeMainLaunchAction
import app.network.DomeMainObjectAction
import app.network.DomeMainResources
import app.network.DomeMainUnitAction
import app.network.DomeMyPageFragment
import app.network.DomeMyTradeListFragment
import app.network.DomeOrderListFragment
import app.network.ExternalLinkHandler
import app.network.FcmBundleHelper
import app.network.HomeTabsController
import app.network.Inject
import app.network.IntroLauncher
import app.network.KeyValueStore
import app.network.LifecycleFlowRegistry
import app.network.Logger
import app.network.Logger3
import app.network.LoginLauncher2
import app.network.NavigationModeReader
import app.network.SettingsNavigator
import app.network.PopupState
import app.network.RandomKeyProvider
import app.network.UserSession
import app.network.MbsIntroNavigator
import app.network.AppNavigator
import app.network.ActionRecorder
import app.network.SessionStore
import x.AppSettings as LaunchPrefs
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResponseMeta
import app.network.ReviewPopup
import app.network.SessionChecker
import app.network.SinsangTalkListFragment
import app.network.toBottomBarTabUiModel
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.ssmarket.R as CommonResources
import app.network.DeviceIds
import app.network.MemberWrapper as DomeMainEvent
import net.dravonix.ssmarket.R as DomeResources
import app.network.CommonUtils as DurationCalculator
import app.network.CrashlyticsLogger as EventLogger
import app.network.IntSource
import app.network.KeyValueStore as MainPreferences
import app.network.DomeMainNavigator as MainRouter
import app.network.PopupState as MainScreenState
import app.network.AnalyticsLogger as MainTracker
import common.MembershipPopupSettings
import app.network.AppUtils as StringResources
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.model.fcm.FCMChatData
import net.dravonix.ssmarket.core.model.fcm.FCMPushData
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.bottombar.BottomBar
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment
import net.dravonix.ssmarket.feature.main.dome.databinding.ActivityDomeMainBinding
import net.dravonix.ssmarket.R as CommonR
import app.network.DeviceInfo3
import kotlinx.coroutines.Dispatchers
import app.network.DomeMainNavigator
import app.network.HomeTabsController as DomeTabController
import app.network.MemberWrapper as DomeUiEvent
import app.network.RandomKeyProvider as KeyProvider
import app.network.SinsangPayJoinNavigator as PayJoinNavigator

/**
 * The activity's own state is the cached fragment references, a few flags and the injected
 * helpers. Shared counters and the string decoders sit in the companion, and tab selection is read
 * from and written to the view model.
 */
class DomeMainActivity : DomeMainActivityBase<ActivityDomeMainBinding, DomeMainViewModel>() {

    /**
     * Injected after creation, so it is only usable from onCreate on. requireReviewPopup checks
     * isInitialized before handing it out.
     */
    @Inject
    lateinit var reviewPopup: ReviewPopup

    /**
     * Typed HomeTabsController. observeLaunchAction uses it for autoLogin with four callbacks, and
     * startLoginProcess calls handleLoginStart with the host activity.
     */
    @Inject
    lateinit var loginProcessor: HomeTabsController

    /**
     * Each fragment field is null until its tab is first opened. onTabChanged then reassigns it
     * from findFragmentByTag, so after the activity is recreated it points at the fragment the
     * FragmentManager restored, not at a second copy.
     */
    private var talkFragment: SinsangTalkListFragment? = null

    private var myPageFragment: DomeMyPageFragment? = null

    private var homeFragment: DomeHomeFragment? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    @Inject
    lateinit var prefs: KeyValueStore

    private var orderListFragment: DomeOrderListFragment? = null

    private var tradeListFragment: DomeMyTradeListFragment? = null

    private var selectedTabIndex = 0

    /**
     * Null screen code and name, passed up to the base class as overrides.
     */
    override val screenCode = null

    override val screenName = null

    /**
     * Created on first access through ViewModelLazy with this activity's store, factory and
     * creation extras. The instance lives in the activity's ViewModelStore, so it survives
     * configuration changes. That is why currentTabIndex can read the tab from it after a
     * rotation.
     */
    override val vm: DomeMainViewModel by ViewModelLazy(
        DomeMainViewModel::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this),
        CreationExtrasSupplier(this),
    )

    private var isConnectionSuspended = false

    /**
     * The order of this list is the tab index used everywhere. onTabChanged writes 0 to 4 into
     * vm.selectedTab in this same order, and it looks up the fragment to hide with
     * tabs[currentTabIndex()]. Reordering the list without changing those numbers would hide the
     * wrong fragment.
     */
    private val tabs = listOf(
        ActivityListener.HOME,
        ActivityListener.ORDER_LIST,
        ActivityListener.TALK,
        ActivityListener.TRADE_LIST,
        ActivityListener.MY_PAGE,
    )

    // Bottom bar content: each tab shows either a badge count or a badge flag taken from the view model.
    @Composable
    private fun BottomBarContent() {
        // collectAsState subscribes to the same flow that onTabChanged assigns. Any tab switch
        // recomposes the bar with the new highlighted index.
        val selectedIndex by vm.selectedTab.collectAsState()
        // The order-list and talk badges are counts. The trade-list and my-page badges are on/off
        // flags, which navigateTo and onTabChanged clear through setTradeRequestIncreased(false)
        // and setFlagEnabled(false).
        val orderListBadgeCount by vm.countD.collectAsState()
        val talkBadgeCount by vm.observeSinsangTalkCount().collectAsState()
        val hasTradeListBadge by vm.flagB.collectAsState()
        val hasMyPageBadge by vm.flagA.collectAsState()

        // Keyed only on the four badge values, so the tab models are rebuilt only when a badge
        // changes. The selected index is passed to BottomBar separately and does not invalidate
        // this list. For example, a new talk count of 3 rebuilds all five models, with TALK
        // carrying 3 and no flag.
        val tabItems = remember(orderListBadgeCount, talkBadgeCount, hasTradeListBadge, hasMyPageBadge) {
            tabs.map { tab ->
                when (tab) {
                    ActivityListener.ORDER_LIST -> tab.toBottomBarTabUiModel(orderListBadgeCount, false)
                    ActivityListener.TALK -> tab.toBottomBarTabUiModel(talkBadgeCount, false)
                    ActivityListener.TRADE_LIST -> tab.toBottomBarTabUiModel(0, hasTradeListBadge)
                    ActivityListener.MY_PAGE -> tab.toBottomBarTabUiModel(0, hasMyPageBadge)
                    else -> tab.toBottomBarTabUiModel(0, false)
                }
            }.toImmutableList()
        }

        // The click lambda is remembered against the activity. Recompositions keep the same
        // instance, and a tap at index i goes to selectTab(i).
        BottomBar(
            tabItems,
            selectedIndex,
            remember(this) { { index: Int -> selectTab(index) } },
            Modifier.fillMaxSize(),
        )
    }

    private var searchResultReceiver = 0

    /**
     * Returns the injected store once Hilt-style injection has filled it. Otherwise Kotlin's
     * throwUninitializedPropertyAccessException raises UninitializedPropertyAccessException with
     * an empty message.
     */
    private fun requirePrefs(): KeyValueStore? {
        val ignored = 2 % 2
        // resultIndex and descriptionIndex are companion counters kept in 0..127 by the % 128. For
        // example, resultIndex 120 plus 17 gives 137, which is stored as 9.
        var step = resultIndex
        val next = step + 17
        descriptionIndex = next % 128
        val parity = next % 2
        if (this::prefs.isInitialized) {
            step += 63
            descriptionIndex = step % 128
            val stepParity = step % 2
            return prefs
        }
        Intrinsics.throwUninitializedPropertyAccessException("")
        val fallback = resultIndex + 47
        descriptionIndex = fallback % 128
        val fallbackParity = fallback % 2
        return null
    }

    /**
     * Gives out reviewPopup only after isInitialized confirms injection. An uninitialized field
     * raises UninitializedPropertyAccessException instead of returning.
     */
    private fun requireReviewPopup(): ReviewPopup? {
        val ignored = 2 % 2
        if (this::reviewPopup.isInitialized) {
            val step = resultIndex + 77
            descriptionIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return reviewPopup
        }
        Intrinsics.throwUninitializedPropertyAccessException("")
        val fallback = resultIndex + 55
        descriptionIndex = fallback % 128
        val fallbackParity = fallback % 2
        return null
    }

    /**
     * Same isInitialized gate for sessionChecker. Before checking, it moves the shared counter
     * pair, here from descriptionIndex into resultIndex.
     */
    private fun requireSessionChecker(): SessionChecker? {
        val ignored = 2 % 2
        val step = descriptionIndex + 115
        var next = step % 128
        resultIndex = next
        val parity = step % 2
        if (this::sessionChecker.isInitialized) {
            next += 23
            descriptionIndex = next % 128
            if (next % 2 != 0) {
                val crash = 70 / 0
            }
            return sessionChecker
        }
        Intrinsics.throwUninitializedPropertyAccessException("")
        val fallback = descriptionIndex + 39
        resultIndex = fallback % 128
        if (fallback % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Gate for loginProcessor. It advances resultIndex and descriptionIndex the same way the other
     * require helpers do.
     */
    private fun requireLoginProcessor(): HomeTabsController? {
        val ignored = 2 % 2
        val step = resultIndex + 73
        var next = step % 128
        descriptionIndex = next
        val parity = step % 2
        if (this::loginProcessor.isInitialized) {
            next += 43
            resultIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return loginProcessor
        }
        Intrinsics.throwUninitializedPropertyAccessException("")
        return null
    }

    /**
     * Supplies the generated view-binding inflate function as a reference. The base class builds
     * the binding from it, and setupComposeContent reaches cvBottomBar through that binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityDomeMainBinding
        get() {
            val ignored = 2 % 2
            val step = resultIndex + 47
            descriptionIndex = step % 128
            val parity = step % 2
            val inflater: (LayoutInflater) -> ActivityDomeMainBinding = ActivityDomeMainBinding::inflate
            val next = resultIndex + 125
            descriptionIndex = next % 128
            val nextParity = next % 2
            return inflater
        }

    /**
     * Reports searchResultReceiver as the top inset override. The field starts at 0, and nothing
     * in this class assigns it afterwards.
     */
    override val topInset: Int?
        get() {
            val ignored = 2 % 2
            val step = resultIndex + 43
            descriptionIndex = step % 128
            val parity = step % 2
            val inset: Int? = searchResultReceiver
            val next = descriptionIndex + 83
            resultIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return inset
        }

    private var selectedTab = 0

    /**
     * Set once by setupComposeContent so the first tab is opened only on the first call, not on
     * later calls of the same setup.
     */
    private var tabInitialized = false


    /**
     * vm.selectedTab is the source of truth for which tab is shown. Reading it here rather than a
     * local field keeps this value right after the activity is recreated.
     */
    private fun currentTabIndex(): Int = vm.selectedTab.value

    /**
     * The call order matters. super.onCreate must run first so the binding and injected fields
     * exist. The back callback and status bar come before any fragment, and state collection
     * starts before fragments and observers are set up. Start-up dialogs and notification routing
     * run next, deep links after that, and event subscriptions come last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBackPress()
        updateStatusBarAppearance()
        startStateCollection()
        setupFragments()
        setupObservers()
        showSystemPushDialog()
        handleNotificationIntent()

        // 결제 서비스 가입 요청 확인
        if (prefs.getBoolean("KEY_IS_SINSANGPAY_JOIN_REQUEST", false)) {
            // A stored request to open the pay join screen is served at most once: the flag is
            // cleared right after the navigator is opened.
            PayJoinNavigator.open(requireActivity())
            // Without this reset, every later onCreate, including ones after rotation, would open
            // the join screen again.
            prefs.putBoolean("KEY_IS_SINSANGPAY_JOIN_REQUEST", false)
        }

        // 화면 최초 진입 시에만 캐시 클리어
        if(savedInstanceState == null) {
            // Runs only on a fresh start, because savedInstanceState is null only then. Rotation
            // or process restore does not redo it. The work goes to Dispatchers.IO to keep file
            // work off the main thread, and lifecycleScope cancels it if the activity is destroyed
            // first.
            lifecycleScope.launch(Dispatchers.IO) {
                CrashlyticsLogger.log(TAG, "DomeMainActivity clearUploadCacheDir call !!!")
                CacheHelper.initialize(requireActivity())
            }
        }

        // Deep links are opened after the tab and dialog setup above, so the link screen opens
        // over an already prepared main screen.
        handleDeepLink()
        // The four slots follow the layout saveListAction reads: activity, list, save flag,
        // defaults mask. Mask 1 clears the list bit, so the call carries no list and keeps save as
        // true.
        val composeArgs = arrayOf<Any?>(this, null, true, 1)
        val firstId = KeyProvider.nextKey()
        val secondId = KeyProvider.nextKey()
        dispatch(-2026217282, firstId, KeyProvider.nextKey(), 2026217286, KeyProvider.nextKey(), secondId, composeArgs)
        // Subscriptions are made after the screen is set up, so events delivered to the handlers
        // find fragments and the view model in place.
        registerCallbacks()
        // Defers the background task by two seconds after start-up. The task gets the application
        // context rather than the activity.
        postDelay(2000L, BackgroundTaskLambda(applicationContext))
    }

    /**
     * Serves at most one pending link per call. pendingUri wins over pendingLink when both are
     * set.
     */
    private fun handleDeepLink() {
        // Opening the URI and then clearing it to empty means a second onCreate does not open the
        // same URI again.
        if (DeviceInfo3.pendingUri.isNotEmpty()) {
            val uri = Uri.parse(DeviceInfo3.pendingUri)
            ExternalLinkHandler.open(this@DomeMainActivity, uri)
            DeviceInfo3.pendingUri = ""
        } else if (DeviceInfo3.pendingLink.isNotEmpty() && DeviceInfo3.pendingLink.contains("type=")) {
            // pendingLink is opened only if it carries a "type=" query part.
            ExternalLinkHandler.open(this@DomeMainActivity, Uri.parse(DeviceInfo3.pendingLink))
            // Replacing the link with "COMPLETE" marks it done. That marker has no "type=", so the
            // branch above will not match it on a later call.
            if (DeviceInfo3.pendingLink != "COMPLETE") {
                DeviceInfo3.pendingLink = "COMPLETE"
            }
        }
    }

    /**
     * Called by the base class when the visible screen changes. Home gets a conditional refresh
     * every time, and the current tab gets a full refresh only when a flag is pending.
     */
    override fun onScreenChange(
        screenNameCurrent: String?,
        screenCodeCurrent: String?,
        screenNamePast: String?,
        screenCodePast: String?,
    ) {
        super.onScreenChange(screenNameCurrent, screenCodeCurrent, screenNamePast, screenCodePast)
        // refreshIfNeeded lets the home fragment decide whether to reload. A null field means home
        // was never opened, and nothing happens.
        homeFragment?.refreshIfNeeded()
        // handleConnectionBridge sets pendingScreenRefresh before launching the login screen.
        // Coming back here triggers one refresh of the current tab, and the flag is then cleared
        // so later screen changes skip it.
        if (vm.pendingScreenRefresh) {
            refreshCurrentTabFragment(currentTabIndex())
            vm.pendingScreenRefresh = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the home banner carousel while the activity is not in the foreground. The stop
        // happens only if the home fragment exists.
        homeFragment?.stopBannerAutoScroll()
    }

    /**
     * Used when the activity is brought back with a new intent. The intent picks the tab to show
     * and, for home, whether to open the rank metric bottom sheet.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing KEY_BOTTOM_TAB_POSITION reads as 0, the home tab.
        val tabPosition = intent.getIntExtra("KEY_BOTTOM_TAB_POSITION", 0)
        if(tabPosition == 0) {
            // Both rank metric extras are read only for home. Missing extras give false and tab 0.
            val metricSheet  = intent.getBooleanExtra("KEY_OPEN_RANK_METRIC_BOTTOM_SHEET", false)
            val selectedTabPosition = intent.getIntExtra("KEY_OPEN_RANK_METRIC_TAB_POSITION", 0)
            // Delayed by 300 ms so the fragment transaction queued by showTab below has run before
            // the home fragment is fetched. commitAllowingStateLoss does not apply the transaction
            // at once.
            postDelay(300L) {
                val activityArgs = arrayOf<Any?>(this@DomeMainActivity)
                val firstId = KeyProvider.nextKey()
                val secondId = KeyProvider.nextKey()
                // The fetch goes through dispatch with the same key pair that getHomeFragment
                // uses, but the result is cast as nullable. A missing home fragment then skips the
                // sheet state instead of failing the cast.
                val fragment = dispatch(-157044280, firstId, KeyProvider.nextKey(), 157044282,
                    KeyProvider.nextKey(), secondId, activityArgs) as DomeHomeFragment?
                fragment?.setRankMetricSheetState(metricSheet, selectedTabPosition)
                // The fragment is fetched a second time and handed to the fragment's own dispatch
                // only when the sheet is meant to open. With metricSheet false, only the sheet
                // state is set.
                if (metricSheet) {
                    val reloadArgs = arrayOf<Any?>(this@DomeMainActivity)
                    val thirdId = KeyProvider.nextKey()
                    val fourthId = KeyProvider.nextKey()
                    val reloadedFragment = dispatch(-157044280, thirdId, KeyProvider.nextKey(), 157044282,
                        KeyProvider.nextKey(), fourthId, reloadArgs) as DomeHomeFragment?
                    if (reloadedFragment != null) {
                        // DomeHomeFragment.dispatch takes the fragment alone in its argument
                        // array, followed by its own numeric keys.
                        val fragmentArgs = arrayOf<Any?>(reloadedFragment)
                        val firstCode = IntSource.next()
                        val secondCode = IntSource.next()
                        val thirdCode = IntSource.next()
                        DomeHomeFragment.dispatch(fragmentArgs, secondCode,
                            IntSource.next(), 62820238,
                            firstCode, thirdCode, -62820227)
                    }
                }
            }
        }
        // Runs right away, before the delayed block, so the switch to the requested tab is already
        // queued when the block executes.
        showTab(this, tabPosition)
    }

    private fun setupBackPress() {
        // The registered callback builds a DomeMainUnitAction around this activity on every back
        // press.
        setOnBackPressedCallBack { DomeMainUnitAction(this).invoke() }
    }

    /**
     * Hands the activity to dispatch with the same key as setupObservers, but with the first and
     * last keys read from NavigationModeReader instead of KeyProvider.
     */
    private fun setupFragments() {
        val args = arrayOf<Any?>(this)
        val firstMode = NavigationModeReader.readNavigation()
        val secondMode = NavigationModeReader.readNavigation()
        dispatch(-1263516111, firstMode, KeyProvider.nextKey(), 1263516114, KeyProvider.nextKey(), secondMode, args)
    }

    /**
     * A tap on the tab already shown counts as a reselect and goes to navigateTo. Any other tap
     * switches fragments and logs the tab. For example, on home (index 0), tapping index 3 opens
     * the trade list. Tapping 3 again then only clears its badge flag through navigateTo.
     */
    private fun selectTab(index: Int) {
        // index must be within tabs, which has one entry per ActivityListener value. Any
        // other value throws IndexOutOfBoundsException.
        val tab = tabs[index]
        // Compares with the view model's index, not with a field of the activity. This stays right
        // even if selectedTab changed from another path, such as showTab.
        if (currentTabIndex() == index) {
            navigateTo(tab.id)
        } else {
            onTabChanged(tab.id)
            trackTabEvent(tab.id)
        }
    }

    // Leaves a breadcrumb naming the tab the user opened.
    private fun trackTabEvent(tabId: Int) {
        EventLogger.log(TAG, "TAB id : $tabId")
    }

    /**
     * The argument is an ActivityListener id, compared below against HOME, TRADE_LIST and MY_PAGE.
     * Other ids, such as order list or talk, do nothing on reselect.
     */
    private fun navigateTo(index: Int) {
        if (index == ActivityListener.HOME.id) {
            // 인코딩된 문자열을 복원해 전달한다
            val encoded = intArrayOf(-1002740833, 147538151, -1607861697, 712331042, -650102717, -104976496,
                -1150132804, -1671312671)
            // Fetches the running Application through ActivityThread.currentApplication by
            // reflection and derives a decode key from a code point of a string resource.
            val key = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).codePointAt(2) - 34
            val out = arrayOfNulls<Any>(1)
            // decodeInts writes its result into out[0], which is then read as a String.
            decodeInts(encoded, key, out)
            // Reselecting home emits the decoded key on LifecycleFlowRegistry, the same registry
            // whose keys registerCallbacks subscribes handlers to.
            LifecycleFlowRegistry.emit((out[0] as String).intern())
            return
        }
        // Reselecting the trade list clears its badge flag, the one BottomBarContent reads as
        // hasTradeListBadge.
        if (index == ActivityListener.TRADE_LIST.id) {
            vm.setTradeRequestIncreased(false)
            return
        }
        // Reselecting my page clears the flag shown as hasMyPageBadge.
        if (index == ActivityListener.MY_PAGE.id) {
            vm.setFlagEnabled(false)
        }
    }


    private var spareVoidA: Void? = null


    private var spareVoidB: Void? = null



    /**
     * Starts badge collection tied to the lifecycle. It runs only once per onCreate, because
     * lifecycleScope is cancelled on destroy.
     */
    private fun startStateCollection() {
        lifecycleScope.launch {
            // repeatOnLifecycle runs the block while the lifecycle is at least CREATED and cancels
            // it when it falls below. In practice the block lives until onDestroy.
            repeatOnLifecycle(Lifecycle.State.CREATED, BadgeLaunchLambda(this@DomeMainActivity))
        }
        // sequenceA and sequenceB are companion counters kept in 0..127 by the % 128.
        val i2 = sequenceA + 9
        sequenceB = i2 % 128
    }

    // Subscribes the activity's event handlers for the lifetime of its lifecycle.
    private fun registerCallbacks() {
        // Each key is built at run time from the decoder inputs. Some inputs come from the
        // Application's resources, target SDK version or package name, reached through
        // ActivityThread.currentApplication.
        val os = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(), charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.fuel_price).substring(0, 8).length + 22253).toChar(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 917074447,
            charArrayOf(),
            os
        )
        // Eight registrations follow, each pairing one decoded key with one handler and this
        // activity's lifecycle. The interned key is the canonical String instance for its text.
        LifecycleFlowRegistry.register((os[0] as String).intern(), lifecycle) { DomeMainAnyAction(this).invoke(it) }

        // The decode length for this key comes from the length of a four-character resource prefix
        // plus a fixed offset.
        val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).length + 38
        val os1 = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), i2, os1)
        // This key's events switch to the home tab through handleMainPageEvent.
        LifecycleFlowRegistry.register((os1[0] as String).intern(), lifecycle) { handleMainPageEvent(this, it) }

        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).length + 12
        val os2 = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), i3, os2)
        // This key's events carry FCMPushData and go to handlePushEvent, which passes them to
        // AlarmNavigator.handlePush.
        LifecycleFlowRegistry.register((os2[0] as String).intern(), lifecycle) { handlePushEvent(this, it) }

        val os3 = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(), charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 36).toChar(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 18,
            charArrayOf(),
            os3
        )
        // This key's events make the home fragment run onRefresh, if it exists.
        LifecycleFlowRegistry.register((os3[0] as String).intern(), lifecycle) { handleHomeRefreshEvent(this, it) }

        val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.original).substring(0, 2).codePointAt(1) - 48325
        val os4 = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), i4, os4)
        // This key's events make the home fragment run refreshIfNeeded, if it exists.
        LifecycleFlowRegistry.register((os4[0] as String).intern(), lifecycle) { handleHomeReloadEvent(this, it) }

        val i5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.inner_loc_AppInformation_19).substring(0, 1).length + 45
        val os5 = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), i5, os5)
        // This key's events are handed to a DomeMainObjectAction built around this activity.
        LifecycleFlowRegistry.register((os5[0] as String).intern(), lifecycle) { DomeMainObjectAction(this).invoke(it) }

        // Color.alpha(0) is 0, so the length passed to decodeInts here is the plain constant.
        val i6 = 15 - Color.alpha(0)
        val os6 = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), i6, os6)
        // This key's events carry FCMChatData and open a chat through handleChatEvent.
        LifecycleFlowRegistry.register((os6[0] as String).intern(), lifecycle) { handleChatEvent(this, it) }

        val c1 = (33774 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
        val i7 = -1007766719 + AndroidCharacter.getMirror('0').code
        val os7 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), c1, i7, charArrayOf(), os7)
        // This key's events go to onValueReceived, which forwards the activity and the value to
        // dispatch.
        LifecycleFlowRegistry.register((os7[0] as String).intern(), lifecycle) { onValueReceived(this, it) }

        val i8 = sequenceA + 1
        sequenceB = i8 % 128
        if (i8 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Touches outside an input field are routed to the base class helper that hides the keyboard.
     * Its return value becomes this method's result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val seed = branchState + 91
        branchSeed = seed % 128
        if (seed % 2 != 0) {
            processHideKeyboardExceptEditText(ev)
            throw NullPointerException()
        }
        val handled = processHideKeyboardExceptEditText(ev)
        val seed2 = branchState + 33
        branchSeed = seed2 % 128
        return handled
    }

    /**
     * Switches the container to the tab with this ActivityListener id. In one transaction it hides
     * the current fragment, shows or adds the target fragment and sets vm.selectedTab. Unknown ids
     * and tabs without a tag leave everything unchanged.
     */
    private fun onTabChanged(tabId: Int) {
        val seed = branchState + 33
        branchSeed = seed % 128
        Logger3.debug(TAG, "onTabChanged")
        // A linear search over the five tabs. The first entry whose id matches wins.
        val iterator = tabs.iterator()
        if (seed % 2 != 0) {
            81 / 0
        }

        var selected: ActivityListener? = null
        while (iterator.hasNext()) {
            val step = branchSeed + 17
            branchState = step % 128
            val candidate = iterator.next()
            if (candidate.id == tabId) {
                selected = candidate
                break
            }
        }

        // A tag is required because fragments are stored and found by tag. A tab with a null tag
        // is ignored.
        if (selected != null) {
            val seed2 = branchState + 31
            branchSeed = seed2 % 128
            if (seed2 % 2 != 0) {
                selected.tag
                throw NullPointerException()
            }
            val tag = selected.tag
            if (tag != null) {
                EventLogger.log("", "TAB Name : $tag")
                // Both calls refer to supportFragmentManager. All lookups and the transaction run
                // against the same manager.
                val fragmentManager = supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                // The fragment to hide is found by the tag of the tab at the current index. This
                // relies on tabs being in the same order as the indices written below.
                val currentFragment = fragmentManager.findFragmentByTag(tabs[currentTabIndex()].tag)
                if (currentFragment != null) {
                    val seed3 = branchState + 77
                    branchSeed = seed3 % 128
                    // Hiding keeps the fragment and its state alive, so a tab shown again comes
                    // back as it was left.
                    transaction.hide(currentFragment)
                }

                // Each branch follows the same pattern: reuse the fragment found by tag or create
                // and add it, then write the tab's index. The index written here is 0, matching
                // its place in tabs.
                if (tag == ActivityListener.HOME.tag) {
                    // The dispatch runs only when arriving from another tab. Following
                    // saveListAction's layout, mask 3 clears both defaults, so it carries no list
                    // and false.
                    if (currentTabIndex() != 0) {
                        val args = arrayOf<Any?>(this, null, false, 3)
                        val key1 = RandomKeyProvider.nextKey()
                        val key2 = RandomKeyProvider.nextKey()
                        dispatch(-2026217282, key1, RandomKeyProvider.nextKey(), 2026217286, RandomKeyProvider.nextKey(), key2, args)
                    }
                    // A lookup by tag finds a fragment restored after recreation, so this does not
                    // add a duplicate to containerMain.
                    homeFragment = fragmentManager.findFragmentByTag(tag) as DomeHomeFragment?
                    if (homeFragment == null) {
                        // First visit: the fragment is created and added to containerMain under
                        // the tab's tag, which is the tag later lookups use.
                        homeFragment = DomeHomeFragment.newInstance()
                        transaction.add(DomeMainResources.DomeIdIds.containerMain, homeFragment!!, tag)
                    } else {
                        Logger3.debug(TAG, "mDomeHomeFragment 재사용!")
                        transaction.show(homeFragment!!)
                    }
                    // Setting the shared index updates the bottom bar, and from now on
                    // currentTabIndex reports this tab.
                    vm.selectedTab.value = (0)
                } else if (tag == ActivityListener.ORDER_LIST.tag) {
                    val seed3 = branchSeed + 41
                    branchState = seed3 % 128
                    // The dispatch runs only when arriving from another tab. The list holds one
                    // decoded string, and mask 2 forces the save flag to false under
                    // saveListAction's layout.
                    if (currentTabIndex() != 1) {
                        val key = ((Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .resources
                            .getString(net.dravonix.ssmarket.R.string.mtrl_picker_day_of_week_column_header)
                            .substring(0, 4).length + 53091).toChar()
                        val offset = (Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .applicationInfo.targetSdkVersion - 36
                        val decoded = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), charArrayOf(), key, offset, charArrayOf(), decoded)
                        // Slot 1 is an ArrayList of one interned string. Slots 2 and 3 are false
                        // and 2.
                        val args = arrayOf<Any?>(this, arrayListOf((decoded[0] as String).intern()), false, 2)
                        val key1 = RandomKeyProvider.nextKey()
                        val key2 = RandomKeyProvider.nextKey()
                        dispatch(-2026217282, key1, RandomKeyProvider.nextKey(), 2026217286, RandomKeyProvider.nextKey(), key2, args)
                    }
                    orderListFragment = fragmentManager.findFragmentByTag(tag) as DomeOrderListFragment?
                    if (orderListFragment == null) {
                        // Created with 1000L on first visit. Later visits reuse the fragment found
                        // by tag.
                        orderListFragment = DomeOrderListFragment.newInstance(1000L)
                        transaction.add(DomeMainResources.DomeIdIds.containerMain, orderListFragment!!, tag)
                    } else {
                        Logger3.debug(TAG, "mDomeOrderListFragment 재사용!")
                        transaction.show(orderListFragment!!)
                    }
                    vm.selectedTab.value = (1)
                    // Order list, talk and trade list switch the status bar to light appearance,
                    // meaning dark icons. My page turns it off, and home leaves it as it is.
                    updateStatusBarAppearance()
                    val seed4 = branchSeed + 87
                    branchState = seed4 % 128
                } else if (tag == ActivityListener.TALK.tag) {
                    // Like order list, this dispatch runs only when coming from another tab, here
                    // with the list ["order"].
                    if (currentTabIndex() != 2) {
                        val args = arrayOf<Any?>(this, arrayListOf("order"), false, 2)
                        val key1 = RandomKeyProvider.nextKey()
                        val key2 = RandomKeyProvider.nextKey()
                        dispatch(-2026217282, key1, RandomKeyProvider.nextKey(), 2026217286, RandomKeyProvider.nextKey(), key2, args)
                    }
                    talkFragment = fragmentManager.findFragmentByTag(tag) as SinsangTalkListFragment?
                    if (talkFragment == null) {
                        talkFragment = SinsangTalkListFragment()
                        transaction.add(DomeMainResources.DomeIdIds.containerMain, talkFragment!!, tag)
                    } else {
                        Logger3.debug(TAG, "stalkFragment 재사용!")
                        transaction.show(talkFragment!!)
                    }
                    vm.selectedTab.value = (2)
                    updateStatusBarAppearance()
                } else if (tag == ActivityListener.TRADE_LIST.tag) {
                    tradeListFragment = fragmentManager.findFragmentByTag(tag) as DomeMyTradeListFragment?
                    if (tradeListFragment == null) {
                        // Created with argument 0 on first visit.
                        tradeListFragment = DomeMyTradeListFragment.newInstance(0)
                        transaction.add(DomeMainResources.DomeIdIds.containerMain, tradeListFragment!!, tag)
                    } else {
                        Logger3.debug(TAG, "mDomeMyTradeListFragment 재사용!")
                        transaction.show(tradeListFragment!!)
                    }
                    vm.selectedTab.value = (3)
                    // Opening the trade list also clears its badge flag, as a reselect does in
                    // navigateTo.
                    vm.setTradeRequestIncreased(false)
                    updateStatusBarAppearance()
                } else if (tag == ActivityListener.MY_PAGE.tag) {
                    val seed3 = branchSeed + 13
                    branchState = seed3 % 128
                    myPageFragment = fragmentManager.findFragmentByTag(tag) as DomeMyPageFragment?
                    if (myPageFragment == null) {
                        // My page has no dispatch step. It reuses or adds its fragment, writes
                        // index 4 and clears the my-page badge flag.
                        myPageFragment = DomeMyPageFragment.newInstance()
                        transaction.add(DomeMainResources.DomeIdIds.containerMain, myPageFragment!!, tag)
                    } else {
                        Logger3.debug(TAG, "mDomeMyPageFragment 재사용!")
                        transaction.show(myPageFragment!!)
                    }
                    vm.selectedTab.value = (4)
                    vm.setFlagEnabled(false)
                    // Sets isAppearanceLightStatusBars to false, so my page shows light status bar
                    // icons.
                    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
                }
                // commitAllowingStateLoss does not throw if the state was already saved, for
                // example when an event arrives while stopped. A transaction committed that late
                // may not be restored.
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Routes a launch that came from a notification. It either opens the alarm target for a
     * matching member or opens the chat channel from the bundle, never both.
     */
    private fun handleNotificationIntent() {
        // FcmBundleHelper pulls the FCM bundle out of the launch intent and reads from it the
        // go-to-alarm flag, the chat data and the push data.
        val bundle = FcmBundleHelper.bundleExtra(intent)
        val gotoSnsangTalk = FcmBundleHelper.getFlag(bundle)
        val channelInfo = FcmBundleHelper.chatData(bundle)
        val pushData = FcmBundleHelper.pushData(bundle)
        val memberInfo = UserSession.memberPart()
        Logger3.info(TAG, "goAlarm : $gotoSnsangTalk  |  memberPart : $memberInfo")

        // 멤버 매칭 체크
        if (gotoSnsangTalk) {
            // With an empty member part nothing is opened, yet the method still returns early, so
            // chat data is ignored whenever the flag is set.
            if (memberInfo.isNotEmpty()) {
                val seed = branchSeed + 97
                branchState = seed % 128
                val key = ((Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                    .getString(net.dravonix.ssmarket.R.string.exo_track_resolution).substring(0, 4).length
                        + 48139).toChar()
                val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 2048257386
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), charArrayOf(), key, offset, charArrayOf('\udf86'), decoded)
                // Navigation happens only when the stored member part equals the decoded string.
                // Any other member returns here without navigating.
                if (memberInfo != (decoded[0] as String).intern()) {
                    return
                }

                // 이동할때 알람 이동 타입 전달
                AlarmNavigator.navigate(requireActivity(), pushData)
                // branchState and branchSeed are companion counters kept in 0..127.
                val seed2 = branchState + 105
                branchSeed = seed2 % 128
            }
            // Ends the flag path, so the chat branch below runs only when the alarm flag is false.
            return
        }

        if (channelInfo.isNotEmpty()) {
            // Opens the chat with the opponent id, channel id and channel name from the
            // notification. An analytics event whose name is decoded below is logged after it.
            ChatLauncher.startChat(
                requireActivity(), channelInfo.opponentId, channelInfo.channelId, channelInfo.channelName
            )
            val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.exo_item_list).substring(0, 4).codePointAt(3) - 95
            val decoded = arrayOfNulls<Any>(1)
            decodeInts(intArrayOf(), offset, decoded)
            // AnalyticsLogger.log receives the decoded and interned event name.
            AnalyticsLogger.log((decoded[0] as String).intern())
        }
    }

    /**
     * Refreshes the fragment of one tab, calling each fragment type's own refresh method. Tabs
     * never opened have null fields and are skipped. Unknown ids do nothing.
     */
    private fun refreshCurrentTabFragment(tabId: Int) {
        if (tabId == ActivityListener.HOME.id) {
            val seed = branchSeed + 99
            branchState = seed % 128
            // Reads the field into a local so the null check and the call use the same reference.
            val fragment = homeFragment
            if (seed % 2 == 0) {
                67 / 0
            }
            if (fragment == null) {
                return
            }
            // The home branch returns by itself, so the when below handles only the other four
            // tabs.
            fragment.onRefresh()
            val seed2 = branchSeed + 89
            branchState = seed2 % 128
            return
        }

        when (tabId) {
            ActivityListener.ORDER_LIST.id -> {
                val seed = branchSeed + 115
                branchState = seed % 128
                // The order list reloads through refresh().
                orderListFragment?.refresh()
            }

            ActivityListener.TALK.id -> {
                val seed = branchSeed + 97
                branchState = seed % 128
                if (seed % 2 == 0) {
                    throw NullPointerException()
                }
                // The talk list refreshes only its current inner tab.
                talkFragment?.refreshCurrentTab()
            }

            ActivityListener.TRADE_LIST.id -> {
                val seed = branchSeed + 27
                branchState = seed % 128
                if (seed % 2 == 0) {
                    throw NullPointerException()
                }
                // The trade list resumes its current page instead of reloading every page.
                tradeListFragment?.resumeCurrentPage()
            }

            // My page reloads through refresh(), skipped if it was never opened.
            ActivityListener.MY_PAGE.id -> myPageFragment?.refresh()

            else -> { }
        }
    }

    private var screenState: MainScreenState? = null

    private var tracker: MainTracker? = null

    private var router: MainRouter? = null

    private var launchResult: Void? = null

    private var preferences: MainPreferences? = null

    private var restoreResult: Void? = null

    private val viewModelLazy: Lazy<*> = lazy { vm }

    /**
     * Decides at start-up between the notification permission popup and the next step,
     * showNotSettingNumDialog. Both start-up flags are consumed here, so the popup is considered
     * at most once per flag set.
     */
    private fun showSystemPushDialog() {
        val parity = 2 % 2
        val step = branchSeed + 21
        branchState = step % 128
        val stepParity = step % 2
        // Both flags are read before being reset on the next lines. Reading them afterwards would
        // always see the cleared values.
        val isPush = LaunchPrefs.isFirstLoading()
        val isNeedVersionCheckFlag = LaunchPrefs.isMustUpdateVersionChanged()
        // Clears the forced-update marker and the first-loading flag, so the next launch counts as
        // a normal start.
        LaunchPrefs.resetUpdateState()
        LaunchPrefs.setFirstLoading(false)
        // PUSH_MODE is the app's own push opt-in. systemPushEnabled is the system notification
        // permission checked by DurationCalculator.
        val pushMode = LaunchPrefs.preferenceStore().getBoolean("PUSH_MODE", false)
        val systemPushEnabled = DurationCalculator.isSystemPushEnabled(requireActivity())
        Logger.debug(TAG, "Push Info : firstLoading : $isPush")
        Logger.debug(TAG, "Push Info : isMustUpdateVersionChanged : $isNeedVersionCheckFlag")
        Logger.debug(TAG, "Push Info : pushMode : $pushMode")
        Logger.debug(TAG, "Push Info : systemPushEnabled : $systemPushEnabled")

        // Neither the first launch nor a forced version change: skip the push popup
        if (!isPush) {
            val notFirstStep = branchSeed + 25
            branchState = notFirstStep % 128
            val notFirstParity = notFirstStep % 2
            // Neither a first launch nor a version change: skip the popup and go straight on. The
            // popup therefore appears only on a first launch or after a forced version change.
            if (!isNeedVersionCheckFlag) {
                showNotSettingNumDialog()
                return
            }
        }

        // Push mode is on and the system allows notifications: skip the push popup
        if (pushMode) {
            val pushModeStep = branchSeed + 37
            branchState = pushModeStep % 128
            if (pushModeStep % 2 != 0) {
                throw NullPointerException()
            }
            // When both the app's push mode and the system permission are on, there is nothing to
            // ask, so the flow moves on. For example, a first launch with pushMode true and
            // permission off still shows the popup.
            if (systemPushEnabled) {
                showNotSettingNumDialog()
                return
            }
        }

        // A custom two-button alert, not cancelable by the two false flags. The texts come from
        // string resources, and both buttons end with the same dispatch.
        val osVersion = CommonAlertDialogFragment.Companion
        val activity: FragmentManager = supportFragmentManager
        osVersion.showForCustomTextButton(
            activity,
            false,
            false,
            StringResources.getString(CommonResources.string.loc_text_1720),
            StringResources.getString(DomeResources.string.dome_popup_push_alarm_info),
            StringResources.getString(CommonResources.string.loc_text_3044),
            StringResources.getString(CommonResources.string.loc_text_3043),
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                // Left button: the popup is declined, nothing about push changes, and the flow
                // continues through dispatch with the same key pair as the companion's initialize.
                override fun onLeftButtonClicked() {
                    val args = arrayOf<Any?>(this@DomeMainActivity)
                    val firstValue = IntSource.next()
                    val secondValue = IntSource.next()
                    dispatch(
                        -1710095061, firstValue, IntSource.next(), 1710095073, IntSource.next(),
                        secondValue, args
                    )
                }

                // Right button, with three cases. App push off and permission off: enable push
                // mode and open the app's notification settings. App push off and permission on:
                // enable push mode only. Otherwise, which here means app push on and permission
                // off: open settings only.
                override fun onRightButtonClicked() {
                    val wasPushMode = pushMode
                    // pushMode and systemPushEnabled are captured values from when the popup was
                    // built. Changes made while it is on screen are not seen here.
                    if (!wasPushMode && !systemPushEnabled) {
                        Logger.debug(TAG, "")
                        vm.enablePushMode()
                        ExternalIntentUtil.openApplicationNotificationSettings(requireActivity(), null)
                    } else if (!wasPushMode && systemPushEnabled) {
                        Logger.debug(TAG, "")
                        vm.enablePushMode()
                    } else {
                        Logger.debug(TAG, "")
                        ExternalIntentUtil.openApplicationNotificationSettings(requireActivity(), null)
                    }
                    // After handling the choice, the right button continues the flow through the
                    // same dispatch as the left button.
                    val args = arrayOf<Any?>(this@DomeMainActivity)
                    val firstValue = IntSource.next()
                    val secondValue = IntSource.next()
                    dispatch(
                        -1710095061, firstValue, IntSource.next(), 1710095073, IntSource.next(),
                        secondValue, args
                    )
                }
            })
    }

    /**
     * Shows the not-setting-number dialog only when ISLIQUIDATION is set. Otherwise it moves on at
     * once. Either way, startHonda is what continues the flow.
     */
    private fun showNotSettingNumDialog() {
        val parity = 2 % 2
        val step = branchSeed + 107
        branchState = step % 128
        val stepParity = step % 2
        if (LaunchPrefs.preferenceStore().getBoolean("ISLIQUIDATION", false)) {
            // A two-button dialog that cannot be cancelled, so the flow waits until the user picks
            // a button.
            AlertDialog.DoubleButtonAlertBuilder(requireActivity() as AppCompatActivity)
                .setTitle(StringResources.getString(CommonResources.string.loc_text_1889))
                .setMessage(StringResources.getString(DomeResources.string.not_setting_num))
                .setButtonText(
                    StringResources.getString(CommonResources.string.loc_text_641),
                    StringResources.getString(CommonResources.string.loc_text_3085)
                )
                .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                    // Left button: dismisses the dialog and continues with startHonda.
                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        val clickParity = 2 % 2
                        val clickStep = NotSettingDialogCodec.clickSeed + 93
                        NotSettingDialogCodec.clickState = clickStep % 128
                        if (clickStep % 2 == 0) {
                            dialog.dismiss()
                            startHonda(arrayOf<Any?>(this@DomeMainActivity))
                            val crash = 92 / 0
                        } else {
                            dialog.dismiss()
                            startHonda(arrayOf<Any?>(this@DomeMainActivity))
                        }
                    }

                    // Right button: dismisses, continues with startHonda, and also opens account
                    // settings when the stored JOBCLASS matches the decoded value.
                    override fun onRightButtonClick(dialog: AlertDialog) {
                        val clickParity = 2 % 2
                        val clickStep = NotSettingDialogCodec.clickState + 95
                        NotSettingDialogCodec.clickSeed = clickStep % 128
                        val clickStepParity = clickStep % 2
                        dialog.dismiss()
                        // startHonda runs before the JOBCLASS check, so the account settings
                        // screen opens after whatever startHonda started.
                        startHonda(arrayOf<Any?>(this@DomeMainActivity))
                        // JOBCLASS defaults to an empty string when it was never stored.
                        val serializableExtra = LaunchPrefs.preferenceStore().getString("JOBCLASS", "")
                        val mask = (TextUtils.indexOf("", '0', 0) + 1).toByte()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val first = -23 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val second = 63192835 - (android.os.Process.myPid() shr 22)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val shift =
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 10).toShort()
                        val position = TextUtils.indexOf("", '0') - 1825965041
                        val result = arrayOfNulls<Any>(1)
                        // The decoded value is written into result[0]. Its inputs are built from
                        // zero-valued platform calls plus fixed numbers.
                        NotSettingDialogCodec.decode(mask, first, second, shift, position, result)
                        // A match sends the user to the account settings screen. A mismatch just
                        // closes the dialog.
                        if (serializableExtra == (result[0] as String).intern()) {
                            SettingsNavigator.openAccountSetting(requireActivity())
                            val matchStep = NotSettingDialogCodec.clickSeed + 25
                            NotSettingDialogCodec.clickState = matchStep % 128
                            val matchParity = matchStep % 2
                        }
                    }
                })
                .setCancelable(false)
                .build()
                .show()
            return
        }
        // Without the ISLIQUIDATION flag, no dialog is shown and the flow continues directly.
        startHonda(arrayOf<Any?>(this@DomeMainActivity))
        val endStep = branchSeed + 49
        branchState = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Shared state of the not-setting dialog listener and the decoder of its string constant
    private object NotSettingDialogCodec {
        /**
         * One 64-bit value that masks every stored table entry and offset below. Each one is XORed
         * with it before use.
         */
        private val xorKey = 0x9dfbff10ce834aebuL.toLong()
        private var encodedShorts: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 52
        private var decodeSeed: Int = 0
        private var decodeState: Int = 1
        /**
         * clickSeed and clickState are the counters that the dialog's button listeners move, kept
         * in 0..127.
         */
        var clickSeed: Int = 0
        var clickState: Int = 1
        private var keyOffset: Int = -1571469031
        private var keyBase: Int = -830256393
        private var keyStep: Int = 850955178
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Builds one string into out[0]. First a length comes from a method resolved by
         * reflection, falling back to a table entry when that method returns -1. Then one starting
         * char is produced, and each further char is the previous char plus a masked table value.
         * An empty string results when the length is not positive.
         */
        fun decode(mask: Byte, first: Int, second: Int, shift: Short, position: Int, out: Array<Any?>) {
            val parity = 2 % 2
            val state = DecodeState7()
            val builder = StringBuilder()
            val base = keyBase
            // The length comes from a static method cached in ReflectionCache under a numeric key,
            // called with first and keyBase. It is resolved once, and cached calls skip
            // resolution.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = base
                args[0] = first
                var method = ReflectionCache.get(-1118253316)
                if (method == null) {
                    val keyChar = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 38522).toChar()
                    val nameOffset = 198 - Color.red(0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val nameCount = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    val seedByte: Byte = 0
                    val countByte: Byte = seedByte
                    method = ReflectionCache.resolve(
                        keyChar, nameOffset, nameCount, -1907155947, false,
                        decodeName(seedByte.toInt(), countByte.toShort(), (countByte - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                // surfaces the original exception to the caller.
                throw e.cause ?: e
            }
            val flag: Int
            // -1 from the resolved method means the length must be read from the encoded tables
            // instead.
            if (length == -1) {
                flag = 1
            } else {
                val step = decodeSeed + 11
                decodeState = step % 128
                val stepParity = step % 2
                flag = 0
            }
            // The fallback path first maps every byte of encodedBytes through a reflected
            // one-argument method into a fresh copy. Then it reads the length from the table or
            // from encodedShorts.
            if (flag == 1) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeState + 47
                    decodeSeed = step % 128
                    val size: Int
                    val copy: ByteArray
                    if (step % 2 != 0) {
                        size = bytes.size
                        copy = ByteArray(size)
                    } else {
                        size = bytes.size
                        copy = ByteArray(size)
                    }
                    // Each element is mapped by the same cached method. The copy has the table's
                    // size, so an empty table gives an empty copy.
                    for (i in 0 until size) {
                        val current = bytes[i]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(current.toInt())
                            var method = ReflectionCache.get(983226167)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    559 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    TextUtils.indexOf("", "", 0) + 5, 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = byteValue
                    }
                    bytes = copy
                }
                // With byte data present, the length byte is found at an index computed by
                // reflection from position and keyOffset. Without it, encodedShorts is indexed by
                // position plus the unmasked keyOffset.
                if (bytes != null) {
                    val table = encodedBytes
                    val offset = keyOffset
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = position
                        var method = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            val keyChar = (38522 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            val nameOffset = TextUtils.indexOf("", "") + 198
                            val nameCount = Color.red(0) + 5
                            val seedByte: Byte = 0
                            val countByte: Byte = seedByte
                            method = ReflectionCache.resolve(
                                keyChar, nameOffset, nameCount, -1907155947, false,
                                decodeName(seedByte.toInt(), countByte.toShort(), (countByte - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both operands are unmasked with xorKey and summed. The toByte at the end
                    // keeps the length within -128..127.
                    length = ((table!![tableIndex].toLong() xor xorKey).toInt().toByte() +
                            (keyBase.toLong() xor xorKey).toInt()).toByte().toInt()
                } else {
                    // The short version of the same step. Here toShort keeps the result within the
                    // short range.
                    length = ((encodedShorts!![position + (keyOffset.toLong() xor xorKey).toInt()].toLong() xor xorKey)
                        .toInt().toShort() + (keyBase.toLong() xor xorKey).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less skips all char work, so out[0] becomes an empty string.
            if (length > 0) {
                val step = decodeState + 103
                decodeSeed = step % 128
                val start: Int
                val adjust: Int
                if (step % 2 != 0) {
                    start = ((position % length) ushr 4) * (keyOffset.toLong() xor xorKey).toInt()
                    adjust = if ((flag xor 1) != 0) 0 else 1
                } else {
                    start = position + length - 2 + (keyOffset.toLong() xor xorKey).toInt()
                    adjust = if ((flag xor 1) == 1) 0 else 1
                }
                // state.index is where the backward walk over the table starts. It moves down by
                // one for each further char.
                state.index = start + adjust
                val stepKey = keyStep
                val target: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = stepKey
                    args[1] = second
                    args[0] = state
                    // A four-argument reflected method fills state.current with the first char,
                    // using second and keyStep. It returns the builder that receives that char.
                    var method = ReflectionCache.get(472781643)
                    if (method == null) {
                        val keyChar = (TextUtils.indexOf("", "") + 48806).toChar()
                        val nameOffset = TextUtils.lastIndexOf("", '0') + 241
                        val nameCount = 5 - Color.green(0)
                        val seedByte: Byte = 1
                        val countByte: Byte = (seedByte - 1).toByte()
                        method = ReflectionCache.resolve(
                            keyChar, nameOffset, nameCount, 791003554, false,
                            decodeName(seedByte.toInt(), countByte.toShort(), (countByte - 1).toByte().toShort()),
                            arrayOf<Class<*>>(
                                Any::class.java, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // previous holds the last emitted char, because each next char is built as an
                // offset from it.
                state.previous = state.current
                // Only whether encodedBytes is non-null is used after this. It selects between the
                // byte table and the short table inside the loop.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        val copyStep = decodeState + 91
                        decodeSeed = copyStep % 128
                        if (copyStep % 2 != 0) {
                            copy[i] = (bytes[i] * -7062771142951220501L).toInt().toByte()
                        } else {
                            copy[i] = (bytes[i].toLong() xor xorKey).toInt().toByte()
                        }
                    }
                    bytes = copy
                }
                val hasBytes = if (bytes != null) 1 else 0
                // The first char is already in the builder, so counting starts at 1 and stops at
                // length. For example, length 3 gives two loop passes.
                state.count = 1
                while (state.count < length) {
                    if (hasBytes != 0) {
                        // Reads the table backward through state.index-- and unmasks with xorKey.
                        // The offset added to previous is (value + shift) XOR mask, truncated to a
                        // byte.
                        val value = (encodedBytes!![state.index--].toLong() xor xorKey).toInt().toByte()
                        // Adding to previous.code and converting to Char wraps the result into
                        // 0..65535.
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        val loopStep = decodeState + 31
                        decodeSeed = loopStep % 128
                        val loopParity = loopStep % 2
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor xorKey).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is always written, even when it is empty, so callers can read out[0]
            // without a null check.
            out[0] = builder.toString()
        }

        /**
         * Builds a name by starting from a value derived from seed and subtracting bytes of
         * nameBytes at each step. It returns when the index reaches count * 4.
         */
        private fun decodeName(seed: Int, count: Short, start: Short): String {
            var value = seed * 5 + 104
            // The callers here pass count 0, so last is 0. One byte is written and the method
            // returns before it reads nameBytes.
            val last = count * 4
            var cursor = start + 4
            val source = nameBytes
            // Sized last + 1 so index last is still valid.
            val result = ByteArray(last + 1)
            var i: Int
            if (source == null) {
                i = 0
                value += -last
            } else {
                i = 0
            }
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    // java.lang.String(bytes, 0) maps each byte to a char with high byte 0, which
                    // gives chars U+0000 to U+00FF.
                    return java.lang.String(result, 0).toString()
                }
                i++
                cursor++
                value += -source!![cursor]
            }
        }
    }


    private var currentTabId: Int = 0

    private var connectedSlot: Void? = null

    private var isTabMoved: Boolean = false

    private var pendingSlot: Void? = null


    /**
     * Offers the membership-end notice when the popup setting asks for it, and otherwise goes
     * straight to the dispatch that follows it. Both paths reach the same dispatch keys.
     */
    fun showMembershipEndPopup() {
        // isShowMembershipEndInfoPopupV2 decides whether the user sees the notice before the flow
        // continues.
        if (MembershipPopupSettings.isShowMembershipEndInfoPopupV2) {
            val supportFragmentManager = this.supportFragmentManager
            val activity = this
            // A normal alert. The two boolean arguments are true and false, and only the right
            // button has behaviour.
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                true,
                false,
                "멤버십 종료 안내",
                "멤버십 서비스가 종료됩니다.",
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        // Opens the membership intro screen and clears isRated. Then the same
                        // dispatch as the no-popup path runs.
                        MbsIntroNavigator.open(activity)
                        MembershipPopupSettings.isRated = false
                        val args = arrayOf<Any?>(activity)
                        val key = IntSource.next()
                        val mode = NavigationModeReader.readNavigation()
                        // The third key adds the package name length to a constant, read through
                        // ActivityThread.currentApplication. refresh() builds the same key.
                        dispatch(
                            -1154477589,
                            key,
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.packageName.length + 1505559157,
                            1154477595,
                            NavigationModeReader.readNavigation(),
                            mode,
                            args
                        )
                    }
                })
            return
        }

        // No popup needed: the flow continues at once with the activity as the only argument.
        val args = arrayOf<Any?>(this)
        val key = IntSource.next()
        val mode = NavigationModeReader.readNavigation()
        dispatch(
            -1154477589,
            key,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 1505559157,
            1154477595,
            NavigationModeReader.readNavigation(),
            mode,
            args
        )
    }

    /**
     * Asks MembershipPopupSettings through its dispatch whether a dialog is due. On true,
     * DialogHelper shows it over this activity.
     */
    private fun refreshPopupState() {
        val noArgs = arrayOfNulls<Any>(0)
        val firstKey = IntSource.next()
        val secondKey = IntSource.next()
        val thirdKey = IntSource.next()
        // The result is cast to Boolean. A non-Boolean result raises ClassCastException.
        if (MembershipPopupSettings.dispatch(
                IntSource.next(), noArgs, 2076236007, firstKey, thirdKey, secondKey, -2076236006
            ) as Boolean
        ) {
            DialogHelper.show(requireActivity())
        }
    }

    private fun observeCount() {
        val vm = this.vm
        vm.loadCount()
    }

    private fun observeIcon() {
        val vm = this.vm
        vm.loadIcon()
    }

    /**
     * Saves no list with the save flag true, the same values that mask 1 produces in
     * saveListAction.
     */
    private fun loadListAction() {
        val vm = this.vm
        vm.savePendingList(null, true)
    }

    /**
     * Same call as observeCount: both only ask the view model to loadCount.
     */
    private fun launchViewModelJob() {
        val vm = this.vm
        vm.loadCount()
    }

    private fun updateStatusBarAppearance() {
        // Light appearance means dark status bar icons. onCreate and the order, talk and trade
        // tabs use it, while my page turns it off in onTabChanged.
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
    }

    private fun observeLaunchAction() {
        // autoLogin runs in lifecycleScope, so it stops with the activity. The last two callbacks,
        // onResponse and onMemberEvent, both reset the session and return to the intro screen.
        loginProcessor.autoLogin(
            lifecycleScope,
            { DomeMainLaunchAction(this).invoke() },
            { DomeMainEventAction().invoke(it) },
            { response -> onResponse(this, response) },
            { event -> onMemberEvent(this, event) }
        )
    }



    private var tabController: DomeTabController? = null

    private var emptyResult: Void? = null

    private var tabsReady: Boolean = false

    private var navigator: DomeMainNavigator? = null

    private var pendingResult: Void? = null

    /**
     * Uses the same dispatch key pair as the non-resume path of startHonda. The last key comes
     * from the target SDK version minus a constant.
     */
    private fun prepareScreen() {
        val args = arrayOf<Any?>(this)
        val salt = KeyProvider.nextKey()
        val sdkKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 2033547212
        dispatch(-406990613, salt, KeyProvider.nextKey(), 406990626, KeyProvider.nextKey(), sdkKey, args)
    }

    /**
     * Uses the dispatch key that saveListAction uses. The three slots follow savePendingList's
     * layout: activity, list, save flag.
     */
    private fun addTabs(list: ArrayList<String>, selectLast: Boolean) {
        val args = arrayOf<Any?>(this, list, selectLast)
        val salt = KeyProvider.nextKey()
        val key = KeyProvider.nextKey()
        dispatch(-531593686, salt, KeyProvider.nextKey(), 531593697, KeyProvider.nextKey(), key, args)
    }

    /**
     * Same dispatch key as setupFragments. Here the first and last keys come from KeyProvider.
     */
    private fun setupObservers() {
        val args = arrayOf<Any?>(this)
        val salt = KeyProvider.nextKey()
        val salt1 = KeyProvider.nextKey()
        dispatch(-1263516111, salt, KeyProvider.nextKey(), 1263516114, KeyProvider.nextKey(), salt1, args)
    }

    /**
     * Public entry with the same key pair as showMembershipEndPopup. The third key comes from the
     * package name length.
     */
    fun refresh() {
        val args = arrayOf<Any?>(this)
        val key = KeyProvider.nextKey()
        val salt = KeyProvider.nextKey()
        dispatch(
            -1154477589, key,
            1505559157 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length, 1154477595,
            KeyProvider.nextKey(), salt, args
        )
    }

    /**
     * Returns whatever dispatch yields, cast to Void?.
     */
    private fun loadContent(): Void? {
        val args = arrayOf<Any?>(this)
        val sdkKey = 2000954585 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion
        val key = KeyProvider.nextKey()
        return dispatch(1564724534, sdkKey, KeyProvider.nextKey(), -1564724525, KeyProvider.nextKey(), key, args) as Void?
    }

    /**
     * Calls super.onStart between the counter updates. stateCounter and stateCounter2 stay in
     * 0..127.
     */
    final override fun onStart() {
        val zero = 2 % 2
        val step = stateCounter2 + 75
        stateCounter = step % 128
        val parity = step % 2
        super.onStart()
        if (parity != 0) {
            val trap = 13 / 0
        }
        val step2 = stateCounter + 101
        stateCounter2 = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Lifecycle pass-through to super.onResume with the same counter bookkeeping.
     */
    final override fun onResume() {
        val zero = 2 % 2
        val step = stateCounter + 5
        stateCounter2 = step % 128
        val parity = step % 2
        super.onResume()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Attaches the context through super before the activity uses it. The counters around it
     * follow the same 0..127 rule.
     */
    public final override fun attachBaseContext(context: Context) {
        val zero = 2 % 2
        val step = stateCounter + 71
        stateCounter2 = step % 128
        val parity = step % 2
        super.attachBaseContext(context)
        if (parity == 0) {
            throw NullPointerException()
        }
        val step2 = stateCounter2 + 113
        stateCounter = step2 % 128
        if (step2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Holds the static entry points reached by event subscriptions, dialog listeners and dispatch.
     * It also holds the string decoders and the counters that all instances share.
     */
    companion object {

        /**
         * The obfuscated call sites hand their work to this dispatcher by numeric keys; this build
         * holds no table from keys to methods, so every call ends here.
         */
        @JvmStatic
        fun dispatch(op: Int, key1: Int, key2: Int, opHigh: Int, key3: Int, key4: Int, args: Array<Any?>): Any? =
            throw UnsupportedOperationException("DomeMainActivity.dispatch: no method table")

        /**
         * Source table for decodeInts' key schedule. Each entry is remapped through a reflected
         * method before use.
         */
        private var metadataValues: IntArray? = null

        /**
         * itemReceiver, connectionCallback and mediaItemKey are each XORed with the same 64-bit
         * constant in decodeChars' final step.
         */
        private var itemReceiver: Char = 0.toChar()

        /**
         * The counter pair moved by the require helpers, bindingInflater and topInset.
         */
        private var resultIndex: Int = 0

        private var descriptionIndex: Int = 0

        /**
         * Counters moved by decodeInts and decodeChars, kept in 0..127.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 0

        private var connectionCallback: Int = 0

        private var mediaItemKey: Long = 0L

        /**
         * Its bits become name keys for reflective lookups: shifted right by 2 in decodeInts, and
         * masked with 0x34 or 0x37 in decodeChars.
         */
        private var constantE: Int = 0

        // Decodes pairs of ints as 64-bit blocks with a 16-round cipher whose key schedule
        // is mapped through reflectively resolved methods.
        private fun decodeInts(ints: IntArray, count: Int, out: Array<Any?>) {
            // Converts ints into chars two per int, high 16 bits first, then returns the first
            // count chars. For example, four ints give eight chars, and count 5 keeps the first
            // five.
            try {
                val ignored = 2 % 2
                // BlockCipher carries the two 32-bit halves and the read position across rounds
                // and across the reflected helpers.
                val cipher = BlockCipher()
                val block = CharArray(4)
                // Holds the output for every input int, whatever count is. Count must stay within
                // ints.size * 2.
                val chars = CharArray(ints.size * 2)
                // metadataValues is mapped element by element through one cached reflected method.
                // The mapped copy then sets the key length.
                var source = metadataValues
                if (source != null) {
                    val step = cursorB + 91
                    cursorA = step % 128
                    val stepParity = step % 2
                    val size = source.size
                    val resolved = IntArray(size)
                    // Each entry uses the cached method. It is resolved once through
                    // ReflectionCache.load with a name built by decryptName.
                    for (index in 0 until size) {
                        val value = source[index]
                        val mapped: Int
                        try {
                            val args = arrayOf<Any?>(value)
                            // ReflectionCache.find returns the cached Method or null. A null
                            // result triggers one load with the same numeric id.
                            var method = ReflectionCache.find(1869716954)
                            if (method == null) {
                                val nameChar = (26618 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                                val offset = 260 - TextUtils.getCapsMode("", 0, 0)
                                val length = TextUtils.indexOf("", '0') + 6
                                val nameKey = (constantE ushr 2).toByte()
                                val nameShift = (-1).toByte()
                                method = ReflectionCache.load(nameChar, offset, length, 1551519539, false,
                                    decryptName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                            }
                            mapped = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        resolved[index] = mapped
                    }
                    val after = cursorA + 53
                    cursorB = after % 128
                    if (after % 2 == 0) {
                        val unusedMod = 4 % 3
                    }
                    source = resolved
                }
                // The key array has as many slots as the mapped source table.
                val length = source!!.size
                val keys = IntArray(length)
                // The table is mapped a second time into mappedTable. The keys are then copied
                // from that second mapping.
                var table = metadataValues
                if (table != null) {
                    val step = cursorA + 61
                    cursorB = step % 128
                    val tableSize = table.size
                    val mappedTable = IntArray(tableSize)
                    // The step parity decides whether mapping starts at index 0 or 1.
                    var index = if (step % 2 == 0) 1 else 0
                    while (index < tableSize) {
                        val branch = cursorA + 113
                        cursorB = branch % 128
                        if (branch % 2 == 0) {
                            val value = table[index]
                            val mapped: Int
                            try {
                                val args = arrayOf<Any?>(value)
                                var method = ReflectionCache.find(1869716954)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val nameChar = (26619 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                                    val offset = Color.alpha(0) + 260
                                    val nameLength = 5 - View.resolveSize(0, 0)
                                    val nameKey = (constantE ushr 2).toByte()
                                    val nameShift = (-1).toByte()
                                    method = ReflectionCache.load(nameChar, offset, nameLength, 1551519539, false,
                                        decryptName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                                }
                                mapped = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mappedTable[index] = mapped
                            index %= 1
                        } else {
                            val value = table[index]
                            val mapped: Int
                            try {
                                val args = arrayOf<Any?>(value)
                                var method = ReflectionCache.find(1869716954)
                                if (method == null) {
                                    val nameChar = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 26618).toChar()
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val offset = 261 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                                    val nameLength = Color.blue(0) + 5
                                    val nameKey = (constantE ushr 2).toByte()
                                    val nameShift = (-1).toByte()
                                    method = ReflectionCache.load(nameChar, offset, nameLength, 1551519539, false,
                                        decryptName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                                }
                                mapped = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mappedTable[index] = mapped
                            index++
                        }
                    }
                    table = mappedTable
                }
                // Copies length entries into keys. The round loop reads keys[0] to keys[17], so at
                // least 18 entries are needed.
                System.arraycopy(table, 0, keys, 0, length)
                cipher.position = 0
                // Each pass takes the ints at position and position + 1 as one 64-bit block, split
                // into left and right 32-bit halves.
                while (cipher.position < ints.size) {
                    // Each int is split into its high and low 16-bit chars. Those are then
                    // recombined into the two halves below.
                    block[0] = (ints[cipher.position] shr 16).toChar()
                    block[1] = ints[cipher.position].toChar()
                    block[2] = (ints[cipher.position + 1] shr 16).toChar()
                    block[3] = ints[cipher.position + 1].toChar()
                    cipher.left = (block[0].code shl 16) + block[1].code
                    cipher.right = (block[2].code shl 16) + block[3].code
                    // The key array is mixed by BlockCipher before and after each block. Each
                    // block therefore sees a different key state.
                    BlockCipher.mixKeys(keys)
                    // Sixteen rounds. Each XORs left with a key, derives a round value, computes
                    // the new right half through a reflected method, and swaps the halves.
                    for (round in 0 until 16) {
                        cipher.left = cipher.left xor keys[round]
                        val roundValue = BlockCipher.round(cipher.left)
                        val next: Int
                        try {
                            val args = arrayOf<Any?>(cipher, roundValue, cipher, cipher)
                            // The reflected round method gets the cipher state and the round value
                            // and returns the next 32-bit half.
                            var method = ReflectionCache.find(109855307)
                            if (method == null) {
                                method = ReflectionCache.load((android.os.Process.getGidForName("") + 1).toChar(),
                                    TextUtils.indexOf("", "", 0) + 559,
                                    ExpandableListView.getPackedPositionChild(0L) + 6, 898076834, false, "B",
                                    arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                            }
                            next = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cipher.left = cipher.right
                        cipher.right = next
                    }
                    // Undoes the last swap, then XORs with keys[16] and keys[17], as the round
                    // structure requires.
                    val swapped = cipher.left
                    cipher.left = cipher.right
                    cipher.right = swapped
                    cipher.right = cipher.right xor keys[16]
                    cipher.left = cipher.left xor keys[17]
                    val leftResult = cipher.left
                    val rightResult = cipher.right
                    // The output halves are split back into four 16-bit chars with ushr, so the
                    // sign bit does not spread.
                    block[0] = (cipher.left ushr 16).toChar()
                    block[1] = cipher.left.toChar()
                    block[2] = (cipher.right ushr 16).toChar()
                    block[3] = cipher.right.toChar()
                    BlockCipher.mixKeys(keys)
                    // The four chars of a block are written at position * 2 through position * 2 +
                    // 3, in step with the two ints read for it.
                    chars[cipher.position * 2] = block[0]
                    chars[cipher.position * 2 + 1] = block[1]
                    chars[cipher.position * 2 + 2] = block[2]
                    chars[cipher.position * 2 + 3] = block[3]
                    // A two-argument reflected call on the cipher runs after each block. The loop
                    // relies on position changing there to move to the next block.
                    try {
                        val args = arrayOf<Any?>(cipher, cipher)
                        var method = ReflectionCache.find(-1112987834)
                        if (method == null) {
                            val nameChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            val offset = KeyEvent.normalizeMetaState(0) + 280
                            val nameLength = ExpandableListView.getPackedPositionType(0L) + 5
                            val nameKey = 0.toByte()
                            val nameShift = (nameKey - 1).toByte()
                            method = ReflectionCache.load(nameChar, offset, nameLength, -1901922897, false,
                                decryptName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first count chars are kept. Chars past count stay unused.
                out[0] = String(chars, 0, count)
            } catch (e: Throwable) {
                throw e
            }
        }

        // Decodes chars by mixing a key and a lookup table through reflectively resolved methods.
        private fun decodeChars(key: CharArray, table: CharArray, seed: Char, shift: Int, input: CharArray, out: Array<Any?>) {
            // Produces one char per input char. Two reflected methods read indices from the state,
            // a third updates state.current, and a fourth mixes a key char with a table char. Each
            // output char is the input char XORed with the updated key char and with three masked
            // fields.
            try {
                val ignored = 2 % 2
                val state = DecodeState7()
                val keyLength = key.size
                val keyCopy = CharArray(keyLength)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                // Works on copies, so the caller's key and table arrays are left unchanged.
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                // The seed changes only the first key char, and the shift changes only the table
                // char at index 2.
                keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift).toChar()
                val inputLength = input.size
                val decoded = CharArray(inputLength)
                state.position = 0
                // state.position walks the input once, and the output has the input's length.
                while (state.position < inputLength) {
                    val step = cursorA + 105
                    cursorB = step % 128
                    val stepParity = step % 2
                    val first: Int
                    try {
                        val args = arrayOf<Any?>(state)
                        // first comes from a reflected one-argument method on the state. It
                        // indexes tableCopy below.
                        var method = ReflectionCache.find(1954374505)
                        if (method == null) {
                            val nameChar = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41584).toChar()
                            val offset = 40 - ExpandableListView.getPackedPositionType(0L)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = ReflectionCache.load(nameChar, offset,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4,
                                1198961024, false, "b", arrayOf<Class<*>>(Any::class.java))
                        }
                        first = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second: Int
                    try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.find(852409275)
                        if (method == null) {
                            val nameChar = (48 - AndroidCharacter.getMirror('0').code).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 82
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val nameLength = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6
                            val nameKey = (constantE and 0x34).toByte()
                            val nameShift = (-1).toByte()
                            method = ReflectionCache.load(nameChar, offset, nameLength, 29714770, false,
                                decryptName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java))
                        }
                        second = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The key char at position % 4 scaled by 32718 is passed with the table char
                    // to a method that updates the state.
                    val keyProduct = keyCopy[state.position % 4].code * 32718
                    val tableChar = tableCopy[first]
                    try {
                        val args = arrayOf<Any?>(state, keyProduct, tableChar.code)
                        var method = ReflectionCache.find(-1895476707)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val nameChar = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 94
                            val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                            val nameKey = (constantE and 0x37).toByte()
                            val nameShift = (-1).toByte()
                            method = ReflectionCache.load(nameChar, offset, nameLength, -1139900172, false,
                                decryptName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The key char at index second, scaled the same way, is mixed with the table
                    // char into a new char for tableCopy[second].
                    val secondProduct = keyCopy[second].code * 32718
                    val secondTableChar = tableCopy[first]
                    val mixed: Char
                    try {
                        val args = arrayOf<Any?>(secondProduct, secondTableChar.code)
                        var method = ReflectionCache.find(-2005756997)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val nameChar = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 38521).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val offset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 197
                            val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 5
                            val nameShift = (-1).toByte()
                            method = ReflectionCache.load(nameChar, offset, nameLength, -1149681326, false,
                                decryptName(19.toByte().toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        mixed = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing back into the copies makes later positions depend on earlier ones,
                    // so the output cannot be produced out of order.
                    tableCopy[second] = mixed
                    // keyCopy[second] takes state.current, and the XOR below uses this new value.
                    keyCopy[second] = state.current
                    // Three fields are each unmasked with the same constant and XORed in along
                    // with the updated key char. The result is truncated to a 16-bit char.
                    decoded[state.position] = ((input[state.position].code xor keyCopy[second].code).toLong()
                            xor (mediaItemKey xor 0x85912742d13fc933uL.toLong())
                            xor (connectionCallback.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong()
                            xor (itemReceiver.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                }
                val result = String(decoded)
                val tail = cursorB + 57
                cursorA = tail % 128
                if (tail % 2 != 0) {
                    val crash = 39 / 0
                    out[0] = result
                    return
                }
                // The decoded string lands in out[0], the only result channel.
                out[0] = result
            } catch (e: Throwable) {
                throw e
            }
        }



        /**
         * Back on the home tab asks whether to leave, with two buttons handled by
         * CacheClearDialogListener. On any other tab, back returns to home instead.
         */
        @JvmStatic
        private fun handleBackPress(os: Array<Any?>): Any? {
            val activity = os[0] as DomeMainActivity
            val currentIndex = activity.currentTabIndex()
            // Index 0 is home, matching the position of HOME in tabs.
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
                // Goes through showTab, so leaving a tab by back takes the same selectTab path as
                // a tap.
                showTab(activity, 0)
            }
            return Unit
        }

        /**
         * Puts the Compose bottom bar into cvBottomBar and opens the first tab once.
         */
        @JvmStatic
        private fun setupComposeContent(os: Array<Any?>): Any? {
            val activity = os[0] as DomeMainActivity
            // setSSMContent installs the composable content. The content is a
            // DomeMainComposeAction around the activity.
            activity.binding.cvBottomBar.setSSMContent {
                DomeMainComposeAction(activity)
            }
            // tabInitialized guards the first-tab opening, so another call to this setup does not
            // rerun onTabChanged.
            if (!activity.tabInitialized) {
                activity.tabInitialized = true
                // Opens whatever tab vm.selectedTab holds. After recreation that is the tab the
                // user was on, because the view model survives.
                val firstItem = activity.tabs[activity.currentTabIndex()]
                activity.onTabChanged(firstItem.id)
                activity.trackTabEvent(firstItem.id)
            }
            return null
        }

        /**
         * Adapter from a static call site to the activity's private selectTab.
         */
        @JvmStatic
        private fun onTabSelected(activity: DomeMainActivity, index: Int): Unit {
            activity.selectTab(index)
        }


        // Call-sequence counters whose parity decides the guarded branches below.
        private var sequenceA: Int = 0

        /**
         * sequenceA and sequenceB are shared by the companion's event handlers and kept in 0..127.
         */
        private var sequenceB: Int = 0

        /**
         * Starts the login screen with a text argument, using a resource default when the passed
         * value's string form is empty, then plays the enter animation.
         */
        @JvmStatic
        private fun launchPromotion(os: Array<Any?>): Any {
            val locator: CoreBaseActivity<*> = os[0] as DomeMainActivity
            val url = os[1] as Any
            var sequence: CharSequence = url.toString()
            // An empty string form falls back to loc_text_1898.
            if (sequence.length == 0) {
                val i2 = sequenceB + 83
                sequenceA = i2 % 128
                // Fall back to the default text when no value was passed
                sequence = AppUtils.getString(ResourceIds2.string.loc_text_1898)
                val i4 = sequenceA + 87
                sequenceB = i4 % 128
            }
            // The cast relies on sequence being a String. The default from AppUtils and the result
            // of toString() both are.
            val s = sequence as String
            val activity = locator.requireActivity() as Activity
            // The true argument is passed to createLoginIntent with the activity and the text.
            activity.startActivity(AppNavigator.createLoginIntent(activity, s, true))
            // The enter animation is applied after startActivity so it belongs to the new screen.
            ActivityAnimation.activityAnimateEnter(activity)
            return Unit
        }

        /**
         * Event handler: any payload switches to home. The payload is not read.
         */
        @JvmStatic
        fun handleMainPageEvent(activity: DomeMainActivity, push: Any): Unit {
            val i2 = sequenceA + 21
            sequenceB = i2 % 128
            showTab(activity, 0)
            val unit = Unit
            val i4 = sequenceA + 33
            sequenceB = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        /**
         * Event handler: the payload must be FCMPushData. Any other type fails the cast with
         * ClassCastException.
         */
        @JvmStatic
        fun handlePushEvent(activity: DomeMainActivity, push: Any): Unit {
            val i2 = sequenceA + 61
            sequenceB = i2 % 128
            if (i2 % 2 != 0) {
                AlarmNavigator.handlePush(activity.requireActivity() as Activity, push as FCMPushData)
                return Unit
            }
            AlarmNavigator.handlePush(activity.requireActivity() as Activity, push as FCMPushData)
            throw NullPointerException()
        }

        /**
         * Event handler: a full onRefresh of home, skipped when home was never opened. The payload
         * is not read.
         */
        @JvmStatic
        fun handleHomeRefreshEvent(activity: DomeMainActivity, push: Any): Unit {
            val homeFragment = activity.homeFragment
            if (homeFragment != null) {
                val i2 = sequenceA + 115
                sequenceB = i2 % 128
                val i3 = i2 % 2
                homeFragment.onRefresh()
                if (i3 == 0) {
                    throw NullPointerException()
                }
            }
            val unit = Unit
            val i2 = sequenceA + 89
            sequenceB = i2 % 128
            return unit
        }

        /**
         * Event handler: a conditional refreshIfNeeded of home, skipped when the fragment is null.
         */
        @JvmStatic
        fun handleHomeReloadEvent(activity: DomeMainActivity, push: Any): Unit {
            val i2 = sequenceA + 9
            sequenceB = i2 % 128
            if (i2 % 2 == 0) {
                activity.homeFragment
                throw NullPointerException()
            }
            val homeFragment = activity.homeFragment
            if (homeFragment != null) {
                val i3 = sequenceB + 87
                sequenceA = i3 % 128
                val i4 = i3 % 2
                homeFragment.refreshIfNeeded()
                if (i4 != 0) {
                    val i5 = 36 / 0
                }
                val i5 = sequenceB + 107
                sequenceA = i5 % 128
            }
            return Unit
        }

        /**
         * Marks the screen for one refresh and opens the login screen. When the user returns and
         * onScreenChange fires, the current tab reloads once.
         */
        @JvmStatic
        private fun handleConnectionBridge(os: Array<Any?>): Any {
            val activity = os[0] as DomeMainActivity
            val push = os[1] as Any
            val i2 = sequenceA + 27
            sequenceB = i2 % 128
            // Must be set before the new screen opens, because the refresh is keyed to the screen
            // change that follows.
            activity.vm.pendingScreenRefresh = true
            // Passes the activity and payload on in the two-slot layout launchPromotion reads.
            launchPromotion(arrayOf(activity, push))
            val unit = Unit
            val i3 = sequenceB + 119
            sequenceA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        /**
         * Event handler: opens a chat from FCMChatData and logs an analytics event whose name is
         * decoded below.
         */
        @JvmStatic
        fun handleChatEvent(activity: DomeMainActivity, push: Any): Unit {
            val i2 = sequenceA + 15
            sequenceB = i2 % 128
            // A payload of any other type fails this cast.
            val data = push as FCMChatData
            val fraudDetectionYn = data.component1()
            val targetCode = data.component2()
            val roomCode = data.component5()
            // Passes components 5, 1 and 2 of the chat data, in that order, as the chat launcher's
            // three arguments.
            ChatLauncher.startChat(activity.requireActivity() as Activity, roomCode, fraudDetectionYn, targetCode)
            val os = arrayOfNulls<Any>(1)
            // KeyEvent.getMaxKeyCode() shifted right by 16 adds to the fixed length passed to
            // decodeInts.
            decodeInts(intArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 20, os)
            AnalyticsLogger.logEvent((os[0] as String).intern())
            val unit = Unit
            val i5 = sequenceA + 101
            sequenceB = i5 % 128
            return unit
        }



        // Counters that drive the guarded branches of this class.
        private var branchSeed = 0

        /**
         * branchSeed and branchState are shared by instance methods and companion handlers and
         * kept in 0..127.
         */
        private var branchState = 0

        private var decodeSeed = 0L

        private var decodeOffset = 0

        private var decodeTable: IntArray? = null

        /**
         * Forwards a list to dispatch with mask 2. A payload that is not an ArrayList, or an empty
         * list, is sent as null.
         */
        @JvmStatic
        fun navigateWithList(activity: DomeMainActivity, list: Any): Unit {
            val seed = branchSeed + 9
            branchState = seed % 128
            // Only an ArrayList is kept. Other List types also become null.
            val arrayList: ArrayList<*>?
            if (list is ArrayList<*>) {
                val seed2 = branchState + 5
                branchSeed = seed2 % 128
                arrayList = list
                if (seed2 % 2 != 0) {
                    81 / 0
                }
            } else {
                arrayList = null
            }
            // Mask 2 under saveListAction's layout forces the save flag to false, whatever slot 2
            // holds.
            val args = arrayOf<Any?>(activity, if (arrayList != null && !arrayList.isEmpty()) arrayList else null, false, 2)
            val key1 = RandomKeyProvider.nextKey()
            val key2 = RandomKeyProvider.nextKey()
            dispatch(-2026217282, key1, RandomKeyProvider.nextKey(), 2026217286, RandomKeyProvider.nextKey(), key2, args)
        }


        private var dispatchSeed: Int = 0

        private var dispatchState: Int = 0

        private var branchStep: Int = 0


        // Offers to resume an unfinished membership sign-up, otherwise continues with the regular flow.
        private fun startHonda(args: Array<Any?>): Any? {
            // Reached from the not-setting dialog and the no-dialog path. It either offers to
            // resume membership sign-up or continues with the usual next step.
            val activity = args[0] as DomeMainActivity
            // Both conditions must hold: resuming is available, and a sign-up is marked as in
            // progress.
            if (MembershipPopupSettings.isJoinResumeAvailable() && MembershipPopupSettings.hasJoinInProgress()) {
                // The in-progress mark is cleared before the dialog appears, so the offer is made
                // at most once per unfinished sign-up.
                MembershipPopupSettings.updateJoinInProgress(false)
                val supportFragmentManager = activity.supportFragmentManager
                // A custom two-button dialog that cannot be cancelled. The resume choice is
                // handled by ResumeJoinDialogListener.
                CommonAlertDialogFragment.showForCustomTextButton(
                    supportFragmentManager,
                    false,
                    false,
                    "신상 멤버십 가입중이셨네요",
                    "이어서 가입하시겠어요?\n가입 후 바로 혜택을 이용하실 수 있어요",
                    "다음에 할게요",
                    "가입할래요",
                    ResumeJoinDialogListener(activity)
                )
                return null
            }
            // Without a resumable sign-up, the flow continues through dispatch with the same key
            // pair as prepareScreen.
            val dispatchArgs = arrayOf<Any?>(activity)
            val mode = NavigationModeReader.readNavigation()
            val targetSdk = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 2033547212
            dispatch(-406990613, mode, IntSource.next(), 406990626, IntSource.next(), targetSdk, dispatchArgs)
            // Checks for a membership dialog only on this path. The resume path returns before
            // this.
            activity.refreshPopupState()
            return null
        }

        /**
         * Requests the popup unless it has already been shown. A popup already shown keeps its
         * done state.
         */
        private fun checkPopupState(args: Array<Any?>): Any? {
            val activity = args[0] as DomeMainActivity
            // Uses reference comparison against the single PopupState value.
            if (activity.vm.observeState().value !== PopupState.IS_DONE_SHOW_POPUP) {
                val vm = activity.vm
                vm.setState(PopupState.NEED_TO_SHOW_POPUP)
            }
            return null
        }

        // Applies the default arguments (bit 0: no list, bit 1: don't save) before saving.
        @Suppress("UNCHECKED_CAST")
        private fun saveListAction(args: Array<Any?>): Any? {
            // The four-slot layout is activity, list, save flag, mask. The caller has to supply
            // all four, since the cast reads them in order.
            val activity = args[0] as DomeMainActivity
            var list = args[1] as ArrayList<String>?
            val shouldSave = args[2] as Boolean
            val defaultsMask = (args[3] as Number).toInt()
            // For example, mask 3 sends (null, false), mask 2 sends (list, false), mask 1 sends
            // (null, save flag) and mask 0 sends the values unchanged.
            if ((defaultsMask and 1) != 0) {
                list = null
            }
            val save = if ((defaultsMask and 2) != 0) false else shouldSave
            val dispatchArgs = arrayOf<Any?>(activity, list, save)
            val mode = NavigationModeReader.readNavigation()
            val key = IntSource.next()
            // Sends the reduced three-slot array with the same dispatch key that addTabs uses.
            dispatch(
                -531593686,
                mode,
                NavigationModeReader.readNavigation(),
                531593697,
                NavigationModeReader.readNavigation(),
                key,
                dispatchArgs
            )
            return null
        }

        /**
         * Three-slot layout: activity, list, save flag. It forwards to the view model unchanged,
         * so a null list is passed as null.
         */
        @Suppress("UNCHECKED_CAST")
        private fun savePendingList(args: Array<Any?>): Any? {
            val activity = args[0] as DomeMainActivity
            val list = args[1] as ArrayList<String>?
            val shouldSave = args[2] as Boolean
            val vm = activity.vm
            vm.savePendingList(list, shouldSave)
            return null
        }

        /**
         * Hands the host activity to the login processor to start logging in.
         */
        private fun startLoginProcess(args: Array<Any?>): Any? {
            val activity = args[0] as DomeMainActivity
            activity.loginProcessor.handleLoginStart(activity.requireActivity())
            return Unit
        }

        /**
         * Only checks that the argument is a DomeMainEvent. A different type fails the cast. The
         * call returns Unit.
         */
        private fun ignoreMainEvent(args: Array<Any?>): Any? {
            args[0] as DomeMainEvent
            return Unit
        }

        /**
         * autoLogin callback. It notifies MembershipPopupSettings through its dispatch, clears the
         * session store and the view model, and then returns to the intro screen.
         */
        @JvmStatic
        fun onResponse(activity: DomeMainActivity, response: ResponseMeta): Unit {
            val args = arrayOf<Any?>(MembershipPopupSettings)
            val firstKey = IntSource.next()
            val secondKey = IntSource.next()
            val thirdKey = IntSource.next()
            MembershipPopupSettings.dispatch(
                IntSource.next(), args, -1126603461, firstKey, thirdKey, secondKey, 1126603468
            )
            // Session and view model are reset before the intro starts, so the intro sees no
            // leftover login state.
            SessionStore.reset()
            activity.vm.reset()
            IntroLauncher.launch(activity.requireActivity())
            return Unit
        }


        /**
         * The byte source decryptName subtracts from.
         */
        private val cipherBytes = byteArrayOf()

        private var stateCounter = 0

        private var stateCounter2 = 0

        /**
         * The member-event callback of autoLogin. It runs the same four steps as onResponse, in
         * the same order.
         */
        @JvmStatic
        fun onMemberEvent(activity: DomeMainActivity, event: DomeUiEvent): Unit {
            val zero = 2 % 2
            val step = stateCounter + 13
            stateCounter2 = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(MembershipPopupSettings)
            val seed = RandomKeyProvider.nextKey()
            val seed1 = RandomKeyProvider.nextKey()
            val seed2 = RandomKeyProvider.nextKey()
            // The membership settings object is both the receiver and the only argument.
            MembershipPopupSettings.dispatch(RandomKeyProvider.nextKey(), args, -1126603461, seed, seed2, seed1, 1126603468)
            SessionStore.reset()
            activity.vm.reset()
            IntroLauncher.launch(activity.requireActivity())
            val result = Unit
            val step2 = stateCounter + 51
            stateCounter2 = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * readStateInt, readStateIntChecked, readStateAny and the two boolean readers return the
         * state's current value. Around the read they move the stateCounter pair.
         */
        private fun readStateInt(state: State<Int>): Int {
            val zero = 2 % 2
            val step = stateCounter2 + 119
            stateCounter = step % 128
            val parity = step % 2
            val value = state.value
            val step2 = stateCounter + 43
            stateCounter2 = step2 % 128
            if (step2 % 2 == 0) {
                val trap = 49 / 0
            }
            return value
        }

        private fun readStateIntChecked(state: State<Int>): Int {
            val zero = 2 % 2
            val step = stateCounter + 71
            stateCounter2 = step % 128
            val parity = step % 2
            val value = state.value
            val step2 = stateCounter + 33
            stateCounter2 = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Reads a State of unknown type whose value must be a Number, then returns it as Int. A
         * non-number value fails the cast.
         */
        private fun readStateAny(os: Array<Any?>): Any? {
            val state = os[0] as State<*>
            val zero = 2 % 2
            val step = stateCounter2 + 63
            stateCounter = step % 128
            val parity = step % 2
            // Any Number subtype is accepted. toInt truncates, so 2.9 becomes 2.
            val value = state.value as Number
            if (parity != 0) {
                value.toInt()
                throw NullPointerException()
            }
            return value.toInt()
        }

        private fun readStateBool(state: State<Boolean>): Boolean {
            val zero = 2 % 2
            val step = stateCounter + 113
            stateCounter2 = step % 128
            val parity = step % 2
            val value = state.value
            if (parity == 0) {
                val trap = 39 / 0
            }
            val step2 = stateCounter2 + 25
            stateCounter = step2 % 128
            val parity2 = step2 % 2
            return value
        }

        private fun readStateBool2(state: State<Boolean>): Boolean {
            val zero = 2 % 2
            val step = stateCounter2 + 81
            stateCounter = step % 128
            val parity = step % 2
            val value = state.value
            val step2 = stateCounter2 + 57
            stateCounter = step2 % 128
            val parity2 = step2 % 2
            return value
        }

        /**
         * Static route to selectTab used by back handling, onNewIntent and event handlers. Tapping
         * the current tab here also counts as a reselect.
         */
        @JvmStatic
        fun showTab(activity: DomeMainActivity, index: Int): Unit {
            val zero = 2 % 2
            val step = stateCounter + 33
            stateCounter2 = step % 128
            if (step % 2 == 0) {
                activity.selectTab(index)
                throw NullPointerException()
            }
            // selectTab returns Unit, which is passed back as this method's result.
            val result = activity.selectTab(index)
            val step2 = stateCounter + 101
            stateCounter2 = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Shares its dispatch key pair with the push popup buttons in showSystemPushDialog.
         */
        @JvmStatic
        fun initialize(activity: DomeMainActivity) {
            val args = arrayOf<Any?>(activity)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            dispatch(-1710095061, key, KeyProvider.nextKey(), 1710095073, KeyProvider.nextKey(), key1, args)
        }

        /**
         * Casts the dispatch result to a non-null DomeHomeFragment. onNewIntent uses the same keys
         * with a nullable cast.
         */
        @JvmStatic
        fun getHomeFragment(activity: DomeMainActivity): DomeHomeFragment {
            val args = arrayOf<Any?>(activity)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(-157044280, key, KeyProvider.nextKey(), 157044282, KeyProvider.nextKey(), key1, args) as DomeHomeFragment
        }

        /**
         * Four-slot form with an explicit mask, sent under the same key that onCreate and
         * onTabChanged use with saveListAction's layout.
         */
        private fun addTabsWithMask(activity: DomeMainActivity, list: ArrayList<*>, selectLast: Boolean, mask: Int) {
            val args = arrayOf<Any?>(activity, list, selectLast, mask)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            dispatch(-2026217282, key, KeyProvider.nextKey(), 2026217286, KeyProvider.nextKey(), key1, args)
        }

        /**
         * The wrappers from here to onUiEvent each pack their arguments into an array, draw fresh
         * keys from KeyProvider and call dispatch with a fixed key pair. Each casts the result to
         * the declared type.
         */
        @JvmStatic
        internal fun handleEvent(activity: DomeMainActivity): Unit {
            val args = arrayOf<Any?>(activity)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(711030011, key, KeyProvider.nextKey(), -711030010, KeyProvider.nextKey(), key1, args) as Unit
        }

        /**
         * Passes the Composer and changed mask through as plain array slots.
         */
        @JvmStatic
        internal fun renderContent(activity: DomeMainActivity, composer: Composer, changed: Int): Unit {
            val args = arrayOf<Any?>(activity, composer, changed)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(-1584624280, key, KeyProvider.nextKey(), 1584624287, KeyProvider.nextKey(), key1, args) as Unit
        }

        private fun readStateIntDispatched(state: State<Int>): Int {
            val args = arrayOf<Any?>(state)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(-1070041789, key, KeyProvider.nextKey(), 1070041797, KeyProvider.nextKey(), key1, args) as Int
        }

        /**
         * Reached from the last subscription in registerCallbacks, with the event value as the
         * second slot.
         */
        @JvmStatic
        internal fun onValueReceived(activity: DomeMainActivity, value: Any?): Unit {
            val args = arrayOf<Any?>(activity, value)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(-1622907287, key, KeyProvider.nextKey(), 1622907301, KeyProvider.nextKey(), key1, args) as Unit
        }

        @JvmStatic
        internal fun onValueChanged(activity: DomeMainActivity, value: Any?): Unit {
            val args = arrayOf<Any?>(activity, value)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(145687641, key, KeyProvider.nextKey(), -145687636, KeyProvider.nextKey(), key1, args) as Unit
        }

        @JvmStatic
        internal fun handleResult(activity: DomeMainActivity): Unit {
            val args = arrayOf<Any?>(activity)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(1870790087, key, KeyProvider.nextKey(), -1870790077, KeyProvider.nextKey(), key1, args) as Unit
        }

        /**
         * Takes only the event, with no activity in the array.
         */
        @JvmStatic
        internal fun onUiEvent(event: DomeUiEvent): Unit {
            val args = arrayOf<Any?>(event)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(-134345372, key, KeyProvider.nextKey(), 134345372, KeyProvider.nextKey(), key1, args) as Unit
        }

        // Decodes a string from cipherBytes; each char is the low byte of the running value.
        private fun decryptName(base: Int, start: Short, size: Int): String {
            // Builds a string from a running value that loses one cipherBytes byte per step. The
            // first byte is written before any read.
            var current = 122 - base
            val source = cipherBytes
            var offset = start + 4
            val doubled = size * 2
            // The array has 1 - 2 * size slots and the loop stops at index -2 * size. Every call
            // here passes size 0, since nameShift + 1 is 0, so one byte is written and the method
            // returns at once.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                current = -current + offset
                index = 0
            } else {
                index = 0
            }
            // offset moves forward before each write, and a source byte is read only when the loop
            // continues past the stop index.
            while (true) {
                offset++
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte maps to a char through & 0xff, so results stay within U+0000 to
                    // U+00FF.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Reads cipherBytes at the advanced offset. This read is reached only when more
                // than one byte is requested.
                val next = source[offset]
                index++
                current = -next + current
            }
        }

    }
}
