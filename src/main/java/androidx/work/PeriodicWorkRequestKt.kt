/*
 * Supplies reified factories for periodic work requests, one for each PeriodicWorkRequest.Builder
 * constructor: an interval as a long plus TimeUnit or as a Duration, optionally with a flex
 * interval. Each factory first calls decodeChars and then constructs the builder for W.
 * decodeChars maps every char of sourceChars through a reflectively resolved method and copies out
 * a slice. It then remaps the slice char by char, chaining each result into the next, and rotates
 * it, optionally reverses it and subtracts a delta, storing the text in result[0]. The factories
 * and the decode steps share file-level counters, each written as another plus a constant, mod
 * 128.
 */
@file:JvmName("PeriodicWorkRequestKt")

package androidx.work

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.time.Duration
import java.util.concurrent.TimeUnit
import support.IndexHolder2
import app.network.ReflectionCache

private val decodeTable: ByteArray = byteArrayOf()

/**
 * Only the lowest bit is read: 79 and 1 is 1, which decodeChars passes to decodeName as its first
 * argument.
 */
private val seedValue: Int = 79

private var stateCounterA: Int = 0
private var stateCounterB: Int = 1
@PublishedApi internal var pendingState: Int = 0
@PublishedApi internal var currentState: Int = 1
/**
 * decodeChars maps these chars into a new local array on each call; the field itself is never
 * reassigned.
 */
private var sourceChars: CharArray? = charArrayOf('`')

/**
 * Decodes a slice of [sourceChars] into a string stored in `result[0]`. [params] holds the offset,
 * length, amount to subtract from each char and rotation; [flags] selects the mapping per char.
 */
