/*
 * Hosts the main dome screen as an activity whose tab, home-fragment, observer, event and
 * Compose-rendering work is handed to a shared dispatch call instead of being done inline. Each
 * forwarding method packs its receiver and arguments into an Any? array and takes values from
 * KeyProvider or SaltProvider. It passes these with a pair of integer constants that differs at
 * every dispatch call site here, then casts the returned Any? to its declared type. Two companion
 * counters, kept in 0..127 by modulo 128, are advanced by the lifecycle overrides and the state
 * readers, and the parity of each new sum decides whether a call returns or throws. Because the
 * counters are shared across all instances, the order in which these methods run changes which
 * branch each one takes.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment
import shared.Cell
import shared.Config
import app.network.DomeMainActivityBase
import shared.DomeMainNavigator
import shared.DomeScreenBinding
import shared.DomeTab
import shared.DomeTabController
import shared.DomeUiEvent
import shared.KeyProvider
import shared.Models
import app.network.RandomKeyProvider
import shared.SaltProvider

/**
 * Lifecycle overrides call through to the base class first and then check counter parity, so the
 * base work is done even when the override ends by throwing.
 */
class DomeMainActivity : DomeMainActivityBase() {

    private var binding: DomeScreenBinding? = null
    private var tabController: DomeTabController? = null
    private var homeFragment: DomeHomeFragment? = null
    private var emptyResult: Void? = null
    private var tabsReady: Boolean = false
    private var navigator: DomeMainNavigator? = null
    private var pendingResult: Void? = null
    /**
     * Built once per instance from DomeTab.values(), so it follows the enum's declaration order.
     */
    private val tabs: List<DomeTab> = DomeTab.values().toList()

