/*
 * Handles the two buttons of a cart dialog built with a list of ids and the owning fragment.
 * Before each analytics dispatch, the needed strings are rebuilt at runtime by the companion
 * `decode`, which writes its result into a one-slot array. The left button sends one analytics
 * event and dismisses the dialog. The right button checks `ids`: an empty list shows a snackbar
 * and sends an event carrying two key/value params, and a non-empty list asks the view model to
 * confirm emptying the cart. All instances share the companion counters and keys.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.ChipSmallTokens
import app.network.AnalyticsLogger2
import app.network.AppUtils
import shared.DecodeState3
import app.network.EventParams
import app.network.ReflectionCache
import app.network.ResourceIds2

import java.lang.reflect.Method

/**
 * `ids` decides which branch the right button takes, and `fragment` supplies the cart view model.
 */
class CartEmptyDialogListener internal constructor(
    private val ids: List<Long>,
    private val fragment: SomeSinsangDeliveryCartFragment
) : AlertDialog.DoubleButtonAlertListener() {

    override fun onLeftButtonClick(dialog: AlertDialog) {
        // Counter updates are taken mod 128, so they stay in 0..127; for example, clickCounterB =
        // 1 gives clickCounterA = (1 + 25) % 128 = 26.
        clickCounterA = (clickCounterB + 25) % 128
        val args = arrayOfNulls<Any>(6)
        args[0] = AnalyticsLogger2.instance
        val screenOut = arrayOfNulls<Any>(1)
        // Each argument combines a platform call made with fixed inputs and a constant; `decode`
        // fills screenOut[0] with the resulting string.
        decode(
            (22 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(),
            TextUtils.indexOf("", "", 0) - 39,
            -1567822495 + java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
            (CdmaCellLocation.convertQuartSecToDecDegrees(0)
                .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } - 60).toShort(),
            KeyEvent.getDeadChar(0, 0) + 1393334797,
            screenOut
        )
        // The six-slot args layout is: slot 0 is the logger instance, slot 1 the decoded string,
        // slot 3 the params (null here), and slot 5 an int, which is 14 here and 10 on the
        // right-button path.
        args[1] = (screenOut[0] as String).intern()
        args[2] = null
        args[3] = null
        args[4] = null
        args[5] = 14
        // Three tokens are drawn first and a fourth inside the call, then they are passed in a
        // shuffled order (token1, token, fourth, token2), so the draw order matters.
        val token = ChipSmallTokens.nextToken()
        val token1 = ChipSmallTokens.nextToken()
        val token2 = ChipSmallTokens.nextToken()
        AnalyticsLogger2.dispatch(995536125, token1, token, ChipSmallTokens.nextToken(), -995536122, args, token2)
        // Dismissal comes after dispatch, so an exception from dispatch leaves the dialog open.
        dialog.dismiss()
        // Advances clickCounterB by 65 mod 128; for example, clickCounterA = 26 gives 91.
        val next = clickCounterA + 65
        clickCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        clickCounterA = (clickCounterB + 41) % 128
        // An empty id list triggers a snackbar and analytics; otherwise the cart-empty
        // confirmation runs without an event.
        if (ids.isEmpty()) {
            fragment.cartViewModel().emitSnackBar(AppUtils.resolveString(ResourceIds2.string.loc_cart_68))
            val args = arrayOfNulls<Any>(6)
            args[0] = AnalyticsLogger2.instance
            // Collects two decoded key/value pairs that travel in args[3].
            val params = EventParams()

            // Every decode call gets its own out array; the String cast relies on decode always
            // assigning out[0] before returning normally.
            val firstKeyOut = arrayOfNulls<Any>(1)
            decode(
                (-35 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                TextUtils.indexOf("", '0', 0) - 40,
                KeyEvent.normalizeMetaState(0) - 1567822479,
                (Color.green(0) - 116).toShort(),
                CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 1393334808,
                firstKeyOut
            )
            val firstKey = (firstKeyOut[0] as String).intern()
            val firstValueOut = arrayOfNulls<Any>(1)
            decode(
                (10 - TextUtils.lastIndexOf("", '0')).toByte(),
                Color.argb(0, 0, 0, 0) - 50,
                Drawable.resolveOpacity(0, 0) - 1567822546,
                (Color.rgb(0, 0, 0) + 16777095).toShort(),
                java.lang.Long.signum(SystemClock.uptimeMillis()) + 1393334816,
                firstValueOut
            )
            params.put(firstKey, (firstValueOut[0] as String).intern())

            val secondKeyOut = arrayOfNulls<Any>(1)
            decode(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 62).toByte(),
                -34 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 1567822478,
                (KeyEvent.getDeadChar(0, 0) + 115).toShort(),
                AndroidCharacter.getMirror('0').code + 1393334769,
                secondKeyOut
            )
            val secondKey = (secondKeyOut[0] as String).intern()
            val secondValueOut = arrayOfNulls<Any>(1)
            decode(
                (TextUtils.getOffsetBefore("", 0) + 11).toByte(),
                -51 - MotionEvent.axisFromString(""),
                (KeyEvent.getMaxKeyCode() shr 16) - 1567822546,
                ((KeyEvent.getMaxKeyCode() shr 16) - 121).toShort(),
                ViewConfiguration.getScrollFriction()
                    .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1393334816,
                secondValueOut
            )
            params.put(secondKey, (secondValueOut[0] as String).intern())

            val screenOut = arrayOfNulls<Any>(1)
            decode(
                (KeyEvent.getModifierMetaStateMask().toByte() + 34).toByte(),
                -38 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                -1567822494 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (((Process.getThreadPriority(0) + 20) shr 6) + 54).toShort(),
                1393334832 - View.getDefaultSize(0, 0),
                screenOut
            )
            // Unlike the left button, this event sets args[3] to the params and args[5] to 10.
            args[1] = (screenOut[0] as String).intern()
            args[2] = null
            args[3] = params
            args[4] = null
            args[5] = 10
            val token1 = ChipSmallTokens.nextToken()
            val token2 = ChipSmallTokens.nextToken()
            val token3 = ChipSmallTokens.nextToken()
            AnalyticsLogger2.dispatch(995536125, token2, token1, ChipSmallTokens.nextToken(), -995536122, args, token3)
        } else {
            // Hands the confirmation to the view model, then advances clickCounterB from
            // clickCounterA.
            fragment.cartViewModel().onEmptyCartConfirm()
            clickCounterB = (clickCounterA + 3) % 128
        }
        // Reached on both branches, so the dialog closes either way.
        dialog.dismiss()
    }

    /**
     * These fields live once per class, so every listener instance reads and mutates the same
     * counters and keys.
     */
    private companion object {
        /**
         * XORed with the Int keys through `toLong() xor KEY` and truncated back with `toInt()` to
         * get the working index and offset values.
         */
        private const val KEY = -0x620400EF317CB515L
        private const val NAME_SEED = 165
        private val nameBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var clickCounterA = 0
        private var clickCounterB = 1
        private var indexKey = 1651519256
        private var offsetKey = -830256424
        private var charKey = -1812964887
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(xorKey: Byte, lengthSeed: Int, charSeed: Int, shift: Short, start: Int, out: Array<Any?>) {
            // `state` carries the read index, loop position, current char and previous char
            // between the reflective helper and the loop below.
            val state = DecodeState3()
            val builder = StringBuilder()
            val offset = offsetKey
            // The length comes from a reflectively invoked static method taking (lengthSeed,
            // offsetKey); ReflectionCache.lookup returns a cached Method, and resolve builds one
            // when it is absent.
            var length: Int = try {
                var lengthMethod: Any? = ReflectionCache.lookup(-1118253316)
                if (lengthMethod == null) {
                    val zero: Byte = 0
                    lengthMethod = ReflectionCache.resolve(
                        (38522 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        Color.rgb(0, 0, 0) + 16777414,
                        5 - View.MeasureSpec.getSize(0),
                        -1907155947,
                        false,
                        methodName(zero, zero, (zero + 1).toByte()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (lengthMethod as Method).invoke(null, lengthSeed, offset) as Int
            } catch (e: Throwable) {
                // Rethrows the cause so the invoked method's own exception surfaces instead of the
                // reflection wrapper.
                throw e.cause ?: e
            }
            // A length of -1 selects the table path; usesTable is 1 in that case and is later
            // added to the start index.
            val usesTable = if (length == -1) 1 else 0
            if (usesTable != 0) {
                var counter = decodeCounterA
                decodeCounterB = (counter + 19) % 128
                var bytes = encodedBytes
                // Each byte of encodedBytes goes through another reflected one-argument method,
                // and `bytes` is replaced by the converted copy.
                if (bytes != null) {
                    decodeCounterB = (counter + 11) % 128
                    val size = bytes.size
                    val converted = ByteArray(size)
                    counter += 59
                    decodeCounterB = counter % 128
                    for (k in 0 until size) {
                        decodeCounterA = (decodeCounterB + 9) % 128
                        val source = bytes[k]
                        val convertedByte = try {
                            var byteMethod: Any? = ReflectionCache.lookup(983226167)
                            if (byteMethod == null) {
                                byteMethod = ReflectionCache.resolve(
                                    Color.argb(0, 0, 0, 0).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 559,
                                    5 - Drawable.resolveOpacity(0, 0),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (byteMethod as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[k] = convertedByte
                    }
                    bytes = converted
                }
                // With a byte table the length is read from encodedBytes at a reflectively
                // computed index; without one it is read from encodedShorts at start plus the
                // derived index key.
                if (bytes != null) {
                    val original = encodedBytes
                    val indexSeed = indexKey
                    val index = try {
                        var indexMethod: Any? = ReflectionCache.lookup(-1118253316)
                        if (indexMethod == null) {
                            val zero: Byte = 0
                            indexMethod = ReflectionCache.resolve(
                                (TextUtils.lastIndexOf("", '0') + 38523).toChar(),
                                AndroidCharacter.getMirror('0').code + 150,
                                KeyEvent.getModifierMetaStateMask().toByte() + 6,
                                -1907155947,
                                false,
                                methodName(zero, zero, (zero + 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (indexMethod as Method).invoke(null, start, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored element is XORed with KEY, cut to a byte, offset by the derived
                    // offsetKey, and cut to a byte again, so the length falls in -128..127.
                    length = ((original!![index].toLong() xor KEY).toInt().toByte() +
                            (offsetKey.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (indexKey.toLong() xor KEY).toInt()].toLong() xor KEY)
                        .toInt().toShort() + (offsetKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] becomes an empty string.
            if (length > 0) {
                decodeCounterB = (decodeCounterA + 1) % 128
                // The index points at the far end of the run and is decremented per char, so
                // elements are read in reverse.
                state.index = start + length - 2 + (indexKey.toLong() xor KEY).toInt() + usesTable
                val charKeySeed = charKey
                // The first char is produced by a reflected method that receives state, charSeed,
                // charKey and the builder and returns the builder; its char is then appended and
                // remembered as previousChar.
                val result = try {
                    var charMethod: Any? = ReflectionCache.lookup(472781643)
                    if (charMethod == null) {
                        val zero: Byte = 0
                        charMethod = ReflectionCache.resolve(
                            (48806 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            240 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                            791003554,
                            false,
                            methodName(zero, zero, zero),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (charMethod as Method).invoke(null, state, charSeed, charKeySeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (k in 0 until size) {
                        decoded[k] = (table[k].toLong() xor KEY).toInt().toByte()
                    }
                    table = decoded
                }
                // hasTable is 1 exactly when encodedBytes is non-null, choosing byte reads over
                // short reads in the loop.
                val hasTable = if (table != null) 1 else 0
                state.position = 1
                // Each further char is the previous char's code plus ((element xor KEY) + shift,
                // truncated, then xor xorKey); for example, previous 97 plus a term of 1 yields
                // 98.
                while (state.position < length) {
                    // The short path truncates the sum to Short and the byte path to Byte before
                    // the XOR with xorKey.
                    if ((hasTable xor 1) != 0) {
                        val value = (encodedShorts!![state.index--].toLong() xor KEY).toInt().toShort()
                        state.currentChar = (state.previousChar.code +
                                ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        decodeCounterB = (decodeCounterA + 23) % 128
                        val value = (encodedBytes!![state.index--].toLong() xor KEY).toInt().toByte()
                        state.currentChar = (state.previousChar.code +
                                ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.position++
                }
            }
            // Always assigned on normal return, which is what callers' casts depend on.
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively resolved method.
        private fun methodName(lengthSeed: Byte, indexSeed: Byte, valueSeed: Byte): String {
            // The first output byte is 109 - 5 * valueSeed, the length is 2 * lengthSeed + 1, and
            // each later byte adds the next nameBytes step, starting at index 4 - 2 * indexSeed.
            var value = 109 - valueSeed * 5
            val length = lengthSeed * 2 + 1
            var index = 3 - indexSeed * 2
            val source = nameBytes
            val result = ByteArray(length)
            var position = 0
            // A null source replaces the starting byte value with index + length.
            if (source == null) {
                value = index + length
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                // With lengthSeed 0 the length is 1, so the loop returns after writing one byte
                // and never reads the source.
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char in 0..255, so the string
                    // length equals `length`.
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source!![index]
                position = next
                value += step
            }
        }
    }
}
