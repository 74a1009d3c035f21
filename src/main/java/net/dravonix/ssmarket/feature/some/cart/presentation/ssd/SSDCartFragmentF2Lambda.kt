/*
 * Runs a two-argument suspend lambda bound to an SSDCartFragment. On first entry it takes the
 * fragment's source flow, throttles it with a 300 ms window, and wraps it in an action stage and
 * then a handler stage, both built from the same fragment. It collects the result with a collector
 * that ignores emitted values, and resumes in state 1 once collection has been started. A
 * companion decoder builds the message for an unexpected state, resolving helper methods
 * reflectively through MethodCache. Static counters shared by every instance are stepped by fixed
 * amounts and reduced modulo 128 on most entry points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.lang.reflect.Method
import x.DecodeCursor
import x.FlowStages
import x.FlowTiming
import x.FlowTransforms
import x.IgnoringCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.network.MethodCache

/**
 * Keeps the captured fragment; arity 2 matches the (scope, completion) pair that invoke receives
 * and create copies forward.
 */
internal class SSDCartFragmentF2Lambda(
    private var fragment: SSDCartFragment,
    continuation: Continuation<SSDCartFragmentF2Lambda>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * Resume label: 0 before collection starts, 1 once collect has been called, and any other
     * value reaches the error branch.
     */
    private var state: Int = 0

    companion object {
        /**
         * Supplies the per-byte deltas for decodeStringLiteral; when it is null,
         * decodeStringLiteral adjusts its starting value instead.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val baseKey: Int = 224
        /**
         * These four counters are only ever set to a sum reduced modulo 128, so they stay within
         * 0..127 while their inputs are non-negative.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var callCounter: Int = 0
        private var resumeCounter: Int = 1
        /**
         * When non-null, each entry is mapped through a reflected method into a per-call lookup
         * table.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflected method whose return value becomes the key subtracted from every
         * output char.
         */
        private var keySeed: Int = -1139497742
        /**
         * Together with useByteInput this picks the input array: bytes are tried first, then
         * chars, and ints are the fallback.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        // Decodes one obfuscated literal through the reflective char table and stores it in out[0].
        @JvmStatic
        private fun decodeString(
            bytes: ByteArray?,
            ints: IntArray?,
            chars: CharArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            val parity = 2 % 2
            // Holds position and size for the byte and char loops, and is handed to the reflected
            // stepping method.
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val step = counterA + 99
                counterB = step % 128
                val length = table.size
                val decodedTable = CharArray(length)
                var index = 0
                while (index < length) {
                    val current = table[index]
                    val decodedChar: Char
                    try {
                        // Methods are cached by numeric id; on a miss, resolve builds the method
                        // from the computed arguments.
                        var method = MethodCache.lookup(-338114455)
                        if (method == null) {
                            method = MethodCache.resolve(
                                5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                222 - ViewConfiguration.getGlobalActionKeyTimeout()
                                    .compareTo(0L),
                                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)
                                    .toChar(),
                                -598098605,
                                false,
                                decodeStringLiteral(
                                    0,
                                    0 + 1,
                                    (0 + 0).toByte()
                                ),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        decodedChar = (method as Method).invoke(null, *arrayOf<Any?>(current.code)) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps target exceptions, so the cause is rethrown to let
                        // callers see the original failure.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                    index++
                    val next = counterB + 117
                    counterA = next % 128
                }
                // Only the local copy is replaced, so charTable keeps its original entries for the
                // next call.
                table = decodedTable
            }
            val key: Int
            try {
                var method = MethodCache.lookup(606617737)
                if (method == null) {
                    method = MethodCache.resolve(
                        4 - ImageFormat.getBitsPerPixel(0),
                        View.resolveSize(0, 0) + 82,
                        (13873 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        329856435,
                        false,
                        decodeStringLiteral(0, 0, 0.toByte()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                key = (method as Method).invoke(null, *arrayOf<Any?>(keySeed)) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each branch writes its result to out[0] and returns, so at most one input array is
            // read per call.
            if (useByteInput) {
                cursor.size = bytes!!.size
                val decoded = CharArray(cursor.size)
                cursor.position = 0
                while (cursor.position < cursor.size) {
                    // Input is read from the end: with size 3, position 0 reads element 2, so the
                    // output is the input reversed. Each byte plus offset indexes the table, and
                    // key is then subtracted.
                    decoded[cursor.position] =
                        table!![bytes[(cursor.size - 1) - cursor.position] + offset] - key
                    // The loop has no increment of its own; it ends only if the reflected call,
                    // given the cursor twice, advances cursor.position.
                    try {
                        var method = MethodCache.lookup(612062611)
                        if (method == null) {
                            method = MethodCache.resolve(
                                5 - TypedValue.complexToFloat(0).compareTo(0.0f),
                                View.resolveSize(0, 0) + 161,
                                Color.alpha(0).toChar(),
                                335159465,
                                false,
                                decodeStringLiteral(0, 0 + 2, (0 + 0).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *arrayOf<Any?>(cursor, cursor))
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharInput) {
                cursor.size = chars!!.size
                val decoded = CharArray(cursor.size)
                cursor.position = 0
                while (cursor.position < cursor.size) {
                    decoded[cursor.position] =
                        table!![chars[(cursor.size - 1) - cursor.position].code - offset] - key
                    try {
                        var method = MethodCache.lookup(612062611)
                        if (method == null) {
                            method = MethodCache.resolve(
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                160 - TextUtils.lastIndexOf("", '0'),
                                (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                                335159465,
                                false,
                                decodeStringLiteral(0, 0 + 2, (0 + 0).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *arrayOf<Any?>(cursor, cursor))
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The int path advances the cursor directly rather than through a reflected call.
            cursor.size = ints!!.size
            val decoded = CharArray(cursor.size)
            cursor.position = 0
            while (cursor.position < cursor.size) {
                decoded[cursor.position] =
                    table!![ints[(cursor.size - 1) - cursor.position] - offset] - key
                cursor.position++
            }
            out[0] = String(decoded)
        }

        @JvmStatic
        private fun decodeStringLiteral(start: Int, seed: Int, shift: Byte): String {
            val source = encodedBytes
            val span = start * 3
            var position = 3 - shift * 3
            var value = seed + 113
            // A positive start makes this size negative and throws, so callers must pass start ≤
            // 0; with start 0, last is 0 and one byte is returned without reading encodedBytes.
            val result = ByteArray(1 - span)
            val last = 0 - span
            var index = 0
            if (source == null) {
                value += -last
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // result.size.
                    return String(result, Charsets.ISO_8859_1)
                }
                position += 1
                val delta = source!![position]
                index += 1
                value += -delta
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val parity = 2 % 2
        val suspended = COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                // Rethrows any failure delivered to the first resume before the pipeline is built.
                result.getOrThrow()
                val throttled =
                    FlowTiming.throttle(
                        SSDCartFragment.sourceFlow(this.fragment) as Flow,
                        300L
                    )
                val fragment1 = fragment
                // The stage blocks are created with a null continuation and the fragment captured
                // at this point.
                val withAction: Flow =
                    FlowTransforms.WithAction(
                        throttled,
                        flowBlock5(fragment1, null)
                    )
                val fragment2 = fragment
                val withHandler: Flow =
                    FlowStages.WithHandler(withAction, flowBlock4(fragment2, null))
                // The label is set before collect, so a later resume lands in branch 1 instead of
                // rebuilding the pipeline.
                this.state = 1
                var collected = withHandler.collect(IgnoringCollector, this)
                // A non-suspended result is normalised to Unit, so only a real suspension returns
                // the marker below.
                if (collected === COROUTINE_SUSPENDED) {
                    val step = callCounter + 37
                    resumeCounter = step % 128
                } else {
                    collected = Unit
                }
                if (collected === suspended) {
                    val step = callCounter + 111
                    resumeCounter = step % 128
                    return suspended
                }
            }
            // Resumption after collection: a failure from the flow surfaces here through
            // getOrThrow.
            1 -> {
                val step = resumeCounter + 107
                callCounter = step % 128
                if (step % 2 != 0) {
                    result.getOrThrow()
                    throw NullPointerException()
                }
                result.getOrThrow()
            }
            else -> {
                // The message for an impossible label is built through the out array and interned
                // before it is thrown.
                val out = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null, null, 127 - Gravity.getAbsoluteGravity(0, 0), out)
                throw IllegalStateException(
                    (out[0] as String).intern()
                )
            }
        }
        // Reached when collection completes without suspending, or after resumption in state 1.
        return Unit
    }

    /**
     * Starts a fresh copy created from this one with Result.success(Unit), so each invocation
     * begins at state 0 regardless of this instance's label.
     */
    private fun invokeWith(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val step = resumeCounter + 63
        callCounter = step % 128
        val value = (create(
            scope,
            continuation
        ) as SSDCartFragmentF2Lambda).invokeSuspend(Result.success(Unit))
        val next = resumeCounter + 55
        callCounter = next % 128
        return value
    }

    /**
     * Both arguments are cast unchecked; passing anything other than a CoroutineScope and a
     * Continuation fails with ClassCastException.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val step = callCounter + 29
        resumeCounter = step % 128
        val value = invokeWith(scope as CoroutineScope, completion as Continuation<Unit>)
        val next = resumeCounter + 53
        callCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The scope argument is ignored, and the new instance shares only the fragment with this one.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val ssdCartFragmentF2Lambda = SSDCartFragmentF2Lambda(
            fragment,
            continuation as Continuation<SSDCartFragmentF2Lambda>
        )
        val step = callCounter + 25
        resumeCounter = step % 128
        return ssdCartFragmentF2Lambda
    }
}
