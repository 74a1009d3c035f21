/*
 * Runs a StartedScopeBlock once the activity's lifecycle is at least STARTED, as a hand-built
 * coroutine state machine. On its first step, invokeSuspend starts whenStarted and returns
 * COROUTINE_SUSPENDED while it waits; on resume it only rethrows a failure. invoke goes through
 * invokeScope and create, so each call runs on a fresh instance that holds the caller's
 * continuation. Shared companion counters are advanced modulo 128 along the way, and their parity
 * picks some branches. An unexpected label throws an error whose text decode builds from a
 * character table through methods that MethodResolver looks up by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package net.dravonix.ssmarket.feature.some.cart.presentation.global

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import app.network.DecodeState4
import x.MethodResolver

/**
 * Arity 2 in the SuspendLambda constructor matches invoke's two arguments, a CoroutineScope and
 * the completion continuation; activity is kept so create can copy it into each new instance.
 */
internal class StartedScopeLambda(
    private var activity: SomeGlobalCartActivity,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume label: 0 before the first step and 1 once whenStarted has been launched; any other
     * value ends in the decoded IllegalStateException.
     */
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val label = state
        if (label != 0) {
            rotatorSlotA = (rotatorSlotB + 15) % 128
            if (label != 1) {
                // The error text is built by decode from the byte input, handed back through
                // out[0] and interned before the throw.
                val bytes = byteArrayOf()
                val offset = ExpandableListView.getPackedPositionType(0L) + 127
                val out = arrayOfNulls<Any>(1)
                decode(bytes, null, null, offset, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            // Label 1 means whenStarted has finished, so getOrThrow either rethrows its failure or
            // lets the method return Unit.
            result.getOrThrow()
        } else {
            // If the first step is started with a failed result, the failure is rethrown here
            // before any work is launched.
            result.getOrThrow()
            val owner = activity as LifecycleOwner
            val block = StartedScopeBlock(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            // The label is set before whenStarted starts, so when it later resumes this lambda,
            // invokeSuspend takes the label-1 branch.
            state = 1
            // whenStarted suspends, so it is started with this lambda as its continuation
            val returnValue = suspend { owner.whenStarted(block) }.startCoroutineUninterceptedOrReturn(this)
            // If whenStarted finished without suspending, control falls through and returns Unit
            // within the same call.
            if (returnValue === coroutineSuspended) {
                val slot = rotatorSlotA
                rotatorSlotB = (slot + 19) % 128
                rotatorSlotB = (slot + 57) % 128
                return coroutineSuspended
            }
        }
        return Unit
    }

    /**
     * Builds a fresh instance through create and runs its first step with a success result.
     * Example: with rotatorSlotA 0, sum is 93, which is odd, so the step's return value (Unit or
     * COROUTINE_SUSPENDED) is passed back. An even sum runs the step and then throws
     * NullPointerException.
     */
    private fun invokeScope(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val sum = rotatorSlotA + 93
        rotatorSlotB = sum % 128
        val lambda = create(scope, continuation) as StartedScopeLambda
        if (sum % 2 == 0) {
            lambda.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        val returnValue = lambda.invokeSuspend(Result.success(Unit))
        rotatorSlotA = (rotatorSlotB + 63) % 128
        return returnValue
    }

    /**
     * The first argument must be a CoroutineScope and the second a Continuation, or the casts
     * throw ClassCastException. Example: rotatorSlotA 0 gives sum 63, which is odd, so
     * invokeScope's result is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val sum = rotatorSlotA + 63
        rotatorSlotB = sum % 128
        val returnValue = invokeScope(p1 as CoroutineScope, p2 as Continuation<Unit>)
        if (sum % 2 == 0) {
            // fails with an ArithmeticException on an even counter
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 26 / 0
        }
        return returnValue
    }

    /**
     * The value argument is not stored; only activity and the new completion carry over. Example:
     * with rotatorSlotB 63, rotatorSlotA becomes (63 + 79) % 128 = 14.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation: Continuation<Unit> = StartedScopeLambda(activity, completion as Continuation<Any?>)
        rotatorSlotA = (rotatorSlotB + 79) % 128
        return continuation
    }

    companion object {
        /**
         * methodName reads this array from index position + 1 onward.
         */
        private val codeBytes: ByteArray? = byteArrayOf()
        private val codeSeed: Int = 184
        /**
         * Every instance and call shares these counters. Each update writes (other counter +
         * constant) % 128, so they stay within 0..127.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var rotatorSlotA = 0
        private var rotatorSlotB = 1
        /**
         * Each decode call runs this table through a reflected per-character method into a local
         * copy; the stored array is left unchanged.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * decode never uses this value directly: it passes it to a reflected method and subtracts
         * the returned Int from every output character.
         */
        private var charKey: Int = -1139497478
        /**
         * decode checks useByteInput before useCharInput, so bytes are read when both flags are
         * set, and ints only when neither is.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        /**
         * The result string goes into out[0]. Input is read back to front: output position i takes
         * entry length - 1 - i, shifts it by offset to index the converted table, and subtracts
         * keyValue from that table character's code. Example: with three inputs, decoded[0] comes
         * from entry 2 and decoded[2] from entry 0.
         */
        private fun decode(bytes: ByteArray?, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            val decodeState = DecodeState4()
            var table = charTable
            // If the table is null, the conversion is skipped and the later table!! throws.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var i = 0
                while (i < length) {
                    val sum = decodeCounterA + 53
                    decodeCounterB = sum % 128
                    if (sum % 2 == 0) {
                        val c = table[i]
                        val charValue: Char = try {
                            var method = MethodResolver.findCached(-338114455)
                            if (method == null) {
                                val first = (ViewConfiguration.getScrollBarSize() shr 8) + 5
                                val second = Drawable.resolveOpacity(0, 0) + 221
                                val third = (MotionEvent.axisFromString("") + 1).toChar()
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                method = MethodResolver.resolve(first, second, third, -598098605, false,
                                    methodName(b, b1, b1), arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = charValue
                        i %= 1
                        continue
                    }
                    // The table character's code is passed to the resolved static method, and the
                    // Char it returns fills the same position in decoded.
                    val c = table[i]
                    val charValue: Char = try {
                        var method = MethodResolver.findCached(-338114455)
                        // On a cache miss, resolve gets an id, a name from methodName, a single
                        // int parameter type and three values computed from platform calls.
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val first = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                            val second = KeyEvent.keyCodeFromString("") + 221
                            val third = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodResolver.resolve(first, second, third, -598098605, false,
                                methodName(b, b1, b1), arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in an
                        // InvocationTargetException; throwing its cause rethrows the original
                        // exception, and a throwable without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                    i++
                }
                table = decoded
            }
            val key = charKey
            val keyValue: Int = try {
                var method = MethodResolver.findCached(606617737)
                if (method == null) {
                    val first = 5 - Color.alpha(0)
                    val second = TextUtils.lastIndexOf("", '0') + 83
                    val third = (KeyEvent.keyCodeFromString("") + 13873).toChar()
                    val b: Byte = 2
                    val b1 = (b - 2).toByte()
                    method = MethodResolver.resolve(first, second, third, 329856435, false,
                        methodName(b, b1, b1), arrayOf<Class<*>>(Integer.TYPE))
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // On this path bytes must be non-null, or the !! throws NullPointerException.
            if (useByteInput) {
                decodeState.length = bytes!!.size
                val decoded = CharArray(decodeState.length)
                decodeState.index = 0
                while (decodeState.index < decodeState.length) {
                    decodeCounterB = (decodeCounterA + 31) % 128
                    // Example: with length 3 and index 0, bytes[2] plus offset selects the table
                    // entry, and that entry's code minus keyValue becomes decoded[0]. A sum
                    // outside the table throws ArrayIndexOutOfBoundsException.
                    decoded[decodeState.index] =
                        (table!![bytes[decodeState.length - 1 - decodeState.index] + offset].code - keyValue).toChar()
                    // The loop never changes decodeState.index itself, so it depends on this call
                    // to move the index toward length.
                    try {
                        var method = MethodResolver.findCached(612062611)
                        if (method == null) {
                            val first = 5 - TextUtils.getTrimmedLength("")
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val second = 162 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val third = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val b: Byte = 0
                            val b1 = b
                            method = MethodResolver.resolve(first, second, third, 335159465, false,
                                methodName(b, b1, b1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        // advances the decode position
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returning here means the char and int paths are not run once the byte path has
                // finished.
                out[0] = String(decoded)
                return
            }
            // On the char path the offset is subtracted as a Char, which leaves an Int index into
            // the table.
            if (useCharInput) {
                decodeState.length = chars!!.size
                val decoded = CharArray(decodeState.length)
                decodeState.index = 0
                while (decodeState.index < decodeState.length) {
                    decoded[decodeState.index] =
                        (table!![chars[decodeState.length - 1 - decodeState.index] - offset.toChar()].code - keyValue).toChar()
                    try {
                        var method = MethodResolver.findCached(612062611)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val first = 6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 161
                            val third = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val b: Byte = 0
                            val b1 = b
                            method = MethodResolver.resolve(first, second, third, 335159465, false,
                                methodName(b, b1, b1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        // advances the decode position
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The int path makes no reflected call, so its loop advances on its own by storing
            // index + 1 in position before the next check.
            var position = 0
            decodeState.length = ints!!.size
            val decoded = CharArray(decodeState.length)
            while (true) {
                decodeState.index = position
                if (decodeState.index >= decodeState.length) {
                    break
                }
                decodeCounterB = (decodeCounterA + 45) % 128
                decoded[decodeState.index] =
                    (table!![ints[decodeState.length - 1 - decodeState.index] - offset].code - keyValue).toChar()
                position = decodeState.index + 1
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a string one byte at a time. The array holds 1 - 2 * b2 bytes, and the first byte
         * is 115 - b. Each later byte is the previous value minus the next codeBytes entry, read
         * from index 4 - 4 * b1 onward. Every caller here passes b2 as 0, so the array has one
         * slot and the loop returns after the first write without reading codeBytes.
         */
        private fun methodName(b: Byte, b1: Byte, b2: Byte): String {
            var value = 115 - b
            val doubled = b2 * 2
            var position = 3 - b1 * 4
            val source = codeBytes
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            // A null source adds 2 * b2 to the first value, which is zero for every call made
            // here.
            if (source == null) {
                index = 0
                value += -last
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor puts hibyte 0 in each
                    // char's high byte, so each byte becomes one char in 0..255.
                    return java.lang.String(out, 0).toString()
                }
                position++
                index++
                value += -source!![position]
            }
        }
    }
}
