/*
 * Wraps a call to SomeStaffCertActivity.refresh as a zero-argument Kotlin function bound to a
 * receiver, so the refresh can be passed wherever a () -> Unit is expected. The function name and
 * signature given to FunctionReferenceImpl are built at construction by decodeName and
 * decodeSignature, which both run decodeText. decodeText turns each character into an offset code,
 * passes it through a reflectively found static method, then advances a shared DecodeState through
 * a second found method. Found methods are stored in ReflectionCache under fixed integer keys and
 * reused on later lookups. Calling the function goes invoke, then callTarget, then refresh on the
 * receiver.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to a [SomeStaffCertActivity] function; its name and signature are decoded on construction.
 */
internal class ActivityRefreshFunction(boundReceiver: Any?) :
    () -> Unit, FunctionReferenceImpl(0, boundReceiver, SomeStaffCertActivity::class.java, decodeName(), decodeSignature(), 0) {

    companion object {
        /**
         * Bytes that decodeMethodName subtracts, one per step, from its running value to form each
         * byte after the first.
         */
        private val decodeTable = ByteArray(0)

        /**
         * This and the three counters below are only ever reassigned modulo 128, so once written
         * they stay in 0..127.
         */
        private var decodeCounter: Int = 0

        private var decodeToggle: Int = 1

        private var callCounter: Int = 0

        private var callToggle: Int = 1

        /**
         * Passed as the second int argument to the per-character method in decodeText.
         */
        private var charKey: Int = -676775299

        /**
         * Length, offset and shift are each a constant combined with a platform query, and
         * reversal is off; interning makes equal decoded names share one String instance.
         */
        private fun decodeName(): String {
            val chars = charArrayOf()
            val length = KeyEvent.getDeadChar(0, 0) + 16
            val offset = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 298
            val shift = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeText(false, chars, length, offset, shift, out)
            return (out[0] as String).intern()
        }

        /**
         * Same as decodeName but with reversal on, so the rotated text is also read back to front.
         */
        private fun decodeSignature(): String {
            val chars = charArrayOf()
            val length = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
            val offset = ImageFormat.getBitsPerPixel(0) + 291
            val shift = TextUtils.indexOf("", "", 0, 0) + 2
            val out = arrayOfNulls<Any>(1)
            decodeText(true, chars, length, offset, shift, out)
            return (out[0] as String).intern()
        }

        // Decodes each character reflectively, then optionally rotates and reverses the result
        private fun decodeText(
            reverse: Boolean, chars: CharArray, length: Int, offset: Int, shift: Int, out: Array<Any?>
        ) {
            // The loop below never increments state.index itself; it ends only when the second
            // reflective call, which gets this state, moves the index forward.
            val state = DecodeState()
            // chars must hold at least length entries, since chars[state.index] is read for each
            // index below length.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounter + 105
                decodeToggle = step % 128
                state.current = chars[state.index]
                // First stage adds offset to the source code, e.g. offset 300 and code 5 give char
                // 305, before the reflective method replaces it.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val key = charKey
                val decoded = try {
                    val args = arrayOf<Any?>(c.code, key)
                    // On a cache miss the class is resolved, the method name decoded and getMethod
                    // called with (int, int); the result is cached so later characters skip this
                    // work.
                    var method: Any? = ReflectionCache.methods.get(898396972)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        // Each sign test maps a time value to -1, 0 or 1; for example a positive
                        // threadTime gives 1 - 1 = 0 as the first argument and a positive cpuTime
                        // gives 6 - 1 = 5.
                        val decoderClass = ReflectionCache.resolveClass(
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            6 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 100
                        ) as Class<*>
                        val zero: Byte = 0
                        val base = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // base is -1, so this passes count 0, start -1 and seed 1; with count 0
                        // decodeMethodName writes a single byte and returns before reading
                        // decodeTable.
                        decodeMethodName(zero.toInt(), base, (-base).toByte().toInt(), nameOut)
                        method = decoderClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(898396972, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so an InvocationTargetException is
                    // unwrapped and the caller sees what the invoked method itself threw.
                    throw e.cause ?: e
                }
                // Second stage replaces the offset character with the value returned from the
                // invoked method.
                result[position] = decoded
                try {
                    // The same state object is passed as both arguments; this call is what moves
                    // state.index on.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(1993608544)
                    if (method == null) {
                        val realtime = SystemClock.elapsedRealtimeNanos()
                        val decoderClass = ReflectionCache.resolveClass(
                            (1 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 6,
                            290 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val zero: Byte = 0
                        val base = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // Same name decoding as above but with seed 0, giving a different
                        // single-byte name.
                        decodeMethodName(zero.toInt(), base, (base + 1).toByte().toInt(), nameOut)
                        method = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1993608544, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab"; a shift
            // larger than length makes length - state.shift negative and arraycopy throws
            // IndexOutOfBoundsException.
            if (shift > 0) {
                val step = decodeToggle + 99
                decodeCounter = step % 128
                state.shift = shift
                // Both copies read from this snapshot, so the second arraycopy does not see
                // characters already moved by the first.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }

            // Writes result back to front, so "cdeab" becomes "baedc"; like the first loop, it
            // ends only through the reflective call advancing state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val step = decodeToggle + 123
                decodeCounter = step % 128
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Uses the same cache key as the first loop, so the method is normally
                        // already found and the resolve branch is skipped.
                        var method: Any? = ReflectionCache.methods.get(1993608544)
                        if (method == null) {
                            val decoderClass = ReflectionCache.resolveClass(
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                5 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                289 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val base = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), base, (base + 1).toByte().toInt(), nameOut)
                            method = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1993608544, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }

            out[0] = String(result)
        }

        /**
         * Builds a byte array of size 1 - 3 * count whose first byte is seed * 4 + 117; each later
         * byte is the previous value minus the next decodeTable entry, and ISO_8859_1 maps every
         * byte to the char with the same code.
         */
        private fun decodeMethodName(count: Int, start: Byte, seed: Int, out: Array<Any?>) {
            // position is incremented before each store, so the first table read is at start + 5.
            var position = start + 4
            var value = seed * 4 + 117
            val table = decodeTable
            val scaled = count * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table[position]
                index++
                value += -b
            }
        }
    }

    /**
     * Casts the bound receiver to SomeStaffCertActivity, so a receiver of any other type throws
     * ClassCastException before refresh runs.
     */
    fun callTarget() {
        val step = callCounter + 113
        callToggle = step % 128
        SomeStaffCertActivity.refresh(receiver as SomeStaffCertActivity)
        val next = callToggle + 65
        callCounter = next % 128
    }

    /**
     * Entry point required by () -> Unit; all real work is delegated to callTarget.
     */
    override fun invoke() {
        val step = callCounter + 61
        callToggle = step % 128
        callTarget()
        val next = callCounter + 25
        callToggle = next % 128
    }
}
