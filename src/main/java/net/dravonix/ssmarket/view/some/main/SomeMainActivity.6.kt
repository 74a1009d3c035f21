/*
 * Main screen activity that reacts to bottom navigation item events, controls the app bar and
 * floating button, and routes what it was launched with. A launch intent carrying a push bundle
 * either opens a chat room and logs an analytics event, or is checked as an alarm push; an intent
 * without a push payload is checked for a store deep link. Initial data is requested only for a
 * logged-in or auto-login user who has none cached yet. On first launch or after a required
 * update, a push-information dialog can update the push-mode setting and open system notification
 * settings, then calls afterPushInfoChecked. Most methods also update the shared companion values
 * flowIndex and flowCounter.
 */
package net.dravonix.ssmarket.view.some.main

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.model.fcm.FCMChatData
import net.dravonix.ssmarket.core.model.fcm.FCMPushData
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.floatingbutton.ScrollAwareFABBehavior
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getString as getResString
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import x.ActivityWrapper
import x.AppSettings
import x.BannerController
import x.BaseActivity3
import x.ChatRoomLauncher
import x.CollectLambda
import x.FcmPushHandler
import x.NavigationHelper
import x.PermissionRequest
import x.PushDataParser
import x.ShippingAddressController
import x.TG
import x.Uh
import x.WStoreNavigator
import x.bmr

/**
 * Registered as both the BottomNavigationView.c and BottomNavigationView.b listener, so this
 * activity receives bottom navigation item events itself.
 */