    companion object {
        private val cipherBytes = byteArrayOf()
        // Both counters start at 0 and are only ever assigned a sum modulo 128. An odd addend to
        // an even modulus flips parity, and that is what every branch below tests.
        private var stateCounter = 0
        private var stateCounter2 = 0

        // Forwards the event to Models.dispatch with Models as the only argument, clears Cell,
        // tells the view model's event handler to intercept touch, and launches Config for the
        // host activity, in that order.
        @JvmStatic
        fun onMemberEvent(activity: DomeMainActivity, event: DomeUiEvent): Unit {
            val zero = 2 % 2
            val step = stateCounter + 13
            stateCounter2 = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(Models)
            // Three seeds are taken here and a fourth inline, and they are passed out of their
            // drawing order (seed, seed2, seed1).
            val seed = RandomKeyProvider.nextSeed()
            val seed1 = RandomKeyProvider.nextSeed()
            val seed2 = RandomKeyProvider.nextSeed()
            Models.dispatch(RandomKeyProvider.nextSeed(), args, -1126603461, seed, seed2, seed1, 1126603468)
            Cell.clear()
            activity.viewModel().eventHandler.interceptTouchEvent()
            Config.launch(activity.requireActivity())
            val result = Unit
            // stateCounter is not changed in this method, so this sum is always stateCounter + 51.
            // Starting from 0 it is 51, which is odd, so the call returns Unit.
            val step2 = stateCounter + 51
            stateCounter2 = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // The first sum sets stateCounter and the second sum builds on it. Since 119 and 43 are
        // both odd, the second sum always has the opposite parity of the first.
        private fun readStateInt(state: State<Int>): Int {
            val zero = 2 % 2
            // With stateCounter2 = 13, step is 132, stateCounter becomes 4, step2 is 47 and odd,
            // and the value is returned.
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

        // Both sums add an odd constant to the same unchanged stateCounter, so they share parity.
        // The call returns only while stateCounter is even.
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

        // Reads the State stored at index 0 of the array and returns its value as an Int. It
        // throws ClassCastException if the element is not a State or its value is not a Number.
        private fun readStateAny(os: Array<Any?>): Any? {
            val state = os[0] as State<*>
            val zero = 2 % 2
            // This returns only when stateCounter2 is odd. For example, 13 + 63 = 76 is even, so
            // stateCounter becomes 76 and the Int is returned.
            val step = stateCounter2 + 63
            stateCounter = step % 128
            val parity = step % 2
            val value = state.value as Number
            if (parity != 0) {
                value.toInt()
                throw NullPointerException()
            }
            return value.toInt()
        }

        // Continues only when stateCounter is even, because adding 113 then gives an odd step. The
        // second sum then overwrites stateCounter from the newly set stateCounter2.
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

        // Has no throwing branch. Both assignments write stateCounter, and only the second one,
        // stateCounter2 + 57, is kept.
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

        // In the even branch selectTab still runs before the exception, so a tab change can take
        // effect even though the call throws.
        @JvmStatic
        fun showTab(activity: DomeMainActivity, index: Int): Unit {
            val zero = 2 % 2
            val step = stateCounter + 33
            stateCounter2 = step % 128
            if (step % 2 == 0) {
                selectTab(activity, index)
                throw NullPointerException()
            }
            val result = selectTab(activity, index)
            // 33 and 101 are both odd and stateCounter is unchanged, so when the first check
            // passed this one passes as well.
            val step2 = stateCounter + 101
            stateCounter2 = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Several of the following companion helpers share one shape: pack the arguments, take two
        // keys, and dispatch with a constant pair and three keys in interleaved order.
        @JvmStatic
        fun initialize(activity: DomeMainActivity) {
            val args = arrayOf<Any?>(activity)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            dispatch(-1710095061, key, KeyProvider.nextKey(), 1710095073, KeyProvider.nextKey(), key1, args)
        }

        // The dispatch result is cast to DomeHomeFragment, so a null or differently typed result
        // throws instead of being returned.
        @JvmStatic
        fun getHomeFragment(activity: DomeMainActivity): DomeHomeFragment {
            val args = arrayOf<Any?>(activity)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(-157044280, key, KeyProvider.nextKey(), 157044282, KeyProvider.nextKey(), key1, args) as DomeHomeFragment
        }

        // Passes the mask through unchanged as the fourth array element, after the activity, list
        // and flag.
        private fun addTabsWithMask(activity: DomeMainActivity, list: ArrayList<*>, selectLast: Boolean, mask: Int) {
            val args = arrayOf<Any?>(activity, list, selectLast, mask)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            dispatch(-2026217282, key, KeyProvider.nextKey(), 2026217286, KeyProvider.nextKey(), key1, args)
        }

        @JvmStatic
        internal fun handleEvent(activity: DomeMainActivity): Unit {
            val args = arrayOf<Any?>(activity)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(711030011, key, KeyProvider.nextKey(), -711030010, KeyProvider.nextKey(), key1, args) as Unit
        }

        @JvmStatic
        internal fun renderContent(activity: DomeMainActivity, composer: Composer, changed: Int): Unit {
            val args = arrayOf<Any?>(activity, composer, changed)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(-1584624280, key, KeyProvider.nextKey(), 1584624287, KeyProvider.nextKey(), key1, args) as Unit
        }

        // The dispatched result is cast to Int, so a null result throws a NullPointerException on
        // unboxing.
        private fun readStateIntDispatched(state: State<Int>): Int {
            val args = arrayOf<Any?>(state)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(-1070041789, key, KeyProvider.nextKey(), 1070041797, KeyProvider.nextKey(), key1, args) as Int
        }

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

        // Unlike its neighbours, this helper takes no activity, so the array holds only the event.
        @JvmStatic
        internal fun onUiEvent(event: DomeUiEvent): Unit {
            val args = arrayOf<Any?>(event)
            val key = KeyProvider.nextKey()
            val key1 = KeyProvider.nextKey()
            return dispatch(-134345372, key, KeyProvider.nextKey(), 134345372, KeyProvider.nextKey(), key1, args) as Unit
        }

        // Decodes a string from cipherBytes; each char is the low byte of the running value.
        private fun decryptName(base: Int, start: Short, size: Int): String {
            var current = 122 - base
            val source = cipherBytes
            var offset = start + 4
            val doubled = size * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                current = -current + offset
                index = 0
            } else {
                index = 0
            }
            while (true) {
                offset++
                bytes[index] = current.toByte()
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = source[offset]
                index++
                current = -next + current
            }
        }
    }

    /**
     * Looks up the current Application by reflection on android.app.ActivityThread and offsets its
     * targetSdkVersion by a constant. That number takes a key slot in the dispatch call.
     */
    private fun prepareScreen() {
        val args = arrayOf<Any?>(this)
        val salt = SaltProvider.nextSalt()
        val sdkKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 2033547212
        dispatch(-406990613, salt, KeyProvider.nextKey(), 406990626, KeyProvider.nextKey(), sdkKey, args)
    }

    /**
     * Uses salts for three slots and a key for the sixth, and puts the list and flag in the array
     * after the activity.
     */
    private fun addTabs(list: ArrayList<String>, selectLast: Boolean) {
        val args = arrayOf<Any?>(this, list, selectLast)
        val salt = SaltProvider.nextSalt()
        val key = KeyProvider.nextKey()
        dispatch(-531593686, salt, SaltProvider.nextSalt(), 531593697, SaltProvider.nextSalt(), key, args)
    }

    private fun setupObservers() {
        val args = arrayOf<Any?>(this)
        val salt = SaltProvider.nextSalt()
        val salt1 = SaltProvider.nextSalt()
        dispatch(-1263516111, salt, KeyProvider.nextKey(), 1263516114, KeyProvider.nextKey(), salt1, args)
    }

    /**
     * The third argument is a constant plus the length of the application's package name, obtained
     * through the same reflective currentApplication lookup.
     */
    fun refresh() {
        val args = arrayOf<Any?>(this)
        val key = KeyProvider.nextKey()
        val salt = SaltProvider.nextSalt()
        dispatch(
            -1154477589, key,
            1505559157 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length, 1154477595,
            SaltProvider.nextSalt(), salt, args
        )
    }

    /**
     * Adds the target SDK version to a constant for the second argument. The result is cast to
     * Void?, and since Void has no instances, only null can come back without a cast failure.
     */
    private fun loadContent(): Void? {
        val args = arrayOf<Any?>(this)
        val sdkKey = 2000954585 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion
        val key = KeyProvider.nextKey()
        return dispatch(1564724534, sdkKey, SaltProvider.nextSalt(), -1564724525, KeyProvider.nextKey(), key, args) as Void?
    }

    /**
     * With stateCounter2 odd, step is even and onStart returns. For example, 13 + 75 = 88 sets
     * stateCounter to 88, and step2 = 189 is odd. With stateCounter2 even, the first check throws
     * after super.onStart().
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
     * Only stateCounter2 is written here. An odd stateCounter makes step even and throws after
     * super.onResume(). From 0, step is 5 and the call returns.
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
     * From stateCounter = 0, step is 71 and odd, stateCounter2 becomes 71, step2 = 184 is even,
     * and stateCounter becomes 56. Both checks pass exactly when stateCounter starts even.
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
        // 113 is odd and stateCounter2 already holds step's parity, so this sum is odd only when
        // the first check would already have thrown.
        val step2 = stateCounter2 + 113
        stateCounter = step2 % 128
        if (step2 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
