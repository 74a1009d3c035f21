/*
 * Runs a payment-status check as a coroutine body: on its first step it reads a holder from the
 * view model, calls the suspending fetchStatus and, once a Boolean is available, now or on resume,
 * passes it to SSDPayViewModel.applyResult. The label and savedModel fields carry state across the
 * suspension, so the first step must run before any resume. The companion object rebuilds text at
 * run time: decodeChars reverses a pair substitution over a grid of characters and then XORs each
 * character, looking up its helpers by reflection through ReflectionCache. decodeName builds the
 * member names used in those lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.network.DecodeState4
import app.network.ReflectionCache

/**
 * Coroutine body with two arguments; invoke and create make a fresh copy bound to the same model,
 * and invokeSuspend then drives it.
 */
internal class PaymentContinuation(
    private val model: SSDPayViewModel,
    continuation: Continuation<in PaymentContinuation>,
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    /**
     * Step marker for invokeSuspend: 0 means not started and 1 means suspended in fetchStatus. Any
     * other value reaches the throwing branch.
     */
    private var label = 0
    /**
     * Holds the view model across the suspension so the resumed step can use it without reading
     * the constructor field again.
     */
    private var savedModel: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val viewModel: SSDPayViewModel
        val value: Any?
        if (label != 0) {
            // Only updates the shared modulo-128 counter; the value it computes is not used in
            // this method.
            topStateB = (topStateA + 99) % 128
            // Only label 1 is a valid resume point, so any other value ends in
            // IllegalStateException.
            if (label != 1) {
                // The message text is built by decodeChars into out[0] and interned before it is
                // thrown.
                val out = arrayOfNulls<Any>(1)
                decodeChars(
                    (13 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
                    charArrayOf(),
                    Drawable.resolveOpacity(0, 0) + 47,
                    out
                )
                throw IllegalStateException((out[0] as String).intern())
            }
            viewModel = savedModel as SSDPayViewModel
            // Gives the Boolean that fetchStatus delivered on resume, or rethrows the failure it
            // resumed with.
            value = result.getOrThrow()
        } else {
            // Rethrows if the coroutine was started with a failed result; on success the value is
            // ignored.
            result.getOrThrow()
            viewModel = model
            val holder = SSDPayViewModel.getHolder(viewModel)
            // Both savedModel and label must be set before fetchStatus runs, because if it
            // suspends the next entry takes the resume branch and reads them back.
            savedModel = viewModel
            label = 1
            val ok = holder.charTableHolder.fetchStatus(this)
            // COROUTINE_SUSPENDED is compared by identity; returning it tells the caller that the
            // result will arrive later through this continuation.
            if (ok === coroutineSuspended) {
                topStateB = (topStateA + 93) % 128
                return coroutineSuspended
            }
            topStateB = (topStateA + 125) % 128
            value = ok
        }
        // Both the immediate path and the resumed path end here, so applyResult runs once per
        // completed fetch.
        SSDPayViewModel.applyResult(viewModel, value as Boolean)
        return Unit
    }

    /**
     * Casts the untyped arguments to a scope and a completion, then starts a fresh copy through
     * invokeWith.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val counter = topStateB + 71
        topStateA = counter % 128
        val receiver = scope as CoroutineScope
        val completion = continuation as Continuation<in Unit>
        // Which branch runs depends on the parity of topStateB + 71. For example, topStateB = 1
        // gives 72, which is even, so the result is returned. An odd sum runs invokeWith and then
        // throws NullPointerException.
        if (counter % 2 != 0) {
            invokeWith(receiver, completion)
            throw NullPointerException()
        }
        val outcome = invokeWith(receiver, completion)
        topStateA = (topStateB + 19) % 128
        return outcome
    }

    /**
     * Makes a new instance with the same model, so every run starts at label 0 with its own
     * savedModel.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created: Continuation<Unit> =
            PaymentContinuation(model, completion as Continuation<in PaymentContinuation>)
        val counter = topStateB + 43
        topStateA = counter % 128
        // Here too the parity of the counter decides whether the new instance is returned or
        // NullPointerException is thrown.
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return created
    }

    private fun invokeWith(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val counter = topStateA + 37
        topStateB = counter % 128
        // Starts from a fresh copy, not this instance, so the label on this object does not
        // change.
        val lambda = create(scope, continuation) as PaymentContinuation
        // An even topStateA + 37 runs the body and then throws; an odd sum returns its result,
        // which may be COROUTINE_SUSPENDED.
        if (counter % 2 == 0) {
            lambda.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        return lambda.invokeSuspend(Result.success(Unit))
    }

    companion object {
        /**
         * The cursor pair, like the topState pair, is only advanced modulo 128 and is not read for
         * any result.
         */
        private var cursorB = 1
        private var cursorA = 0

        private val EMPTY_KEY_BYTES = byteArrayOf()
        private const val KEY_SEED = 145
        /**
         * Its char code is passed to the reflected lookup method, and the returned Char is used as
         * the grid width.
         */
        private var charKey = 50870.toChar()
        /**
         * Before any pair is decoded, each entry is passed through the reflected lookup to form
         * the working grid.
         */
        private var charTable = charArrayOf()
        private var topStateA = 0
        private var topStateB = 1

        // Decodes a pair-substituted char sequence into out[0], using a key table and grid width resolved by reflection.
        private fun decodeChars(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // Carries the current index, both characters and their row and column values between
            // the reflected helpers and the loop below.
            val state = DecodeState4()
            var table: CharArray? = charTable
            // If the table is null, no grid is built here; any pair that then needs a grid lookup
            // fails on table!!.
            if (table != null) {
                cursorB = (cursorA + 63) % 128
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                for (position in 0 until tableSize) {
                    cursorA = (cursorB + 85) % 128
                    val c = table[position]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Each Method is cached under an integer key, so the class lookup and name
                        // building run only on a cache miss.
                        var method: Any? = ReflectionCache.methodCache.get(349311696)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val holderClass = ReflectionCache.resolveClass(
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                View.resolveSize(0, 0) + 5,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 311
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), name)
                            method = holderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(349311696, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause gives the caller the
                        // original exception.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = charValue
                }
                table = decodedTable
            }

            val gridWidth: Char
            try {
                // Uses the same cached method and key as the table loop, so whichever block runs
                // first fills the cache for the other.
                val args = arrayOf<Any?>(charKey.code)
                var method: Any? = ReflectionCache.methodCache.get(349311696)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val holderClass = ReflectionCache.resolveClass(
                        ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                        5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        312 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), name)
                    method = holderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(349311696, method)
                }
                gridWidth = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(length)
            val pairLimit: Int
            // With an odd length, the last character has no partner, so it is only shifted back by
            // shift and the loop covers length - 1 characters.
            if (length % 2 != 0) {
                pairLimit = length - 1
                decoded[pairLimit] = (input[pairLimit].code - shift).toChar()
            } else {
                pairLimit = length
            }
            if (pairLimit > 1) {
                state.index = 0
                while (state.index < pairLimit) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // Two equal characters are not looked up in the grid; each is only shifted
                    // back by shift.
                    if (state.firstChar == state.secondChar) {
                        cursorA = (cursorB + 63) % 128
                        decoded[state.index] = (state.firstChar.code - shift).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        val column: Int
                        // The reflected helper receives the shared state and the grid width, and
                        // it returns a column that is compared with state.secondColumn. The row
                        // and column fields tested below are only read afterwards, never assigned
                        // in this method.
                        try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = gridWidth.code
                            args[10] = state
                            args[9] = state
                            args[8] = gridWidth.code
                            args[7] = state
                            args[6] = state
                            args[5] = gridWidth.code
                            args[4] = state
                            args[3] = state
                            args[2] = gridWidth.code
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache.get(165720032)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.resolveClass(
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4,
                                    20 - Color.red(0)
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(165720032, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals the second column, a second helper
                        // supplies the first index, and the second index is secondRow * width +
                        // secondColumn. For example, with width 5, row 2 and column 3 give 13.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = gridWidth.code
                                args[8] = state
                                args[7] = gridWidth.code
                                args[6] = gridWidth.code
                                args[5] = state
                                args[4] = state
                                args[3] = gridWidth.code
                                args[2] = gridWidth.code
                                args[1] = state
                                args[0] = state
                                var method: Any? = ReflectionCache.methodCache.get(-1935366355)
                                if (method == null) {
                                    val holderClass = ReflectionCache.resolveClass(
                                        (28269 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                        Color.green(0) + 5,
                                        View.MeasureSpec.getMode(0) + 268
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                                    method = holderClass.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-1935366355, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                            cursorB = (cursorA + 75) % 128
                        } else if (state.firstRow == state.secondRow) {
                            cursorA = (cursorB + 93) % 128
                            state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two columns are swapped between the rows. For example,
                            // with width 5, rows 1 and 2 with columns 3 and 0 give indexes 5 and
                            // 13.
                            val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // After the pair pass, every position up to length is XORed with the same constant,
            // including positions that were only shifted.
            for (position in 0 until length) {
                cursorA = (cursorB + 97) % 128
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Builds a reflective member name from the byte table into out[0].
        private fun decodeName(offsetSeed: Short, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // Each new byte is the previous one minus the next key byte; the loop stops once size
            // bytes have been written.
            var keyIndex = 4 - offsetSeed * 4
            var current = 111 - valueSeed * 6
            val key: ByteArray? = EMPTY_KEY_BYTES
            val size = lengthSeed * 3 + 1
            val bytes = ByteArray(size)
            var position: Int
            if (key == null) {
                val nextIndex = keyIndex + 1
                position = 0
                current = -keyIndex + size
                keyIndex = nextIndex
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == size) {
                    // The bytes are read as ISO-8859-1, so each byte becomes one char with the
                    // same code.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reads one key byte for each byte after the first, so the key must hold at least
                // size - 1 bytes from keyIndex onward.
                val delta = key!![keyIndex]
                keyIndex++
                position = next
                current = -delta + current
            }
        }
    }
}
