/*
 * Supplies a zero-argument callable bound to a JoinStep3StaffViewModel receiver: invoke passes
 * through invokeReceiver, which casts the receiver and calls its performAction. Both methods step
 * two shared companion counters, stateCounter and stateLast, before and after the call. The name
 * and signature handed to the FunctionReferenceImpl constructor are built once per construction by
 * decode. decode reads characters from charTable and turns each into a value through three methods
 * fetched from ReflectionCache, then collects the results into one String.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

/**
 * Arity 0 passed to FunctionReferenceImpl matches Function0, and the receiver is stored by the
 * superclass for invokeReceiver to read back; functionName and functionSignature run before the
 * superclass constructor, so they can use only companion state.
 */
internal class StaffMetadataInvoker (receiver: Any?) : FunctionReferenceImpl(0, receiver, JoinStep3StaffViewModel::class.java, functionName(), functionSignature(), 0), Function0<Unit> {

    /**
     * The modulo and parity values are computed but not used; only the stores into stateCounter
     * and stateLast persist between calls.
     */
    override fun invoke() {
        val base = 2 % 2
        // Starting from stateLast 1, next is 76, so stateCounter becomes 76; mod 128 keeps each
        // counter in 0..127 while it stays non-negative.
        val next = stateLast + 75
        stateCounter = next % 128
        val parity = next % 2
        invokeReceiver()
        val after = stateCounter + 59
        stateLast = after % 128
        val afterParity = after % 2
    }

