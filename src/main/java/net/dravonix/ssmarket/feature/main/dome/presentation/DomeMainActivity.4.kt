/*
 * Hosts the dome main screen and routes app-wide events into it. registerCallbacks builds a key
 * string for each event with the decode helpers, then subscribes a handler under that key with
 * LifecycleFlowRegistry, passing this activity's lifecycle. Companion handlers receive the
 * activity and the event payload explicitly and then show the main page, route a push, refresh or
 * reload the home fragment, open a chat room or start another screen. startStateCollection runs a
 * collector while the lifecycle is at least CREATED. The companion counters sequenceA and
 * sequenceB are static state shared by all instances and updated by most of these calls.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.network.ActivityListener
import app.network.AlarmNavigator
import app.network.AnalyticsLogger
import app.network.AppUtils
import app.network.ChatLauncher
import app.network.CoreBaseActivity
import app.network.DomeMainActivityBase
import app.network.DomeMainAnyAction
import app.network.DomeMainObjectAction
import app.network.DomeMyPageFragment
import app.network.DomeMyTradeListFragment
import app.network.DomeOrderListFragment
import app.network.LifecycleFlowRegistry
import app.network.LoginLauncher2
import app.network.ResourceIds2
import app.network.SinsangTalkListFragment
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.model.fcm.FCMChatData
import net.dravonix.ssmarket.core.model.fcm.FCMPushData
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment

class DomeMainActivity : DomeMainActivityBase() {
    companion object {
        // Call-sequence counters whose parity decides the guarded branches below.
        private var sequenceA: Int = 0

        private var sequenceB: Int = 0

        /**
         * Takes its arguments packed in an array. Index 0 must be a DomeMainActivity and index 1
         * any non-null value, whose toString() becomes the text for LoginLauncher2.createIntent; a
         * wrong type or a null throws before anything starts. The enter animation is applied right
         * after startActivity on the same Activity.
         */
        @JvmStatic
        private fun launchPromotion(os: Array<Any?>): Any {
            val locator: CoreBaseActivity = os[0] as DomeMainActivity
            val url = os[1] as Any
            var sequence: CharSequence = url.toString()
            if (sequence.length == 0) {
                val i2 = sequenceB + 83
                sequenceA = i2 % 128
                // Fall back to the default text when no value was passed
                sequence = AppUtils.getString(ResourceIds2.string.loc_text_1898)
                val i4 = sequenceA + 87
                sequenceB = i4 % 128
            }
            val s = sequence as String
            val activity = locator.requireActivity() as Activity
            activity.startActivity(LoginLauncher2.createIntent(activity, s, true))
            ActivityAnimation.activityAnimateEnter(activity)
            return Unit
        }

        /**
         * Ignores the payload and switches the activity to its main page through showMainPage.
         */
        @JvmStatic
        fun handleMainPageEvent(activity: DomeMainActivity, push: Any): Unit {
            val i2 = sequenceA + 21
            sequenceB = i2 % 128
            activity.showMainPage()
            val unit = Unit
            val i4 = sequenceA + 33
            sequenceB = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        /**
         * The payload must be an FCMPushData; any other type throws ClassCastException before
         * AlarmNavigator is reached.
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
         * Refreshes the home fragment only once homeFragment has been assigned; while it is null
         * the event is dropped silently.
         */
        @JvmStatic
        fun handleHomeRefreshEvent(activity: DomeMainActivity, push: Any): Unit {
            val homeFragment = activity.homeFragment
            if (homeFragment != null) {
                val i2 = sequenceA + 115
                sequenceB = i2 % 128
                val i3 = i2 % 2
                homeFragment.refresh()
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
         * Follows the same null rule as the refresh handler but calls reload() instead of
         * refresh() on the home fragment.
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
                homeFragment.reload()
                if (i4 != 0) {
                    val i5 = 36 / 0
                }
                val i5 = sequenceB + 107
                sequenceA = i5 % 128
            }
            return Unit
        }

        /**
         * Uses the same packed-array calling form as launchPromotion; the value at index 1 is cast
         * but not otherwise used.
         */
        @JvmStatic
        private fun handleConnectionBridge(os: Array<Any?>): Any {
            val activity = os[0] as DomeMainActivity
            val push = os[1] as Any
            val i2 = sequenceA + 27
            sequenceB = i2 % 128
            // The flag is set before openPromotion runs, so it already reads true for that call
            // and for anything it triggers.
            activity.viewModel.isReloadRequested = true
            activity.openPromotion()
            val unit = Unit
            val i3 = sequenceB + 119
            sequenceA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        /**
         * The payload must be an FCMChatData, so a mismatched event type fails at the cast.
         */
        @JvmStatic
        fun handleChatEvent(activity: DomeMainActivity, push: Any): Unit {
            val i2 = sequenceA + 15
            sequenceB = i2 % 128
            val data = push as FCMChatData
            // Fields are read by position through componentN, so reordering the properties of
            // FCMChatData would silently bind different values here.
            val fraudDetectionYn = data.component1()
            val targetCode = data.component2()
            val roomCode = data.component5()
            ChatLauncher.openChatRoom(activity.requireActivity() as Activity, roomCode, fraudDetectionYn, targetCode)
            val os = arrayOfNulls<Any>(1)
            // getMaxKeyCode() is far below 65536, so shifting it right by 16 gives 0 and the
            // second argument is 20; the decoded event name lands in os[0] and is logged only
            // after the chat room has been opened.
            decodeIntsIntoArray(intArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 20, os)
            AnalyticsLogger.logEvent((os[0] as String).intern())
            val unit = Unit
            val i5 = sequenceA + 101
            sequenceB = i5 % 128
            return unit
        }
    }

    /**
     * Each cached fragment reference starts as null until it is assigned; the companion handlers
     * null-check homeFragment before using it.
     */
    private var talkListFragment: SinsangTalkListFragment? = null

    private var myPageFragment: DomeMyPageFragment? = null

    private var orderListFragment: DomeOrderListFragment? = null

    private var homeFragment: DomeHomeFragment? = null

    /**
     * A Void? field can only ever hold null.
     */
    private var spareVoidA: Void? = null

    private var myTradeListFragment: DomeMyTradeListFragment? = null

    private var spareVoidB: Void? = null

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes; handleConnectionBridge writes isReloadRequested on it.
     */
    val viewModel: DomeMainViewModel by viewModels()

    private val elementRegistry: List<ActivityListener>

    /**
     * repeatOnLifecycle starts the block each time the lifecycle reaches CREATED and cancels it
     * when the lifecycle drops below that state.
     */
    private fun startStateCollection() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED, BadgeLaunchLambda(this@DomeMainActivity))
        }
        val i2 = sequenceA + 9
        sequenceB = i2 % 128
    }

    // Subscribes the activity's event handlers for the lifetime of its lifecycle.
    private fun registerCallbacks() {
        val os = arrayOfNulls<Any>(1)
        // Inputs come from the running Application, fetched reflectively through
        // ActivityThread.currentApplication; invoke(null) works because that method is static.
        // Only the length of the first 8 characters of fuel_price is used, so that string just
        // needs 8 or more characters, but targetSdkVersion feeds straight into the key.
        decodeCharsIntoArray(
            charArrayOf(), charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.fuel_price).substring(0, 8).length + 22253).toChar(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 917074447,
            charArrayOf(),
            os
        )
        // Every decoded key arrives in slot 0 of a one-element array and is interned before it is
        // used to subscribe.
        LifecycleFlowRegistry.observe((os[0] as String).intern(), lifecycle, DomeMainAnyAction(this))

        // Whenever the resource has at least 4 characters, substring(0, 4) has length 4 and i2 is
        // 42; a shorter string makes substring throw.
        val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).length + 38
        val os1 = arrayOfNulls<Any>(1)
        decodeIntsIntoArray(intArrayOf(), i2, os1)
        LifecycleFlowRegistry.observe((os1[0] as String).intern(), lifecycle) { handleMainPageEvent(this, it) }

        // With the same 4-character rule, i3 is 16.
        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).length + 12
        val os2 = arrayOfNulls<Any>(1)
        decodeIntsIntoArray(intArrayOf(), i3, os2)
        LifecycleFlowRegistry.observe((os2[0] as String).intern(), lifecycle) { handlePushEvent(this, it) }

        val os3 = arrayOfNulls<Any>(1)
        // This key depends on targetSdkVersion and on the length of the package name, so changing
        // either one changes the key.
        decodeCharsIntoArray(
            charArrayOf(), charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 36).toChar(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 18,
            charArrayOf(),
            os3
        )
        LifecycleFlowRegistry.observe((os3[0] as String).intern(), lifecycle) { handleHomeRefreshEvent(this, it) }

        // The value depends on the second character of the resource string itself, so editing that
        // string changes the key; fewer than 2 characters makes substring throw.
        val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.original).substring(0, 2).codePointAt(1) - 48325
        val os4 = arrayOfNulls<Any>(1)
        decodeIntsIntoArray(intArrayOf(), i4, os4)
        LifecycleFlowRegistry.observe((os4[0] as String).intern(), lifecycle) { handleHomeReloadEvent(this, it) }

        // substring(0, 1) has length 1 for any non-empty string, giving 46.
        val i5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.inner_loc_AppInformation_19).substring(0, 1).length + 45
        val os5 = arrayOfNulls<Any>(1)
        decodeIntsIntoArray(intArrayOf(), i5, os5)
        LifecycleFlowRegistry.observe((os5[0] as String).intern(), lifecycle, DomeMainObjectAction(this))

        // Color.alpha(0) is 0, so i6 is 15.
        val i6 = 15 - Color.alpha(0)
        val os6 = arrayOfNulls<Any>(1)
        decodeIntsIntoArray(intArrayOf(), i6, os6)
        LifecycleFlowRegistry.observe((os6[0] as String).intern(), lifecycle) { handleChatEvent(this, it) }

        // Shifting a fling velocity below 65536 right by 16 gives 0, so c1 is 33774; '0' has no
        // mirror, so getMirror returns it unchanged and i7 is -1007766719 + 48 = -1007766671.
        val c1 = (33774 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
        val i7 = -1007766719 + AndroidCharacter.getMirror('0').code
        val os7 = arrayOfNulls<Any>(1)
        decodeCharsIntoArray(charArrayOf(), charArrayOf(), c1, i7, charArrayOf(), os7)
        LifecycleFlowRegistry.observe((os7[0] as String).intern(), lifecycle) { onAlertReceived(this, it) }

        val i8 = sequenceA + 1
        sequenceB = i8 % 128
        if (i8 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
