/*
 * Main screen activity that routes its behaviour through one call shape: each method packs the
 * receiver and its arguments into an Array<Any?> and passes it to dispatch with two constant ints
 * and a third int. Instance members compute that third int from the running application's context,
 * while companion members pass the current time. The companion's access* methods wrap a call
 * between updates of the shared branchSeed and branchState counters, each reduced modulo 128, so
 * the order of these static calls decides which branch later calls take. Reading any lateinit
 * field before it is assigned throws UninitializedPropertyAccessException.
 */
package net.dravonix.ssmarket.view.some.main

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import x.BaseActivity3
import x.BannerController
import x.MainViewModel
import x.NavigationHelper
import x.ReviewPopup
import x.ShippingAddressController
import x.TabController

/**
 * Implements two BottomNavigationView listener interfaces, and each body hands off to dispatch
 * instead of working inline.
 */
class SomeMainActivity : BaseActivity3(), BottomNavigationView.c, BottomNavigationView.b {
    private lateinit var mainViewModel : MainViewModel
    private lateinit var appBarListener : AppBarLayout.a
    private lateinit var tabController: TabController
    private lateinit var bannerController: BannerController
    private lateinit var shippingAddressController: ShippingAddressController

    private lateinit var navigationHelper: NavigationHelper
    /**
     * Declared as a read-only List, so the reference can be replaced but its elements cannot be
     * changed through it.
     */
    private lateinit var integers : List<Int>

    private lateinit var lazyValue: Lazy<Any>

    private lateinit var fragment: Fragment

    /**
     * Void has no instances, so this field and clearedResult can only ever hold null.
     */
    private var pendingResult: Void? = null
    private var clearedResult: Void? = null

