/*
 * Runs the buyer main screen, where a compose bottom bar sits over one fragment container and each
 * tab fragment is found by its tag, added once and then hidden or shown. onCreate runs a fixed
 * chain: status bar, back handling, view model observation, keyed event handlers, the bottom bar
 * with its first tab, the push intent and push consent check, then pending links, the review popup
 * and delayed startup work. The current tab index lives in the view model's tabNavigator, and
 * selectTab, the back handler and the refresh helpers all read it there. onStart,
 * attachBaseContext and viewModel() go through the companion's runLambdaBody, which picks an entry
 * from the sum of two selector constants and calls back into this activity. Event keys and some
 * compared values are decoded at runtime by decodeString before use.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.network.ActionEntry
import app.network.ActivityEventLambdaA
import app.network.ActivityEventLambdaB
import app.network.ActivityEventLambdaC
import app.network.ActivityEventLambdaE
import app.network.ActivityEventLambdaF
import app.network.AlarmNavigator
import app.network.AnalyticsLogger
import app.network.Logger3 as AppLogger
import app.network.AppNavigator
import app.network.AppUtils
import app.network.CacheHelper
import app.network.CategoryMenuController
import app.network.ChatLauncher
import app.network.CommonUtils
import app.network.CoroutineLauncher
import app.network.CrashlyticsLogger
import app.network.DecodeState as DecodeState6
import app.network.DeviceInfo3
import app.network.DialogHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import app.network.ExternalLinkHandler
import app.network.FcmBundleHelper
import app.network.HasEnabledState
import app.network.HomeTabsController
import app.network.InjectingActivity
import app.network.KeyValueStore
import app.network.LifecycleFlowRegistry
import app.network.LocaleResources
import app.network.Logger3 as Logger
import app.network.Logger3
import app.network.MainNavigator
import app.network.ProbeToken
import app.network.SinsangPayJoinNavigator as PayJoinNavigator
import app.network.PopupState
import app.network.ReflectionCache
import app.network.ResourceIds
import app.network.ReviewPopup
import app.network.SessionChecker
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import app.network.SomeHomeFragment
import app.network.SomeMyPageFragment
import app.network.StartupFlags
import app.network.StoreHomeNavigator
import app.network.StoreMenuFragment
import app.network.SinsangTalkListFragment as TalkListFragment
import common.ActivityEventHandler
import app.network.BottomBarTabMapper
import app.network.KeyboardHelper
import x.AppSettings as LaunchPrefs
import app.network.AppUtils as LocalizedStrings
import net.dravonix.ssmarket.R as MainResources
import app.network.UserSession
import common.RequestRunner
import net.dravonix.ssmarket.R as TextResources
import kotlinx.collections.immutable.toImmutableList
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.ButtonSemiMediumLambda11
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.model.fcm.FCMChatData
import net.dravonix.ssmarket.core.model.fcm.FCMPushData
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.bottombar.BottomBar
import net.dravonix.ssmarket.feature.main.some.databinding.ActivitySomeMainBinding
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListViewModel_HiltModules
import app.network.UiEvent as ActionEvent
import app.network.ActionRecorder
import x.ActivityRouter
import app.network.SessionStore
import app.network.UiEvent

/**
 * The buyer main screen: one container holding the tab fragments (home, category, store menu,
 * talk, my page) under a compose bottom bar. Each tab fragment is looked up by its tag and reused
 * when present, and it is shown or hidden rather than replaced.
 *
 * Its view model is reached through [runLambdaBody] with the selector pair 1260134354 /
 * -1260134353; the packed calls below keep their selector pairs as written.
 *
 * Joined from the eight pieces SomeMainActivity.kt, .2.kt ... .8.kt: one field per concept
 * (homeFragment, categoryMenu, storeMenu, talkFragment, myPageFragment, tabs), one dispatcher
 * ([runLambdaBody], called invokeMember / dispatch / decodeValue in the pieces) and one string
 * decoder set ([decodeString], [buildKeyString] for decodeName, [initSeeds] for initDecodeKeys).
 */
@AndroidEntryPoint
class SomeMainActivity : InjectingActivity<ActivitySomeMainBinding, SomeMainViewModel>(), HasEnabledState {

    //region # injected ---------------------------------------------------------------------------
    @Inject
    lateinit var loginProcessor: HomeTabsController

    /**
     * Shown from onCreate only when StartupFlags.invoke() returns false, which is after the push
     * handling and pending link steps have run.
     */
    @Inject
    lateinit var reviewPopup: ReviewPopup

    /**
     * Holds the join request flag that onCreate reads and clears. Clearing it right after opening
     * the join screen means the screen opens for one launch only.
     */
    @Inject
    lateinit var prefs: KeyValueStore

    @Inject
    lateinit var sessionChecker: SessionChecker
    //endregion

    //region # tab screens ------------------------------------------------------------------------
    private var homeFragment: SomeHomeFragment? = null
    /**
     * The tab fragment fields stay null until their tab is first selected. selectTab then sets
     * each one from findFragmentByTag, so after recreation they point at the fragments the
     * FragmentManager restored. refreshTab, onPause and the notify helpers all null-check them, so
     * a call aimed at a tab that was never shown does nothing.
     */
    private var categoryMenu: CategoryMenuController? = null
    private var storeMenu: StoreMenuFragment? = null
    private var talkFragment: TalkListFragment? = null
    private var myPageFragment: SomeMyPageFragment? = null
    //endregion

    //region # field holder -----------------------------------------------------------------------

    private var selectedIndex = 0
    /**
     * Written only by finishTabSwitch, after the view model's tab index has already been set. It
     * therefore mirrors tabNavigator.currentTab() as it was after the last switch.
     */
    private var currentPosition = 0
    /**
     * Makes initBottomBar select a tab only on its first run. A later call still rebuilds the
     * compose content but leaves the shown fragment alone.
     */
    private var tabsInitialized = false
    private var backPressedOnce = false
    private var sessionChecked = false
    private var isBound = false
    /**
     * While set, the next store tab selection skips sendPair(1, -1). The store branch clears it
     * each time, so the skip happens at most once per set.
     */
    private var isStoreInit = false
    private var startupReady = false
    private var startupDone = false
    private var firstStateTask = false
    private var shouldHandleAlarm = false
    private var pendingLoad = false
    private var pendingSync = false
    /**
     * Set by selectTab(Any) when a packed position targets the store tab (index 2) with any
     * position other than 1.
     */
    private var connected = false
    private var pushReady = false
    private var alarmShown = false
    private var flagPrimary = false
    private var flagSecondary = false
    private var flagTertiary = false

    /**
     * A field of type Nothing? can only ever hold null, so screenName always falls back to "" and
     * screenCode is always null.
     */
    private var screenNameValue: Nothing? = null
    private var screenCodeValue: Nothing? = null
    private var searchResultFragment: Void? = null
    //endregion

    private val viewModel: SomeMainViewModel by ViewModelLazy(
        SomeMainViewModel::class,
        SomeMainActivityViewModelStoreProvider(this),
        SomeMainActivityViewModelFactoryProvider(this),
        SomeMainActivityCreationExtrasProvider(this)
    )

    // The talk tab is only shown while the feature flag is off
    private val tabs: List<ActionEntry> = listOfNotNull(
        ActionEntry.HOME,
        ActionEntry.CATEGORY,
        ActionEntry.STORE,
        if (!LaunchPrefs.hasHiddenTab()) ActionEntry.TALK else null,
        ActionEntry.MY_PAGE
    )

    /**
     * Falls back to "" because its backing field can only be null.
     */
    override val screenName: String get() = screenNameValue ?: ""

    override val screenCode: String? get() = screenCodeValue

    /**
     * Gives the base class the inflate function for this screen's binding. binding.cvBottomBar in
     * initBottomBar comes from that binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivitySomeMainBinding
        get() = ActivitySomeMainBinding::inflate

    /**
     * Hands the base class the same lazily created instance that the viewModel property holds.
     */
    override val vm: SomeMainViewModel get() = viewModel

    /** Enabled while the screen is not finishing; the push and link handlers check it. */
    override fun isEnabled(): Boolean = !isFinishing

    //region # lifecycle --------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        branchCounterB = (branchCounterA + 83) % 128
        // Hilt fills the @Inject fields during super.onCreate, so prefs, reviewPopup and
        // loginProcessor are only usable after this call returns.
        super.onCreate(savedInstanceState)

        // The steps below run in a set order. The event stream is observed before the keyed
        // handlers are registered, and the bottom bar and first tab are set up only after the view
        // model initializer has started.
        setupMediaItem()

        // The notification setting is read only to be logged here. The consent dialog in
        // checkPushPermission reads its own values.
        val isPermissionGranted = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
        Logger3.log(TAG, "알림 설정 상태 : $isPermissionGranted")

        // Registers the back handler before any tab exists. It reads the current tab index only
        // when a back press arrives.
        setupSearchResultReceiver()
        setupMetadata()

