/*
 * Supplies a one-argument function from LayoutInflater to WebviewTestBinding as a Kotlin function
 * reference object. The reference's name and signature strings are rebuilt on first access by
 * decode, which reads encodedChars and encodedKey through methods obtained from ReflectedMethods.
 * A call on the object runs invoke, then inflate, then WebviewTestBinding.inflate. The object and
 * decode share file-level counters that advance modulo 128 on each call, and the parity of each
 * sum chooses the branch.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.databinding.WebviewTestBinding

// Branch counters; the parity of each sum decides which path runs
private var decodeFlowCounter = 0
private var decodeFlowSeed = 1
/**
 * inflateFlowCounter starts odd and stays odd, because invoke stores (invokeFlowCounter + 97) %
 * 128 while invokeFlowCounter stays even. The +101 and +77 sums are therefore always even. For
 * example, the first invoke gives 0 + 97 = 97, then 97 + 101 = 198 and 97 + 77 = 174, which leaves
 * invokeFlowCounter at 46.
 */
private var inflateFlowCounter = 1
private var initFlowSeed = 1
private var invokeFlowCounter = 0
private var initFlowCounter = 0

// Encoded data for the reference's name and signature
private var encodedChars: CharArray = charArrayOf()
private var encodedKey: Long = 3732358709516765908L

/**
 * The arity of 1 matches the single LayoutInflater parameter, and decodeName and decodeSignature
 * run as superclass arguments, so both strings are built before the init block.
 */
internal object ViewBindingInflater :
    FunctionReferenceImpl(1, WebviewTestBinding::class.java, decodeName(), decodeSignature(), 0),
    Function1<LayoutInflater, WebviewTestBinding> {

    init {
        // With the starting seed of 1, the sum is 56, which is even, so initialization completes.
        val i = initFlowSeed + 55
        initFlowCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Whether called directly or through invoke, this writes an even value into invokeFlowCounter,
     * which keeps the parity rule above.
     */
    fun inflate(inflater: LayoutInflater): WebviewTestBinding {
        val i1 = inflateFlowCounter + 101
        invokeFlowCounter = i1 % 128
        val binding: WebviewTestBinding
        if (i1 % 2 != 0) {
            binding = WebviewTestBinding.inflate(inflater)
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val i2 = 36 / 0
        } else {
            binding = WebviewTestBinding.inflate(inflater)
        }
        return binding
    }

    /**
     * invokeFlowCounter is read before inflate overwrites it, and inflateFlowCounter is read again
     * afterwards, so the order of these updates sets both branch sums.
     */
    override fun invoke(inflater: LayoutInflater): WebviewTestBinding {
        val i1 = invokeFlowCounter + 97
        inflateFlowCounter = i1 % 128
        val binding = inflate(inflater)
        val i3 = inflateFlowCounter + 77
        invokeFlowCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return binding
    }
}

private fun decodeName(): String {
    val key = (63345 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
    val threadTime = SystemClock.currentThreadTimeMillis()
    // The offset is 1 minus the sign of the thread CPU time: a positive time gives 0 and a zero
    // time gives 1.
    val offset = 1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
    val length = 7 - View.MeasureSpec.makeMeasureSpec(0, 0)
    val out = arrayOfNulls<Any>(1)
    decode(key, offset, length, out)
    return (out[0] as String).intern()
}

private fun decodeSignature(): String {
    val key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
    val offset = 7 - Color.alpha(0)
    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
    // The length is 106 minus the sign of the packed position: zero gives 106 and a negative value
    // gives 107.
    val length = 106 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
    val out = arrayOfNulls<Any>(1)
    decode(key, offset, length, out)
    return (out[0] as String).intern()
}

// Decodes `length` characters starting at `offset` of the encoded data into out[0]
private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
    // Works in two passes over length characters. The first turns each encoded char into a long
    // through two reflective calls, and the second narrows each long to a char. A DecodeCursor
    // holds the shared index.
    val cursor = DecodeCursor()
    val values = LongArray(length)
    cursor.index = 0
    // Nothing in this loop increments cursor.index directly, so the loop ends only because the
    // third reflective call, which is given the cursor, moves the index forward.
    while (cursor.index < length) {
        val index = cursor.index
        val encoded = encodedChars[offset + index]
        val mapped: Long = try {
            // Each Method is looked up in ReflectedMethods by a numeric id and is resolved only
            // when that lookup returns null.
            var method = ReflectedMethods.cached(1068011353)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val resolveKey =
                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                val resolveOffset = 4 - KeyEvent.getModifierMetaStateMask().toByte()
                val pointLength = PointF.length(0.0f, 0.0f)
                method = ReflectedMethods.resolve(
                    resolveKey,
                    resolveOffset,
                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5,
                    212032944,
                    false,
                    "",
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                )
            }
            (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause
            // surfaces the original exception.
            throw e.cause ?: e
        }
        val position = index.toLong()
        val cipherKey = encodedKey
        val transformed: Long = try {
            var method = ReflectedMethods.cached(-1811229657)
            if (method == null) {
                method = ReflectedMethods.resolve(
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    View.combineMeasuredStates(0, 0) + 532,
                    KeyEvent.keyCodeFromString("") + 5,
                    -1493104946,
                    false,
                    "",
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    ),
                )
            }
            (method as Method).invoke(null, mapped, position, cipherKey, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        values[index] = transformed
        try {
            var method = ReflectedMethods.cached(1756743286)
            if (method == null) {
                method = ReflectedMethods.resolve(
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 62663).toChar(),
                    10 - View.combineMeasuredStates(0, 0),
                    5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    1539183775,
                    false,
                    "",
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    val chars = CharArray(length)
    cursor.index = 0
    // decodeFlowSeed never changes, so step is always 1 + 113 = 114, which is even, and the branch
    // below is skipped.
    val seed = decodeFlowSeed + 47
    decodeFlowCounter = seed % 128
    while (cursor.index < length) {
        val step = decodeFlowSeed + 113
        decodeFlowCounter = step % 128
        if (step % 2 != 0) {
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                val method = ReflectedMethods.cached(1756743286)
                ((method ?: ReflectedMethods.resolve(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 62664).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 10,
                    5 - Color.argb(0, 0, 0, 0),
                    1539183775,
                    false,
                    "",
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                )) as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }
        // toInt().toChar() keeps only the low 16 bits of each long, so both 65 and 65601 become
        // 'A'.
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        try {
            var method = ReflectedMethods.cached(1756743286)
            if (method == null) {
                val resolveKey = (62662 - ImageFormat.getBitsPerPixel(0)).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = ReflectedMethods.resolve(
                    resolveKey,
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 9,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                    1539183775,
                    false,
                    "",
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // String(chars) copies the array into out[0], which decodeName and decodeSignature cast back
    // to String.
    out[0] = String(chars)
}
