/*
 * Adds extension functions that turn objects into JSON and turn JSON text or trees back into
 * objects, using the shared Gson instances in GsonHelper. The failure paths build their messages
 * with SkipPadding instead of using literals. SkipPadding rewrites a char array through 16 mixing
 * rounds per pair of chars, and each half-round and block step runs a method looked up through
 * MethodResolver and cached by an integer id. buildMethodName produces the name passed to that
 * lookup.
 */
@file:JvmName("GsonHelperKt")

package net.dravonix.ssmarket.core.utils.essential.common

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Method
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import app.network.CharDecodeState
import x.MethodResolver

private val encodedData: ByteArray = byteArrayOf()
private val keyLength: Int = 242

/**
 * Round keys are mixed into each half-round's value; call keys are passed straight to the resolved
 * helper.
 */
private var secondRoundKey: Char = '\u38de'
private var secondCallKey: Char = '\uca2b'
private var firstRoundKey: Char = '\u5773'
private var firstCallKey: Char = '\u9c4b'

/**
 * Both flags default to true, so output is pretty and keeps null fields, unlike GsonHelper.toJson,
 * which uses the plain instance.
 */
fun Any.toJson(pretty: Boolean = true, withNull: Boolean = true): String {

        return when {
            pretty -> when {
                withNull -> GsonHelper.withNullAndPretty.toJson(this)
                else -> GsonHelper.pretty.toJson(this)
            }
            withNull -> GsonHelper.withNull.toJson(this)
            else -> GsonHelper.toJson(this)
        }

}

/**
 * Non-empty text is parsed with the reified type. Empty text does not return null but throws
 * JsonSyntaxException with a message built by SkipPadding.
 */
inline fun <reified T> String.fromJson(): T? {

        return when {
            isNotEmpty() -> GsonHelper.fromJson<T>(this, object : TypeToken<T>() {}.type)
            else -> {
                val encoded = charArrayOf()
                val length = 28 - ViewConfiguration.getScrollFriction().compareTo(0f)
                // A one-slot array receives the result because SkipPadding returns nothing.
                val out = arrayOfNulls<Any>(1)
                SkipPadding(encoded, length, out)
                throw JsonSyntaxException((out[0] as String).intern())
            }
        }
}


/**
 * Unlike the String version, this performs no emptiness check.
 */
inline fun <reified T> JsonElement.fromJson(): T? = GsonHelper.fromJson<T>(this, object : TypeToken<T>() {}.type)


/**
 * Builds a fresh Gson on each call with HTML escaping off, so characters such as < and = are
 * written as they are. Any Exception or OutOfMemoryError is printed, and the function then returns
 * a String from SkipPadding instead of null.
 */
fun Any.toSafeJson(withNull: Boolean = false): String? {
    try {

            val gson = GsonBuilder().apply {
                disableHtmlEscaping()
                setPrettyPrinting()

                if (withNull) {
                    serializeNulls()
                }

            }.create()

            return gson.toJson(this)

    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    }

    val encoded = charArrayOf()
    // Color.alpha(0) is 0, so length is 28.
    val length = 28.plus(Color.alpha(0))
    val out = arrayOfNulls<Any>(1)
    SkipPadding(encoded, length, out)
    return (out[0] as String).intern()
}

/**
 * Decodes an embedded string two chars at a time in 16 rounds; each half-round
 * runs through a reflectively resolved helper, and the result is stored in out[0].
 */
@PublishedApi
internal fun SkipPadding(encoded: CharArray, length: Int, out: Array<Any?>) {
    // state.index marks the current pair and is advanced only by the reflective call at the end of
    // each block, so the outer loop ends only if that call succeeds.
    val state = CharDecodeState()
    val decoded = CharArray(encoded.size)
    state.index = 0
    val block = CharArray(2)
    while (state.index < encoded.size) {
        // sum restarts for each pair and drops by 40503 per round, so the second round uses 58224
        // - 40503 = 17721.
        var sum = 58224
        block[0] = encoded[state.index]
        // Each block reads index + 1, so encoded must have an even length.
        block[1] = encoded[state.index + 1]
        var round = 0
        while (round < 16) {
            val right = block[1]
            val left = block[0].code
            // mixed adds sum to the left char and xors that with the left char shifted left 4 plus
            // the first round key, folded through a 64-bit xor and truncated to a char.
            val mixed = (left + sum) xor
                ((left shl 4) + (firstRoundKey.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code)
            val shifted = left ushr 5
            val callKey = firstCallKey
            // The static four-int helper is resolved once and then reused through
            // MethodResolver.cached; both half-rounds share the same id.
            val newRight: Char = try {
                var method = MethodResolver.cached(1434033542)
                if (method == null) {
                    val first: Byte = 0
                    // second is -1 and second + 1 is 0, so buildMethodName receives count 0, start
                    // -1 and seed 0.
                    val second = (first - 1).toByte()
                    method = MethodResolver.resolve(
                        5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        94 - View.MeasureSpec.getSize(0),
                        2119541670,
                        false,
                        buildMethodName(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                        arrayOf<Class<*>?>(
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    )
                }
                (method as Method).invoke(null, right.code, mixed, shifted, callKey.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the helper in InvocationTargetException;
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
            // The new right half feeds the second half-round, which produces the new left half.
            block[1] = newRight
            val nextLeft = block[0]
            val mixedRight = (newRight.code + sum) xor
                ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code)
            val shiftedRight = newRight.code ushr 5
            val secondKey = secondCallKey
            val newLeft: Char = try {
                var method = MethodResolver.cached(1434033542)
                if (method == null) {
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    method = MethodResolver.resolve(
                        -16777211 - Color.rgb(0, 0, 0),
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        95 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        2119541670,
                        false,
                        buildMethodName(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                        arrayOf<Class<*>?>(
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    )
                }
                (method as Method).invoke(null, nextLeft.code, mixedRight, shiftedRight, secondKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = newLeft
            // After 16 rounds, sum has fallen to 58224 - 16 * 40503 = -589824, which stays within
            // Int range.
            sum -= 40503
            round++
        }
        // The mixed pair is written back at the same positions it was read from.
        decoded[state.index] = block[0]
        decoded[state.index + 1] = block[1]
        try {
            // A different cached id resolves the block-step method, which receives the state
            // object as both arguments.
            var method = MethodResolver.cached(-1711878367)
            if (method == null) {
                method = MethodResolver.resolve(
                    Color.green(0) + 5,
                    (55453 - Color.alpha(0)).toChar(),
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 66,
                    -1294274303,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            // Moves the decode state on to the next block
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars become the result, so length must not exceed encoded.size.
    out[0] = String(decoded, 0, length)
}

// Builds the helper method name from the running sum over encodedData.
private fun buildMethodName(count: Int, start: Int, seed: Int): String {
    val last = count * 2
    var position = start + 4
    val source = encodedData
    // value starts at 101 - seed * 4, and each later byte subtracts the next source byte, so the
    // name has count * 2 + 1 chars.
    var value = 101 - seed * 4
    val bytes = ByteArray(last + 1)
    var index = 0
    while (true) {
        // position is incremented before it is used, so the first byte read is source[start + 5].
        // With count 0 the loop returns after its first byte, before source is read.
        position++
        bytes[index] = value.toByte()
        val next = index + 1
        if (index == last) {
            // ISO_8859_1 maps each byte to exactly one char.
            return String(bytes, Charsets.ISO_8859_1)
        }
        value = -source[position] + value
        index = next
    }
}
