/*
 * Builds a no-argument Kotlin function reference bound to a JoinRequirementsActivity. Invoking it
 * passes the activity, boxed in an array, to JoinRequirementsActivity.dispatch along with four
 * values from NoiseSource and two fixed ints. The reference's name and signature come from the
 * companion's decode, which maps each encoded char through two reflected static methods into a
 * LongArray and then cuts each long down to a char. invoke and read share counters that, from
 * their starting values, keep every throw and one decode branch out of reach.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity is 0 and the receiver is bound. Both the name and the signature are decoded and interned
 * before the superclass constructor runs.
 */
internal class RequirementsRefresher(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    JoinRequirementsActivity::class.java,
    decode(
        (42491 - ImageFormat.getBitsPerPixel(0)).toChar(),
        ViewConfiguration.getScrollBarSize() shr 8,
        KeyEvent.getDeadChar(0, 0) + 28
    ).intern(),
    decode(
        (java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) - 1).toChar(),
        28 - Color.green(0),
        31 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
    ).intern(),
    0
),
    () -> Unit {
    /**
     * This class never writes invokeCount, so it stays 0 and next is always 59, which is odd, so
     * the throw after read is skipped.
     */
    override fun invoke() {
        val next = invokeCount + 59
        checkCount = next % 128
        val parity = next % 2
        read()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * A null receiver, or one that is not a JoinRequirementsActivity, makes the cast throw before
     * dispatch is reached.
     */
    fun read() {
        val next = invokeCount + 67
        checkCount = next % 128
        val os = arrayOf<Any?>(receiver as JoinRequirementsActivity)
        // Arguments are evaluated left to right, so NoiseSource is drawn four times: firstNoise,
        // then secondNoise, then the third argument, then the last.
        val firstNoise = NoiseSource.nextInt()
        val secondNoise = NoiseSource.nextInt()
        // The two fixed ints differ only in sign and add up to zero.
        JoinRequirementsActivity.dispatch(
            os,
            NoiseSource.nextInt(),
            -211606178,
            211606178,
            firstNoise,
            secondNoise,
            NoiseSource.nextInt()
        )
        // With invokeCount at 0, next is 67 and after is 93. Both are odd, so read returns without
        // throwing.
        if (next % 2 != 0) {
            val after = invokeCount + 93
            checkCount = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        throw NullPointerException()
    }

    companion object {
        // Rolling counters whose parity steers the guard branches.
        private var decodeCount = 0
        private var decodeCheck = 1
        private var invokeCount = 0
        private var checkCount = 1
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument to every mixing call, together with the expanded
         * value, its index and the caller's key char.
         */
        private const val DECODE_KEY = 3500231859074004971L

        // Expands each encoded char and mixes it with its index and the key by reflection.
        private fun decode(key: Char, offset: Int, length: Int): String {
            // decode makes two passes over one shared cursor. The first fills values with one
            // mixed long per position, and the second turns each long into a char. length sets
            // both the output size and how many encoded chars are read, starting at offset.
            val cursor = LongCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The loop ends only when the reflected cursor call moves cursor.index up to length,
            // because no other statement here changes it.
            while (cursor.index < length) {
                val step = decodeCount + 7
                decodeCheck = step % 128
                // step is decodeCount + 7, and decodeCount is always even: each call adds 38 mod
                // 128, giving 0, 38, 76, 114, then 24. So step is always odd and only the else
                // branch runs, reading encodedChars at offset + index.
                if (step % 2 == 0) {
                    val index = cursor.index
                    val encoded = encodedChars[offset shl index]
                    val expanded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.get(1068011353)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                5 - ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.getCapsMode("", 0, 0) + 5, 212032944, false, "",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = try {
                        val args = arrayOf<Any?>(expanded, index.toLong(), DECODE_KEY, key.code)
                        var method = ReflectionCache.get(-1811229657)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val charArg = (java.lang.Long.signum(uptimeMillis) - 1).toChar()
                            val intArg = 580 - AndroidCharacter.getMirror('0').code
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = ReflectionCache.load(
                                charArg, intArg,
                                6 - currentThreadTimeMillis.compareTo(-1L),
                                -1493104946, false, "",
                                arrayOf<Class<*>>(
                                    java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.get(1756743286)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (62663 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                View.MeasureSpec.getMode(0) + 10, MotionEvent.axisFromString("") + 6, 1539183775,
                                false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = cursor.index
                    val encoded = encodedChars[offset + index]
                    // The first reflected call turns the char code into a long. The second
                    // combines that long with its position, DECODE_KEY and the key char.
                    val expanded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.get(1068011353)
                        if (method == null) {
                            method = ReflectionCache.load(
                                TextUtils.indexOf("", "").toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                                5 - (Process.myPid() shr 22), 212032944, false, "",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Unwrapping the cause rethrows the reflected method's own exception
                        // instead of the InvocationTargetException wrapper.
                        throw e.cause ?: e
                    }
                    val mixed = try {
                        val args = arrayOf<Any?>(expanded, index.toLong(), DECODE_KEY, key.code)
                        var method = ReflectionCache.get(-1811229657)
                        if (method == null) {
                            val charArg = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            val intArg = ExpandableListView.getPackedPositionType(0L) + 532
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = ReflectionCache.load(
                                charArg, intArg,
                                5 - java.lang.Long.signum(packedPositionForGroup),
                                -1493104946, false, "",
                                arrayOf<Class<*>>(
                                    java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Values are stored by position, so values keeps the same order as the encoded
                    // chars.
                    values[index] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.get(1756743286)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = ReflectionCache.load(
                                (java.lang.Long.signum(zoomControlsTimeout) + 62662).toChar(),
                                10 - java.lang.Long.signum(packedPositionForGroup),
                                5 - View.combineMeasuredStates(0, 0), 1539183775, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val chars = CharArray(length)
            // The second pass reuses the cursor, so its index must be reset here; the first loop
            // left it at length, and without the reset the loop below would not run.
            cursor.index = 0
            val middle = decodeCount + 25
            decodeCheck = middle % 128
            while (cursor.index < length) {
                // Calling toInt and then toChar keeps the low 16 bits of each long and drops
                // everything above them.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.get(1756743286)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (62663 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            10 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            MotionEvent.axisFromString("") + 6, 1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(chars)
            // decodeCheck was set to decodeCount + 25, so end adds 38 in total. For example, a
            // decodeCount of 0 becomes 38, which keeps it even for the next call.
            val end = decodeCheck + 13
            decodeCount = end % 128
            return text
        }
    }
}
