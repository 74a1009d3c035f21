/*
 * Wraps a JoinStep3StaffViewModel receiver as a zero-argument Kotlin function reference whose
 * invoke() runs the view model's refresh(). Its name and signature for FunctionReferenceImpl come
 * from decryptLongs, which reads a slice of encodedChars. That method turns each char into a long
 * through one reflected static method and combines it through another. The inputs it combines are
 * the position, longKey and a char key, and the low 16 bits of each result become the output
 * chars. The companion object holds the step counters, which every instance shares.
 */
package app.network

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.FunctionReferenceImpl
import java.lang.reflect.Method
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

/**
 * The decoders run during superclass construction, so each new instance decodes both strings again
 * before the reference exists.
 */
internal class StaffViewModelRefreshFunction(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, JoinStep3StaffViewModel::class.java, decodeName(), decodeSignature(), 0),
    () -> Any {

    /**
     * Delegates to refresh() and returns Unit, advancing invokeCounter from invokeToggle
     * beforehand.
     */
    override fun invoke(): Any {
        val unused = 2 % 2
        val step = invokeToggle + 121
        invokeCounter = step % 128
        val parity = step % 2
        refresh()
        val unit = Unit
        if (parity != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Every path casts the receiver to JoinStep3StaffViewModel and calls refresh on it, so a
     * receiver of another type fails with ClassCastException before the view model runs.
     * invokeToggle is updated only on the even-step path.
     */
    fun refresh() {
        val unused = 2 % 2
        val step = invokeToggle + 9
        invokeCounter = step % 128
        if (step % 2 != 0) {
            (receiver as JoinStep3StaffViewModel).refresh()
            throw NullPointerException()
        }
        (receiver as JoinStep3StaffViewModel).refresh()
        val step2 = invokeCounter + 9
        invokeToggle = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var decodeStep: Int = 0
        private var decodeToggle: Int = 1
        private var invokeCounter: Int = 0
        private var invokeToggle: Int = 1
        private val encodedChars: CharArray = charArrayOf()
        /**
         * longKey goes to the four-argument reflected method as its third argument, once for every
         * decoded position.
         */
        private val longKey: Long = 7064746029562092469L

        // Name of the bound view model method.
        private fun decodeName(): String {
            // View.resolveSize(0, 0) is 0, so key is char 60896. getPackedPositionChild(0L)
            // returns -1 for a group position, so start is 0, and length is 36. The name therefore
            // comes from encodedChars[0] up to index 35.
            val key = (View.resolveSize(0, 0) + 60896).toChar()
            val start = ExpandableListView.getPackedPositionChild(0L) + 1
            val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 36
            val out = arrayOfNulls<Any>(1)
            decryptLongs(key, start, length, out)
            return (out[0] as String).intern()
        }

        // JVM signature of the bound view model method.
        private fun decodeSignature(): String {
            // getPackedPositionForChild(0, 0) sets the child type bit, which makes it negative, so
            // key is char 0. Start is 36 once elapsedRealtime() is positive, and length is 39. The
            // signature slice thus begins right where the name slice ends and runs to index 74.
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val key = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val start = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 35
            val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 39
            val out = arrayOfNulls<Any>(1)
            decryptLongs(key, start, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Decoding takes two passes. The first fills a LongArray through reflected calls, and the
         * second narrows each long to a char. The result is written to out[0], and the caller
         * interns it.
         */
        private fun decryptLongs(key: Char, start: Int, length: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val decodeState = LongDecodeState()
            val values = LongArray(length)
            decodeState.index = 0
            val step = decodeToggle + 105
            decodeStep = step % 128
            val parity = step % 2
            // The index moves only through the reflected call that receives decodeState twice;
            // nothing else in the loop increments it.
            while (decodeState.index < length) {
                val position = decodeState.index
                // Reads encodedChars[start + position]. If start + length exceeds the array size,
                // this throws ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[start + position]
                val value = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.cachedMethod(1068011353)
                    if (method == null) {
                        val c2 = View.combineMeasuredStates(0, 0).toChar()
                        val i5 = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = ReflectionCache.resolveMethod(
                            c2, i5, 6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            212032944, false, "", arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // The original exception from the reflected target is rethrown, unwrapped from
                    // InvocationTargetException.
                    throw e.cause ?: e
                }
                val positionLong = position.toLong()
                val mixKey = longKey
                // The args are filled from slot 3 down, but the positional order is still value,
                // position, longKey, key code. That order matches the long, long, long, int
                // parameter list used for resolution.
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = mixKey
                    args[1] = positionLong
                    args[0] = value
                    var method = ReflectionCache.cachedMethod(-1811229657)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.resolveMethod(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            532 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            5 - ExpandableListView.getPackedPositionType(0L), -1493104946, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var method = ReflectionCache.cachedMethod(1756743286)
                    if (method == null) {
                        method = ReflectionCache.resolveMethod(
                            (62662 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            10 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            5 - ExpandableListView.getPackedPositionType(0L), 1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toInt().toChar() keeps only the low 16 bits of each long. For example, 0x10041L
            // becomes int 65601 and then char code 0x41.
            val chars = CharArray(length)
            decodeState.index = 0
            while (decodeState.index < length) {
                chars[decodeState.index] = values[decodeState.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var method = ReflectionCache.cachedMethod(1756743286)
                    if (method == null) {
                        method = ReflectionCache.resolveMethod(
                            (View.MeasureSpec.getSize(0) + 62663).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10,
                            4 - TextUtils.lastIndexOf("", '0'), 1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is handed back through out[0]. decodeName and decodeSignature then intern
            // it, so equal decoded strings share one pooled instance.
            val result = String(chars)
            val step2 = decodeToggle + 19
            decodeStep = step2 % 128
            val parity2 = step2 % 2
            out[0] = result
        }
    }
}
