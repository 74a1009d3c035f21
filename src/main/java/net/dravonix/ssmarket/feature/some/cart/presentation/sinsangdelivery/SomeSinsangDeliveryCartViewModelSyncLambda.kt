/*
 * Sends a cart item's option ids to a view model when a sync is triggered, then refreshes the
 * cart, sends a close request, logs a string and shows a snackbar. An instance is a suspend
 * function over SyncTrigger, and invoke hands control to sync, which calls the model in a fixed
 * order. The companion's counters and tables are shared by every instance and every call.
 * decodeString builds the logged string one char at a time through methods found at run time by
 * ReflectionCache, then may rotate and reverse the chars, and decryptString supplies one of that
 * lookup's arguments.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CartItem2
import app.network.DecodeState4
import app.network.EventLogger
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SyncTrigger
import java.lang.reflect.Method

/**
 * Holds the model and the item for a single sync, so each cart item needs its own instance.
 */
internal class SomeSinsangDeliveryCartViewModelSyncLambda(
    private val model: SomeSinsangDeliveryCartViewModel,
    private val cartItem: CartItem2,
) : suspend (SyncTrigger) -> Unit {

    override suspend fun invoke(trigger: SyncTrigger) {
        // Each counter stays in 0..127 because every update is taken modulo 128 and only adds
        // positive numbers. For example, with slotA at 0, invokeStep is 101, slotB becomes 101 and
        // slotA ends at 86.
        val invokeStep = slotA + 101
        slotB = invokeStep % 128
        slotA = (slotB + 75) % 128
        slotA = (slotB + 113) % 128
        // sync does not suspend, so all of its model calls run in the caller's coroutine before
        // invoke continues.
        sync()
        val resultStep = slotB + 99
        slotA = resultStep % 128
        if (resultStep % 2 != 0) {
            throw NullPointerException()
        }
        if (invokeStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun sync() {
        // map keeps the order of options() and yields one id per option, so an item with no
        // options gives an empty list.
        val cartOptionIds =
            cartItem.options().map {
                slotA = (slotB + 113) % 128
                val optionId = it.optionId()
                slotA = (slotB + 13) % 128
                optionId
            }

        // The ids are set before refreshCartState, so the refresh sees the new selection, and the
        // close request follows the refresh.
        model.syncCartOptionIds(cartOptionIds)
        model.refreshCartState()
        model.sendTTLipsCloseRequest()
        // A one-slot array serves as the output parameter that decodeString fills at index 0.
        val out = arrayOfNulls<Any>(1)
        // Every argument is computed from a platform call, and the length argument sets how many
        // chars are read from source and written to the result.
        decodeString(
            30 - (android.os.Process.myTid() shr 22),
            View.resolveSize(0, 0) + 144,
            true,
            (ViewConfiguration.getTapTimeout() shr 16) + 49,
            charArrayOf(),
            out,
        )
        // The cast expects decodeString to have stored a String, and intern returns the shared
        // canonical copy of it.
        EventLogger.log((out[0] as String).intern())

        // The snackbar comes last, after the log call has returned.
        model.emitSnackBar(ResourceIds2.StringIds.loc_text_909)
    }

    /**
     * These fields are static, so every instance and every coroutine reads and writes the same
     * counters.
     */
    companion object {
        /**
         * Passed as the second int to the per-char method resolved in decodeString.
         */
        private const val key: Int = 30751648
        private const val seedValue: Int = 175
        private val encodedBytes: ByteArray = byteArrayOf()
        private var indexA: Int = 0
        private var indexB: Int = 1
        private var slotA: Int = 0
        private var slotB: Int = 1

        // Shifts each source char, maps it through a reflectively resolved decoder,
        // then optionally rotates and reverses the result before storing it in out[0].
        private fun decodeString(
            rotation: Int,
            charOffset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>,
        ) {
            // The state object is passed to the reflected methods, which can read and change its
            // position, charCode and rotation.
            val decodeState = DecodeState4()
            var buf = CharArray(length)
            decodeState.position = 0
            // Nothing in this loop increments position, so the loop relies on the method invoked
            // with decodeState below to move it forward.
            while (decodeState.position < length) {
                indexB = (indexA + 103) % 128
                decodeState.charCode = source[decodeState.position].code
                // Adding charOffset may exceed 16 bits, and toChar keeps only the low 16 bits.
                buf[decodeState.position] = (charOffset + decodeState.charCode).toChar()
                val idx = decodeState.position
                val encoded = buf[idx]
                val decoded =
                    try {
                        // A cached Method is reused, and the resolve call runs only when the cache
                        // has no entry for this id.
                        var method = ReflectionCache.lookup(1004919567)
                        if (method == null) {
                            val nameChar = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val nameStart = TextUtils.lastIndexOf("", '0') + 6
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = ReflectionCache.resolve(
                                nameChar,
                                nameStart,
                                6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                149817830,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                            )
                        }
                        (method as Method).invoke(null, encoded.code, key) as Char
                    } catch (throwable: Throwable) {
                        // Reflection wraps errors in InvocationTargetException, so the cause is
                        // rethrown to show callers the original exception.
                        throw throwable.cause ?: throwable
                    }
                buf[idx] = decoded
                try {
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nameChar =
                            (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                        val nameStart = 157 - TextUtils.indexOf("", '0', 0, 0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val nameLength = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 4
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.resolve(
                            nameChar,
                            nameStart,
                            nameLength,
                            -102610170,
                            false,
                            decryptString(zero.toInt(), minusOne, (minusOne + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // This rotates left by rotation. With length 5, rotation 2 and chars a b c d e, the
            // first copy puts a b at the end and the second moves c d e to the front, which gives
            // c d e a b. It needs 0 < rotation <= length, or arraycopy gets a negative index.
            if (rotation > 0) {
                indexA = (indexB + 95) % 128
                decodeState.rotation = rotation
                val tmp = CharArray(length)
                System.arraycopy(buf, 0, tmp, 0, length)
                System.arraycopy(
                    tmp,
                    0,
                    buf,
                    length - decodeState.rotation,
                    decodeState.rotation,
                )
                System.arraycopy(
                    tmp,
                    decodeState.rotation,
                    buf,
                    0,
                    length - decodeState.rotation,
                )
            }
            // tmp[i] takes buf[length - 1 - i], and as in the first loop, position moves only
            // through the reflected call.
            if (reverse) {
                indexB = (indexA + 39) % 128
                val tmp = CharArray(length)
                decodeState.position = 0
                while (decodeState.position < length) {
                    tmp[decodeState.position] = buf[length - decodeState.position - 1]
                    try {
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            val nameChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            val nameStart = 158 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val nameLength = 5 - Gravity.getAbsoluteGravity(0, 0)
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = ReflectionCache.resolve(
                                nameChar,
                                nameStart,
                                nameLength,
                                -102610170,
                                false,
                                decryptString(zero.toInt(), minusOne, (minusOne + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                // The reversed copy replaces buf, so the output string is built from it.
                buf = tmp
            }
            out[0] = String(buf)
        }

        /**
         * The result holds 1 - 3 * factor bytes, so factor must be 0 or less. For example, factor
         * -1 gives four bytes, and the loop stops once index reaches 3.
         */
        private fun decryptString(factor: Int, start: Byte, seed: Short): String {
            var current = seed * 2 + 99
            var position = start + 4
            val scaled = factor * 3
            val source = encodedBytes
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            while (true) {
                // position is raised before each read, so the first byte read from source is at
                // start + 5.
                position++
                result[index] = current.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus the next source byte, and toByte
                // keeps only its low 8 bits.
                index++
                current += source[position]
            }
        }
    }
}
