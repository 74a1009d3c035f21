/*
 * Wishlist-add handling for a shopping app. addZzimGoods optionally shows a snack bar, awaits the
 * success callback, then builds a key string and emits the pair (wgIdx, true) to
 * LifecycleFlowRegistry under that key. The key comes from decryptString, which remaps a char
 * table through methods fetched from ReflectionCache, then optionally chains, rotates, reverses
 * and shifts the slice before writing it into out[0]. buildKeyString supplies the method names for
 * some of those lookups. The top-level counters are updated mod 128, and the only branch on them
 * allocates the same array either way.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.manager

import android.app.Activity
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import app.network.IndexHolder
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import app.network.ZzimGoodsResponse
import java.lang.reflect.Method

private const val encodedSeed = 147

/**
 * Byte source that buildKeyString walks, subtracting each byte from a running value.
 */
private val encodedBytes: ByteArray = byteArrayOf()

/**
 * Char table read by decryptString; the slice starting at params[0] with length params[1] is cut
 * from its remapped copy.
 */
private var encodedChars: CharArray = charArrayOf()

/**
 * stateLow and stateHigh are rewritten by each other plus a constant, mod 128, inside
 * decryptString.
 */
private var stateLow = 0

private var stateHigh = 1

/**
 * writeCounter receives (readCounter + 41) % 128 at the end of addZzimGoods.
 */
private var readCounter = 0

private var writeCounter = 1

