/*
 * An Android activity that reacts to lifecycle-bound events by opening a login screen, refreshing
 * its state, routing push data to an alarm screen, and turning the home fragment's active flag on
 * or off. registerEventHandlers builds each event key at run time: it hands empty char arrays and
 * an offset or seed to decodeString or decryptString, reads the String left in slot 0 of a
 * one-element array, interns it, and registers it with LifecycleFlowRegistry along with this
 * activity's lifecycle and a handler. Each companion handler receives the activity and an event,
 * either as parameters or in an args array, and updates one of the shared counters flowCounter and
 * flowState, keeping it in the range 0 to 127.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.ActionEntry
import app.network.ActivityEventLambdaA
import app.network.ActivityEventLambdaB
import app.network.ActivityEventLambdaC
import app.network.ActivityEventLambdaE
import app.network.ActivityEventLambdaF
import app.network.AlarmNavigator
import app.network.AppNavigator
import app.network.AppUtils
import app.network.HasEnabledState
import app.network.InjectingActivity
import app.network.LifecycleFlowRegistry
import app.network.ResourceIds
import app.network.SomeHomeFragment
import app.network.TalkListFragment
import java.lang.reflect.InvocationTargetException
import net.dravonix.ssmarket.core.model.fcm.FCMPushData
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

class SomeMainActivity : InjectingActivity(), HasEnabledState {
    private var unusedResult: Nothing? = null
    private var firstStateTask = false
    private var shouldHandleAlarm = false
    /**
     * Read by setHomeInactive and setHomeActive; while it is null, both handlers leave the
     * fragment alone.
     */
    private var homeFragment: SomeHomeFragment? = null
    private var talkListFragment: TalkListFragment? = null
    private var unusedState: Nothing? = null
    private val actionEntries: List<ActionEntry>

    // Registers the lifecycle-bound handlers, each under its decoded event key.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    private fun registerEventHandlers() {
        val zero = 2 % 2
        val firstKeyChars = charArrayOf()
        // Uses the length of a one-character prefix of a string resource, reached through the
        // current Application that ActivityThread returns by reflection, so any nonempty resource
        // gives an offset of 1.
        val firstOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.inner_loc_AppInformation_19).substring(0, 1).length
        val firstResult = arrayOfNulls<Any>(1)
        // The cast on the next line throws if slot 0 is left null or holds something other than a
        // String.
        decodeString(firstKeyChars, firstOffset, firstResult)
        // intern() returns the canonical instance for this text, so every registration below uses
        // the pooled copy of its key.
        LifecycleFlowRegistry.register((firstResult[0] as String).intern(), lifecycle, ActivityEventLambdaF(this))

        val secondKeyChars = charArrayOf()
        val secondMaskChars = charArrayOf()
        val secondSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.fuel_price).substring(0, 8).codePointAt(6) + 1756).toChar()
        val minVolume = AudioTrack.getMinVolume()
        // Reduces the platform's minimum track volume to its sign, giving 1, 0 or -1.
        val secondOffset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val secondExtraChars = charArrayOf()
        val secondResult = arrayOfNulls<Any>(1)
        decryptString(secondKeyChars, secondMaskChars, secondSeed, secondOffset, secondExtraChars, secondResult)
        LifecycleFlowRegistry.register((secondResult[0] as String).intern(), lifecycle, ActivityEventLambdaE(this))

        val thirdKeyChars = charArrayOf()
        // Any double-tap timeout below 65536 ms shifts down to 0, so the offset is then 1.
        val thirdOffset = 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val thirdResult = arrayOfNulls<Any>(1)
        decodeString(thirdKeyChars, thirdOffset, thirdResult)
        // Push-data events go to handlePushData, which expects the event to be an FCMPushData.
        LifecycleFlowRegistry.register((thirdResult[0] as String).intern(), lifecycle) { handlePushData(this, it) }

        val fourthKeyChars = charArrayOf()
        val fourthOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.j1772_ev_connector_type).substring(0, 5).length - 4
        val fourthResult = arrayOfNulls<Any>(1)
        decodeString(fourthKeyChars, fourthOffset, fourthResult)
        // This key's events go to setHomeInactive.
        LifecycleFlowRegistry.register((fourthResult[0] as String).intern(), lifecycle) { setHomeInactive(this, it) }

        val fifthKeyChars = charArrayOf()
        val fifthMaskChars = charArrayOf()
        val fifthSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.j1772_ev_connector_type).substring(0, 5).codePointAt(1) - 49).toChar()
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
        LifecycleFlowRegistry.register((sixthResult[0] as String).intern(), lifecycle) { handleNavigationEvent(this, it) }

        val seventhKeyChars = charArrayOf()
        val seventhMaskChars = charArrayOf()
        val seventhSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 17667).toChar()
        val seventhOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.chademo_ev_connector_type).substring(0, 6).length + 1533220910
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
        // Negates the bits per pixel that ImageFormat reports for format 0.
        val ninthOffset = -ImageFormat.getBitsPerPixel(0)
        val ninthResult = arrayOfNulls<Any>(1)
        decodeString(ninthKeyChars, ninthOffset, ninthResult)
        LifecycleFlowRegistry.register((ninthResult[0] as String).intern(), lifecycle) { handleUpdateEvent(this, it) }

        val next = flowCounter + 75
        // flowState becomes (flowCounter + 75) mod 128; with flowCounter at 0 it is 75.
        flowState = next % 128
        if (next % 2 == 0) {
            val trap = 27 / 0
        }
    }

    companion object {
        /**
         * Shared by every instance through the companion, so the values seen by any handler depend
         * on which handlers ran before it.
         */
        private var flowCounter = 0
        private var flowState = 0

        @JvmStatic
        private fun openLogin(args: Array<Any?>): Any {
            val host = args[0] as SomeMainActivity
            val event = args[1] as Any
            val zero = 2 % 2
            var text: CharSequence = event.toString()
            // An event whose toString() is empty falls back to the loc_text_1898 string.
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
            // The cast throws if requireActivity does not return an Activity.
            val activity = host.requireActivity() as Activity
            // The third argument to createLoginIntent is always true here.
            activity.startActivity(AppNavigator.createLoginIntent(activity, backDestId, true))
            ActivityAnimation.activityAnimateEnter(activity)
            val result = Unit
            val after = flowCounter + 49
            // Advances flowState to (flowCounter + 49) mod 128; for example, 100 gives 21.
            flowState = after % 128
            val parity = after % 2
            return result
        }

        @JvmStatic
        private fun handleRefresh(args: Array<Any?>): Any {
            val activity = args[0] as SomeMainActivity
            val event = args[1] as Any
            val zero = 2 % 2
            val next = flowState + 75
            flowCounter = next % 128
            if (next % 2 != 0) {
                activity.refreshState()
                val result = Unit
                throw NullPointerException()
            }
            activity.refreshState()
            val result = Unit
            val after = flowState + 1
            // With flowState at 10, flowCounter becomes 11.
            flowCounter = after % 128
            val parity = after % 2
            return result
        }

        @JvmStatic
        fun handlePushData(activity: SomeMainActivity, event: Any): Unit {
            val zero = 2 % 2
            val next = flowCounter + 51
            flowState = next % 128
            val parity = next % 2
            AlarmNavigator.navigate(activity.requireActivity() as Activity, event as FCMPushData)
            val result = Unit
            val after = flowCounter + 73
            // Advances flowState to (flowCounter + 73) mod 128.
            flowState = after % 128
            val afterParity = after % 2
            return result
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
            // A null homeFragment leaves the counters as written above and simply returns Unit.
            val fragment = activity.homeFragment
            if (fragment != null) {
                val branch = flowCounter + 39
                flowState = branch % 128
                if (branch % 2 == 0) {
                    fragment.setActive(true)
                } else {
                    fragment.setActive(false)
                }
            }
            return Unit
        }

        @JvmStatic
        private fun setHomeActive(args: Array<Any?>): Any {
            val activity = args[0] as SomeMainActivity
            val event = args[1] as Any
            val zero = 2 % 2
            val fragment = activity.homeFragment
            if (fragment != null) {
                val branch = flowCounter + 67
                flowState = branch % 128
                if (branch % 2 == 0) {
                    fragment.setActive(true)
                } else {
                    fragment.setActive(true)
                }
            }
            val result = Unit
            val after = flowCounter + 71
            // Advances flowState to (flowCounter + 71) mod 128.
            flowState = after % 128
            if (after % 2 == 0) {
                val trap = 16 / 0
            }
            return result
        }
    }
}