@PublishedApi internal fun decodeChars(flags: ByteArray?, params: IntArray, reverse: Boolean, result: Array<Any?>) {
    val state = IndexHolder2()
    // params needs at least four entries: the slice start, the slice length, the amount subtracted
    // per char, and the rotation.
    val offset = params[0]
    val length = params[1]
    val delta = params[2]
    val rotation = params[3]
    var source = sourceChars
    if (source != null) {
        val step = stateCounterA + 29
        stateCounterB = step % 128
        val size: Int
        val decoded: CharArray
        var idx: Int
        if (step % 2 == 0) {
            size = source.size
            decoded = CharArray(size)
            idx = 1
        } else {
            size = source.size
            decoded = CharArray(size)
            idx = 0
        }
        while (idx < size) {
            val c = source[idx]
            val mapped: Char
            try {
                val args = arrayOf<Any?>(c.code)
                // Cached lookup first; on a miss, resolve is called with a one-int parameter
                // signature and a name from decodeName(0, 0, 0).
                var method: Any? = ReflectionCache.getCached(468139777)
                if (method == null) {
                    val first = TextUtils.indexOf("", "", 0).toChar()
                    val second = 193 - View.getDefaultSize(0, 0)
                    val third = Drawable.resolveOpacity(0, 0) + 5
                    val b: Byte = 0
                    method = ReflectionCache.resolve(first, second, third, 686616040, false, decodeName(b, b, b),
                        arrayOf(Int::class.javaPrimitiveType))
                }
                mapped = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[idx] = mapped
            idx++
        }
        source = decoded
    }
    var resultChars = CharArray(length)
    // offset + length must not exceed the source size, or arraycopy throws.
    System.arraycopy(source, offset, resultChars, 0, length)
    if (flags != null) {
        val step = stateCounterA + 49
        stateCounterB = step % 128
        val decoded = CharArray(length)
        state.index = 0
        var cur = '\u0000'
        while (state.index < length) {
            if (flags[state.index].toInt() == 1) {
                val position = state.index
                val c = resultChars[state.index]
                val mapped: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cur.code
                    args[0] = c.code
                    var method: Any? = ReflectionCache.getCached(213176364)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = ReflectionCache.resolve(
                            (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            225 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            View.resolveSizeAndState(0, 0, 0) + 5, 1069482693, false, "",
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mapped
            } else {
                val position = state.index
                val c = resultChars[state.index]
                val mapped: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cur.code
                    args[0] = c.code
                    var method: Any? = ReflectionCache.getCached(-281300307)
                    if (method == null) {
                        val first = Color.argb(0, 0, 0, 0).toChar()
                        val second = MotionEvent.axisFromString("") + 78
                        val third = 5 - Color.red(0)
                        val b = (seedValue and 1).toByte()
                        val b1 = (b - 1).toByte()
                        method = ReflectionCache.resolve(first, second, third, -600809404, false, decodeName(b, b1, b1),
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mapped
            }
            // Feeds this result into the next char's mapping, which is why the chars must be
            // processed in order.
            cur = decoded[state.index]
            // Advances the state to the next index.
            try {
                // The loop has no increment of its own; this reflective call with the state is
                // what moves state.index forward.
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.getCached(-2065653792)
                if (method == null) {
                    method = ReflectionCache.resolve((android.os.Process.myPid() shr 22).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 25,
                        ImageFormat.getBitsPerPixel(0) + 6, -1209316087, false, "",
                        arrayOf(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        resultChars = decoded
    }
    var next = 0
    // Left rotation: length 5 and rotation 2 turn abcde into cdeab. Rotation must not exceed
    // length.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(resultChars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, resultChars, split, rotation)
        System.arraycopy(copy, rotation, resultChars, 0, split)
    }
    if (reverse) {
        val reversed = CharArray(length)
        while (true) {
            state.index = next
            if (state.index >= length) {
                break
            }
            val step = stateCounterA + 81
            stateCounterB = step % 128
            if (step % 2 == 0) {
                reversed[state.index] = resultChars[(length shr state.index) / 0]
                next = state.index
                continue
            }
            // Mirrored copy, with next stepping the index by one: for length 3, index 0 takes
            // element 2.
            reversed[state.index] = resultChars[length - state.index - 1]
            next = state.index + 1
        }
        resultChars = reversed
    }
    // Each char loses params[2]; for example, code 100 with a delta of 3 becomes 97. The step's
    // parity decides whether index 0 is skipped.
    if (delta > 0) {
        val step = stateCounterA + 119
        stateCounterB = step % 128
        state.index = if (step % 2 == 0) 1 else 0
        while (state.index < length) {
            resultChars[state.index] = (resultChars[state.index].code - params[2]).toChar()
            state.index++
            val nextStep = stateCounterB + 123
            stateCounterA = nextStep % 128
        }
    }
    // The result goes into slot 0 for the caller; nothing is returned.
    result[0] = String(resultChars)
}

/**
 * Reified so that W::class.java is available at the call site; it passes a one-byte flag array and
 * an empty params array to decodeChars before it builds.
 */
inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Long,
        repeatIntervalTimeUnit: TimeUnit): PeriodicWorkRequest.Builder {
    val positionsBs: ByteArray = byteArrayOf(0)
    val positionsII: IntArray = IntArray(0)
    val result = arrayOfNulls<Any>(1)
    decodeChars(positionsBs, positionsII, false, result)
    // The interval and unit go straight to the matching Builder constructor.
    val builder = PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit)
    val step = pendingState + 5
    currentState = step % 128
    if (step % 2 == 0) {
        96 / 0
    }
    return builder
}

/**
 * A Duration-based variant of the same sequence, which advances currentState from pendingState.
 */
inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Duration): PeriodicWorkRequest.Builder {
    val positionsBs: ByteArray = byteArrayOf(0)
    val positionsII: IntArray = IntArray(0)
    val result = arrayOfNulls<Any>(1)
    decodeChars(positionsBs, positionsII, false, result)
    val builder = PeriodicWorkRequest.Builder(W::class.java, repeatInterval)
    val step = pendingState + 33
    currentState = step % 128
    return builder
}

/**
 * This overload and the next one write the counters in the opposite direction, setting
 * pendingState from currentState.
 */
inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Long,
           repeatIntervalTimeUnit: TimeUnit, flexTimeInterval: Long,
           flexTimeIntervalUnit: TimeUnit): PeriodicWorkRequest.Builder {
    val positionsBs: ByteArray = byteArrayOf(0)
    val positionsII: IntArray = IntArray(0)
    val result = arrayOfNulls<Any>(1)
    decodeChars(positionsBs, positionsII, false, result)
    // The flex interval and its unit are passed unchanged to the five-argument constructor.
    val builder = PeriodicWorkRequest.Builder(W::class.java,
           repeatInterval, repeatIntervalTimeUnit, flexTimeInterval, flexTimeIntervalUnit)
    val step = currentState + 63
    pendingState = step % 128
    return builder
}

/**
 * Duration-based variant with a flex interval; it follows the same decode-then-build sequence.
 */
inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(
           repeatInterval: Duration, flexTimeInterval: Duration): PeriodicWorkRequest.Builder {
    val positionsBs: ByteArray = byteArrayOf(0)
    val positionsII: IntArray = IntArray(0)
    val result = arrayOfNulls<Any>(1)
    decodeChars(positionsBs, positionsII, false, result)
    val builder = PeriodicWorkRequest.Builder(W::class.java, repeatInterval,
           flexTimeInterval)
    val step = currentState + 81
    pendingState = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return builder
}

/** Builds a name string by accumulating offsets from [decodeTable]. */
private fun decodeName(b: Byte, b1: Byte, b2: Byte): String {
    val table = decodeTable
    var value = 110 - b * 3
    val count = 1 - b1 * 2
    var position = b2 * 3 + 4
    val bytes = ByteArray(count)
    var index: Int
    if (table == null) {
        value = count + position
        position++
        index = 0
    } else {
        index = 0
    }
    while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        // The exit check comes right after each write, so a count of 1 returns one byte without
        // reading the table.
        if (next == count) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        value += table[position]
        position++
        index = next
    }
}