class SomeMainActivity : x.BaseActivity3(), BottomNavigationView.c,
    BottomNavigationView.b {

    companion object {
        private var keyChar: Char = '\u0000'
        private var keyTable: CharArray? = null

        // 분기 흐름 제어용 상태 값
        private var flowIndex: Int = 0
        /**
         * flowIndex and flowCounter both start at 0, and every update adds a positive constant to
         * one of them and takes the result modulo 128, so both always stay within 0..127.
         */
        private var flowCounter: Int = 0

        @JvmField
        var isDebugMode: Boolean = false

        // AppBar 펼치기 (args[0]: 액티비티, args[1]: 애니메이션 여부)
        @JvmStatic
        private fun expandAppBar(args: Array<Any?>): Any? {
            // Arguments arrive packed in an array: index 0 must be the activity and index 1 a
            // Boolean, otherwise the casts throw ClassCastException; the function always returns
            // null.
            val activity = args[0] as SomeMainActivity
            val animate = args[1] as Boolean
            flowCounter = (flowIndex + 115) % 128
            // The app bar is always expanded; the caller chooses only whether the change is
            // animated.
            activity.getBinding().appBarLayout.setExpanded(true, animate)
            return null
        }
    }

    private lateinit var bannerController: BannerController

    // 스크롤에 반응하는 FAB 설정 메소드
    private fun setFabVisible(visible: Boolean) {
        // When visible is true, a ScrollAwareFABBehavior is attached so the button responds to
        // scrolling, the view is made VISIBLE and then hidden with hide(); when false, the
        // behavior is removed and the view becomes GONE.
        val seed = flowCounter + 117
        flowIndex = seed % 128
        if (seed % 2 == 0) {
            val p = getBinding().floatingButton.layoutParams as CoordinatorLayout.LayoutParams
            if (visible) {
                p.setBehavior(
                    ScrollAwareFABBehavior()
                )

                // A behavior swap on CoordinatorLayout.LayoutParams applies only after a new
                // layout pass, so the layout request follows the parameter change.
                getBinding().floatingButton.requestLayout()
                getBinding().floatingButton.visibility =
                    View.VISIBLE
                // 보이게는 했으나 숨겨주기
                getBinding().floatingButton.hide()
                val check = flowCounter + 125
                flowIndex = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                // With the behavior removed, scrolling no longer toggles the button, and GONE also
                // removes it from the layout.
                p.setBehavior(null)
                getBinding().floatingButton.requestLayout()
                getBinding().floatingButton.visibility =
                    View.GONE
            }
            return
        }
        getBinding().floatingButton.layoutParams as CoordinatorLayout.LayoutParams
        throw NullPointerException()
    }

    // 최초 로딩 데이터
    private fun loadInitialData() {
        val seed = flowCounter + 13
        flowIndex = seed % 128
        if (seed % 2 != 0) {
            mainViewModel.initialData.getValue()
            throw NullPointerException()
        }
        // The view model is captured once so the null check and the load call that follows both
        // use the same instance.
        val viewModel = mainViewModel

        // A load starts only while initialData holds no value, so it is not repeated once data has
        // arrived. Example: a logged-out user with auto login enabled proceeds to the load, while
        // a logged-out user without auto login returns here.
        if (viewModel.initialData.getValue() == null) {
            if (!AppSettings.isLoggedIn()) {
                flowCounter = (flowIndex + 29) % 128
                if (!AppSettings.hasAutoLogin()) {
                    return
                }
            }

            // The view model, wrapped by Uh.ProtoBufTypeBuilder and by DrmInitDataLoader, is
            // handed to bmr.Ed25519KeyFormat together with two nulls and the value 3.
            bmr.Ed25519KeyFormat(
                Uh.ProtoBufTypeBuilder(viewModel), null, null,
                DrmInitDataLoader(viewModel), 3
            )
            flowIndex = (flowCounter + 113) % 128
        }
    }

    // 딥링크 처리
    private fun handleDeepLink() {
        flowIndex = (flowCounter + 27) % 128
        // The deep link is read from the activity's launch intent URI; with no URI, nothing opens.
        val intentData = intent.data
        if (intentData != null) {
            flowIndex = (flowCounter + 101) % 128
            // target 이 WStoreHome 이면 해당 상점으로 이동
            val target = intentData.getQueryParameter("target")
            if (target != null) {
                flowCounter = (flowIndex + 41) % 128
                // Only target=WStoreHome leads anywhere. Example: ?target=WStoreHome&wsIdx=42
                // opens store 42. A missing wsIdx throws NullPointerException at the !! operator,
                // and a non-numeric value throws NumberFormatException from toLong().
                if (target == "WStoreHome") {
                    val wsIdx = intentData.getQueryParameter("wsIdx")
                    WStoreNavigator.openWStoreHome(
                        (requireActivity()),
                        wsIdx!!.toLong()
                    )
                    flowIndex = (flowCounter + 21) % 128
                }
            }
        }
        val check = flowIndex + 111
        flowCounter = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    // 푸시 데이터 처리
    private fun handleIntentPush() {
        // The push payload is parsed from the intent, and MEMBERPART is read with an empty-string
        // default, so a missing preference behaves as an empty member part.
        val msg = PushDataParser.parsePushBundle(intent)
        val memberPart = AppSettings.preferenceStore()
            .preferences.getString("MEMBERPART", "")

        // A null or empty push bundle skips all push handling and goes to the member-part check in
        // the else branch instead.
        if (msg != null && !msg.isEmpty) {
            // Alarm status, chat data and push link are all derived from the same parsed bundle,
            // and the alarm case is checked before the chat case.
            val isAlarm = PushDataParser.isAlarmPush(msg)
            val chatMsg: FCMChatData = PushDataParser.parseChatData(msg)
            val pushLink: FCMPushData = PushDataParser.parsePushData(msg)

            Log.i(TAG, "goAlarm : $isAlarm  |  memberPart : $memberPart")

            if (isAlarm) {
                // 알림의 경우 pushLink 데이터를 분석해서 해당 페이지로 이동을 시켜준다.
                if (memberPart.isNotEmpty()) {
                    val check = flowCounter + 107
                    flowIndex = check % 128
                    if (check % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (memberPart == "") {
                        FcmPushHandler.openPushLink(requireActivity(), pushLink)
                        return
                    }
                }
            } else if (chatMsg.isNotEmpty()) {
                // A chat payload opens the chat room for its opponent, channel id and channel
                // name, marked with isFromPush = true, and the method returns after the analytics
                // event, so the deep-link path is not reached.
                ChatRoomLauncher.openChatRoom(
                    requireActivity(), chatMsg.opponentId, chatMsg.channelId,
                    chatMsg.channelName, isFromPush = true
                )

                // Firebase 진입 이벤트
                val key = ((Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                    .getString(R.string.mtrl_picker_date_header_selected).substring(0, 4)
                    .length + 104).toByte()
                val chars = charArrayOf()
                val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.three_to_four).substring(0, 3).length + 17
                val decoded = arrayOfNulls<Any>(1)
                // decodeString writes its result into decoded[0], which the next call reads.
                decodeString(key, chars, offset, decoded)
                // The string left in decoded[0] is cast, interned and sent as the chat-entry
                // analytics event.
                FAHelper.sendEventActionSinsangTalk(
                    (decoded[0] as String).intern()
                )
                return
            }
        } else {
            if (memberPart.isNotEmpty()) {
                val check = flowIndex + 115
                flowCounter = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                if (memberPart == "") {
                    handleDeepLink()
                }
            }
        }
    }

    // 푸시 정보 확인 팝업
    private fun checkPushInfo() {
        // Both launch flags are captured first and reset right after, so the popup can appear at
        // most once per install or required update, even on paths that return early.
        flowIndex = (flowCounter + 47) % 128
        // 최초 실행 여부
        val firstLoading =
            AppSettings.isFirstLoading()

        // 앱 업데이트 여부를 위한 업데이트 필수 버전 체크
        val isMustUpdateVersionChanged = AppSettings.isMustUpdateVersionChanged()
        AppSettings.resetUpdateState()
        AppSettings.setFirstLoading(false)

        // PUSH_MODE
        val pushMode = AppSettings.preferenceStore()
            .preferences.getBoolean("PUSH_MODE", false)

        // 시스템 푸시 받기 설정 체크
        val systemPushEnabled = CommonUtil.isPushEnabled()

        Log.d(TAG, "Push Info : firstLoading : $firstLoading")
        Log.d(TAG, "Push Info : isMustUpdateVersionChanged : $isMustUpdateVersionChanged")
        Log.d(TAG, "Push Info : pushMode : $pushMode")
        Log.d(TAG, "Push Info : systemPushEnabled : $systemPushEnabled")

        // 앱 설치 후 최초 실행이거나 앱 버전 업데이트 이후 최초 실행이 아니면 미노출
        if (!firstLoading) {
            val check = flowIndex + 41
            flowCounter = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            if (!isMustUpdateVersionChanged) {
                return
            }
        }

        // System Push Info 및 PushMode가 켜져있는 경우 -> 정보성 팝업 미노출
        if (pushMode) {
            flowIndex = (flowCounter + 65) % 128
            if (systemPushEnabled) {
                return
            }
        }

        // The strings passed are the title, message and the two button labels; the left button
        // only continues to afterPushInfoChecked.
        CommonAlertDialogFragment.showForCustomTextButton(
            supportFragmentManager,
            false,
            false,
            getString(R.string.loc_text_1720),
            getResString(R.string.loc_text_1907),
            getString(R.string.loc_text_3044),
            getString(R.string.loc_text_3043),
            object : CommonAlertDialogFragment.CommonAlertDialogListener {
                override fun onLeftButtonClicked() {
                    afterPushInfoChecked()
                }

                override fun onRightButtonClicked() {
                    // Every right-button path that updates the setting sends a request that
                    // switches push mode on.
                    val pushModeRequest = PermissionRequest()
                    pushModeRequest.pushMode = PermissionRequest.Toggle(true)

                    // 시스템 설정되어 있지 않은경우
                    if (!pushMode && !systemPushEnabled) {
                        Log.d(
                            dispatch(
                                arrayOf<Any?>(this@SomeMainActivity),
                                2026737595, -2026737579, System.currentTimeMillis().toInt()
                            ) as String,
                            ""
                        )
                        val result = pushSettingRepository.updatePushMode(pushModeRequest)
                        // The update result, wrapped in CollectLambda, is handed to
                        // bmr.Ed25519KeyFormat together with a value built from this activity's
                        // lifecycle.
                        bmr.Ed25519KeyFormat(
                            TG.BuiltInFictitiousFunctionClassFactory(this@SomeMainActivity.lifecycle),
                            null, null, CollectLambda(result), 3
                        )
                        ExternalIntentUtil.openApplicationNotificationSettings(this@SomeMainActivity, null)

                        // 시스템 설정은 되어 있지만, 푸시 사용 여부 값이 미설정 상태인 경우
                    } else if (!pushMode && systemPushEnabled) {
                        Log.d(
                            dispatch(
                                arrayOf<Any?>(this@SomeMainActivity),
                                2026737595, -2026737579, System.currentTimeMillis().toInt()
                            ) as String,
                            ""
                        )
                        val result = pushSettingRepository.updatePushMode(pushModeRequest)
                        bmr.Ed25519KeyFormat(
                            TG.BuiltInFictitiousFunctionClassFactory(this@SomeMainActivity.lifecycle),
                            null, null, CollectLambda(result), 3
                        )
                    } else {
                        // 이미 설정되어 있으므로 시스템 푸시 설정으로
                        Log.d(
                            dispatch(
                                arrayOf<Any?>(this@SomeMainActivity),
                                2026737595, -2026737579, System.currentTimeMillis().toInt()
                            ) as String,
                            ""
                        )
                        ExternalIntentUtil.openApplicationNotificationSettings(this@SomeMainActivity, null)
                    }

                    // Whichever branch ran, the right button ends with the same follow-up as the
                    // left button.
                    afterPushInfoChecked()
                }
            }
        )
    }

    private fun refreshShippingAddress() {
        flowIndex = (flowCounter + 27) % 128
        // Copying the nullable property into a local value allows the smart cast; when no
        // controller is set, nothing is refreshed.
        val controller = shippingAddressController
        if (controller != null) {
            flowCounter = (flowIndex + 91) % 128
            controller.refresh()
        }
    }

    /**
     * currentFragment and shippingAddressController are nullable, so callers such as
     * refreshShippingAddress must handle a missing value.
     */
    private var currentFragment: Fragment? = null
    private var shippingAddressController: ShippingAddressController? = null
    private lateinit var navigationHelper: NavigationHelper
    private lateinit var activityWrapper: ActivityWrapper
    private var emptyResult: Void? = null
    private var emptyState: Void? = null
    private var appBarCallback: AppBarLayout.a? = null

}
