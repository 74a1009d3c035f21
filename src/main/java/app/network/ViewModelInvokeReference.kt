/*
 * Builds a no-argument callback bound to a JoinStep3CEOViewModel receiver that calls its onAction
 * method when invoked. The two strings given to FunctionReferenceImpl come from decodeString,
 * which runs during construction. It reads characters from encodedChars starting at an offset and
 * passes each through two reflectively resolved helpers from MethodCache. It then narrows the
 * resulting longs to chars and joins them into a String. The companion counters are shared across
 * instances.
 */
package app.network

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * Passes arity 0, the receiver, the owner class JoinStep3CEOViewModel, two decoded strings and
 * flags 0 to FunctionReferenceImpl, and exposes the call through Function0<Unit>.
 */
internal class ViewModelInvokeReference(o: Any?) :
    FunctionReferenceImpl(
        0,
        o,
        JoinStep3CEOViewModel::class.java,
        run {
            /**
             * Char, start offset and length for decodeString are each derived from a platform
             * call. The result in os[0] is then interned.
             */
            val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
            val i = TextUtils.indexOf("", '0') + 1
            val i1 = 18 - Drawable.resolveOpacity(0, 0)
            val os = arrayOfNulls<Any>(1)
            decodeString(c, i, i1, os)
            (os[0] as String).intern()
        },
        run {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val c1 = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 59095).toChar()
            val i2 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18
            val i3 = 21 - (ViewConfiguration.getTapTimeout() shr 16)
            val os1 = arrayOfNulls<Any>(1)
            decodeString(c1, i2, i3, os1)
            (os1[0] as String).intern()
        },
        0,
    ),
    Function0<Unit> {
    // Casts the receiver to JoinStep3CEOViewModel and calls onAction. A receiver of another type
    // throws ClassCastException before onAction runs.
    fun invokeViewModelMethod() {
        val i: Int = 2 % 2
        val i1: Int = stateValue + 7
        stateCursor = i1 % 128
        val i2: Int = i1 % 2
        (receiver as JoinStep3CEOViewModel).onAction()
        // stateValue is never assigned in this class, so it stays 0. That makes i1 = 7 and i2 = 1,
        // so this branch is not taken.
        if (i2 == 0) {
            throw java.lang.NullPointerException()
        }
    }

    // Function0 entry point. It only updates stateCursor around the delegation to
    // invokeViewModelMethod.
    override fun invoke() {
        val i: Int = 2 % 2
        val i1: Int = stateValue + 41
        stateCursor = i1 % 128
        val i2: Int = i1 % 2
        invokeViewModelMethod()
        val i3: Int = stateValue + 17
        stateCursor = i3 % 128
        val i4: Int = i3 % 2
    }

    private companion object {
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        /**
         * Read as the base for stateCursor. Since nothing writes it, stateCursor always comes out
         * as 7 or 17 here.
         */
        private var stateValue: Int = 0
        private var stateCursor: Int = 1
        private var encodedChars: CharArray = charArrayOf()
        private const val decodeKeyA: Long = 637215258934792796L

        // Decodes a run of encodedChars through reflectively resolved helpers and stores the result in os[0].
        private fun decodeString(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            val i2: Int = 2 % 2
            // The cursor index is the position for both loops, and the step helper receives the
            // cursor twice.
            val cursor = DecodeCursor()
            // The output length equals i1. A length of 0 skips straight to an empty String.
            val ls = LongArray(i1)
            cursor.index = 0
            while (true) {
                // After every slot of ls is filled, the cursor is reset and the longs are
                // converted.
                if (cursor.index >= i1) {
                    val cs = CharArray(i1)
                    cursor.index = 0
                    val i3: Int = decodeIndexB + 19
                    decodeIndexA = i3 % 128
                    if (i3 % 2 != 0) {
                        val i4: Int = 2 / 3
                    }
                    while (true) {
                        if (cursor.index >= i1) {
                            os[0] = String(cs)
                            return
                        }
                        // Keeps the low 16 bits of each long as the character at the same
                        // position.
                        cs[cursor.index] = ls[cursor.index].toInt().toChar()
                        try {
                            val os1 = arrayOf<Any?>(cursor, cursor)
                            var o: Any? = MethodCache.getCached(1756743286)
                            if (o == null) {
                                o = MethodCache.resolve(
                                    ((android.os.Process.myPid() shr 22) + 62663).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10,
                                    TextUtils.indexOf("", "", 0, 0) + 5, 1539183775, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (o as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            // Unwraps the exception thrown by the reflective call so the helper's
                            // own exception propagates.
                            throw e1.cause ?: e1
                        }
                    }
                }
                val i3: Int = decodeIndexA + 1
                decodeIndexB = i3 % 128
                val i4: Int = i3 % 2
                val position = cursor.index
                // Reads encodedChars[i + position], so the characters read are encodedChars[i] to
                // encodedChars[i + i1 - 1].
                val c1 = encodedChars[i + position]
                val longValue: Long
                try {
                    val os1 = arrayOf<Any?>(c1.code)
                    var o: Any? = MethodCache.getCached(1068011353)
                    if (o == null) {
                        o = MethodCache.resolve(
                            (android.os.Process.myPid() shr 22).toChar(), 5 - TextUtils.indexOf("", "", 0, 0),
                            53 - AndroidCharacter.getMirror('0').code, 212032944, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    // The helper takes the Int character code, and its result is cast to Long.
                    longValue = (o as Method).invoke(null, *os1) as Long
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                val l: Long = position.toLong()
                val key: Long = decodeKeyA
                val longValue1: Long
                try {
                    // Order matches the parameter types Long, Long, Long, Int: the first result,
                    // the position, decodeKeyA, and the code of c.
                    val os1 = arrayOfNulls<Any>(4)
                    os1[3] = c.code
                    os1[2] = key
                    os1[1] = l
                    os1[0] = longValue
                    var o: Any? = MethodCache.getCached(-1811229657)
                    if (o == null) {
                        val c2 = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val i5 = 532 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val maxVolume = AudioTrack.getMaxVolume()
                        o = MethodCache.resolve(
                            c2, i5, 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), -1493104946,
                            false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    longValue1 = (o as Method).invoke(null, *os1) as Long
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                // Stored at the position read before the helper calls.
                ls[position] = longValue1
                try {
                    val os1 = arrayOf<Any?>(cursor, cursor)
                    var o: Any? = MethodCache.getCached(1756743286)
                    if (o == null) {
                        o = MethodCache.resolve(
                            (View.MeasureSpec.getSize(0) + 62663).toChar(), View.MeasureSpec.getSize(0) + 10,
                            4 - TextUtils.lastIndexOf("", '0', 0), 1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (o as Method).invoke(null, *os1)
                    // After the step helper advances the cursor, the fill loop re-checks the index
                    // against i1.
                    continue
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
        }
    }
}