    /**
     * The receiver must be a JoinStep3StaffViewModel, or the cast before performAction throws
     * ClassCastException.
     */
    fun invokeReceiver() {
        val base = 2 % 2
        val next = stateCounter + 79
        stateLast = next % 128
        val parity = next % 2
        (receiver as JoinStep3StaffViewModel).performAction()
        // Continuing the trace from invoke, stateCounter 76 gives next 155 and stateLast 27, then
        // after is 152, so stateCounter becomes 24 and invoke then sets stateLast to 83.
        val after = stateLast + 125
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * These counters are shared by every instance and every decode call, with no synchronisation,
     * so concurrent use can interleave their updates.
     */
    companion object {
        private var stateIndex = 0
        private var stateSeed = 1
        private var stateCounter = 0
        private var stateLast = 1
        private var charTable = CharArray(0)
        /**
         * Passed unchanged as the third argument of the per-character value method, so every
         * character of every decoded string uses the same value here.
         */
        private var keyValue: Long = -1984701175650945080L

        // Reference name handed to FunctionReferenceImpl.
        private fun functionName(): String {
            // Each if-else chain maps a number to its sign, -1, 0 or 1, and that sign is then
            // shifted by a constant to form a decode argument.
            val maxVolume = AudioTrack.getMaxVolume()
            val key1 = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            val key2 = ViewConfiguration.getEdgeSlop() shr 16
            val threadTime = SystemClock.currentThreadTimeMillis()
            val key3 = 26 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val decoded = arrayOfNulls<Any>(1)
            decode(key1, key2, key3, decoded)
            // decode puts its result in out[0]; intern returns the canonical pooled instance of
            // that string.
            return (decoded[0] as String).intern()
        }

        // Reference signature handed to FunctionReferenceImpl.
        private fun functionSignature(): String {
            val key1 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 42254).toChar()
            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The second decode argument is used as the starting offset into charTable, and the
            // third as the number of characters read.
            val key2 = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 24
            val key3 = 28 - (KeyEvent.getMaxKeyCode() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decode(key1, key2, key3, decoded)
            return (decoded[0] as String).intern()
        }

        // Decodes `len` characters of the table starting at `offset` into out[0].
        private fun decode(key1: Char, offset: Int, len: Int, out: Array<Any?>) {
            val base = 2 % 2
            // The same DecodeState is handed to the reflective step call as both arguments, so its
            // index is state shared between this loop and that call.
            val value = DecodeState()
            val longData = LongArray(len)
            value.index = 0
            // Nothing shown here increments value.index, so each pass depends on the reflective
            // call with (value, value) to move it forward and end the loop.
            while (value.index < len) {
                // With stateIndex at 0, next is 7, which is odd, so the else branch runs and
                // stateSeed is set to 7.
                val next = stateIndex + 7
                stateSeed = next % 128
                if (next % 2 == 0) {
                    val index = value.index
                    val tableChar = charTable[offset * index]
                    val keyVal = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        // A Method is looked up in ReflectionCache by its id first; load is
                        // reached only when no cached entry exists, and it is given the parameter
                        // types the call needs.
                        var method = ReflectionCache.cached(1068011353)
                        if (method == null) {
                            method = ReflectionCache.load((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                TextUtils.indexOf("", '0', 0) + 6, 4 - MotionEvent.axisFromString(""), 212032944,
                                false, "", arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown when present and the caller sees the original exception.
                        throw e.cause ?: e
                    }
                    val position = index.toLong()
                    val currentKey = keyValue
                    // The argument order is the character's first value, the character position,
                    // keyValue, then key1's code, matching the Long, Long, Long, Int parameter
                    // types passed to load.
                    val decrypVal = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key1.code
                        args[2] = currentKey
                        args[1] = position
                        args[0] = keyVal
                        var method = ReflectionCache.cached(-1811229657)
                        if (method == null) {
                            val loadKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val loadOffset = 532 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val minVolume = AudioTrack.getMinVolume()
                            method = ReflectionCache.load(loadKey, loadOffset,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5, -1493104946,
                                false, "", arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each character's Long result is kept until the whole span has been
                    // processed, and only then is it converted to text in the second loop.
                    longData[index] = decrypVal
                    try {
                        val args = arrayOf<Any?>(value, value)
                        var method = ReflectionCache.cached(1756743286)
                        if (method == null) {
                            val complexValue = TypedValue.complexToFloat(0)
                            val minVolume = AudioTrack.getMinVolume()
                            method = ReflectionCache.load((62663 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10,
                                5 - View.MeasureSpec.getSize(0), 1539183775, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = value.index
                    // For example, offset 3 and index 2 read charTable[5], so the characters
                    // offset through offset + len - 1 are used in order.
                    val tableChar = charTable[offset + index]
                    val keyVal = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        var method = ReflectionCache.cached(1068011353)
                        if (method == null) {
                            val loadKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val firstNanos = SystemClock.elapsedRealtimeNanos()
                            val secondNanos = SystemClock.elapsedRealtimeNanos()
                            method = ReflectionCache.load(loadKey, 6 - (if (firstNanos < 0L) -1 else if (firstNanos == 0L) 0 else 1),
                                6 - (if (secondNanos < 0L) -1 else if (secondNanos == 0L) 0 else 1),
                                212032944, false, "", arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = index.toLong()
                    val currentKey = keyValue
                    val decrypVal = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key1.code
                        args[2] = currentKey
                        args[1] = position
                        args[0] = keyVal
                        var method = ReflectionCache.cached(-1811229657)
                        if (method == null) {
                            val loadKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            val loadOffset = View.resolveSizeAndState(0, 0, 0) + 532
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = ReflectionCache.load(loadKey, loadOffset,
                                6 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                -1493104946, false, "", arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    longData[index] = decrypVal
                    try {
                        val args = arrayOf<Any?>(value, value)
                        var method = ReflectionCache.cached(1756743286)
                        if (method == null) {
                            val complexValue = TypedValue.complexToFloat(0)
                            method = ReflectionCache.load(((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 62663).toChar(),
                                9 - TextUtils.indexOf("", '0', 0, 0), (android.os.Process.myTid() shr 22) + 5,
                                1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // The second pass converts the stored values to characters, again using the shared
            // index and the same reflective step call to advance through positions 0 to len - 1.
            val outChars = CharArray(len)
            value.index = 0
            while (value.index < len) {
                // With stateIndex at 0, next is 53, which is odd, so control falls through to the
                // conversion at the end of the loop body.
                val next = stateIndex + 53
                stateSeed = next % 128
                if (next % 2 == 0) {
                    outChars[value.index] = longData[value.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(value, value)
                        var method = ReflectionCache.cached(1756743286)
                        if (method == null) {
                            method = ReflectionCache.load((62663 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                (android.os.Process.myTid() shr 22) + 10,
                                5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), 1539183775, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val crash = 42 / 0
                    continue
                }
                // toInt keeps the low 32 bits and toChar keeps the low 16, so a stored value of
                // 0x10041 becomes 'A' (0x0041).
                outChars[value.index] = longData[value.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(value, value)
                    var method = ReflectionCache.cached(1756743286)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = ReflectionCache.load((62662
                                - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            10 - Color.green(0), TextUtils.lastIndexOf("", '0', 0, 0) + 6, 1539183775,
                            false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through the caller's one-element array instead of a return
            // value, so callers read out[0] and cast it to String.
            out[0] = String(outChars)
        }
    }
}
