/*
 * Wraps a bound call to GlobalJoinUserInfoViewModel.setInternalConnectionCallback as a
 * zero-argument Kotlin function reference. Its name and signature come from decryptString, which
 * turns a slice of table into one Long per position through two methods fetched from
 * ReflectionCache, then narrows the Longs to chars. A DecodeIndex object holds the current
 * position, and a third reflected method is relied on to move it forward after each step of both
 * passes. invoke forwards to invokeTarget, and the two share counters in the companion object.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo.GlobalJoinUserInfoViewModel

/**
 * The superclass receives arity 0, the bound receiver, GlobalJoinUserInfoViewModel as owner, two
 * decoded and interned strings as name and signature, and flags 0; each decode gets a seed char, a
 * start in table and a length computed from platform calls.
 */
internal class UserInfoCallbackFunction(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GlobalJoinUserInfoViewModel::class.java, decryptString((16823 - TextUtils.getOffsetBefore("", 0)).toChar(), (ImageFormat.getBitsPerPixel(0) + 1), (15 - TextUtils.lastIndexOf("", '0'))).intern(), decryptString((46799 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(), (android.os.Process.getGidForName("") + 17), (19 - (ViewConfiguration.getFadingEdgeLength() shr 16))).intern(), 0), Function0<Unit> {
    companion object {
        /**
         * decodeStep and decodeCounter are updated in turn on each decode step and stay in 0..127;
         * whether decodeStep + 5 is odd picks which branch reads table.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        /**
         * callCounter and callStep pass values between invoke and invokeTarget, each reduced
         * modulo 128.
         */
        private var callCounter: Int = 0
        private var callStep: Int = 1
        /**
         * Source chars for decryptString, read from the start index each caller passes.
         */
        private var table: CharArray = CharArray(0)
        /**
         * Passed unchanged as the third argument of the per-position decode method.
         */
        private var key: Long = 5820012851195496596L

        // Decodes the name and signature handed to the function reference.
        private fun decryptString(seed: Char, start: Int, length: Int): String {
            val zero = 2 % 2
            val state = DecodeIndex()
            // values holds one decoded Long per output char; with length 0 both passes are skipped
            // and an empty string is returned without any reflective call.
            val values = LongArray(length)
            state.position = 0
            // Every failed reflective step stores its error here and leaves the loop, so the
            // method ends in a single throw at its bottom.
            var failure: Throwable
            decode@ while (true) {
                // The first pass ends once position reaches length; only then are the Longs
                // narrowed to chars, keeping their low 16 bits.
                if (state.position >= length) {
                    val chars = CharArray(length)
                    // position is reset because the first pass left it at length; the second pass
                    // advances it with the same method id the first pass uses.
                    state.position = 0
                    while (state.position < length) {
                        chars[state.position] = values[state.position].toInt().toChar()
                        try {
                            val args = arrayOf<Any>(state, state)
                            var method = ReflectionCache.get(1756743286)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (ExpandableListView.getPackedPositionGroup(0L) + 62663).toChar(),
                                    10 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    5 - TextUtils.indexOf("", "", 0),
                                    1539183775, false,
                                    "",
                                    arrayOf(Any::class.java, Any::class.java)
                                )
                            }
                            (method as java.lang.reflect.Method).invoke(null, *args)
                        } catch (error: Throwable) {
                            failure = error
                            break@decode
                        }
                        val step = decodeCounter + 85
                        decodeStep = step % 128
                        val parity = step % 2
                    }
                    return String(chars)
                }
                // Both branches make the same three reflective calls in the same order and differ
                // in how they index table.
                val step = decodeStep + 5
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    val index = state.position
                    val encoded = table[start shr index]
                    val longValue: Long
                    try {
                        val args = arrayOf<Any>(encoded.code)
                        // The char code is turned into a Long by a method looked up by id, or
                        // resolved on a miss, and invoked with a null receiver, so it must be
                        // static.
                        var method = ReflectionCache.get(1068011353)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = ReflectionCache.resolve(
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                (53 - AndroidCharacter.getMirror('0').code),
                                (5 + Color.alpha(0)),
                                212032944, false,
                                "",
                                arrayOf(Int::class.java)
                            )
                        }
                        longValue = (method as java.lang.reflect.Method).invoke(null, *args) as Long
                    } catch (error: Throwable) {
                        failure = error
                        break@decode
                    }
                    val positionArg = index.toLong()
                    val keyArg = key
                    val decoded: Long
                    try {
                        // The Long is combined with the position, key and seed code into the
                        // decoded value for this position.
                        val args = arrayOf<Any>(longValue, positionArg, keyArg, seed.code)
                        var method = ReflectionCache.get(-1811229657)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                (533 + MotionEvent.axisFromString("")),
                                (4 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                -1493104946, false,
                                "",
                                arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        decoded = (method as java.lang.reflect.Method).invoke(null, *args) as Long
                    } catch (error: Throwable) {
                        failure = error
                        break@decode
                    }
                    // Stored by position, so values fills in the order in which the call below
                    // advances position.
                    values[index] = decoded
                    try {
                        val args = arrayOf<Any>(state, state)
                        var method = ReflectionCache.get(1756743286)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (62663 + (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                (10 + View.MeasureSpec.makeMeasureSpec(0, 0)),
                                (5 - TextUtils.getOffsetAfter("", 0)),
                                1539183775, false,
                                "",
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as java.lang.reflect.Method).invoke(null, *args)
                        // On success control returns to the loop head, which checks position
                        // against length again.
                        continue@decode
                    } catch (error: Throwable) {
                        // On failure the error is kept and the branch ends, falling through to the
                        // break below.
                        failure = error
                    }
                } else {
                    val index = state.position
                    // Reads the char at start + index, e.g. start 3 and position 2 read table[5].
                    val encoded = table[start + index]
                    val longValue: Long
                    try {
                        val args = arrayOf<Any>(encoded.code)
                        var method = ReflectionCache.get(1068011353)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = ReflectionCache.resolve(
                                (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                (5 - (ViewConfiguration.getWindowTouchSlop() shr 8)),
                                (5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)),
                                212032944, false,
                                "",
                                arrayOf(Int::class.java)
                            )
                        }
                        longValue = (method as java.lang.reflect.Method).invoke(null, *args) as Long
                    } catch (error: Throwable) {
                        failure = error
                        break@decode
                    }
                    val positionArg = index.toLong()
                    val keyArg = key
                    val decoded: Long
                    try {
                        val args = arrayOf<Any>(longValue, positionArg, keyArg, seed.code)
                        // Uses the same method id as the other branch, so both branches reach the
                        // same decode method.
                        var method = ReflectionCache.get(-1811229657)
                        if (method == null) {
                            val resolveChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = ReflectionCache.resolve(
                                resolveChar,
                                (532 + (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)),
                                (5 + (ViewConfiguration.getTouchSlop() shr 8)),
                                -1493104946, false,
                                "",
                                arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        decoded = (method as java.lang.reflect.Method).invoke(null, *args) as Long
                    } catch (error: Throwable) {
                        failure = error
                        break@decode
                    }
                    // Same store as in the other branch; the next call advances position before
                    // the loop head checks it.
                    values[index] = decoded
                    try {
                        val args = arrayOf<Any>(state, state)
                        var method = ReflectionCache.get(1756743286)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = ReflectionCache.resolve(
                                (62663 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                (10 - ExpandableListView.getPackedPositionType(0L)),
                                (5 - (android.os.Process.myPid() shr 22)),
                                1539183775, false,
                                "",
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as java.lang.reflect.Method).invoke(null, *args)
                        continue@decode
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                // Reached only when an advance call failed, since its success continues the loop;
                // the other failures break out directly.
                break
            }
            // Unwraps reflection's wrapper to rethrow the invoked method's own exception, or the
            // stored error when it has no cause.
            throw failure.cause ?: failure
        }
    }

    /**
     * Casts the bound receiver to GlobalJoinUserInfoViewModel, throwing ClassCastException for any
     * other type, and calls setInternalConnectionCallback on it; callStep is updated from
     * callCounter before and after.
     */
    fun invokeTarget() {
        val zero = 2 % 2
        val step = callCounter + 117
        callStep = step % 128
        val parity = step % 2
        (receiver as GlobalJoinUserInfoViewModel).setInternalConnectionCallback()
        val nextStep = callCounter + 63
        callStep = nextStep % 128
        if (nextStep % 2 == 0) {
            val quotient = 98 / 0
        }
    }

    /**
     * Function0 entry point: sets callCounter from callStep, runs invokeTarget, updates callStep
     * again and returns Unit.
     */
    override fun invoke(): Unit {
        val zero = 2 % 2
        val step = callStep + 19
        callCounter = step % 128
        val parity = step % 2
        invokeTarget()
        val unit = Unit
        val nextStep = callCounter + 93
        callStep = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }
}