// Decodes a string from the encoded character table; the per-character helpers are looked up through ReflectionCache.
private val decryptString: (ByteArray?, IntArray, Boolean, Array<Any?>) -> Unit = { bytes, params, set, out ->
    2 % 2

    val indexHolder = IndexHolder()
    val sourcePos = params[0]
    val length = params[1]
    val merge = params[2]
    val rotate = params[3]

    var fromString: CharArray? = encodedChars
    if (fromString != null) {

        // The whole table is remapped into a new array, so encodedChars itself stays unchanged.
        val local = fromString
        val processed = CharArray(local.size)
        var index = 0
        while (index < local.size) {
            val c = local[index]

            processed[index] = try {
                // Cached method first; on a miss it is resolved from runtime-computed arguments
                // and a name from buildKeyString.
                var method = ReflectionCache.lookup(468139777)
                if (method == null) {
                    val first = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // 194 minus the sign of the scroll friction, so 193 when the friction is
                    // positive.
                    val second = 194 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val third = 5 - TextUtils.getCapsMode("", 0, 0)
                    // b is 1 and b1 is -1, so buildKeyString gets second 0 and returns a
                    // one-character name.
                    val b = (encodedSeed and 5).toByte()
                    val b1 = (-b).toByte()
                    method = ReflectionCache.resolve(
                        first,
                        second,
                        third,
                        686616040,
                        false,
                        buildKeyString(b, b1.toShort(), (b1 + 1).toByte().toShort()),
                        arrayOf<Class<*>>(Integer.TYPE),
                    )
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the helper's own exception reaches the caller.
                throw e.cause ?: e
            }

            index++
        }

        fromString = processed
    }

    var holder = CharArray(length)
    System.arraycopy(fromString, sourcePos, holder, 0, length)

    if (bytes != null) {
        val decoded = CharArray(length)
        indexHolder.index = 0
        var midChar = '\u0000'
        while (indexHolder.index < length) {
            val position = indexHolder.index
            val current = holder[indexHolder.index]
            if (bytes[indexHolder.index].toInt() == 1) {
                decoded[position] = try {
                    var method = ReflectionCache.lookup(213176364)
                    if (method == null) {
                        val first = View.MeasureSpec.getMode(0).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        method = ReflectionCache.resolve(
                            first,
                            225 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                            1069482693,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                Integer.TYPE,
                                Integer.TYPE,
                            ),
                        )
                    }
                    (method as Method).invoke(null, current.code, midChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                decoded[position] = try {
                    var method = ReflectionCache.lookup(-281300307)
                    if (method == null) {
                        val first = TextUtils.indexOf("", "", 0).toChar()
                        val second = Gravity.getAbsoluteGravity(0, 0) + 77
                        val third = (ViewConfiguration.getFadingEdgeLength() shr 16) + 5
                        // Again second becomes 0, giving a one-character name.
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        method = ReflectionCache.resolve(
                            first,
                            second,
                            third,
                            -600809404,
                            false,
                            buildKeyString(b, b1.toShort(), (b1 + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, current.code, midChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Carries this result into the next position's computation.
            midChar = decoded[indexHolder.index]

            // Advances indexHolder.index
            try {
                var method = ReflectionCache.lookup(-2065653792)
                if (method == null) {
                    val first = TextUtils.getCapsMode("", 0, 0).toChar()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = ReflectionCache.resolve(
                        first,
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 25,
                        TextUtils.getOffsetBefore("", 0) + 5,
                        -1209316087,
                        false,
                        "",
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Any::class.java,
                        ),
                    )
                }
                (method as Method).invoke(null, indexHolder, indexHolder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // From here on, the chained result replaces the copied slice.
        holder = decoded
    }

    if (rotate > 0) {
        // Rotates left by rotate, which must not exceed length: "abcde" with rotate 2 becomes
        // "cdeab".
        fromString = CharArray(length)

        System.arraycopy(holder, 0, fromString, 0, length)
        val split = length - rotate
        System.arraycopy(fromString, 0, holder, split, rotate)
        System.arraycopy(fromString, rotate, holder, 0, split)
    }

    if (set) {
        val counter = stateLow + 79
        stateHigh = counter % 128

        // Both branches allocate the same array, so the parity of counter has no effect on the
        // result.
        val copy = if (counter % 2 == 0) CharArray(length) else CharArray(length)
        indexHolder.index = 0
        while (indexHolder.index < length) {
            val before = stateLow + 77
            stateHigh = before % 128

            // Reverses the slice: "abc" becomes "cba".
            copy[indexHolder.index] = holder[length - indexHolder.index - 1]
            indexHolder.index++

            val after = stateHigh + 77
            stateLow = after % 128
        }
        holder = copy
    }

    if (merge > 0) {
        indexHolder.index = 0
        while (indexHolder.index < length) {
            val counter = stateHigh + 83
            stateLow = counter % 128

            // Subtracts params[2] (merge) from every code, e.g. merge 3 turns 'd' into 'a'.
            holder[indexHolder.index] = (holder[indexHolder.index].code - params[2]).toChar()
            indexHolder.index++
        }
    }

    out[0] = String(holder)
}

// Builds a helper name from encodedBytes; each byte is mapped to a char with a zero high byte.
private val buildKeyString: (Byte, Short, Short) -> String = { value, first, second ->
    val keyBytes = encodedBytes
    var baseValue = value.toInt() * 3 + 107
    val loopLimit = second.toInt() * 2
    var startIndex = first.toInt() + 4
    val destination = ByteArray(loopLimit + 1)

    var index = 0
    if (keyBytes == null) {
        // Negates the start value and adds the read position; only reached when keyBytes is null.
        baseValue = -baseValue + startIndex
    }

    while (true) {
        startIndex++
        destination[index] = baseValue.toByte()
        // loopLimit + 1 bytes are produced, i.e. 2 * second + 1; reads start at index first + 5.
        if (index == loopLimit) {
            break
        }
        index++
        baseValue = -keyBytes[startIndex] + baseValue
    }

    java.lang.String(destination, 0).toString()
}

/**
 * Runs the snack bar, then the callback, then the emit; because onSuccess is awaited, listeners of
 * the emitted flag only hear from it after the callback has finished.
 */
internal suspend fun ZzimManagerDelegateImpl.addZzimGoods(
    zzimGoods: ZzimGoodsResponse,
    isShowZzimSnackBar: Boolean,
    activity: Activity,
    onSuccess: (suspend (ZzimGoodsResponse) -> Unit),
    wgIdx: Long,
) {
    2 % 2

    if (isShowZzimSnackBar) {
        showZzimSnackBar(activity)
    }

    onSuccess(zzimGoods)

    val out = arrayOfNulls<Any>(1)
    decryptString(
        byteArrayOf(),
        intArrayOf(),
        false,
        out,
    )

    // The interned key and the pair (wgIdx, true) are handed to the registry; a cast failure here
    // means out[0] was not filled with a String.
    LifecycleFlowRegistry.emit((out[0] as String).intern(), wgIdx to true)

    // Only writeCounter changes; readCounter is read but not updated here.
    val counter = readCounter + 41
    writeCounter = counter % 128
}
