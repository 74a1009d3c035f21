/*
 * Supplies Kotlin-style helpers for one-time work requests: a reified builder factory and an
 * input-merger setter that accepts a KClass. Before creating the builder, the factory calls
 * decodeChars. That function offsets each encoded char, maps it through a method that
 * ReflectionCache looks up and caches, then rotates and optionally reverses the chars, leaving a
 * string in a one-slot result array. Both public functions and the decode loops update file-level
 * counters, each written as another counter plus a constant, mod 128. decodeName builds the name
 * argument for one of the reflective lookups.
 */
@file:JvmName("OneTimeWorkRequestKt")

package androidx.work

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.reflect.KClass
import support.DecodeState5
import app.network.ReflectionCache

private val decodeTable: ByteArray = byteArrayOf()

private val seedValue: Int = 131

/**
 * decodeChars advances this pair of counters in turn, each set to the other plus a constant, mod
 * 128; the reverse pass branches on the parity of that sum.
 */
private var stateCounterA: Int = 0
private var stateCounterB: Int = 1
@PublishedApi internal var pendingState: Int = 0
@PublishedApi internal var currentState: Int = 1
/**
 * Passed to the per-char mapping method as its second argument, together with the char code.
 */
private var seedOffset: Int = 30751740

/**
 * Decodes [encoded] into a string stored in `result[0]`: each char is shifted by [offset] and mapped
 * through a reflectively resolved method, then optionally rotated by [shift] and reversed.
 */
@PublishedApi internal fun decodeChars(shift: Int, offset: Int, reverse: Boolean, length: Int, encoded: CharArray, result: Array<Any?>) {
    // The loop below has no increment of its own; state.index moves forward only through the
    // reflective advance call that receives this state.
    val state = DecodeState5()
    var resultChars = CharArray(length)
    state.index = 0
    while (state.index < length) {
        val step = stateCounterB + 121
        stateCounterA = step % 128
        state.current = encoded[state.index].code
        // With offset 189 and an encoded char of code 0, this slot first holds code 189, and the
        // mapping below then replaces it.
        resultChars[state.index] = (offset + state.current).toChar()
        val position = state.index
        val current = resultChars[position]
        val seed = seedOffset
        val mapped: Char
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = seed
            args[0] = current.code
            // The cached Method is tried first, and resolve runs only on a cache miss; each
            // platform value is folded to -1, 0 or 1 before it becomes an argument.
            var method: Any? = ReflectionCache.getCached(1004919567)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val pointLength = PointF.length(0.0f, 0.0f)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = ReflectionCache.resolve(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5,
                    5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    149817830, false, "", arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
            }
            // A null receiver means a static method, called with the char code and seedOffset,
            // whose result is cast to Char.
            mapped = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // Reflection wraps the target's exception, so its cause is rethrown when present and
            // the wrapper itself otherwise.
            throw e.cause ?: e
        }
        resultChars[position] = mapped
        // Advances the state to the next index.
        try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ReflectionCache.getCached(-890660369)
            if (method == null) {
                val first = (-1 - MotionEvent.axisFromString("")).toChar()
                val second = 158 - TextUtils.indexOf("", "")
                val third = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val b: Byte = 0
                method = ReflectionCache.resolve(first, second, third, -102610170, false, decodeName(b.toShort(), b, b.toInt()),
                    arrayOf(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Left rotation by shift: length 5 and shift 2 turn abcde into cdeab. shift must not exceed
    // length, or the negative copy length makes arraycopy throw.
    if (shift > 0) {
        val step = stateCounterA + 91
        stateCounterB = step % 128
        state.shift = shift
        val shifted = CharArray(length)
        System.arraycopy(resultChars, 0, shifted, 0, length)
        System.arraycopy(shifted, 0, resultChars, length - state.shift, state.shift)
        System.arraycopy(shifted, state.shift, resultChars, 0, length - state.shift)
    }
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val step = stateCounterB + 79
            stateCounterA = step % 128
            if (step % 2 != 0) {
                reversed[state.index] = resultChars[state.index * length shr 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.getCached(-890660369)
                    if (method == null) {
                        val first = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        val second = 158 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val third = (ViewConfiguration.getTouchSlop() shr 8) + 5
                        val b: Byte = 0
                        method = ReflectionCache.resolve(first, second, third, -102610170, false, decodeName(b.toShort(), b, b.toInt()),
                            arrayOf(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Mirrored copy: with length 4, index 0 takes element 3 and index 3 takes element
                // 0.
                reversed[state.index] = resultChars[length - state.index - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.getCached(-890660369)
                    if (method == null) {
                        val first = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val second = Color.green(0) + 158
                        val third = 4 - android.os.Process.getGidForName("")
                        val b: Byte = 0
                        method = ReflectionCache.resolve(first, second, third, -102610170, false, decodeName(b.toShort(), b, b.toInt()),
                            arrayOf(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        resultChars = reversed
    }
    // The caller reads the decoded text from slot 0; no value is returned.
    result[0] = String(resultChars)
}

/**
 * Reified so that W::class.java is known at the call site. length is 1 only when the shifted
 * platform value is 0, which matches the single encoded char.
 */
inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder {
    val shift = KeyEvent.keyCodeFromString("") + 1
    val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 189
    val length = 1 - (ViewConfiguration.getJumpTapTimeout() shr 16)
    val encoded = charArrayOf('\u0000')
    val result = arrayOfNulls<Any>(1)
    // The decoded string in result is not used further in this function.
    decodeChars(shift, offset, false, length, encoded, result)
    val builder = OneTimeWorkRequest.Builder(W::class.java)
    val step = pendingState + 99
    currentState = step % 128
    return builder
}

/**
 * Inside this extension, the call with inputMerger.java resolves to the member overload that takes
 * a Java Class, so the function does not call itself.
 */
fun OneTimeWorkRequest.Builder.setInputMerger(inputMerger: KClass<out InputMerger>): OneTimeWorkRequest.Builder {
    val step = currentState + 7
    pendingState = step % 128
    val builder = setInputMerger(inputMerger.java)
    val nextStep = pendingState + 105
    currentState = nextStep % 128
    return builder
}

/** Builds a name string by accumulating offsets from [decodeTable]. */
private fun decodeName(s: Short, b: Byte, i: Int): String {
    val count = i * 4
    var value = s * 3 + 99
    val table = decodeTable
    var position = 3 - b * 4
    val bytes = ByteArray(count + 1)
    var index: Int
    if (table == null) {
        value = count + position
        index = 0
    } else {
        index = 0
    }
    while (true) {
        bytes[index] = value.toByte()
        position++
        val next = index + 1
        if (index == count) {
            // ISO-8859-1 maps each byte to the char with the same code, 0 to 255.
            return String(bytes, Charsets.ISO_8859_1)
        }
        value += table[position]
        index = next
    }
}
