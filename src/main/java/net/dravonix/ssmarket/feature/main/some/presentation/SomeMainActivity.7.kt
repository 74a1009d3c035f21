/*
 * Hosts the main tabbed screen and reacts to how it was started: a push bundle can open an alarm
 * screen or a chat room, and otherwise a deep link can open a store home page. On a first launch,
 * or when the required-update version has changed, it asks the user about push consent. It also
 * refreshes the tab the user picks again, loads the main data through a SomeMainViewModel obtained
 * from decodeValue, and observes events within the activity's lifecycle. The companion's counters
 * are shared by every instance and by both static helpers.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import android.content.Context
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.beust.klaxon.KlaxonException
import app.network.ActionEntry
import common.ActivityEventHandler
import app.network.AlarmNavigator
import app.network.AnalyticsLogger
import app.network.AppLogger
import app.network.AppUtils
import app.network.CategoryMenuController
import app.network.ChatLauncher
import app.network.CommonUtils
import app.network.FcmBundleHelper
import app.network.HasEnabledState
import app.network.InjectingActivity
import common.LaunchPrefs
import app.network.LocaleResources
import common.PushSettings
import app.network.SettingsNavigator
import app.network.SomeHomeFragment
import app.network.SomeMyPageFragment
import app.network.StoreHomeNavigator
import app.network.StoreMenuFragment
import common.TalkListFragment
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.`ButtonSemiMediumKt$$ExternalSyntheticLambda11`
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListViewModel_HiltModules

/**
 * Activity that holds the tab fragments and menus; any of these references can be null, and each
 * method that uses one checks it for null first.
 */
class SomeMainActivity : InjectingActivity(), HasEnabledState {

    private val menuEntries: List<ActionEntry>

    private var categoryMenu: CategoryMenuController? = null
    private var storeMenu: StoreMenuFragment? = null

    private var homeFragment: SomeHomeFragment? = null
    private var talkFragment: TalkListFragment? = null

    private var myPageFragment: SomeMyPageFragment? = null

    private var pushReady = false
    private var alarmShown = false

    private var reservedSlot: Nothing? = null
    private var spareSlot: Nothing? = null

