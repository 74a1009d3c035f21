/*
 * Builds a no-argument callback bound to a JoinStep3CEOViewModel receiver that calls its
 * onConnected method when invoked. The two strings given to FunctionReferenceImpl come from
 * decodeString, which runs during construction. decodeString reads characters from encodedChars,
 * passes each through two reflectively resolved helpers from MethodCache, and keeps the results as
 * longs. It then narrows every long to a char and joins them into a String. The companion counters
 * are shared by all instances and change on every call, and their parity chooses which branch
 * runs.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * Passes arity 0, the bound receiver o, the owner class JoinStep3CEOViewModel, two strings
 * produced by decodeString, and flags 0 to FunctionReferenceImpl. It also implements
 * Function0<Unit>, so an instance can be passed wherever a no-argument Unit callback is expected.
 */
internal class ConnectedReference(o: Any?) :
    FunctionReferenceImpl(
        0,
        o,
        JoinStep3CEOViewModel::class.java,
        run {
            /**
             * The three arguments for decodeString are built from platform calls. Here the sign of
             * maxVolume adds -1, 0 or 1 to the base value before the result is converted to a
             * Char.
             */
            val maxVolume = AudioTrack.getMaxVolume()
            val c = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 46020).toChar()
            val i = KeyEvent.getMaxKeyCode() shr 16
            val i1 = 21 - View.MeasureSpec.getMode(0)
            /**
             * os is a one-slot out-parameter. decodeString writes its String into os[0], and the
             * cast on the next line depends on that slot being filled.
             */
            val os = arrayOfNulls<Any>(1)
            decodeString(c, i, i1, os)
            (os[0] as String).intern()
        },
        run {
            val c1 = ((ViewConfiguration.getTouchSlop() shr 8) + 44381).toChar()
            val i2 = TextUtils.getCapsMode("", 0, 0) + 21
            val i3 = 24 - View.MeasureSpec.getMode(0)
            val os1 = arrayOfNulls<Any>(1)
            decodeString(c1, i2, i3, os1)
            (os1[0] as String).intern()
        },
        0,
    ),
    Function0<Unit> {
    // Casts the bound receiver to JoinStep3CEOViewModel and calls onConnected. A receiver of any
    // other type makes the cast throw ClassCastException before onConnected runs. The counters are
    // updated both before and after the call.
    fun onConnectedInvoke() {
        val i: Int = 2 % 2
        // Reducing modulo 128 keeps decodeStateIndex in 0..127 while flagIndex is non-negative.
        val i1: Int = flagIndex + 81
        decodeStateIndex = i1 % 128
        val i2: Int = i1 % 2
        (receiver as JoinStep3CEOViewModel).onConnected()
        val i3: Int = flagIndex + 89
        decodeStateIndex = i3 % 128
        val i4: Int = i3 % 2
    }

    // Function0 entry point. It updates the shared counters around a single delegation to
    // onConnectedInvoke.
    override fun invoke() {
        val i: Int = 2 % 2
        val i1: Int = flagIndex + 13
        decodeStateIndex = i1 % 128
        val i2: Int = i1 % 2
        onConnectedInvoke()
        if (i2 != 0) {
            throw java.lang.NullPointerException()
        }
        val i3: Int = decodeStateIndex + 37
        // Writes back into flagIndex, so the next invoke starts from the value computed in this
        // call.
        flagIndex = i3 % 128
        val i4: Int = i3 % 2
    }

    private companion object {
        /**
         * decodeIndexA and decodeIndexB are advanced alternately inside decodeString, each from
         * the other, modulo 128. Every call therefore shifts which parity branch later calls take.
         */
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var flagIndex = 1
        private var decodeStateIndex = 0
        /**
         * Source characters that decodeString reads, starting at offset i.
         */
        private var encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument to the per-character transform helper for every
         * position.
         */
        private const val decodeKeyA: Long = -869951297062123147L

        // Decodes a run of encodedChars through reflectively resolved helpers and stores the result in os[0].
        private fun decodeString(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            val i2: Int = 2 % 2
            // The cursor holds the loop index for both phases. It is passed twice to the step
            // helper, which is the only place the index can change in either loop, so both loops
            // depend on that call advancing cursor.index to finish.
            val cursor = DecodeCursor()
            // One long per output character, so the result has exactly i1 characters. With i1 = 0,
            // both loop checks are true at once and os[0] becomes an empty String.
            val ls = LongArray(i1)
            cursor.index = 0
            val i3: Int = decodeIndexA + 99
            decodeIndexB = i3 % 128
            val i4: Int = i3 % 2
            while (true) {
                // Once every slot of ls is filled, the second phase resets the cursor and converts
                // the stored longs to characters.
                if (cursor.index >= i1) {
                    val cs = CharArray(i1)
                    cursor.index = 0
                    while (true) {
                        if (cursor.index >= i1) {
                            os[0] = String(cs)
                            return
                        }
                        val i5: Int = decodeIndexB + 71
                        decodeIndexA = i5 % 128
                        // The parity of the updated counter chooses between two branches that
                        // build the cache-miss arguments differently.
                        if (i5 % 2 != 0) {
                            // Narrowing keeps the low 16 bits of the long. For example, 65601L
                            // (0x10041) becomes the Int 65601 and then the char 0x0041.
                            cs[cursor.index] = ls[cursor.index].toInt().toChar()
                            try {
                                val os1 = arrayOf<Any?>(cursor, cursor)
                                var o: Any? = MethodCache.getCached(1756743286)
                                if (o == null) {
                                    o = MethodCache.resolve(
                                        (62663 - KeyEvent.keyCodeFromString("")).toChar(), Color.red(0) + 10,
                                        TextUtils.lastIndexOf("", '0') + 6, 1539183775, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (o as Method).invoke(null, *os1)
                            } catch (e1: Throwable) {
                                // Reflective invoke wraps a thrown exception, so the cause is
                                // rethrown when present and the helper's own exception reaches the
                                // caller. Otherwise the original throwable is rethrown.
                                throw e1.cause ?: e1
                            }
                            val i6: Int = 85 / 0
                            continue
                        }
                        cs[cursor.index] = ls[cursor.index].toInt().toChar()
                        try {
                            val os1 = arrayOf<Any?>(cursor, cursor)
                            // Looks up the step helper by its id first. Only on a null result is
                            // it resolved with two Object parameter types.
                            var o: Any? = MethodCache.getCached(1756743286)
                            if (o == null) {
                                o = MethodCache.resolve(
                                    (62663 - TextUtils.getTrimmedLength("")).toChar(),
                                    10 - (ViewConfiguration.getEdgeSlop() shr 16), 5 - Color.argb(0, 0, 0, 0),
                                    1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (o as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    }
                } else {
                    // First phase: each pass fills ls at the current cursor position.
                    val i5: Int = decodeIndexB + 81
                    decodeIndexA = i5 % 128
                    if (i5 % 2 != 0) {
                        val position = cursor.index
                        val c1 = encodedChars[i % position]
                        val longValue: Long
                        try {
                            // The character's code is boxed as an Int and sent to the single-Int
                            // helper, whose result is cast to Long.
                            val os1 = arrayOf<Any?>(c1.code)
                            var o: Any? = MethodCache.getCached(1068011353)
                            if (o == null) {
                                o = MethodCache.resolve(
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 5, TextUtils.indexOf("", "") + 5,
                                    212032944, false, "", arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            longValue = (o as Method).invoke(null, *os1) as Long
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        val l: Long = position.toLong()
                        val l1: Long = decodeKeyA
                        val longValue1: Long
                        try {
                            // Argument order matches the declared parameter types Long, Long,
                            // Long, Int: the first helper's result, the position, decodeKeyA, and
                            // the code of c.
                            val os1 = arrayOfNulls<Any>(4)
                            os1[3] = c.code
                            os1[2] = l1
                            os1[1] = l
                            os1[0] = longValue
                            var o: Any? = MethodCache.getCached(-1811229657)
                            if (o == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                o = MethodCache.resolve(
                                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                    532 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    5 - TextUtils.indexOf("", ""), -1493104946, false, "",
                                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                                )
                            }
                            longValue1 = (o as Method).invoke(null, *os1) as Long
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        // Stores the transformed value at the position that was read before the
                        // helpers ran, not at the current cursor value.
                        ls[position] = longValue1
                        try {
                            // Advances through the step helper and then continues the fill loop.
                            // On a cache miss it is resolved with the same id and parameter types
                            // as in the other branches.
                            val os1 = arrayOf<Any?>(cursor, cursor)
                            var o: Any? = MethodCache.getCached(1756743286)
                            if (o == null) {
                                val c2 = (View.MeasureSpec.getSize(0) + 62663).toChar()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                o = MethodCache.resolve(
                                    c2,
                                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                        + 11, 5 - (ViewConfiguration.getWindowTouchSlop() shr 8), 1539183775, false,
                                    "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (o as Method).invoke(null, *os1)
                            continue
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    }
                    val position = cursor.index
                    // The default branch reads encodedChars at offset i plus the position, so the
                    // characters read are encodedChars[i] to encodedChars[i + i1 - 1].
                    val c1 = encodedChars[i + position]
                    val longValue: Long
                    try {
                        val os1 = arrayOf<Any?>(c1.code)
                        var o: Any? = MethodCache.getCached(1068011353)
                        if (o == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            o = MethodCache.resolve(
                                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                5 - Gravity.getAbsoluteGravity(0, 0), 212032944, false, "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        // Same single-Int helper id as the other branch, resolved with differently
                        // computed arguments on a cache miss.
                        longValue = (o as Method).invoke(null, *os1) as Long
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    val l: Long = position.toLong()
                    val l1: Long = decodeKeyA
                    val longValue1: Long
                    try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = c.code
                        os1[2] = l1
                        os1[1] = l
                        os1[0] = longValue
                        var o: Any? = MethodCache.getCached(-1811229657)
                        if (o == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c2 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                            val i6 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 532
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            o = MethodCache.resolve(
                                c2, i6,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4,
                                -1493104946, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        // Same four-argument transform as the other branch. Its Long result
                        // becomes the value for this position.
                        longValue1 = (o as Method).invoke(null, *os1) as Long
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    ls[position] = longValue1
                    try {
                        val os1 = arrayOf<Any?>(cursor, cursor)
                        var o: Any? = MethodCache.getCached(1756743286)
                        if (o == null) {
                            o = MethodCache.resolve(
                                (62662 - TextUtils.indexOf("", '0', 0)).toChar(),
                                10 - TextUtils.getTrimmedLength(""),
                                5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), 1539183775, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (o as Method).invoke(null, *os1)
                        // The continue sits inside try, so only an exception thrown by the step
                        // helper reaches the catch below.
                        continue
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
            }
        }
    }
}
