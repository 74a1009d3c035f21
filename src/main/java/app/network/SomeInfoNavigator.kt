/*
 * Opens the store info home screen with an id, a name, an optional extra and a goToHistory flag.
 * start has buildIntent assemble the intent, then launches it and plays the enter animation.
 * decodeString produces three of the extra keys. It maps each char of encodedChars through a
 * helper found by reflection and copies a slice of the result. Helpers chosen per byte of n then
 * transform each char, each step chained to the char produced before it. Finally the slice is
 * optionally rotated, reversed and shifted down. ReflectionCache caches the reflective helpers by
 * integer key, and buildName assembles some helper names from encodedBytes.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SomeInfoNavigator {
    @JvmStatic
    fun start(
        activity: Activity,
        id: Long,
        name: String,
        extra: String? = null,
        goToHistory: Boolean = false
    ) {
        // All extras are set inside buildIntent, so the launched screen receives them together.
        activity.startActivity(buildIntent(activity, id, name, extra, goToHistory))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    private fun buildIntent(
        activity: Activity,
        id: Long,
        name: String,
        extra: String?,
        goToHistory: Boolean
    ): Intent {
        val intent =
            Intent(
                activity,
                ClassResolver.resolveClass("net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoActivity")
            )
        // Each key is interned, so equal keys share one String instance; the id key is built with
        // toReverse false.
        intent.putExtra(
            decodeString(
                byteArrayOf(),
                intArrayOf(),
                false,
            ).intern(),
            id
        )
        // The name key is built with toReverse true, so its chars are reversed after the per-char
        // transform and rotation.
        intent.putExtra(
            decodeString(
                byteArrayOf(
                    0,
                    0,
                    0,
                    1,
                    1,
                    1,
                    1,
                    1,
                    1
                ),
                intArrayOf(),
                true,
            ).intern(),
            name
        )
        // The extra value may be null and is passed to putExtra as is.
        intent.putExtra(
            decodeString(
                byteArrayOf(
                    1,
                    1,
                    1,
                    1
                ),
                intArrayOf(),
                true,
            ).intern(),
            extra
        )
        // This key is a plain literal, unlike the three computed keys above.
        intent.putExtra("goToHistory", goToHistory)

        return intent
    }

    /**
     * Source chars for decodeString. When the field is non-null, each char is mapped through a
     * helper and then sliced by offset and length; the field itself is not rewritten.
     */
    @JvmStatic
    private var encodedChars: CharArray? = charArrayOf()

    /**
     * Read by buildName as a run of increments, and at index 0 as a seed for helper-name
     * arguments.
     */
    @JvmStatic
    private val encodedBytes = byteArrayOf()

    /**
     * Decodes an encoded string; the per-character steps are done by helper methods
     * that are looked up and invoked reflectively.
     */
    private fun decodeString(n: ByteArray?, data: IntArray, toReverse: Boolean): String {
        // The loop index lives in a holder object so that the reflective advance helper can move
        // it; the later loops reuse the same holder.
        val indexHolder = IndexHolder()
        // data supplies four ints in order: slice start, slice length, an amount subtracted from
        // every char, and a left rotation count.
        val offset = data[0]
        val length = data[1]
        val decoderType = data[2]
        val shiftAmount = data[3]
        var loadedValue = encodedChars
        if (loadedValue != null) {
            val decoded = CharArray(loadedValue.size)
            var i = 0
            while (i < loadedValue.size) {
                val decodedChar = try {
                    // lookup returns null on a miss. resolveMethod is then given values built from
                    // system timings and encodedBytes, and the returned Method is used for this
                    // char.
                    var method = ReflectionCache.lookup(468139777)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val b = (encodedBytes[0] - 1).toByte()
                        method = ReflectionCache.resolveMethod(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            uptimeMillis.sign + 192,
                            5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            686616040,
                            false,
                            buildName(b.toInt(), b.toShort(), b.toInt()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, loadedValue[i].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so an exception raised inside the
                    // invoked helper surfaces instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                decoded[i] = decodedChar
                i++
            }
            loadedValue = decoded
        }

        var result = CharArray(length)
        // Keeps length chars starting at offset; for example, offset 2 and length 3 over a
        // six-char source keep indices 2, 3 and 4.
        System.arraycopy(loadedValue, offset, result, 0, length)
        // A value of 1 in n selects one two-int helper, and any other value selects the other.
        // Both helpers also receive the previous output char, starting at U+0000.
        if (n != null) {
            val processedArray = CharArray(length)
            indexHolder.index = 0
            var previous = '\u0000'

            while (indexHolder.index < length) {
                if (n[indexHolder.index].toInt() == 1) {
                    val position = indexHolder.index
                    val keyValue = result[indexHolder.index]
                    val decodedChar = try {
                        var method = ReflectionCache.lookup(213176364)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = ReflectionCache.resolveMethod(
                                (1 - globalActionKeyTimeout.sign).toChar(),
                                273 - AndroidCharacter.getMirror('0').code,
                                6 - uptimeMillis.sign,
                                1069482693,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, keyValue.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    processedArray[position] = decodedChar
                } else {
                    val position = indexHolder.index
                    val keyValue = result[indexHolder.index]
                    val decodedChar = try {
                        var method = ReflectionCache.lookup(-281300307)
                        if (method == null) {
                            val b = encodedBytes[0]
                            val b1 = (b - 1).toByte()
                            method = ReflectionCache.resolveMethod(
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 78,
                                View.combineMeasuredStates(0, 0) + 5,
                                -600809404,
                                false,
                                buildName(b1.toInt(), b1.toShort(), b.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, keyValue.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    processedArray[position] = decodedChar
                }
                // previous is read from the output rather than the input, so each char's transform
                // depends on the one produced before it.
                previous = processedArray[indexHolder.index]
                // Advances indexHolder.index
                try {
                    // The loop counter is advanced by a reflective helper, given the holder twice,
                    // rather than by an increment here.
                    var method = ReflectionCache.lookup(-2065653792)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.resolveMethod(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            25 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            5 - View.resolveSizeAndState(0, 0, 0),
                            -1209316087,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, indexHolder, indexHolder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = processedArray
        }

        // Rotates left by shiftAmount. With length 5 and shift 2, abcde becomes cdeab: chars 2 to
        // 4 move to the front and the first two move to the end.
        if (shiftAmount > 0) {
            val tempArray = CharArray(length)
            System.arraycopy(result, 0, tempArray, 0, length)
            val splitPoint = length - shiftAmount
            System.arraycopy(tempArray, 0, result, splitPoint, shiftAmount)
            System.arraycopy(tempArray, shiftAmount, result, 0, splitPoint)
        }

        // Copies the chars in reverse order; for example, cdeab becomes baedc.
        if (toReverse) {
            val reversedArray = CharArray(length)
            indexHolder.index = 0

            while (indexHolder.index < length) {
                reversedArray[indexHolder.index] =
                    result[(length - indexHolder.index) - 1]
                indexHolder.index++
            }
            result = reversedArray
        }

        // Subtracts data[2] from every char code; for example, with 3, 'd' becomes 'a'.
        if (decoderType > 0) {
            indexHolder.index = 0

            while (indexHolder.index < length) {
                result[indexHolder.index] =
                    result[indexHolder.index] - data[2]
                indexHolder.index++
            }
        }

        return String(result)
    }

    /**
     * Builds 1 - 4*s chars. The first char is 110 - 3*i1, and each later char adds the next byte
     * of encodedBytes, read from index 4 - 4*i. For example, s = -1 gives five chars.
     */
    private fun buildName(i: Int, s: Short, i1: Int): String {
        var value = 110 - i1 * 3
        val source: ByteArray? = encodedBytes
        val step = s * 4
        var position = 4 - i * 4
        val out = ByteArray(1 - step)
        val last = 0 - step
        var index = 0
        if (source == null) {
            position++
            value += last
        }
        while (true) {
            // Only the low 8 bits of value are kept for each char.
            out[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            index++
            val b = source!![position]
            position++
            value += b
        }
    }

}
