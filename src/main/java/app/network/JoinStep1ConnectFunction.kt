/*
 * Turns a view model into a zero-argument Kotlin function that calls its onConnected method, so
 * that step can be passed wherever a () -> Unit is expected. The reference's name and signature
 * strings are rebuilt for each instance by decryptChars. decryptChars walks its data chars one at
 * a time, calling helper methods it gets from ReflectionCache and resolves only when the cache
 * returns nothing. decodeText builds the extra string argument that some of those lookups take.
 * The companion's counters are shared by every instance and change on each invoke and on each pass
 * through the decode loop.
 */
package app.network

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step1.JoinStep1ViewModel

/**
 * Passes arity 0 and flags 0 to FunctionReferenceImpl, with viewModel as the bound receiver and
 * JoinStep1ViewModel as the owner; the name and signature are computed anew whenever an instance
 * is constructed.
 */
internal class JoinStep1ConnectFunction(viewModel: Any?) : FunctionReferenceImpl(0, viewModel, JoinStep1ViewModel::class.java, decryptName(), decryptSignature(), 0), () -> Unit {
    /**
     * The shared counters are advanced before and after the call; each update is reduced modulo
     * 128, so starting from 0 and 1 they stay within 0 to 127.
     */
    override fun invoke() {
        val i = 2 % 2
        val step = nextStep + 55
        stepCounter = step % 128
        val i2 = step % 2
        callOnConnected()
        val step2 = stepCounter + 39
        nextStep = step2 % 128
        val i3 = step2 % 2
    }

    /**
     * The bound receiver is cast to JoinStep1ViewModel, so a receiver of any other type fails with
     * ClassCastException before onConnected runs.
     */
    fun callOnConnected() {
        val i = 2 % 2
        val step = stepCounter + 97
        nextStep = step % 128
        val i2 = step % 2
        (receiver as JoinStep1ViewModel).onConnected()
        val step2 = nextStep + 95
        stepCounter = step2 % 128
        if (step2 % 2 == 0) {
            val i4 = 87 / 0
        }
    }

