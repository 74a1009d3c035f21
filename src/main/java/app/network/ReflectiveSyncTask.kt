/*
 * Acts as a zero-argument function reference bound to a JoinTracker receiver. Invoking it runs
 * runSync, which wraps the receiver in a one-element array and passes it to JoinTracker.dispatch
 * with four Token values and two fixed integers. The reference's name and signature come from
 * decodeStrings. That method expands a key-derived character array and rewrites each character
 * after the first four through helpers that share one DecodeState6. Helper Methods are fetched
 * from ReflectionCache by integer key and loaded only on a miss. The companion's counters are
 * static and shared by all instances.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel

/**
 * Arity 0 and JoinTracker as owner match the Function0<Unit> this class implements.
 */
internal class ReflectiveSyncTask(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, JoinTracker::class.java, methodName(), methodSignature(), 0
), Function0<Unit> {

    companion object {
        private val emptyBytes: ByteArray? = ByteArray(0)
        private const val keyLength = 120
        private var stateLast = 0
        private var stateNext = 1
        private var stateMark = 1
        private var stateBase = 0
        /**
         * keyLong is used twice: XORed with a fixed constant it seeds DecodeState6.decodeChars,
         * and unchanged it is passed to the per-character helper.
         */
        private var keyLong = -2094448784224256175L

        /**
         * positions is the negated sign of the packed position for child 0 of group 0. The decoded
         * name is interned.
         */
        private fun methodName(): String {
            val closeString = charArrayOf()
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val positions = -(if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
            val out: Array<Any?> = arrayOfNulls(1)
            decodeStrings(closeString, positions, out)
            return (out[0] as String).intern()
        }

        private fun methodSignature(): String {
            val closeString = charArrayOf()
            // positions is the negation of TextUtils.lastIndexOf on an empty string. The decoded
            // signature is interned.
            val positions = -TextUtils.lastIndexOf("", '0', 0)
            val out: Array<Any?> = arrayOfNulls(1)
            decodeStrings(closeString, positions, out)
            return (out[0] as String).intern()
        }

        // Decodes a string whose characters are derived from the key stream starting at index 4.
        private fun decodeStrings(closeString: CharArray, positions: Int, addonlySkin: Array<Any?>) {
            val setBackgroundDensity = 2 % 2
            val el = DecodeState6()
            // The first four characters of this array are a repeating prefix, because position % 4
            // always falls in 0–3.
            val cipherChars = DecodeState6.decodeChars(keyLong xor 0xd76f80549a1406a4uL.toLong(), closeString, positions)
            // Decoding starts at index 4, and el.start is the offset from there. At position 7 the
            // helper gets start 3, and char 7 is mixed with char 7 % 4 = 3.
            el.position = 4
            val step = stateNext + 15
            stateLast = step % 128
            if (step % 2 != 0) {
                val ignored = 4 / 2
            }
            while (el.position < cipherChars.size) {
                val turn = stateLast + 61
                stateNext = turn % 128
                val parity = turn % 2
                el.start = el.position - 4
                val currentPosition = el.position
                // Each character is XORed with one of the four prefix characters, and the helper
                // then combines that with start and keyLong to produce the output char.
                val mixed = (cipherChars[el.position].code xor cipherChars[el.position % 4].code).toLong()
                val start = el.start.toLong()
                val key = keyLong
                val decodedChar = try {
                    var method: Any? = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val id = (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
                        val first = Color.blue(0) + 158
                        val second = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
                        val selector: Byte = 0
                        val offset = (selector - 1).toByte()
                        method = ReflectionCache.load(id, first, second, -855445826, false,
                            decodeBytes(selector.toShort(), offset.toInt(), (offset + 1).toByte().toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    (method as Method).invoke(null, mixed, start, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the helper's own exception rather than the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                // The decoded char overwrites its own slot at index 4 or above, so later positions
                // still read the unchanged prefix at 0–3.
                cipherChars[currentPosition] = decodedChar
                // Nothing else in this loop changes el.position, so the loop can only progress
                // through this call on the shared DecodeState6.
                try {
                    var method: Any? = ReflectionCache.lookup(-275014553)
                    if (method == null) {
                        val id = TextUtils.getTrimmedLength("").toChar()
                        val first = View.combineMeasuredStates(0, 0) + 77
                        val uptime = SystemClock.elapsedRealtime()
                        val second = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 4
                        val selector: Byte = 0
                        val offset = (selector - 1).toByte()
                        method = ReflectionCache.load(id, first, second, -594522482, false,
                            decodeBytes(selector.toShort(), offset.toInt(), (-offset).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, el, el)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four-character prefix is dropped, so the result has cipherChars.size - 4
            // characters.
            addonlySkin[0] = String(cipherChars, 4, cipherChars.size - 4)
        }

        /**
         * Builds offset*3+1 bytes, starting from length*4+97 and subtracting successive entries of
         * emptyBytes, and reads them as ISO-8859-1. Callers pass offset 0, so one byte is written
         * and emptyBytes is never read.
         */
        private fun decodeBytes(offset: Short, index: Int, length: Short): String {
            var leftCurrent = length * 4 + 97
            val first = offset * 3 + 1
            var offsets = index + 4
            val second = emptyBytes
            val tb = ByteArray(first)
            var rightNextPosition: Int
            if (second == null) {
                leftCurrent = -leftCurrent + first
                rightNextPosition = 0
            } else {
                rightNextPosition = 0
            }
            while (true) {
                val p = rightNextPosition + 1
                tb[rightNextPosition] = leftCurrent.toByte()
                if (p == first) {
                    return String(tb, Charsets.ISO_8859_1)
                }
                offsets++
                leftCurrent = -second!![offsets] + leftCurrent
                rightNextPosition = p
            }
        }
    }

    /**
     * The receiver is cast to JoinTracker before any Token value is read, so a wrong receiver type
     * fails with ClassCastException before dispatch.
     */
    fun runSync() {
        val rem34 = 2 % 2
        val step = stateMark + 75
        stateBase = step % 128
        val parity = step % 2
        val target = receiver as JoinTracker
        if (parity == 0) {
            val args = arrayOf<Any?>(target)
            val first = SomeStoreStyleManagementViewModel.Inner.Token.value()
            val second = SomeStoreStyleManagementViewModel.Inner.Token.value()
            val third = SomeStoreStyleManagementViewModel.Inner.Token.value()
            JoinTracker.dispatch(SomeStoreStyleManagementViewModel.Inner.Token.value(), third, second, -444722784,
                444722785, args, first)
            return
        }
        val args = arrayOf<Any?>(target)
        // Token.value() is called four times in a row. dispatch gets the fourth result first, then
        // the third and second, and the first result last.
        val first = SomeStoreStyleManagementViewModel.Inner.Token.value()
        val second = SomeStoreStyleManagementViewModel.Inner.Token.value()
        val third = SomeStoreStyleManagementViewModel.Inner.Token.value()
        JoinTracker.dispatch(SomeStoreStyleManagementViewModel.Inner.Token.value(), third, second, -444722784,
            444722785, args, first)
        throw NullPointerException()
    }

    /**
     * Function0 entry point; the dispatch happens in runSync.
     */
    override fun invoke() {
        val rem34 = 2 % 2
        val step = stateBase + 95
        stateMark = step % 128
        val parity = step % 2
        runSync()
        val next = stateBase + 69
        stateMark = next % 128
        val nextParity = next % 2
    }
}