    /**
     * The third argument reads the running Application by reflection through
     * ActivityThread.currentApplication, so no Context parameter is needed. It takes the first
     * four chars of a string resource and the code point at index 1, minus a constant. A resource
     * shorter than four chars makes substring throw StringIndexOutOfBoundsException.
     */
    fun applyEnabled(enabled: Boolean) { dispatch(arrayOf(this, enabled), 862852118, -862852116, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context).applicationContext.resources.getString(net.dravonix.ssmarket.R.string.exo_item_list).substring(0, 4).codePointAt(1) - 453769727)  }

    /**
     * The third argument depends on the length of the package name, so a different application id
     * passes a different value.
     */
    private fun resolvePending(): Void? = dispatch(arrayOf(this), -1484398270, 1484398281, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context).applicationContext.packageName.length + 1177414617) as Void?

    override val screenName get() = dispatch(arrayOf(this), -71807054, 71807062, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context).applicationContext.resources.getString(net.dravonix.ssmarket.R.string.original).substring(0, 2).length - 1287337762) as String

    /**
     * substring(0, 4).length is always 4 when it does not throw, so the third argument is fixed at
     * 4 - 398477536 = -398477532. A non-ReviewPopup result from dispatch fails the cast with
     * ClassCastException.
     */
    private fun createReviewPopup(): ReviewPopup? = dispatch(arrayOf(this), -402969747, 402969761, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context).applicationContext.resources.getString(net.dravonix.ssmarket.R.string.exo_track_resolution).substring(0, 4).length - 398477536) as ReviewPopup?


    private fun refreshCounter() { dispatch(arrayOf(this), -522928083, 522928096, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context).applicationContext.resources.getString(net.dravonix.ssmarket.R.string.mtrl_picker_date_header_selected).substring(0, 4).length - 351398759)  }


    /**
     * Every touch on this screen passes through here, and the third argument varies with
     * targetSdkVersion. The result is cast to a non-null Boolean, so a null returned by dispatch
     * throws instead of being treated as false.
     */
    override fun dispatchTouchEvent(event: MotionEvent) = dispatch(arrayOf(this, event), 41648213, -41648207, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context).applicationContext.applicationInfo.targetSdkVersion + 1388685911) as Boolean

    /**
     * A null name is forwarded unchanged inside the argument array.
     */
    private fun applyName(name : String?) { dispatch(arrayOf(this, name), 555213639, -555213630, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context).applicationContext.packageName.length + 412400074)  }

    private fun applySize() { dispatch(arrayOf(this), 790753118, -790753113, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context).applicationContext.resources.getString(net.dravonix.ssmarket.R.string.exo_track_resolution).substring(0, 4).codePointAt(1) - 567750353)  }

    /**
     * codePointAt(11) needs a package name of at least 12 chars, or it throws
     * StringIndexOutOfBoundsException.
     */
    private fun applyEms() { dispatch(arrayOf(this), 943258474, -943258459, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context).applicationContext.packageName.codePointAt(11) - 73670851)  }

    companion object {
        /**
         * Holds no bytes, so decodeString has nothing to read from it beyond its length check.
         */
        private val emptyBytes: ByteArray = byteArrayOf()

        private var emptyKey: Char = '\u0000'
        private var keyChars: CharArray? = null

        // Counters that only steer the guarded branches below
        private var branchSeed: Int = 0
        /**
         * Written only through % 128 on non-negative sums, so it stays in 0..127 while branchSeed
         * and branchState start non-negative.
         */
        private var branchState: Int = 0

        @JvmField
        var isActive: Boolean = false

        /**
         * os must hold at least one element, and its first must be a SomeMainActivity or null, or
         * the cast throws. Traced with branchSeed 0: step is 13, branchState becomes 13, and
         * because 13 is odd the call runs on the path that returns null.
         */
        private fun handleCallbackFromArgs(os: Array<Any?>): Any? {
            val args = arrayOf<Any?>(os[0] as SomeMainActivity?)
            val unused = 2 % 2
            val step = branchSeed + 13
            branchState = step % 128
            if (step % 2 == 0) {
                dispatch(args, -477740443, 477740455, System.currentTimeMillis().toInt())
                throw NullPointerException()
            }
            dispatch(args, -477740443, 477740455, System.currentTimeMillis().toInt())
            val after = branchSeed + 1
            branchState = after % 128
            val parity = after % 2
            return null
        }

        /**
         * Replaces keyChars with a new empty array and sets emptyKey to a fixed char.
         */
        fun initChars() {
            keyChars = charArrayOf()
            emptyKey = '\uc6b6'
        }

        /**
         * toInt keeps only the low 32 bits of the millisecond clock, so this argument wraps and
         * can be negative, and it differs on every call.
         */
        private fun handleRefresh(activity: SomeMainActivity) { dispatch(arrayOf(activity), -593074624, 593074628, System.currentTimeMillis().toInt()) }
        private fun handleResult(activity: SomeMainActivity, value: Any?) { dispatch(arrayOf(activity, value), -1856627084, 1856627084, System.currentTimeMillis().toInt()) }
        private fun handleCallback(activity: SomeMainActivity) { dispatch(arrayOf(activity), -477740443, 477740455, System.currentTimeMillis().toInt()) }
        private fun handleBinding(activity: SomeMainActivity) { dispatch(arrayOf(activity), 1638568151, -1638568141, System.currentTimeMillis().toInt()) }

        @JvmStatic
        fun resolveLabel(activity: SomeMainActivity): String? = dispatch(arrayOf(activity), 2026737595, -2026737579, System.currentTimeMillis().toInt()) as String?

        @JvmStatic
        fun accessRunCallback(activity: SomeMainActivity) {
            val unused = 2 % 2
            // Traced from branchSeed 0: step is 63, so branchState becomes 63. After the call,
            // after is 63 + 13 = 76, which is stored back into branchSeed.
            val step = branchSeed + 63
            branchState = step % 128
            val parity = step % 2
            runCallback(activity)
            val after = branchState + 13
            branchSeed = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun notifyUpdate(activity: SomeMainActivity) { dispatch(arrayOf(activity), -1414509464, 1414509467, System.currentTimeMillis().toInt()) }

        @JvmStatic
        fun accessCheckPerfPair(activity: SomeMainActivity, first: Int, second: Int) {
            val unused = 2 % 2
            val step = branchSeed + 15
            branchState = step % 128
            val parity = step % 2
            checkPerfPair(activity, first, second)
            if (parity == 0) {
                throw NullPointerException()
            }
            val after = branchSeed + 121
            branchState = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun accessSerializeActivity(activity: SomeMainActivity) {
            val unused = 2 % 2
            val step = branchSeed + 9
            branchState = step % 128
            val parity = step % 2
            serializeActivity(activity)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun notifyReady(activity: SomeMainActivity) { dispatch(arrayOf(activity), -411633784, 411633785, System.currentTimeMillis().toInt()) }

        @JvmStatic
        fun accessHandleBinding(activity: SomeMainActivity) {
            val unused = 2 % 2
            // This reads branchState and writes branchSeed, the reverse of most wrappers here. The
            // clock is read once before the branch, and both branches make the same dispatch call.
            val step = branchState + 37
            branchSeed = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(activity)
            val currentTimeMillis = System.currentTimeMillis()
            if (parity != 0) {
                dispatch(args, 1638568151, -1638568141, currentTimeMillis.toInt())
                val trap = 84 / 0
            } else {
                dispatch(args, 1638568151, -1638568141, currentTimeMillis.toInt())
            }
        }

        @JvmStatic
        fun accessConstructMessage(activity: SomeMainActivity) {
            val unused = 2 % 2
            // Traced from branchState 0: step is 125, so branchSeed becomes 125 and parity is 1.
            val step = branchState + 125
            branchSeed = step % 128
            val parity = step % 2
            constructMessage(activity)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessMaskTimeline(activity: SomeMainActivity) {
            val unused = 2 % 2
            val step = branchSeed + 55
            branchState = step % 128
            val parity = step % 2
            maskTimeline(activity)
            val after = branchSeed + 117
            branchState = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun onResultReceived(activity: SomeMainActivity, value: Any?) { dispatch(arrayOf(activity, value), -708055443, 708055450, System.currentTimeMillis().toInt()) }

        @JvmStatic
        fun accessCheckIdentifierStatic(activity: SomeMainActivity) {
            val unused = 2 % 2
            val step = branchSeed + 111
            branchState = step % 128
            val parity = step % 2
            checkIdentifierStatic(activity)
            if (parity == 0) {
                val trap = 64 / 0
            }
            val after = branchState + 49
            branchSeed = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun accessClearActivity(activity: SomeMainActivity) {
            val unused = 2 % 2
            // Traced from branchSeed 0: step is 109, so branchState becomes 109 and parity is 1.
            val step = branchSeed + 109
            branchState = step % 128
            val parity = step % 2
            clearActivity(activity)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessCreateTabGroup(activity: SomeMainActivity) {
            val unused = 2 % 2
            val step = branchState + 125
            branchSeed = step % 128
            val parity = step % 2
            createTabGroup(activity)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessHandleRefresh(activity: SomeMainActivity) {
            val unused = 2 % 2
            val step = branchSeed + 99
            branchState = step % 128
            val parity = step % 2
            // This sends the same constants as handleRefresh, so both paths reach dispatch the
            // same way.
            dispatch(arrayOf(activity), -593074624, 593074628, System.currentTimeMillis().toInt())
            val after = branchState + 73
            branchSeed = after % 128
            if (after % 2 != 0) {
                val trap = 92 / 0
            }
        }

        @JvmStatic
        fun accessPrintTrace(activity: SomeMainActivity) {
            val unused = 2 % 2
            val step = branchState + 115
            // branchSeed is written twice, so only the second value, (branchState + 57) % 128,
            // remains after this method returns.
            branchSeed = step % 128
            val parity = step % 2
            printTrace(activity)
            val after = branchState + 57
            branchSeed = after % 128
            val afterParity = after % 2
        }

        // Builds a string from emptyBytes and stores it in array[0]
        private fun decodeString(index: Int, offsetSeed: Byte, valueSeed: Byte, array: Array<Any?>) {
            // Byte operands widen to Int before the arithmetic. For example, valueSeed 1 starts
            // current at 111 - 6 = 105.
            var current = 111 - valueSeed * 6
            val source = emptyBytes
            val scaledIndex = index * 4
            var readPos = 3 - offsetSeed * 3
            // The output length is 1 - index * 4, so index must not be positive. Index 0 gives a
            // one-byte array, and index 1 gives size -3, which throws NegativeArraySizeException.
            val output = ByteArray(1 - scaledIndex)
            // lastPos is output.size - 1, the last writable slot, and the loop ends after writing
            // it.
            val lastPos = 0 - scaledIndex
            var pos: Int
            if (source == null) {
                pos = 0
                current += lastPos
            } else {
                pos = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of current, so values outside -128..127 wrap.
                output[pos] = current.toByte()
                readPos++
                if (pos == lastPos) {
                    // The deprecated String(byte[], hibyte) constructor builds each char as
                    // (hibyte shl 8) or (byte and 0xff). With hibyte 0, each byte maps to a char
                    // in 0..255.
                    array[0] = java.lang.String(output, 0)
                    return
                }
                // pos advances only after the end check, so the write at lastPos happens before
                // the method returns.
                pos++
                current += source[readPos]
            }
        }
    }
}