    /* 외부 링크 콜백 함수 */
    private fun handleDeepLink() {
        // The deep link is read from the intent's URI; with no URI, or with no target parameter,
        // nothing is opened.
        val data = intent.data
        if (data != null) {
            val target = data.getQueryParameter("target")
            if (target != null) {
                val step = branchCounter + 95
                branchState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // Only the exact target value WStoreHome is handled; any other value is ignored.
                if (target == "WStoreHome") {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 35,
                        decoded,
                    )
                    // decodeString writes its result into the one-slot array, and that string
                    // names the query parameter that carries the store id.
                    val storeId = data.getQueryParameter((decoded[0] as String).intern())
                    // A missing store id parameter makes !! throw NullPointerException, and a
                    // non-numeric one makes toLong throw NumberFormatException.
                    StoreHomeNavigator.openStoreHome(requireActivity(), storeId!!.toLong())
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
    private fun handlePushIntent() {
        // The push payload is taken from the launching intent; a null or empty bundle skips the
        // push handling and falls through to the deep-link check at the end.
        val data = FcmBundleHelper.extractBundle(intent)
        // memberPart is read once, before any branch, and is used both by the alarm path and by
        // the deep-link path.
        val memberPart = PushSettings.memberPart()

        if (data != null) {
            val step = branchCounter + 15
            branchState = step % 128
            if (!data.isEmpty) {
                val goAlarm = FcmBundleHelper.isGoAlarm(data)
                val chatData = FcmBundleHelper.parseChatData(data)
                val pushData = FcmBundleHelper.parsePushData(data)
                AppLogger.log(TAG, "goAlarm : $goAlarm  |  memberPart : $memberPart")

                // goAlarm is checked before chat data, so a payload that has both only ever
                // reaches the alarm path.
                if (goAlarm) {
                    // With an empty memberPart the alarm path does nothing, and the return below
                    // still keeps the chat branch from running.
                    if (memberPart.isNotEmpty()) {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.chademo_ev_connector_type).substring(0, 6)
                                .length - 5,
                            decoded,
                        )
                        // The alarm screen opens only when memberPart equals the decoded key; any
                        // other member part returns without navigating.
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
                    // Ends the alarm path whether or not navigation happened.
                    return
                }

                // The chat room is opened with the opponent id, channel id and channel name from
                // the payload, and an analytics event named by the decoded string is then logged.
                if (chatData.isNotEmpty) {
                    ChatLauncher.openChatRoom(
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
                            .getString(net.dravonix.ssmarket.R.string.exo_item_list).substring(0, 4).length - 3,
                        decoded,
                    )
                    AnalyticsLogger.logEvent((decoded[0] as String).intern())
                    return
                }
                // A non-empty payload that is neither an alarm nor a chat returns here and does
                // not go on to the deep-link check.
                return
            }
        }

        if (memberPart.isNotEmpty()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 35,
                decoded,
            )
            // Deep links are followed only when memberPart matches the decoded key, so a
            // non-matching member part ignores intent.data.
            if (memberPart == (decoded[0] as String).intern()) {
                handleDeepLink()
                val next = branchCounter + 55
                branchState = next % 128
            }
        }
    }

    private fun checkPushPermission() {
        // Both launch flags are read before clearCache and updatePushState(false) run, so the
        // tests and logs below use the values from before the reset.
        val firstLoading = LaunchPrefs.isFirstLoading()
        val isMustUpdateVersionChanged = LaunchPrefs.isMustUpdateVersionChanged()

        // 수신동의 초기화
        LaunchPrefs.clearCache()
        LaunchPrefs.updatePushState(false)

        // Push 수신정보 체크
        val pushOn = PushSettings.isPushModeEnabled()
        val systemPushOn = CommonUtils.isSystemPushEnabled(this.requireActivity())

        AppLogger.logInfo(TAG, "Push Info : firstLoading : " + firstLoading)
        AppLogger.logInfo(TAG, "Push Info : isMustUpdateVersionChanged : " + isMustUpdateVersionChanged)
        AppLogger.logInfo(TAG, "Push Info : pushMode : " + pushOn)
        AppLogger.logInfo(TAG, "Push Info : systemPushEnabled : " + systemPushOn)

        // 첫 실행이거나 버전 변경 시 popup noti 처리
        if (firstLoading || isMustUpdateVersionChanged) {
            // The dialog is skipped only when both the app setting and the system permission are
            // on; for example pushOn = true with systemPushOn = false still shows it.
            if (pushOn) {
                val step = branchCounter + 9
                branchState = step % 128
                if (systemPushOn) {
                    return
                }
            }
            // The dialog cannot be cancelled, so the user must press one of the two buttons, and
            // each button ends in onPushDismissed.
            AlertDialog.DoubleButtonAlertBuilder(this)
                .setTitle(AppUtils.getString(LocaleResources.StringIds.loc_text_1720))
                .setMessage(AppUtils.getString(LocaleResources.StringIds.loc_text_1907))
                .setButtonText(
                    AppUtils.getString(LocaleResources.StringIds.loc_text_3044),
                    AppUtils.getString(LocaleResources.StringIds.loc_text_3043))
                .setCancelable(false)
                .setAlertListener(object :
                    AlertDialog.DoubleButtonAlertListener {
                    // Left button: closes the dialog and changes no settings.
                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        onPushDismissed(this@SomeMainActivity)
                    }

                    override fun onRightButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()

                        // Both settings off: the notice is hidden and the settings screen is
                        // opened so the system permission can be granted.
                        if (!pushOn && !systemPushOn) {
                            AppLogger.logInfo(resolveLogTag(this@SomeMainActivity), "")
                            hideNotice(this@SomeMainActivity)
                            SettingsNavigator.openSettings(this@SomeMainActivity.requireActivity())
                        } else if (!pushOn && systemPushOn) {
                            AppLogger.logInfo(resolveLogTag(this@SomeMainActivity), "")
                            hideNotice(this@SomeMainActivity)
                        } else {
                            AppLogger.logInfo(resolveLogTag(this@SomeMainActivity), "")
                            SettingsNavigator.openSettings(this@SomeMainActivity.requireActivity())
                        }
                        // Runs after every right-button branch, just as it does for the left
                        // button.
                        onPushDismissed(this@SomeMainActivity)
                    }
                }).build().show()
            val step = branchCounter + 29
            branchState = step % 128
            if (step % 2 == 0) {
                val unreachable = 82 / 0
            }
            // Returns once the dialog is shown; the buttons then carry the flow onward.
            return
        }
    }

    // 홈 탭이 선택된 상태에서만 홈 화면 갱신
    private fun refreshHomeIfNeeded() {
        // Tab id 0 is treated as the home tab; when another tab is selected, home is not
        // refreshed.
        if (selectedTabId() == 0) {
            val step = branchState + 75
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val home = homeFragment
            // The fragment must be non-null and alive by AppUtils.isFragmentAlive, and it must
            // then report canRefresh, before it is refreshed.
            if (home != null && AppUtils.isFragmentAlive(home)) {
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
                        // The home fragment is passed to dispatch as the only element of the
                        // argument array.
                        SomeHomeFragment.dispatch(
                            KlaxonException.onTransact(), -1033460822, KlaxonException.onTransact(), args,
                            KlaxonException.onTransact(), 1033460827, KlaxonException.onTransact())
                    }
                }
            }
        }
    }

    private fun loadMainData() {
        val step = branchState + 109
        branchCounter = step % 128
        if (step % 2 != 0) {
            // The view model is resolved by decodeValue from an array that holds this activity;
            // both branches are the same except for the Boolean passed to load.
            val args = arrayOf<Any?>(this)
            val key0 = SomeOrderListViewModel_HiltModules.KeyModule.opaqueKey()
            val key1 = SomeOrderListViewModel_HiltModules.KeyModule.opaqueKey()
            val key2 = SomeOrderListViewModel_HiltModules.KeyModule.opaqueKey()
            val model = decodeValue(`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.opaqueSeed(),
                key1, 1260134354, args, -1260134353, key2, key0) as SomeMainViewModel
            // The flow from load is handed to onApiResultInViewModelScope, so its result is
            // handled in the view model's scope and not in the activity's.
            val flow = model.dataSource.load(false)
            model.onApiResultInViewModelScope(flow)
        } else {
            val args = arrayOf<Any?>(this)
            val key0 = SomeOrderListViewModel_HiltModules.KeyModule.opaqueKey()
            val key1 = SomeOrderListViewModel_HiltModules.KeyModule.opaqueKey()
            val key2 = SomeOrderListViewModel_HiltModules.KeyModule.opaqueKey()
            val model = decodeValue(`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.opaqueSeed(),
                key1, 1260134354, args, -1260134353, key2, key0) as SomeMainViewModel
            val flow = model.dataSource.load(true)
            model.onApiResultInViewModelScope(flow)
        }
    }

    private fun applyLightStatusBar() {
        val step = branchState + 7
        branchCounter = step % 128
        // Setting isAppearanceLightStatusBars to true asks for dark status bar icons that suit a
        // light background.
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true
        val next = branchCounter + 99
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun observeEvents() {
        // The start, error and result callbacks are bound to lifecycleScope, which Android cancels
        // when the activity is destroyed; ActivityEventHandler receives the activity as well.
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

    companion object {
        private var seedValue: Int
        private var tokenValue: Int
        /**
         * Both counters live in the companion, so every instance and both static helpers change
         * the same pair; each update stores a sum modulo 128.
         */
        private var branchCounter: Int
        private var branchState: Int

        // 탭에 따른 기능 수행
        @JvmStatic
        private fun refreshTab(os: Array<Any?>): Any? {
            // Expects the host activity at index 0 and the tab id at index 1; a non-Number id
            // makes the cast throw ClassCastException.
            val host = os[0] as SomeMainActivity
            val tabId = (os[1] as Number).toInt()
            // Picking a tab again triggers its refresh: home and category scroll to the top, store
            // reloads, talk refreshes and my page reloads its data.
            if (tabId == ActionEntry.HOME.id) {
                val home = host.homeFragment
                if (home != null) {
                    val step = branchCounter + 11
                    branchState = step % 128
                    if (step % 2 == 0) {
                        home.scrollToTop()
                        throw NullPointerException()
                    }
                    home.scrollToTop()  // 홈 최상단 스크롤 이벤트
                    return null
                }
            } else if (tabId == ActionEntry.CATEGORY.id) {
                // A null fragment or menu for the chosen tab skips the refresh and falls through
                // to the final return null.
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
                // The store tab reloads and does not scroll to the top.
                val store = host.storeMenu
                if (store != null) {
                    store.reload()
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
                    talk.refresh()
                    return null
                }
            } else if (tabId == ActionEntry.MY_PAGE.id) {
                val step = branchCounter + 53
                branchState = step % 128
                host.myPageFragment?.reloadData()
            }
            // An unknown tab id reaches this line without any effect; every return in this method
            // yields null.
            return null
        }

        @JvmStatic
        private fun launchInit(os: Array<Any?>): Any? {
            // The activity from os[0] is wrapped in a new array for decodeValue, the same way
            // loadMainData resolves its view model.
            val args = arrayOf<Any?>(os[0] as SomeMainActivity)
            val key0 = SomeOrderListViewModel_HiltModules.KeyModule.opaqueKey()
            val key1 = SomeOrderListViewModel_HiltModules.KeyModule.opaqueKey()
            val key2 = SomeOrderListViewModel_HiltModules.KeyModule.opaqueKey()
            val model = decodeValue(`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.opaqueSeed(),
                key1, 1260134354, args, -1260134353, key2, key0) as SomeMainViewModel
            // InitCoroutine runs in viewModelScope, so it is tied to the view model's lifetime and
            // not to the activity's.
            model.viewModelScope.launch(block = InitCoroutine(model))
            val step = branchCounter + 7
            branchState = step % 128
            return null
        }
    }
}
