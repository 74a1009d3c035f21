/*
 * Wraps a view-model receiver as a zero-argument Kotlin function reference. Its call hands the
 * receiver, together with four values from SessionUpdateCoroutine.sha256Raw, to
 * JoinStep3CEOAddFileViewModel.dispatch. The reference's name and signature come from nameOf.
 * There, DecodeState6.reassignKeyName expands the chars under a key derived from keySeed, and two
 * reflected helpers from ReflectionCache then rewrite every char after the first four. The
 * companion counters roll modulo 128 on each call and only decide whether invoke or callTarget
 * throws.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel

/**
 * MotionEvent.axisFromString returns -1 for an unknown label, so the name key is 1. A maximum
 * volume of 1.0 gives the signature key 1.
 */
internal class JoinStep3FileRef(receiver: Any?) : FunctionReferenceImpl(0, receiver,
    JoinStep3CEOAddFileViewModel::class.java, nameOf(charArrayOf(), -MotionEvent.axisFromString("")), nameOf(charArrayOf(), AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }), 0),
    Function0<Unit> {

    // The four sha256Raw results are taken in order, but the fourth is passed third and the third
    // fifth, so reordering the calls changes which value lands where. ArithmeticException is
    // raised only after dispatch has run, when the new stateCounterD is even.
    fun callTarget() {
        val step = stateCounterC + 73
        stateCounterD = step % 128
        val args = arrayOf<Any?>(receiver as JoinStep3CEOAddFileViewModel)
        val first = SessionUpdateCoroutine.sha256Raw()
        val second = SessionUpdateCoroutine.sha256Raw()
        val third = SessionUpdateCoroutine.sha256Raw()
        JoinStep3CEOAddFileViewModel.dispatch(args, 594590447, SessionUpdateCoroutine.sha256Raw(), first, third, -594590442, second)
        val next = stateCounterC + 71
        stateCounterD = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Example from the start values: step 14 sets stateCounterC, and callTarget leaves
    // stateCounterD at 85. Then next is 27, which is odd, so nothing is thrown.
    override fun invoke() {
        val step = stateCounterD + 13
        stateCounterC = step % 128
        callTarget()
        val next = stateCounterC + 13
        stateCounterD = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
    
    companion object {
        private var stateCounterA: Int = 0
        
        private var stateCounterB: Int = 1
        
        private var stateCounterC: Int = 0
        
        private var stateCounterD: Int = 1
        
        /**
         * xored with a fixed constant for reassignKeyName, and passed unchanged to the per-char
         * helper.
         */
        private var keySeed: Long = -1268392954920204521L
        
        init {
            stateCounterA = 0
            stateCounterB = 1
            stateCounterC = 0
            stateCounterD = 1
            keySeed = -1268392954920204521L
        }

        private val tableSize: Int = 7
        
        private val stringTable: ByteArray = ByteArray(0)

        private fun nameOf(charArray: CharArray, key: Int): String {
            val out = arrayOfNulls<Any>(1)
            decryptChars(charArray, key, out)
            return (out[0] as String).intern()
        }

        @JvmStatic
        private fun decodeString(start: Short, length: Byte, offset: Short): String {
            var position = 3 - offset * 2
            val size = length * 4 + 1
            var value = 101 - start * 4
            val table = stringTable
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value = size + -position
            }
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -table[position]
                index = next
            }
        }

        // Decodes an obfuscated name and stores it in out[0].
        @JvmStatic
        private fun decryptChars(charArray: CharArray, i: Int, out: Array<Any?>) {
            val state = DecodeState6()
            val data = DecodeState6.reassignKeyName(keySeed xor 0xD76F80549A1406A4uL.toLong(), charArray, i)
            // Chars 0 to 3 are never rewritten. They are xored in cyclically through position % 4
            // and cut from the result.
            state.position = 4
            val step = stateCounterA + 37
            stateCounterB = step % 128
            // Ends only once the second helper moves state.position to data.size or beyond.
            while (state.position < data.size) {
                val next = stateCounterB + 61
                stateCounterA = next % 128
                state.previous = state.position - 4
                val index = state.position
                // Example: at position 6 the char is xored with data[2], and previous is 2.
                val alignmentPadding = (data[state.position].code xor data[state.position % 4].code).toLong()
                val previous = state.previous.toLong()
                val seed = keySeed
                // Both helper methods are resolved once through ReflectionCache and reused.
                val charValue: Char = try {
                    var method: Any? = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        val keyChar = (ExpandableListView.getPackedPositionForChild(0, 0).sign + 1).toChar()
                        val offset = 159 - SystemClock.elapsedRealtimeNanos().sign
                        val count = 5 - KeyEvent.normalizeMetaState(0)
                        // tableSize 7 ushr 2 is 1, so low is 0 and decodeString receives length 0.
                        val high = (tableSize ushr 2).toByte()
                        val low = (high - 1).toByte()
                        method = ReflectionCache.resolve(keyChar, offset, count, -855445826, false, decodeString(high.toShort(), low, low.toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    (method as Method).invoke(null, alignmentPadding, previous, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                data[index] = charValue
                try {
                    var method: Any? = ReflectionCache.lookup(-275014553)
                    if (method == null) {
                        val keyChar = ExpandableListView.getPackedPositionForGroup(0).sign.toChar()
                        val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 77
                        val count = 6 - SystemClock.elapsedRealtimeNanos().sign
                        val high: Byte = 0
                        val low = high
                        method = ReflectionCache.resolve(keyChar, offset, count, -594522482, false, decodeString(high.toShort(), low, low.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Dropping the four leading chars makes the name data.size - 4 chars long.
            out[0] = String(data, 4, data.size - 4)
        }
    }
}