    companion object {
        // 0x85912742d13fc933 as a signed long
        private const val KEY_MASK: Long = -0x7a6ed8bd2ec036cdL

        /**
         * Byte table that decodeText reads once it builds a string longer than one byte.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private val xorMask: Int = 181
        /**
         * decryptStep and decryptCounter are updated by decryptChars, while nextStep and
         * stepCounter below are updated by invoke and callOnConnected.
         */
        private var decryptStep: Int = 0
        private var decryptCounter: Int = 1
        private var nextStep: Int = 0
        private var stepCounter: Int = 1
        /**
         * Each of these three keys is XORed with KEY_MASK when an output char is produced; the int
         * and char results are narrowed before they are combined.
         */
        private var keyLong: Long = -5821597370740507332L
        private var keyInt: Int = -784348877
        private var keyChar: Char = '\uC933'

        private fun decryptName(): String {
            val shift = View.MeasureSpec.makeMeasureSpec(0, 0) - 1358452803
            val result = arrayOfNulls<Any>(1)
            decryptChars(shift, charArrayOf(), charArrayOf(), View.MeasureSpec.getMode(0).toChar(), charArrayOf(), result)
            // The decoded string is interned, so equal names resolve to one shared String
            // instance.
            return (result[0] as String).intern()
        }

        private fun decryptSignature(): String {
            val length = PointF.length(0.0f, 0.0f)
            // Reduces the length of the zero vector to its sign, which is 0 here; that value is
            // added to keys[2].
            val shift = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
            val result = arrayOfNulls<Any>(1)
            decryptChars(shift, charArrayOf(), charArrayOf(), (34679 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(), charArrayOf(), result)
            return (result[0] as String).intern()
        }

        // Decodes data into a string stored in result[0], stepping through reflectively loaded helpers.
        private fun decryptChars(shift: Int, seedChars: CharArray, keyChars: CharArray, mask: Char, data: CharArray, result: Array<Any?>) {
            val i = 2 % 2
            // Holds the loop index and the nextChar value that the reflective helpers read and
            // update between steps.
            val state = DecodeState7()
            val length = seedChars.size
            val seed = CharArray(length)
            val keyLength = keyChars.size
            val keys = CharArray(keyLength)
            // Works on copies, so the caller's seed and key arrays are not changed by the per-char
            // updates below.
            System.arraycopy(seedChars, 0, seed, 0, length)
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            seed[0] = (seed[0].code xor mask.code).toChar()
            keys[2] = (keys[2].code + shift).toChar()
            val dataLength = data.size
            val chars = CharArray(dataLength)
            state.index = 0
            val step = decryptStep + 75
            decryptCounter = step % 128
            val i2 = step % 2
            // One output char is produced per data char, so an empty data array gives an empty
            // string.
            while (state.index < dataLength) {
                val loopStep = decryptStep + 25
                decryptCounter = loopStep % 128
                val i3 = loopStep % 2
                var first = 0
                var second = 0
                try {
                    // Each helper is looked up by an int id first and resolved only when the cache
                    // has no entry for it.
                    var method = ReflectionCache.getCached(1954374505)
                    if (method == null) {
                        method = ReflectionCache.resolve((41583 - Process.getGidForName("")).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 40,
                                5 - ((Process.getThreadPriority(0) + 20) shr 6), 1198961024, false, "",
                                arrayOf<Class<*>>(Any::class.java))
                    }
                    // first selects a key slot, while second selects both a seed slot and a key
                    // slot for this step.
                    first = (method as Method).invoke(null, state) as Int
                    var method2 = ReflectionCache.getCached(852409275)
                    if (method2 == null) {
                        val c1 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val i6 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 81
                        val i7 = TextUtils.indexOf("", '0') + 6
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method2 = ReflectionCache.resolve(c1, i6, i7, 29714770, false, decodeText(b.toInt(), b1.toShort(), b1), arrayOf<Class<*>>(Any::class.java))
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                // The seed is read cyclically by index modulo 4; for example, index 5 reads
                // seed[1].
                val product = seed[state.index % 4].code * 32718
                val keyValue = keys[first]
                try {
                    var method = ReflectionCache.getCached(-1895476707)
                    if (method == null) {
                        val c2 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val i7 = 94 - TextUtils.indexOf("", "", 0, 0)
                        val i8 = 53 - AndroidCharacter.getMirror('0').code
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        // This three-argument helper is called only for its effect on state, and
                        // its return value is ignored.
                        method = ReflectionCache.resolve(c2, i7, i8, -1139900172, false, decodeText(b.toInt(), b1.toShort(), (b1 + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE))
                    }
                    (method as Method).invoke(null, state, product, keyValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The two-argument helper combines this seed product with keys[first] into the
                // char that is stored back into keys[second].
                val product2 = seed[second].code * 32718
                val keyValue2 = keys[first]
                val newChar: Char
                try {
                    var method = ReflectionCache.getCached(-2005756997)
                    if (method == null) {
                        val c3 = (38570 - AndroidCharacter.getMirror('0').code).toChar()
                        val i8 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 198
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val i9 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = ReflectionCache.resolve(c3, i8, i9, -1149681326, false, decodeText(b.toInt(), b1.toShort(), (b1 + 3).toByte()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                    }
                    newChar = (method as Method).invoke(null, product2, keyValue2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keys[second] = newChar
                // seed[second] takes the state's nextChar, which the state-updating helper above
                // may have changed.
                seed[second] = state.nextChar
                val position = state.index
                val current = data[state.index]
                // The output char is the data char XORed with the updated seed char and with the
                // three masked keys, then truncated back to 16 bits.
                chars[position] = ((seed[second].code xor current.code).toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // result is an out parameter, and callers read the decoded String from result[0].
            result[0] = String(chars)
        }

        /**
         * Builds a string of halfLength*2+1 bytes, where each byte after the first is the previous
         * value minus the next table byte, with table reads starting at start+5.
         */
        private fun decodeText(start: Int, halfLength: Short, salt: Byte): String {
            var index = start + 4
            val table = encodedData
            // With halfLength 0, as in every call here, length is 1, so the loop returns after
            // writing its first byte and never reads the table.
            val length = halfLength * 2 + 1
            var current = 106 - salt
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                current = -index + length
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = current.toByte()
                index++
                if (next == length) {
                    // each byte becomes one char with a zero high byte
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val value = table[index]
                position = next
                // Each table byte is subtracted from the running value, which is truncated to a
                // byte on the next write; for example, a running 10 and a table byte of 3 give 7.
                current = -value + current
            }
        }
    }
}
