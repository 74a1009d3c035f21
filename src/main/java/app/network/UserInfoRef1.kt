/*
 * Wraps a one-argument call to handleInput on a GlobalJoinUserInfoViewModel receiver as a Kotlin
 * function reference usable as a Function1<String, Unit>. Its name and signature strings are
 * produced by decode from a slice of cipherChars chosen by a seed, offset and length computed from
 * fixed Android calls. decode runs two passes. The first turns each char of the slice into a Long
 * through reflectively loaded methods that also take the position, cipherKey and seed. The second
 * narrows each Long back to a char. Methods are fetched from MethodCache by id and loaded only on
 * a miss. The companion counters are shared by all instances with no locking.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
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
import net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo.GlobalJoinUserInfoViewModel

/**
 * Arity 1 matches Function1; the name and signature are decoded before the superclass constructor
 * runs, on each construction.
 */
internal class UserInfoRef1(target: Any?) : FunctionReferenceImpl(
    1,
    target,
    GlobalJoinUserInfoViewModel::class.java,
    referenceName(),
    referenceSignature(),
    0
), Function1<String, Unit> {
    /**
     * Delegates to forward; the counter updates keep flowMark in 0..127 via % 128.
     */
    override fun invoke(p1: String) {
        val before = flowCounter + 125
        flowMark = before % 128
        forward(p1)
        val after = flowCounter + 33
        flowMark = after % 128
    }

    /**
     * The cast fails with an exception if the bound target is not a GlobalJoinUserInfoViewModel,
     * so handleInput is never reached in that case.
     */
    fun forward(p1: String) {
        val before = flowCounter + 71
        flowMark = before % 128
        (this.receiver as GlobalJoinUserInfoViewModel).handleInput(p1)
        val after = flowCounter + 17
        flowMark = after % 128
    }

    private companion object {
        private var decodeCounter = 0
        private var decodeMark = 1
        private var flowCounter = 0
        private var flowMark = 1
        /**
         * Source chars for decode; a call reads offset through offset + length - 1.
         */
        private var cipherChars = charArrayOf()
        /**
         * Passed unchanged to every per-position transform as the key argument.
         */
        private var cipherKey = 8734283038360184529L

        fun referenceName(): String {
            val seed = (MotionEvent.axisFromString("") + 1).toChar()
            val offset = -1 - ImageFormat.getBitsPerPixel(0)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // length is 11 minus the sign of the timeout, so a positive timeout gives 10.
            val length = 11 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decode(seed, offset, length, out)
            return (out[0] as String).intern()
        }

        fun referenceSignature(): String {
            val seed = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
            // Color.argb(0, 0, 0, 0) is 0, so offset is 10.
            val offset = Color.argb(0, 0, 0, 0) + 10
            val length = 31 - View.resolveSizeAndState(0, 0, 0)
            val out = arrayOfNulls<Any>(1)
            decode(seed, offset, length, out)
            return (out[0] as String).intern()
        }

        // Transforms cipherChars[offset until offset + length] with the key; the result goes to out[0].
        private fun decode(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // state holds the index that the reflective helper advances in both passes.
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // decodeCounter and decodeMark alternate through % 128; step parity picks a
                // branch.
                val step = decodeMark + 11
                decodeCounter = step % 128
                // Both branches perform the same three reflective steps for the current index and
                // differ only in the expressions passed to MethodCache.load on a miss.
                if (step % 2 != 0) {
                    val index = state.index
                    // offset + index must be below cipherChars.size, or the read throws
                    // ArrayIndexOutOfBoundsException.
                    val encoded = cipherChars[offset + index]
                    val longValue: Long
                    try {
                        var method = MethodCache.lookup(1068011353)
                        if (method == null) {
                            method = MethodCache.load(
                                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                TextUtils.indexOf("", '0') + 6,
                                TextUtils.indexOf("", "") + 5,
                                212032944,
                                false,
                                "",
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        // The first method widens the char code to a Long.
                        longValue = (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = index.toLong()
                    val key = cipherKey
                    val transformed: Long
                    try {
                        var method = MethodCache.lookup(-1811229657)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                532 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                -16777211 - Color.rgb(0, 0, 0),
                                -1493104946,
                                false,
                                "",
                                arrayOf(
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        // The second method combines that Long with the position, cipherKey and
                        // the seed's code, so equal chars at different positions can map to
                        // different values.
                        transformed = (method as Method).invoke(null, longValue, position, key, seed.code) as Long
                    } catch (e: Throwable) {
                        // Unwrapping the reflective wrapper rethrows the original error.
                        throw e.cause ?: e
                    }
                    values[index] = transformed
                    // Advances state.index.
                    try {
                        // Id 1756743286 is shared by all three index-advancing calls in this
                        // method, so the first load serves every later one.
                        var method = MethodCache.lookup(1756743286)
                        if (method == null) {
                            val methodSeed = (62663 - KeyEvent.normalizeMetaState(0)).toChar()
                            val length0 = PointF.length(0.0F, 0.0F)
                            method = MethodCache.load(
                                methodSeed,
                                (if (length0 > 0.0F) 1 else if (length0 == 0.0F) 0 else -1) + 10,
                                4 - android.os.Process.getGidForName(""),
                                1539183775,
                                false,
                                "",
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Same steps as the other branch; only the method-load arguments differ.
                    val index = state.index
                    val encoded = cipherChars[offset + index]
                    val longValue: Long
                    try {
                        var method = MethodCache.lookup(1068011353)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            val methodSeed = (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1).toChar()
                            val start = 5 - TextUtils.indexOf("", "")
                            val length0 = PointF.length(0.0F, 0.0F)
                            method = MethodCache.load(
                                methodSeed,
                                start,
                                5 - (if (length0 > 0.0F) 1 else if (length0 == 0.0F) 0 else -1),
                                212032944,
                                false,
                                "",
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        longValue = (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = index.toLong()
                    val key = cipherKey
                    val transformed: Long
                    try {
                        var method = MethodCache.lookup(-1811229657)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                532 - TextUtils.getTrimmedLength(""),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                -1493104946,
                                false,
                                "",
                                arrayOf(
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        transformed = (method as Method).invoke(null, longValue, position, key, seed.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each transformed value is stored at its index before the index advances.
                    values[index] = transformed
                    // Advances state.index.
                    try {
                        var method = MethodCache.lookup(1756743286)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodCache.load(
                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 62663).toChar(),
                                TextUtils.getTrimmedLength("") + 10,
                                5 - Color.green(0),
                                1539183775,
                                false,
                                "",
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass starts only after every value is computed, since it reuses
            // state.index from 0.
            val chars = CharArray(length)
            state.index = 0
            val step = decodeCounter + 9
            decodeMark = step % 128
            while (state.index < length) {
                // toInt then toChar keeps the low 16 bits, e.g. 0x10041 becomes 0x0041, the char
                // A.
                chars[state.index] = values[state.index].toInt().toChar()
                // The loop relies on this call to advance state.index; without it the loop would
                // not end.
                try {
                    var method = MethodCache.lookup(1756743286)
                    if (method == null) {
                        val methodSeed = (62663 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.load(
                            methodSeed,
                            11 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                            1539183775,
                            false,
                            "",
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Hands the decoded string back through the one-element out array for the caller to
            // intern.
            out[0] = String(chars)
        }
    }
}