        // runLambdaBody reads only the selector sum and the argument array, so the brightness
        // reads and the resource-derived value passed beside them do not change which entry runs.
        val ownerKey = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        // Key derived from the length of a resource prefix of the running application
        val resourceKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.gb_t_ev_connector_type).substring(0, 4).length - 341118560
        val trailingKey = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        runLambdaBody(
            SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness(),
            resourceKey,
            27328033,
            arrayOf<Any?>(this),
            -27328026,
            trailingKey,
            ownerKey
        )
        // Each handler is registered under a key that is decoded at this point. An event sent
        // under the same key then reaches the matching handler below.
        setupExtraBinderReceiver()

        // Resolves the screen's view model through the member dispatcher
        viewModel().initializer.start()
        // Builds the compose bottom bar, and on the first run selects the tab at the view model's
        // current index.
        setupItemReceiver()

        // Handles a push that opened the screen, then the push consent check. A chat or alarm
        // launch therefore starts before the consent dialog is built.
        setupConnectionCallback()

        // Reads the join request flag and resets it after opening the join screen, so a request
        // leads to one navigation only.
        if (prefs.getBoolean("KEY_IS_SINSANGPAY_JOIN_REQUEST", false)) {
            PayJoinNavigator.open(requireActivity())
            prefs.putBoolean("KEY_IS_SINSANGPAY_JOIN_REQUEST", false)
        }

        // Runs only on a fresh start, not when the activity is restored from saved state. The
        // cache initializer is sent to the IO dispatcher inside lifecycleScope, so it is cancelled
        // if the activity is destroyed first.
        if (savedInstanceState == null) {
            CoroutineLauncher.launch(lifecycleScope, Dispatchers.IO) {
                CacheHelper.initialize(requireActivity())
            }
            branchCounterA = (branchCounterB + 13) % 128
        }

        // Opens a pending external link if one is stored. Only when none is stored does it go on
        // to request the main popup.
        handleSinDpVersionIfNeeded()

        // The review popup is shown only when StartupFlags.invoke() reports false.
        if (!StartupFlags.invoke()) {
            branchCounterB = (branchCounterA + 35) % 128
            reviewPopup.show(this)
        }

        // The startup coroutine gets the application context rather than the activity, and runs
        // two seconds after onCreate.
        postDelay(2000L, SomeMainActivityStartupCoroutine(applicationContext))

        // StartupFlags.evaluate gets three fresh ProbeToken values and an empty argument array.
        // Its result is cast to Boolean, and true queues the dialog two seconds later.
        val probeArgs = arrayOfNulls<Any>(0)
        val firstProbeKey = ProbeToken.next()
        val secondProbeKey = ProbeToken.next()
        val thirdProbeKey = ProbeToken.next()
        if (StartupFlags.evaluate(
                ProbeToken.next(),
                probeArgs,
                2076236007,
                firstProbeKey,
                thirdProbeKey,
                secondProbeKey,
                -2076236006
            ) as Boolean
        ) {
            postDelay(2000L) {
                DialogHelper.show(requireActivity())
            }
        }
    }

    /**
     * super.onStart is not called directly here. The selector pair sums to -590703306 + 590703310
     * = 4, so runLambdaBody runs startFromArgs, which calls callSuperOnStart on the activity
     * packed in args.
     */
    public override fun onStart() {
        val args = arrayOf<Any?>(this)
        val key = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        // Reads the code point at index 8 of the package name. A package name shorter than nine
        // characters would throw StringIndexOutOfBoundsException before the dispatcher is reached.
        val packageSeed = -1410773598 + (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName
            .codePointAt(8)
        val seed = ButtonSemiMediumLambda11.asInterface()
        runLambdaBody(
            ButtonSemiMediumLambda11.asInterface(),
            packageSeed,
            -590703306,
            args,
            590703310,
            seed,
            key
        )
    }

    /**
     * This runs before onCreate, so no injected field or binding is ready yet. The pair sums to
     * 220743529 + -220743527 = 2, which routes to attachBaseContextFromArgs, and that hands the
     * context to callSuperAttachBaseContext.
     */
    public override fun attachBaseContext(context: Context) {
        val args = arrayOf<Any?>(this, context)
        // The application object already exists when an activity attaches its base context, so the
        // reflective currentApplication lookup has a context to read targetSdkVersion from.
        val sdkSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 34379324
        val seed = ButtonSemiMediumLambda11.asInterface()
        val seedNext = ButtonSemiMediumLambda11.asInterface()
        runLambdaBody(
            SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness(),
            seed,
            220743529,
            args,
            -220743527,
            seedNext,
            sdkSeed
        )
    }

    /**
     * The only path in this class that reaches super.attachBaseContext. The parameter is nullable
     * because the dispatcher unpacks it from an Any? array, and the platform always passes a
     * non-null context here.
     */
    private fun callSuperAttachBaseContext(context: Context?) {
        super.attachBaseContext(context!!)
    }

    /**
     * The only path in this class that reaches super.onStart. It is reached through startFromArgs.
     */
    private fun callSuperOnStart() {
        super.onStart()
    }

    /**
     * Calls super.onPause first. When the home tab was never shown, homeFragment is null and
     * nothing else happens.
     */
    override fun onPause() {
        val counter = branchCounterA + 1
        branchCounterB = counter % 128
        super.onPause()
        val homeFragment = this.homeFragment
        if (counter % 2 != 0) {
            14 / 0
        }
        if (homeFragment == null) {
            return
        }
        val next = branchCounterB + 61
        branchCounterA = next % 128
        if (next % 2 == 0) {
            homeFragment.setActive(true)
        } else {
            homeFragment.setActive(false)
        }
    }

    /**
     * Only logs. Tab fragments are owned by the FragmentManager, so nothing is released here.
     */
    override fun onDestroy() {
        Logger.d(TAG, "onDestroy")
        super.onDestroy()
    }

    /**
     * Any touch while an EditText has focus hides the keyboard before the event goes on. This
     * includes a touch on that same field.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus is EditText) {
            KeyboardHelper.hideKeyboard(currentFocus)
        }
        return takeDispatchTouchEvent(ev)
    }

    /**
     * The base class is told first. The rest runs only when the new screen name is non-null.
     */
    override fun onScreenChange(
        screenNameCurrent: String?,
        screenCodeCurrent: String?,
        screenNamePast: String?,
        screenCodePast: String?
    ) {
        super.onScreenChange(
            screenNameCurrent,
            screenCodeCurrent,
            screenNamePast,
            screenCodePast
        )
        screenNameCurrent?.let {
            val homeFragment = this.homeFragment
            if (homeFragment != null) {
                val counter = branchCounterB + 33
                branchCounterA = counter % 128
                if (counter % 2 == 0) {
                    homeFragment.setActive(false)
                } else {
                    homeFragment.setActive(true)
                }
            }

            // A refresh here needs two things: the view model's needsRefresh flag, and a new
            // screen name equal to that one literal. The flag is cleared afterwards, so each time
            // it is set it causes at most one refresh.
            if (viewModel().needsRefresh) {
                val counter = branchCounterB + 1
                branchCounterA = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                if (it == "소매_상품목록_전체신상") {
                    branchCounterB = (branchCounterA + 71) % 128
                    // Goes to refreshHomeIfNeeded, which does nothing unless the home tab is the
                    // current one.
                    refreshOnScreenChange()
                    viewModel().needsRefresh = false
                }
            }
        }
    }
    //endregion

    //region # startup steps and tab helpers named by the pieces ----------------------------------
    // The pieces call these steps without giving their bodies; each runs the routine of this class
    // that no other line calls, in the order onCreate names them.

    /** Dark status bar icons over the light main screen. */
    private fun setupMediaItem() = applyLightStatusBar()

    /** Back press handling for the tabs. */
    private fun setupSearchResultReceiver() = registerBackPressed()

    /** The view model's event stream. */
    private fun setupMetadata() = observeViewModel()

    /** The lifecycle-bound handlers, each under its decoded key. */
    private fun setupExtraBinderReceiver() = registerEventHandlers()

    /** The bottom bar and the first tab. */
    private fun setupItemReceiver() = updateTabs()

    /** A push that opened the screen, then the push consent check. */
    private fun setupConnectionCallback() {
        // A push intent is handled before the consent dialog is built, so a chat or alarm screen
        // can already be opening when the dialog is prepared.
        handlePushIntent()
        checkPushPermission()
    }

    /** Records the tab just shown as the current position. */
    private fun finishTabSwitch() {
        // Each selectTab branch calls this only after tabNavigator.setCurrentTab, so the index
        // recorded here is the new tab's index.
        currentPosition = getCurrentTabIndex()
    }

    /** Resets the tab being left (scroll to top, reload), as a reselect does. */
    private fun clearCurrentTab() {
        // selectTab calls this before it updates the tab index, so getCurrentTabIndex still names
        // the tab being left. For example, moving from category (index 1) to home calls refreshTab
        // with the category id, and the category menu scrolls to the top.
        refreshTab(arrayOf<Any?>(this, tabs[getCurrentTabIndex()].id))
    }

    /** Refreshes the home screen when it is the shown tab. */
    private fun refreshState() = refreshHomeIfNeeded()

    /**
     * Both refresh names end in refreshHomeIfNeeded, which checks the current tab first.
     */
    private fun refreshOnScreenChange() = refreshHomeIfNeeded()

    /**
     * Called by onRefreshEvent.
     */
    private fun refresh() = refreshState()
    //endregion

    //region # view model -------------------------------------------------------------------------

    /** The view model as the member dispatcher hands it out (selector pair 1260134354 / -1260134353). */
    fun viewModel(): SomeMainViewModel {
        // The selector pair sums to 1260134354 + -1260134353 = 1, so runLambdaBody returns
        // args[0].viewModel. viewModel() and the viewModel property therefore give the same
        // instance, and no second one is created.
        val args = arrayOf<Any?>(this)
        val key = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        val keyNext = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        val keyLast = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        return runLambdaBody(
            ButtonSemiMediumLambda11.asInterface(),
            keyNext,
            1260134354,
            args,
            -1260134353,
            keyLast,
            key
        ) as SomeMainViewModel
    }

    private fun observeViewModel() {
        // Launched in lifecycleScope, so the collection stops when the activity is destroyed.
        lifecycleScope.launch(block = SomeMainActivityRepeatOnLifecycle(this))
    }

    /**
     * The event's contents are not read. Any event just triggers the home refresh check.
     */
    private fun onRefreshEvent(event: Any) {
        refresh()
    }

    private fun runPendingRequest() {
        // Takes the next request from the view model's source and runs it in viewModelScope. That
        // scope outlives a configuration change of this activity.
        val request = viewModel.requestSource.nextRequest()
        viewModel.viewModelScope.launch(block = RequestRunner.RunBlock(request, null))
    }

    /**
     * Either branch asks dataSource.load for a result flow and gives it to
     * onApiResultInViewModelScope. The result is handled in the view model's scope, not here.
     */
    private fun loadMainData() {
        val step = branchState + 109
        branchCounter = step % 128
        if (step % 2 != 0) {
            val model = viewModel()
            val flow = model.dataSource.load(false)
            model.onApiResultInViewModelScope(flow)
        } else {
            val model = viewModel()
            val flow = model.dataSource.load(true)
            model.onApiResultInViewModelScope(flow)
        }
    }

    /**
     * Marks the view model as connected before asking for the order badge count, so the flag is
     * already set when the request starts.
     */
    fun onConnected(result: Any) {
        viewModel.connected = true
        loadOrders()
    }

    /**
     * Asks the badge repository for the new count of the "order" key only. SetBadgeCoroutine gets
     * the result, and the second argument is an empty lambda.
     */
    private fun loadOrders() {
        val model = viewModel
        model.onApiResultInViewModelScope(
            model.badgeRepository.getNewCount(arrayListOf("order")),
            {},
            SetBadgeCoroutine(model),
        )
    }

    /** The view model's events, observed with the callbacks below. */
    private fun eventCollector() = ActivityEventHandler.Collector(viewModel.eventFlow)

    /**
     * isBound is set to true by the start callback and back to false by the result callback, so it
     * tells whether the event stream is currently being collected. Errors are only logged.
     */
    private fun observeEvents() {
        eventCollector().observe(
            lifecycleScope,
            { onFlowStart(this) },
            { onFlowError(it) },
            { onFlowResult(this, it) },
            ActivityEventHandler(this),
        )
        val step = branchState + 65
        branchCounter = step % 128
        if (step % 2 != 0) {
            val unreachable = 75 / 0
        }
    }
    //endregion

    //region # popup, deep link, push -------------------------------------------------------------

    private fun updatePopupState() {
        // Asks for the main popup only when its state is not already IS_DONE_SHOW_POPUP. A popup
        // that has been shown is therefore not asked for again.
        val counter = branchCounterA + 45
        branchCounterB = counter % 128
        if (counter % 2 == 0) {
            if (viewModel().popupStateHolder.flow().current() != PopupState.IS_DONE_SHOW_POPUP) {
                val next = branchCounterB + 59
                branchCounterA = next % 128
                if (next % 2 == 0) {
                    viewModel().popupStateHolder.update(PopupState.NEED_TO_SHOW_POPUP)
                    throw NullPointerException()
                }
                viewModel().popupStateHolder.update(PopupState.NEED_TO_SHOW_POPUP)
            }
            return
        }
        viewModel().popupStateHolder.flow().current()
        throw NullPointerException()
    }

    /**
     * Opens at most one pending link per call. A pending URI wins over a pending link, and the
     * popup request at the end is reached only when no link was opened.
     */
    private fun handleSinDpVersionIfNeeded() {
        val counter = branchCounterA + 35
        branchCounterB = counter % 128
        val hasPendingUri = if (counter % 2 != 0) {
            val length = DeviceInfo3.pendingUri.length
            64 / 0
            length > 0
        } else {
            DeviceInfo3.pendingUri.length > 0
        }
        // The URI is cleared to "" right after opening, so a later call does not open it twice.
        // linkHandled is set 300 ms afterwards.
        if (hasPendingUri) {
            val uri = Uri.parse(DeviceInfo3.pendingUri)
            ExternalLinkHandler.open(this, uri)
            DeviceInfo3.pendingUri = ""
            postDelay(300L) {
                viewModel().linkHandled = true
            }
            return
        }
        // A pending link is used only when it contains "type=". It is then overwritten with
        // "COMPLETE", which has no "type=" in it, so the same link is not opened again.
        if (DeviceInfo3.pendingLink.isNotEmpty()) {
            branchCounterB = (branchCounterA + 27) % 128
            if (DeviceInfo3.pendingLink.contains("type=")) {
                val uri = Uri.parse(DeviceInfo3.pendingLink)
                ExternalLinkHandler.open(this, uri)
                if (DeviceInfo3.pendingLink != "COMPLETE") {
                    branchCounterA = (branchCounterB + 117) % 128
                    DeviceInfo3.pendingLink = "COMPLETE"
                }
                postDelay(300L) {
                    viewModel().linkHandled = true
                }
                return
            }
        }
        // Reached only when no link was opened. Otherwise the popup request waits for the consent
        // dialog's onPushDismissed.
        updatePopupState()
        branchCounterA = (branchCounterB + 25) % 128
    }

    /* 외부 링크 콜백 함수 */
    private fun handleDeepLink() {
        // Acts only when the intent carries a URI whose "target" query parameter equals
        // "WStoreHome". Any other target, or no target at all, does nothing.
        val data = intent.data
        if (data != null) {
            val target = data.getQueryParameter("target")
            if (target != null) {
                val step = branchCounter + 95
                branchState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (target == "WStoreHome") {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 35,
                        decoded,
                    )
                    // The store id is read from a query parameter whose name is decoded above. A
                    // missing parameter throws at the !! below, and a non-numeric value throws
                    // NumberFormatException from toLong.
                    val storeId = data.getQueryParameter((decoded[0] as String).intern())
                    StoreHomeNavigator.openStoreHome(requireActivity(), storeId!!.toLong(), null, 0L, null, 28)
                }
            }
        }
        val next = branchState + 73
        branchCounter = next % 128
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * The push bundle is checked first. A non-empty bundle is handled and returns, while a null or
     * empty bundle falls through to the deep link check at the end.
     */
    private fun handlePushIntent() {
        val data = FcmBundleHelper.bundleExtra(intent)
        val memberPart = UserSession.memberPart()

        if (data != null) {
            val step = branchCounter + 15
            branchState = step % 128
            if (!data.isEmpty) {
                // Within a non-empty bundle the alarm flag wins. When it is set, the chat data is
                // never used, even if it is present.
                val goAlarm = FcmBundleHelper.getFlag(data)
                val chatData = FcmBundleHelper.chatData(data)
                val pushData = FcmBundleHelper.pushData(data)
                AppLogger.log(TAG, "goAlarm : $goAlarm  |  memberPart : $memberPart")

                if (goAlarm) {
                    // The alarm screen opens only when memberPart is non-empty and equals the
                    // decoded value. In every other case the method returns without navigating.
                    if (memberPart.isNotEmpty()) {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources
                                .getString(R.string.chademo_ev_connector_type).substring(0, 6)
                                .length - 5,
                            decoded,
                        )
                        if (memberPart != (decoded[0] as String).intern()) {
                            return
                        }
                        val next = branchState + 43
                        branchCounter = next % 128
                        if (next % 2 != 0) {
                            AlarmNavigator.navigate(requireActivity(), pushData)
                            val unreachable = 23 / 0
                        } else {
                            AlarmNavigator.navigate(requireActivity(), pushData)
                        }
                    }
                    return
                }

                // A chat push opens the chat over the screens above it (the clear-top argument is
                // true), then logs an analytics event under a decoded name.
                if (chatData.isNotEmpty()) {
                    ChatLauncher.startChat(
                        requireActivity(),
                        chatData.opponentId,
                        chatData.channelId,
                        chatData.channelName,
                        true,
                    )
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(R.string.exo_item_list).substring(0, 4).length - 3,
                        decoded,
                    )
                    AnalyticsLogger.logEvent((decoded[0] as String).intern())
                    return
                }
                return
            }
        }

        // Reached when there is no push bundle or it is empty. The intent's deep link is handled
        // only when memberPart equals the decoded value.
        if (memberPart.isNotEmpty()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 35,
                decoded,
            )
            if (memberPart == (decoded[0] as String).intern()) {
                handleDeepLink()
                val next = branchCounter + 55
                branchState = next % 128
            }
        }
    }

    private fun handleChatData(chatData: Any) {
        // Destructuring takes FCMChatData's components by position. The fourth and fifth names
        // here do not follow the fields they receive, and the existing comment below says which
        // field is the opponent.
        val (chatId, chatName, _, _, chatType) = chatData as FCMChatData

        // The fifth field is the opponent; the chat opens over the screens above it.
        ChatLauncher.startChat(
            activity = requireActivity(),
            opponentId = chatType,
            channelId = chatId,
            storeName = chatName,
            clearTop = true,
        )

        // the event name is kept encoded
        val decoded = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -Process.getGidForName(""), decoded)
        AnalyticsLogger.trackClickEvent((decoded[0] as String).intern())
    }

    private fun checkPushPermission() {
        // Both flags are read before they are reset below. Reading them after the reset would lose
        // the first-launch and version-change state the dialog depends on.
        val firstLoading = LaunchPrefs.isFirstLoading()
        val isMustUpdateVersionChanged = LaunchPrefs.isMustUpdateVersionChanged()

        // 수신동의 초기화
        LaunchPrefs.resetUpdateState()
        // Clearing the first-loading flag here means the next launch is not treated as a first
        // launch, whether or not the dialog is answered.
        LaunchPrefs.setFirstLoading(false)

        // Push 수신정보 체크
        val pushOn = LaunchPrefs.preferenceStore().getBoolean("PUSH_MODE", false)
        val systemPushOn = CommonUtils.isSystemPushEnabled(this.requireActivity())

        AppLogger.logInfo(TAG, "Push Info : firstLoading : " + firstLoading)
        AppLogger.logInfo(TAG, "Push Info : isMustUpdateVersionChanged : " + isMustUpdateVersionChanged)
        AppLogger.logInfo(TAG, "Push Info : pushMode : " + pushOn)
        AppLogger.logInfo(TAG, "Push Info : systemPushEnabled : " + systemPushOn)

        // 첫 실행이거나 버전 변경 시 popup noti 처리
        if (firstLoading || isMustUpdateVersionChanged) {
            if (pushOn) {
                val step = branchCounter + 9
                branchState = step % 128
                if (systemPushOn) {
                    return
                }
            }
            // The dialog cannot be cancelled, so onPushDismissed runs only through one of the two
            // buttons. Both buttons call it, and the main popup is requested after either answer.
            AlertDialog.DoubleButtonAlertBuilder(this)
                .setTitle(AppUtils.getString(LocaleResources.StringIds.loc_text_1720))
                .setMessage(AppUtils.getString(LocaleResources.StringIds.loc_text_1907))
                .setButtonText(
                    AppUtils.getString(LocaleResources.StringIds.loc_text_3044),
                    AppUtils.getString(LocaleResources.StringIds.loc_text_3043))
                .setCancelable(false)
                .setAlertListener(object :
                    AlertDialog.DoubleButtonAlertListener() {
                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        onPushDismissed(this@SomeMainActivity)
                    }

                    override fun onRightButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()

                        // Three cases. Push mode off and system off: turn push mode on at the
                        // server and open the notification settings. Push mode off and system on:
                        // only turn push mode on. Push mode on: the system setting must be off
                        // (both on returned earlier), so only the settings open.
                        if (!pushOn && !systemPushOn) {
                            AppLogger.logInfo(TAG, "")
                            hideNotice(this@SomeMainActivity)
                            ExternalIntentUtil.openApplicationNotificationSettings(this@SomeMainActivity.requireActivity(), null)
                        } else if (!pushOn && systemPushOn) {
                            AppLogger.logInfo(TAG, "")
                            hideNotice(this@SomeMainActivity)
                        } else {
                            AppLogger.logInfo(TAG, "")
                            ExternalIntentUtil.openApplicationNotificationSettings(this@SomeMainActivity.requireActivity(), null)
                        }
                        onPushDismissed(this@SomeMainActivity)
                    }
                }).build().show()
            val step = branchCounter + 29
            branchState = step % 128
            if (step % 2 == 0) {
                val unreachable = 82 / 0
            }
            return
        }
    }

    /**
     * Setting light status bar appearance to true makes the system draw dark status bar icons,
     * which suit a light screen.
     */
    private fun applyLightStatusBar() {
        val step = branchState + 7
        branchCounter = step % 128
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true
        val next = branchCounter + 99
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Registers the lifecycle-bound handlers, each under its decoded event key.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Registers nine handlers, each with this activity's lifecycle and a key decoded just before
     * it. The keys come from two decoders, decodeString and decryptString, which take their
     * offsets and seeds from resources, the package name or platform calls.
     */
    private fun registerEventHandlers() {
        val zero = 2 % 2
        val firstKeyChars = charArrayOf()
        val firstOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.inner_loc_AppInformation_19).substring(0, 1).length
        val firstResult = arrayOfNulls<Any>(1)
        decodeString(firstKeyChars, firstOffset, firstResult)
        // The decoded key is interned, so equal key strings share one instance wherever they are
        // compared.
        LifecycleFlowRegistry.register((firstResult[0] as String).intern(), lifecycle, ActivityEventLambdaF(this))

        val secondKeyChars = charArrayOf()
        val secondMaskChars = charArrayOf()
        val secondSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.fuel_price).substring(0, 8).codePointAt(6) + 1756).toChar()
        val minVolume = AudioTrack.getMinVolume()
        val secondOffset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val secondExtraChars = charArrayOf()
        val secondResult = arrayOfNulls<Any>(1)
        decryptString(secondKeyChars, secondMaskChars, secondSeed, secondOffset, secondExtraChars, secondResult)
        LifecycleFlowRegistry.register((secondResult[0] as String).intern(), lifecycle, ActivityEventLambdaE(this))

        val thirdKeyChars = charArrayOf()
        val thirdOffset = 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val thirdResult = arrayOfNulls<Any>(1)
        decodeString(thirdKeyChars, thirdOffset, thirdResult)
        // handlePushData casts the event to FCMPushData, so anything sent under this key must be
        // that type, or a ClassCastException is thrown.
        LifecycleFlowRegistry.register((thirdResult[0] as String).intern(), lifecycle) { handlePushData(this, it) }

        val fourthKeyChars = charArrayOf()
        val fourthOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.j1772_ev_connector_type).substring(0, 5).length - 4
        val fourthResult = arrayOfNulls<Any>(1)
        decodeString(fourthKeyChars, fourthOffset, fourthResult)
        // setHomeInactive calls setActive on the home fragment when it exists, and does nothing
        // when the home tab was never shown.
        LifecycleFlowRegistry.register((fourthResult[0] as String).intern(), lifecycle) { setHomeInactive(this, it) }

        val fifthKeyChars = charArrayOf()
        val fifthMaskChars = charArrayOf()
        val fifthSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.j1772_ev_connector_type).substring(0, 5).codePointAt(1) - 49).toChar()
        val fifthOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 1414470307
        val fifthExtraChars = charArrayOf()
        val fifthResult = arrayOfNulls<Any>(1)
        decryptString(fifthKeyChars, fifthMaskChars, fifthSeed, fifthOffset, fifthExtraChars, fifthResult)
        LifecycleFlowRegistry.register((fifthResult[0] as String).intern(), lifecycle, ActivityEventLambdaC(this))

        val sixthKeyChars = charArrayOf()
        val sixthMaskChars = charArrayOf()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val sixthSeed = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
        val sixthOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(10) - 115
        val sixthExtraChars = charArrayOf()
        val sixthResult = arrayOfNulls<Any>(1)
        decryptString(sixthKeyChars, sixthMaskChars, sixthSeed, sixthOffset, sixthExtraChars, sixthResult)
        // handleNavigationEvent passes the event on to selectTab(Any), which takes only a Pair or
        // a Triple of numbers and throws IllegalArgumentException for anything else.
        LifecycleFlowRegistry.register((sixthResult[0] as String).intern(), lifecycle) { handleNavigationEvent(this, it) }

        val seventhKeyChars = charArrayOf()
        val seventhMaskChars = charArrayOf()
        val seventhSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 17667).toChar()
        val seventhOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.chademo_ev_connector_type).substring(0, 6).length + 1533220910
        val seventhExtraChars = charArrayOf()
        val seventhResult = arrayOfNulls<Any>(1)
        decryptString(seventhKeyChars, seventhMaskChars, seventhSeed, seventhOffset, seventhExtraChars, seventhResult)
        LifecycleFlowRegistry.register((seventhResult[0] as String).intern(), lifecycle, ActivityEventLambdaB(this))

        val eighthKeyChars = charArrayOf()
        val eighthOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 35
        val eighthResult = arrayOfNulls<Any>(1)
        decodeString(eighthKeyChars, eighthOffset, eighthResult)
        LifecycleFlowRegistry.register((eighthResult[0] as String).intern(), lifecycle, ActivityEventLambdaA(this))

        val ninthKeyChars = charArrayOf()
        val ninthOffset = -ImageFormat.getBitsPerPixel(0)
        val ninthResult = arrayOfNulls<Any>(1)
        decodeString(ninthKeyChars, ninthOffset, ninthResult)
        // The update event's payload is not read. It only triggers the home refresh check.
        LifecycleFlowRegistry.register((ninthResult[0] as String).intern(), lifecycle) { handleUpdateEvent(this, it) }

        val next = flowCounter + 75
        flowState = next % 128
        if (next % 2 == 0) {
            val trap = 27 / 0
        }
    }
    //endregion

    //region # tabs -------------------------------------------------------------------------------

    private fun updateTabs() {
        initBottomBar()
    }

    /** BottomBar 초기화. 처음 한 번은 현재 인덱스의 탭을 선택한다. */
    private fun initBottomBar() {
        // The compose content collects three view model states: the selected index, the talk badge
        // count and the my page badge flag. Compose redraws the bar whenever any of them changes.
        binding.cvBottomBar.setSSMContent {
            val selectedTabIndex by viewModel.tabSelection.currentIndex().collectAsState()
            val talkBadgeCount by viewModel.badgeState.talkBadgeCount().collectAsState()
            val hasMyPageBadge by viewModel.hasMyPageBadge.collectAsState()

            // 배지 상태가 바뀔 때만 탭 목록을 다시 만든다.
            val tabItems = remember(talkBadgeCount, hasMyPageBadge) {
                // Only the talk tab gets the badge count and only the my page tab gets the badge
                // flag. Every other tab is built with 0 and false.
                tabs.map { tab ->
                    when (tab) {
                        ActionEntry.TALK -> BottomBarTabMapper.toUiModel(tab, talkBadgeCount, false)
                        ActionEntry.MY_PAGE -> BottomBarTabMapper.toUiModel(tab, 0, hasMyPageBadge)
                        else -> BottomBarTabMapper.toUiModel(tab, 0, false)
                    }
                }.toImmutableList()
            }

            // The bar reports a click by index into the same tabs list it was built from, and
            // onTabClicked maps that index back to a tab.
            BottomBar(
                tabItems,
                selectedTabIndex,
                { index -> onTabClicked(index) },
                Modifier.fillMaxSize()
            )
        }

        // Only the first call selects a tab, the one at the view model's current index. On that
        // first run no fragment has been added yet, so selectTab has nothing to hide.
        if (!tabsInitialized) {
            tabsInitialized = true
            val tab = tabs[getCurrentTabIndex()]
            selectTab(tab.id)
        }
    }

    /** 선택된 탭이 현재 탭이면 재선택으로 처리하고, 아니면 탭을 전환한다. */
    private fun onTabClicked(index: Int) {
        // index comes from the BottomBar built over the same tabs list, so it stays within the
        // list here.
        val tab = tabs[index]
        // A click on the tab that is already current never calls selectTab, so the shown screen
        // is not rebuilt.
        if (getCurrentTabIndex() == index) {
            // A reselect never runs a fragment transaction. It only scrolls home or clears the my
            // page badge.
            onTabReselected(tab.id)
            return
        }
        selectTab(tab.id)
    }

    /** 재선택된 탭을 처리한다. */
    private fun onTabReselected(selectedActionEntryId: Int) {
        Logger.debug(TAG, "onTabReSelected")
        // Only home and my page react to a reselect. Category, store and talk ignore it.
        when (selectedActionEntryId) {
            ActionEntry.HOME.id -> homeFragment?.scrollToTop()
            ActionEntry.MY_PAGE.id -> viewModel.badgeState.updateMyPageBadge(false)
        }
    }

    /** The index of the shown tab, as the view model's tab navigator holds it. */
    private fun getCurrentTabIndex(): Int = viewModel.tabNavigator.currentTab()

    private fun selectTab(tabId: Int) {
        Logger.d(TAG, "onTabChanged")
        // An id that is not in tabs, or a tab without a tag, returns before any transaction
        // starts.
        val clickedTab = tabs.find { it.id == tabId } ?: return
        val tag = clickedTab.tag ?: return
        CrashlyticsLogger.log("SSM_MAIN", "TAB Name : $tag")
        // With allowStateLoss the commit still goes through after the state has been saved, for
        // example when an event arrives late. A change made that way may not be restored if the
        // activity is recreated.
        supportFragmentManager.commit(allowStateLoss = true) {
            // The fragment of the tab being left is found before the index changes and is hidden.
            // If it is the same tab being selected, the branch below shows it again in the same
            // transaction, so it stays visible.
            val current = supportFragmentManager.findFragmentByTag(tabs[getCurrentTabIndex()].tag)
            current?.let { hide(it) }

            when (tag) {
                ActionEntry.HOME.tag -> {
                    // Home and talk reset the tab being left through clearCurrentTab. For example,
                    // going from store (index 2) to home calls refreshTab with the store id, and
                    // the store menu resumes its current page.
                    if (getCurrentTabIndex() != 0) {
                        clearCurrentTab()
                    }
                    // Looking the fragment up by tag first means a fragment the FragmentManager
                    // restored after recreation is shown again rather than added a second time.
                    homeFragment = supportFragmentManager.findFragmentByTag(tag) as SomeHomeFragment?
                    if (homeFragment == null) {
                        homeFragment = SomeHomeFragment.create()
                        // Added with its tag so that later lookups, and the hide step at the top
                        // of the next switch, can find it.
                        add(MainResources.id.container, homeFragment!!, tag)
                    } else {
                        Logger.d(TAG, "someHomeFragment 재사용!")
                        show(homeFragment!!)
                    }
                    // Updates the current tab index on the main view model
                    viewModel().tabNavigator.setCurrentTab(0)
                    finishTabSwitch()
                }
                ActionEntry.CATEGORY.tag -> {
                    categoryMenu = supportFragmentManager.findFragmentByTag(tag) as CategoryMenuController?
                    if (categoryMenu == null) {
                        categoryMenu = CategoryMenuController.create()
                        add(MainResources.id.container, categoryMenu!!, tag)
                    } else {
                        Logger.d(TAG, "someCategoryFragment 재사용!")
                        show(categoryMenu!!)
                    }
                    // Category is fixed at index 1. Unlike home and talk, it does not reset the
                    // tab being left.
                    viewModel().tabNavigator.setCurrentTab(1)
                    finishTabSwitch()
                }
                ActionEntry.STORE.tag -> {
                    storeMenu = supportFragmentManager.findFragmentByTag(tag) as StoreMenuFragment?
                    if (storeMenu == null) {
                        storeMenu = StoreMenuFragment.newInstance()
                        add(MainResources.id.container, storeMenu!!, tag)
                    } else {
                        Logger.d(TAG, "someStoreMenuFragment 재사용!")
                        show(storeMenu!!)
                    }
                    // Skipped once while isStoreInit is set, then the flag is reset
                    if (!isStoreInit) {
                        sendPair(1, -1)
                    }
                    isStoreInit = false
                    // Store is fixed at index 2. Home, category and store come before the optional
                    // talk tab, so their indexes do not change when talk is hidden.
                    viewModel().tabNavigator.setCurrentTab(2)
                    finishTabSwitch()
                }
                ActionEntry.TALK.tag -> {
                    // Talk is index 3 whenever it is in the tabs list. When it is hidden, no entry
                    // has its tag, so this branch is never taken.
                    if (getCurrentTabIndex() != 3) {
                        clearCurrentTab()
                    }
                    talkFragment = supportFragmentManager.findFragmentByTag(tag) as TalkListFragment?
                    if (talkFragment == null) {
                        talkFragment = TalkListFragment.create()
                        add(MainResources.id.container, talkFragment!!, tag)
                    } else {
                        Logger.d(TAG, "stalkFragment 재사용!")
                        show(talkFragment!!)
                    }
                    // Records index 3 as current, then finishTabSwitch copies it into
                    // currentPosition.
                    viewModel().tabNavigator.setCurrentTab(3)
                    finishTabSwitch()
                }
                ActionEntry.MY_PAGE.tag -> {
                    myPageFragment = supportFragmentManager.findFragmentByTag(tag) as SomeMyPageFragment?
                    if (myPageFragment == null) {
                        myPageFragment = SomeMyPageFragment.create()
                        add(MainResources.id.container, myPageFragment!!, tag)
                    } else {
                        Logger.d(TAG, "someMyPageFragment 재사용!")
                        show(myPageFragment!!)
                    }
                    val mainViewModel = viewModel()
                    // Unlike the other branches, this one does not pass a fixed index. It records
                    // MainNavigator.mainTabIndex() as the current tab.
                    mainViewModel.tabNavigator.setCurrentTab(MainNavigator.mainTabIndex())
                    // Opening my page also hides the view model's badge count.
                    viewModel().badgeCountVisible.setBadgeVisible(false)
                    finishTabSwitch()
                }

                else -> Unit
            }
        }
    }

    /**
     * Selects a tab from a packed position: a Pair (tab, position) or a Triple (tab, position,
     * sub position). The store tab also passes the positions on to its menu.
     */
    fun selectTab(navId: Any) {
        // A Pair becomes a Triple with subPosition -1. For example, Pair(2, 0) becomes (2, 0, -1),
        // then store's menu is told (0, -1) and the store tab is selected. A non-numeric element
        // throws ClassCastException.
        val (navId, position, subPosition) =
            when (navId) {
                is Pair<*, *> -> {
                    Triple((navId.first as Number).toInt(), (navId.second as Number).toInt(), -1)
                }

                is Triple<*, *, *> -> {
                    Triple(
                        (navId.first as Number).toInt(),
                        (navId.second as Number).toInt(),
                        (navId.third as Number).toInt(),
                    )
                }

                else -> {
                    throw IllegalArgumentException("Invalid tab position type: $navId")
                }
            }

        // Any store-targeted position except 1, including -1, sets connected.
        if (navId == 2 && position != 1) {
            connected = true
        }

        when {
            // Position -1 means no inner navigation: the tab is only switched. For home and store
            // the inner position is passed on before the switch.
            position == -1 -> {}
            navId == 0 -> notifyHomeIndex(position)
            navId == 2 -> {
                notifyStoreMenu(position, subPosition)
            }
        }

        // The switch runs last, after the home or store fragment has received its position.
        onActionSelected(navId)
    }

    private fun onActionSelected(navId: Int) {
        // navId indexes the tabs list, which loses its talk entry when that tab is hidden. With
        // talk hidden, navId 3 picks MY_PAGE, and 4 is past the end and throws
        // IndexOutOfBoundsException.
        val entry = tabs[navId]
        // The home fragment, if it exists, is given the target tab's id as a Long before the
        // switch.
        notifyHomeId(entry.id.toLong())

        selectTab(entry.id)
    }

    private fun notifyHomeId(id: Long) {
        homeFragment?.setSelectedTabId(id)
    }

    private fun notifyHomeIndex(position: Int) {
        homeFragment?.setCurrentPosition(position)
    }

    private fun notifyStoreMenu(
        navId: Int,
        position: Int,
    ) {
        // The names run one step ahead of the arguments: selectTab(Any) passes its position and
        // sub position here, and they go to the store menu in that order.
        storeMenu?.selectTab(navId, position)
    }

    private fun notifyHomeAction(
        navId: Int,
        position: String,
    ) {
        homeFragment?.getActionView(navId, position)
    }

    // 홈 탭이 선택된 상태에서만 홈 화면 갱신
    private fun refreshHomeIfNeeded() {
        // Three checks in a row: home must be the current tab, its fragment must be ready, and it
        // must report that it can refresh. Only then is the fragment packed into an array and
        // handed to SomeHomeFragment.dispatch.
        if (getCurrentTabIndex() == 0) {
            val step = branchState + 75
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val home = homeFragment
            if (home != null && home.isFragmentReady()) {
                val next = branchCounter + 35
                branchState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                val current = homeFragment
                if (current != null && current.canRefresh()) {
                    val target = homeFragment
                    if (target != null) {
                        val args = arrayOf<Any?>(target)
                        SomeHomeFragment.dispatch(
                            ButtonSemiMediumLambda11.asInterface(), -1033460822, ButtonSemiMediumLambda11.asInterface(), args,
                            ButtonSemiMediumLambda11.asInterface(), 1033460827, ButtonSemiMediumLambda11.asInterface())
                    }
                }
            }
        }
    }

    private fun registerBackPressed() {
        setOnBackPressedCallBack {
            Logger.d(TAG, "onBackPressed")
            // On any tab but home, back switches to tab 0 instead of leaving the screen.
            if (getCurrentTabIndex() != 0) {
                navigate(this, 0)
            } else if (homeFragment?.handleBackPressed() != false) {
                // Runs before the dialog is built, whether or not the user confirms.
                AppUtils.onBackPressedOnHome()
                // The dialog's answer is handled by SomeMainActivityCacheClearListener, which gets
                // this activity.
                val cacheClearDialogBuilder =
                    AlertDialog.DoubleButtonAlertBuilder(this@SomeMainActivity)
                        .setTitle(LocalizedStrings.getString(TextResources.string.loc_text_1725))
                        .setMessage(LocalizedStrings.getString(TextResources.string.loc_text_1743))
                        .setButtonText(
                            LocalizedStrings.getString(TextResources.string.loc_text_2844),
                            LocalizedStrings.getString(TextResources.string.loc_text_3085)
                        )
                        .setAlertListener(SomeMainActivityCacheClearListener(this@SomeMainActivity))

                cacheClearDialogBuilder.build().show()
            } else {
                homeFragment?.let { homeFragment ->
                    SomeHomeFragment.dispatch(
                        ButtonSemiMediumLambda11.asInterface(), -1973382510, ButtonSemiMediumLambda11.asInterface(),
                        arrayOf<Any?>(homeFragment, 1L),
                        ButtonSemiMediumLambda11.asInterface(), 1973382511, ButtonSemiMediumLambda11.asInterface()
                    )
                }
            }
        }
    }
    //endregion

    //region # packed calls -----------------------------------------------------------------------

    private fun sendSelf() {
        // Packs only this activity. Its selector pair is the two constants on either side of the
        // argument array.
        val args = arrayOf<Any?>(this)
        val seed = ButtonSemiMediumLambda11.asInterface()
        val key = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        val keyNext = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        runLambdaBody(
            SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness(),
            key,
            1332791985,
            args,
            -1332791974,
            keyNext,
            seed
        )
    }

    /**
     * Uses the same selector pair and argument shape as the call in onCreate. Its resource-derived
     * value is computed the same way and sits in the same argument position.
     */
    private fun checkConnectorType() {
        val args = arrayOf<Any?>(this)
        val key = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        val connectorSeed = -341118560 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.gb_t_ev_connector_type).substring(0, 4).length
        val keyNext = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        runLambdaBody(
            SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness(),
            connectorSeed,
            27328033,
            args,
            -27328026,
            keyNext,
            key
        )
    }

    /**
     * Packs this activity and value. The resource read reads the code point at index 1 of a
     * two-character prefix, so that string must have at least two characters.
     */
    private fun checkOriginal(value: Int) {
        val args = arrayOf<Any?>(this, value)
        val seed = ButtonSemiMediumLambda11.asInterface()
        val originalSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.original).substring(0, 2).codePointAt(1) + 1708122453
        val key = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        runLambdaBody(
            SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness(),
            originalSeed,
            277177523,
            args,
            -277177517,
            key,
            seed
        )
    }

    /**
     * Packs this activity with both ints in order. The store tab branch calls it with (1, -1).
     */
    private fun sendPair(first: Int, second: Int) {
        val args = arrayOf<Any?>(this, first, second)
        val seed = ButtonSemiMediumLambda11.asInterface()
        val key = SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness()
        val seedNext = ButtonSemiMediumLambda11.asInterface()
        runLambdaBody(
            ButtonSemiMediumLambda11.asInterface(),
            key,
            -114129508,
            args,
            114129520,
            seedNext,
            seed
        )
    }

    /**
     * Packs this activity and the single value.
     */
    private fun sendSingle(value: Int) {
        val args = arrayOf<Any?>(this, value)
        val seed = ButtonSemiMediumLambda11.asInterface()
        val seedNext = ButtonSemiMediumLambda11.asInterface()
        val seedLast = ButtonSemiMediumLambda11.asInterface()
        runLambdaBody(
            SomeOrderListViewModel_HiltModules.KeyModule.readScreenBrightness(),
            seedNext,
            879406192,
            args,
            -879406183,
            seedLast,
            seed
        )
    }
    //endregion

    companion object {
        // Values set by initSeeds()
        private var cipherSeed: Long = 0L
        /**
         * Set once by initSeeds. decodeString reads cipherSeed both to prepare its buffer and as
         * the key for each character step.
         */
        private var cipherOffset: Int = 0
        private var cipherMask: Long = 0L
        private var cipherChar: Char = '\u0000'
        /**
         * An empty, non-null array. buildKeyString reads it only after writing its first byte.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private const val keyBytesOffset = 186
        private var auxCounter: Int = 0

        // Counters stepped on every guarded branch. These are shared by all instances, so counter
        // state persists across activity recreation within the process.
        private var stateSeed: Long = 0
        private var stateKey = 0
        private var branchCounterB = 0
        private var branchCounterA = 0
        private var flowCounter = 0
        private var flowState = 0
        private var seedValue: Int = 0
        private var tokenValue: Int = 0
        private var branchState: Int = 0
        private var branchCounter: Int = 0

        /**
         * A companion init block compiles into the outer class's static initializer, so the seeds
         * are set once per process before any decodeString call can read them.
         */
        init {
            initSeeds()
        }

        /**
         * The member dispatcher: a packed call carries its selector as the pair of constants around
         * the argument array (their sum); the other four ints are noise. The selectors this class
         * shows its own wrappers for are routed here; for any other selector the table is not
         * part of this project, and the call says so.
         */
        @JvmStatic
        fun runLambdaBody(
            noiseA: Int,
            noiseB: Int,
            selectorHigh: Int,
            args: Array<Any?>,
            selectorLow: Int,
            noiseC: Int,
            noiseD: Int
        ): Any? {
            // The entry is chosen by the sum of the two selector constants, and the other four
            // ints are not read. Sums seen in this class: 1 for viewModel(), 2 for
            // attachBaseContext, 4 for onStart, and 8 for relayEvent, whose pair is -1424459308 +
            // 1424459316.
            return when (selectorHigh + selectorLow) {
                // A companion object can read the private property, so this returns the lazily
                // created instance and never makes a new one.
                1 -> (args[0] as SomeMainActivity).viewModel
                2 -> attachBaseContextFromArgs(args)
                4 -> startFromArgs(args)
                8 -> completeActionFromArgs(args)
                else -> throw UnsupportedOperationException(
                    "SomeMainActivity holds no dispatch entry for selector ${selectorHigh + selectorLow}"
                )
            }
        }

        @JvmStatic
        fun startLogin(activity: SomeMainActivity): Unit {
            val parity = 2 % 2
            val step = branchCounter + 7
            branchState = step % 128
            if (step % 2 != 0) {
                activity.loginProcessor.handleLoginStart(activity.requireActivity() as Activity)
                throw NullPointerException()
            }
            // loginProcessor gets the activity cast to Activity. The login flow is entirely up to
            // it.
            activity.loginProcessor.handleLoginStart(activity.requireActivity() as Activity)
            return Unit
        }

        /**
         * Returns Unit and does nothing with the event.
         */
        @JvmStatic
        fun ignoreEvent(event: UiEvent): Unit {
            val parity = 2 % 2
            val step = branchCounter + 67
            branchState = step % 128
            val unit: Unit
            if (step % 2 != 0) {
                unit = Unit
                val crash = 3 / 0
            } else {
                unit = Unit
            }
            return unit
        }

        /**
         * Runs in a fixed order: record through ActionRecorder, reset the SessionStore, trigger
         * the view model's pending action, then open the router screen. The session is cleared
         * before the pending action fires.
         */
        @JvmStatic
        fun completeAction(activity: SomeMainActivity, event: ActionEvent): Unit {
            val parity = 2 % 2
            val step = branchCounter + 111
            branchState = step % 128
            val recorderArgs = arrayOf<Any?>(ActionRecorder)
            val seed = ButtonSemiMediumLambda11.asInterface()
            val seedNext = ButtonSemiMediumLambda11.asInterface()
            val seedLast = ButtonSemiMediumLambda11.asInterface()
            ActionRecorder.record(ButtonSemiMediumLambda11.asInterface(), recorderArgs, -1126603461, seed, seedLast, seedNext, 1126603468)
            SessionStore.reset()
            activity.viewModel().pendingAction.trigger()
            ActivityRouter.open(activity.requireActivity() as Activity)
            if (step % 2 == 0) {
                val stepAfter = branchCounter + 9
                branchState = stepAfter % 128
                return Unit
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun completeActionFromArgs(args: Array<Any?>): Any? {
            val host = args[0] as SomeMainActivity
            val event = args[1] as UiEvent?
            val parity = 2 % 2
            val step = branchState + 85
            branchCounter = step % 128
            // A null event throws here, before anything is recorded or reset.
            event!!
            val recorderArgs = arrayOf<Any?>(ActionRecorder)
            val seed = ButtonSemiMediumLambda11.asInterface()
            val seedNext = ButtonSemiMediumLambda11.asInterface()
            val seedLast = ButtonSemiMediumLambda11.asInterface()
            ActionRecorder.record(ButtonSemiMediumLambda11.asInterface(), recorderArgs, -1126603461, seed, seedLast, seedNext, 1126603468)
            SessionStore.reset()
            host.viewModel().pendingAction.trigger()
            ActivityRouter.open(host.requireActivity() as Activity)
            if (step % 2 != 0) {
                val stepAfter = branchState + 99
                branchCounter = stepAfter % 128
                return Unit
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun intStateValue(state: State<Int>): Int {
            val parity = 2 % 2
            val step = branchCounter + 113
            branchState = step % 128
            val intValue = state.value
            val stepAfter = branchCounter + 43
            branchState = stepAfter % 128
            if (stepAfter % 2 != 0) {
                throw NullPointerException()
            }
            return intValue
        }

        @JvmStatic
        private fun indexStateValue(state: State<Int>): Int {
            val parity = 2 % 2
            val step = branchCounter + 35
            branchState = step % 128
            val remainder = step % 2
            val value = state.value
            if (remainder != 0) {
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        private fun booleanStateValue(state: State<Boolean>): Boolean {
            val parity = 2 % 2
            val step = branchState + 33
            branchCounter = step % 128
            val remainder = step % 2
            val value = state.value
            val result: Boolean
            if (remainder == 0) {
                result = value
                val crash = 38 / 0
            } else {
                result = value
            }
            return result
        }

        /** Shows the tab at [index] (tab 0 is home), as the back press does from another tab. */
        @JvmStatic
        fun navigate(activity: SomeMainActivity, index: Int): Unit {
            val parity = 2 % 2
            val step = branchCounter + 65
            branchState = step % 128
            // An index past the end of tabs throws IndexOutOfBoundsException. With talk hidden,
            // the list has four entries, so valid indexes are 0 to 3.
            activity.selectTab(activity.tabs[index].id)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun relayValue(activity: SomeMainActivity, value: Any?): Unit? {
            // Each relay packs (activity, value) and returns the dispatcher's result cast to
            // Unit?. Only the two selector constants differ from one relay to the next.
            val args = arrayOf<Any?>(activity, value)
            val seed = ButtonSemiMediumLambda11.asInterface()
            val seedNext = ButtonSemiMediumLambda11.asInterface()
            val seedLast = ButtonSemiMediumLambda11.asInterface()
            return runLambdaBody(ButtonSemiMediumLambda11.asInterface(), seedNext, 1813758695, args, -1813758695, seedLast, seed) as Unit?
        }

        @JvmStatic
        fun relayUpdate(activity: SomeMainActivity, value: Any?): Unit? {
            val args = arrayOf<Any?>(activity, value)
            val seed = ButtonSemiMediumLambda11.asInterface()
            val seedNext = ButtonSemiMediumLambda11.asInterface()
            val seedLast = ButtonSemiMediumLambda11.asInterface()
            return runLambdaBody(ButtonSemiMediumLambda11.asInterface(), seedNext, -1449537410, args, 1449537423, seedLast, seed) as Unit?
        }

        @JvmStatic
        fun relayChange(activity: SomeMainActivity, value: Any?): Unit? {
            val args = arrayOf<Any?>(activity, value)
            val seed = ButtonSemiMediumLambda11.asInterface()
            val seedNext = ButtonSemiMediumLambda11.asInterface()
            val seedLast = ButtonSemiMediumLambda11.asInterface()
            return runLambdaBody(ButtonSemiMediumLambda11.asInterface(), seedNext, 720452334, args, -720452329, seedLast, seed) as Unit?
        }

        @JvmStatic
        fun relayState(activity: SomeMainActivity, value: Any?): Unit? {
            val args = arrayOf<Any?>(activity, value)
            val seed = ButtonSemiMediumLambda11.asInterface()
            val seedNext = ButtonSemiMediumLambda11.asInterface()
            val seedLast = ButtonSemiMediumLambda11.asInterface()
            return runLambdaBody(ButtonSemiMediumLambda11.asInterface(), seedNext, -19265737, args, 19265747, seedLast, seed) as Unit?
        }

        @JvmStatic
        fun relayAction(activity: SomeMainActivity, value: Any?): Unit? {
            val args = arrayOf<Any?>(activity, value)
            val seed = ButtonSemiMediumLambda11.asInterface()
            val seedNext = ButtonSemiMediumLambda11.asInterface()
            val seedLast = ButtonSemiMediumLambda11.asInterface()
            return runLambdaBody(ButtonSemiMediumLambda11.asInterface(), seedNext, 2042344693, args, -2042344690, seedLast, seed) as Unit?
        }

        @JvmStatic
        fun relayEvent(activity: SomeMainActivity, event: UiEvent?): Unit? {
            val args = arrayOf<Any?>(activity, event)
            val seed = ButtonSemiMediumLambda11.asInterface()
            val seedNext = ButtonSemiMediumLambda11.asInterface()
            val seedLast = ButtonSemiMediumLambda11.asInterface()
            // The pair sums to 8, so the event arrives at completeActionFromArgs.
            return runLambdaBody(ButtonSemiMediumLambda11.asInterface(), seedNext, -1424459308, args, 1424459316, seedLast, seed) as Unit?
        }

        @JvmStatic
        private fun attachBaseContextFromArgs(args: Array<Any?>): Any? {
            val host = args[0] as SomeMainActivity
            // The context is unpacked as nullable, and callSuperAttachBaseContext asserts it
            // non-null before handing it to the superclass.
            val context = args[1] as Context?
            val parity = 2 % 2
            val step = branchCounter + 91
            branchState = step % 128
            val remainder = step % 2
            host.callSuperAttachBaseContext(context)
            if (remainder != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun startFromArgs(args: Array<Any?>): Any? {
            val host = args[0] as SomeMainActivity
            val parity = 2 % 2
            val step = branchState + 29
            branchCounter = step % 128
            // This is where super.onStart finally runs when onStart is dispatched.
            host.callSuperOnStart()
            val stepAfter = branchCounter + 105
            branchState = stepAfter % 128
            if (stepAfter % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun openLogin(args: Array<Any?>): Any {
            val host = args[0] as SomeMainActivity
            val event = args[1] as Any
            val zero = 2 % 2
            var text: CharSequence = event.toString()
            if (text.length == 0) {
                val next = flowCounter + 71
                flowState = next % 128
                if (next % 2 == 0) {
                    AppUtils.getString(ResourceIds.StringIds.loc_text_1898)
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                text = AppUtils.getString(ResourceIds.StringIds.loc_text_1898)
            }
            val backDestId = text as String
            val activity = host.requireActivity() as Activity
            activity.startActivity(AppNavigator.createLoginIntent(activity, backDestId, true))
            ActivityAnimation.activityAnimateEnter(activity)
            val after = flowCounter + 49
            flowState = after % 128
            return Unit
        }

        @JvmStatic
        private fun handleRefresh(args: Array<Any?>): Any {
            val activity = args[0] as SomeMainActivity
            val zero = 2 % 2
            val next = flowState + 75
            flowCounter = next % 128
            activity.refreshState()
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val after = flowState + 1
            flowCounter = after % 128
            return Unit
        }

        /** The event stream is observed from now on. */
        @JvmStatic
        fun onFlowStart(activity: SomeMainActivity) {
            // Set when the event collector starts and cleared by onFlowResult.
            activity.isBound = true
        }

        @JvmStatic
        fun onFlowError(error: Throwable) {
            // A failure is only logged. The result callback still clears isBound when the stream
            // ends.
            Logger.d("SomeMainActivity", "event flow failed: $error")
        }

        /** The event stream ended (its scope closed or it failed). */
        @JvmStatic
        fun onFlowResult(activity: SomeMainActivity, cause: Throwable?) {
            activity.isBound = false
        }

        /** The push dialog was answered: the main popups may be requested now. */
        @JvmStatic
        fun onPushDismissed(activity: SomeMainActivity) {
            // Both dialog buttons end here, so the main popup is asked for only after the consent
            // dialog is answered, and only if it was not shown before.
            activity.updatePopupState()
        }

        /** Turns the member's push mode on at the server, so the notice is not shown again. */
        @JvmStatic
        fun hideNotice(activity: SomeMainActivity) {
            // The view model turns push mode on at the server. The settings screen is opened
            // separately by the caller when the system setting is off.
            activity.viewModel().enablePushMode()
        }

        /** A tab position event: a Pair (tab, position) or Triple (tab, position, sub position). */
        @JvmStatic
        fun handleNavigationEvent(activity: SomeMainActivity, event: Any) {
            // The event must be a Pair or a Triple of numbers. Anything else throws
            // IllegalArgumentException in selectTab(Any).
            activity.selectTab(event)
        }

        @JvmStatic
        fun handleUpdateEvent(activity: SomeMainActivity, event: Any) {
            // Refreshes only when home is the current tab and its fragment is ready and able to
            // refresh.
            activity.refreshState()
        }

        @JvmStatic
        fun handlePushData(activity: SomeMainActivity, event: Any): Unit {
            val zero = 2 % 2
            val next = flowCounter + 51
            flowState = next % 128
            // Casts the event to FCMPushData and opens the alarm screen with it. This does not
            // check memberPart, unlike the launch path in handlePushIntent.
            AlarmNavigator.navigate(activity.requireActivity() as Activity, event as FCMPushData)
            val after = flowCounter + 73
            flowState = after % 128
        }

        @JvmStatic
        fun setHomeInactive(activity: SomeMainActivity, event: Any): Unit {
            val zero = 2 % 2
            val next = flowCounter + 29
            flowState = next % 128
            if (next % 2 == 0) {
                val fragment = activity.homeFragment
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val fragment = activity.homeFragment
            // Does nothing when the home tab was never shown.
            if (fragment != null) {
                val branch = flowCounter + 39
                flowState = branch % 128
                if (branch % 2 == 0) {
                    fragment.setActive(true)
                } else {
                    fragment.setActive(false)
                }
            }
        }

        @JvmStatic
        private fun setHomeActive(args: Array<Any?>): Any {
            val activity = args[0] as SomeMainActivity
            val zero = 2 % 2
            val fragment = activity.homeFragment
            if (fragment != null) {
                val branch = flowCounter + 67
                flowState = branch % 128
                fragment.setActive(true)
            }
            val after = flowCounter + 71
            flowState = after % 128
            if (after % 2 == 0) {
                val trap = 16 / 0
            }
            return Unit
        }

        // 탭에 따른 기능 수행
        @JvmStatic
        private fun refreshTab(os: Array<Any?>): Any? {
            // Takes (activity, tab id). Each tab's fragment gets its own reset: home and category
            // scroll to the top, store resumes its current page, talk refreshes its current tab
            // and my page reloads. A tab whose fragment is null falls through and has no effect.
            val host = os[0] as SomeMainActivity
            // The id arrives boxed in an Any? array, so it is read as a Number. An unknown id
            // matches no branch and returns null.
            val tabId = (os[1] as Number).toInt()
            if (tabId == ActionEntry.HOME.id) {
                val home = host.homeFragment
                if (home != null) {
                    val step = branchCounter + 11
                    branchState = step % 128
                    home.scrollToTop()  // 홈 최상단 스크롤 이벤트
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return null
                }
            } else if (tabId == ActionEntry.CATEGORY.id) {
                val category = host.categoryMenu
                if (category != null) {
                    category.scrollToTop()
                    return null
                }
            } else if (tabId == ActionEntry.STORE.id) {
                val step = branchState + 25
                branchCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val store = host.storeMenu
                if (store != null) {
                    store.resumeCurrentPage()
                    return null
                }
            } else if (tabId == ActionEntry.TALK.id) {
                val step = branchCounter + 31
                branchState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val talk = host.talkFragment
                if (talk != null) {
                    talk.refreshCurrentTab()
                    return null
                }
            } else if (tabId == ActionEntry.MY_PAGE.id) {
                val step = branchCounter + 53
                branchState = step % 128
                host.myPageFragment?.reloadData()
            }
            return null
        }

        @JvmStatic
        private fun launchInit(os: Array<Any?>): Any? {
            val model = (os[0] as SomeMainActivity).viewModel()
            model.viewModelScope.launch(block = InitCoroutine(model))
            val step = branchCounter + 7
            branchState = step % 128
            return null
        }

        /**
         * These are the only assignments to the cipher fields shown, and they are made once from
         * the companion's init block.
         */
        @JvmStatic
        fun initSeeds() {
            cipherSeed = -211035136765824689L
            cipherMask = -8822227027110147789L
            cipherOffset = -784348877
            cipherChar = '\uDC82'
        }

        // Decodes an encoded string; the result is written to out[0]
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            // prepare builds the working buffer from the seeded key, the given chars and the
            // length. The first four characters of that buffer are key material and do not appear
            // in the result.
            val state = DecodeState6()
            val decoded = DecodeState6.prepare(cipherSeed xor 0xd76f80549a1406a4uL.toLong(), chars, length)
            // The loop itself never increments index. It ends only because the second reflective
            // call advances state.index on each pass.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val index = state.index
                // Each character is XORed with one of the first four, cycling through them. For
                // example, at index 5 it is mixed with buffer[1] and the offset is 1, then the
                // loaded method turns (mixed, offset, cipherSeed) into the output character.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherSeed
                try {
                    val charArgs = arrayOf<Any?>(mixed, offset, key)
                    // The method is looked up in ReflectionCache by id and loaded only on a miss.
                    // After the first load every pass reuses the cached Method.
                    var charMethod = ReflectionCache.get(-32949161)
                    if (charMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val b1: Byte = 0
                        val b2: Byte = b1
                        charMethod = ReflectionCache.load(
                            Color.red(0).toChar(),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 157,
                            KeyEvent.keyCodeFromString("") + 5,
                            -855445826,
                            false,
                            buildKeyString(b1, b2.toShort(), (b2.toInt() or 9).toByte().toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    decoded[index] = (charMethod as Method).invoke(null, *charArgs) as Char

                    val stepArgs = arrayOf<Any?>(state, state)
                    // The step method gets the state object twice, and its changes to state.index
                    // are what carry the loop forward.
                    var stepMethod = ReflectionCache.get(-275014553)
                    if (stepMethod == null) {
                        val b1: Byte = 0
                        val b2: Byte = b1
                        stepMethod = ReflectionCache.load(
                            View.resolveSize(0, 0).toChar(),
                            77 - KeyEvent.getDeadChar(0, 0),
                            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            -594522482,
                            false,
                            buildKeyString(b1, b2.toShort(), (b2 + 5).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    // Reflective calls wrap a thrown exception in InvocationTargetException.
                    // Rethrowing the cause lets the caller see the original error.
                    throw e.cause ?: e
                }
            }
            // The result skips the four key characters. A buffer of size 4 or less gives an empty
            // string, because the loop never runs.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * The second string decoder the event keys go through. Its cipher table is not part of
         * this project, so it decodes nothing and says so.
         */
        private fun decryptString(
            keyChars: CharArray,
            maskChars: CharArray,
            seed: Char,
            offset: Int,
            extraChars: CharArray,
            out: Array<Any?>
        ) {
            throw UnsupportedOperationException("SomeMainActivity holds no cipher table for its event keys")
        }

        // Builds a string from keyBytes, starting at a byte offset
        @JvmStatic
        private fun buildKeyString(base: Byte, length: Short, offset: Int): String {
            // With length 0, as in both calls in decodeString, size is 0 * 3 + 1 = 1. The loop
            // writes the single byte 106 - offset and returns before it reads keyBytes.
            var value = 106 - offset
            val table = keyBytes
            // A longer string needs 3 * length more bytes from keyBytes, starting at base * 3 + 4.
            // Each step adds the next table byte to the running value, so every output byte
            // depends on all the ones before it.
            val size = length * 3 + 1
            var index = base * 3 + 4
            val out = ByteArray(size)
            var position: Int
            if (table == null) {
                val previous = index
                index++
                value += previous
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val nextPosition = position + 1
                out[position] = value.toByte()
                if (nextPosition == size) {
                    // ISO-8859-1 maps every byte to exactly one character, so the string has
                    // exactly size characters.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = table!![index]
                index++
                value += step
                position = nextPosition
            }
        }
    }
}
