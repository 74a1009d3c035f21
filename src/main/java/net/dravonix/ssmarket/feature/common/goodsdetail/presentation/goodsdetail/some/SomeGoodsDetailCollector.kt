/*
 * Turns a stream of Boolean order-click events into UI changes and logging for a goods detail
 * screen. SomeGoodsDetailStateObserver sends each value to emit, which passes it to
 * handleOrderClick. A false value hides the activity's composeView on the main dispatcher. A true
 * value fetches the view model through the activity's dispatch and logs the click and ad actions.
 * It then checks UserState and either shows a toast and calls onOrderBlocked, or records an
 * analytics event and shows composeView. Text needed for the status check and the analytics call
 * is built at run time by decodeString, whose per-character helpers come from ReflectionCache.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import app.ActivityCallKey
import app.network.AdLogger
import app.network.AnalyticsLogger
import app.network.ClickLogger
import app.DecodeState6
import app.network.GoodsActionPayload
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ToastUtil
import app.UserState
import app.ViewModelCallKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.ui.rankrolling.BR
import java.lang.reflect.Method
import app.network.bMR

/**
 * Holds only the activity reference; all other state lives in the companion and is shared by every
 * instance.
 */
internal class SomeGoodsDetailCollector(
    private val activity: SomeGoodsDetailActivity
) : FlowCollector<Boolean> {
    /**
     * slotCursor and slotStep belong to decodeString, and stateRead and stateWrite to emit and
     * handleOrderClick; every update stores a sum modulo 128, so the stored values stay within
     * 0..127.
     */
    private companion object {
        private var slotCursor = 0
        private var slotStep = 1
        private var stateRead = 0
        private var stateWrite = 1
        /**
         * Combined with a fixed constant at the masking step, so each decoded value is XORed with
         * one long that does not change between characters.
         */
        private var xorKey = 5935255497274112095L
        /**
         * The byte table that decodeChars reads from; it is non-null, so decodeChars never takes
         * its null branch.
         */
        private val keyBytes = byteArrayOf()
        private const val keyLength = 17

        // Decodes an obfuscated string; the per-character helpers are resolved reflectively.
        fun decodeString(encrypted: CharArray, seed: Int, result: Array<Any?>) {
            // The method works in two passes over the input. The first pass mixes each character
            // into a long, and the second turns those longs into characters. Both loops move
            // forward only through instance.index, which this method never increments itself, so
            // each step depends on the reflective helper called with the instance.
            val instance = DecodeState6()
            instance.seed = seed
            val length = encrypted.size
            // One long per input character, so the output string has exactly as many characters as
            // the input array.
            val list = LongArray(length)
            instance.index = 0
            while (instance.index < encrypted.size) {
                val index = instance.index
                val value = encrypted[instance.index]
                val mixed: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = instance
                    args[1] = instance
                    args[0] = value.code
                    // The cache is consulted first. Only when it returns null is
                    // ReflectionCache.resolve called, with values derived from platform calls, a
                    // fixed id, a name built by decodeChars and the parameter types (int, Object,
                    // Object).
                    var method = ReflectionCache.lookup(-425555394)
                    if (method == null) {
                        val first = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 21694).toChar()
                        val second = (ViewConfiguration.getScrollBarSize() shr 8) + 178
                        val third = View.combineMeasuredStates(0, 0) + 5
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.resolve(
                            first, second, third, -710321961, false,
                            decodeChars(zero, minusOne.toInt(), (-minusOne).toByte().toInt()),
                            arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exceptions, so the cause is rethrown to
                    // surface the helper's own error; with no cause, the original throwable
                    // propagates.
                    throw e.cause ?: e
                }
                list[index] = mixed xor (xorKey xor 0x89740e5633840018UL.toLong())
                try {
                    // This second helper takes only the state object, and in the loop it is what
                    // moves instance.index on to the next character.
                    val args = arrayOf<Any?>(instance, instance)
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val first = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 48806).toChar()
                        val second = 240 - Drawable.resolveOpacity(0, 0)
                        val third = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.resolve(
                            first, second, third, -65531303, false,
                            decodeChars(zero, minusOne.toInt(), (minusOne + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val turn = slotStep + 117
                slotCursor = turn % 128
            }
            // Second pass: the index is reset so the state object walks the same positions again.
            val charArray = CharArray(length)
            instance.index = 0
            while (instance.index < encrypted.size) {
                val turn = slotStep + 21
                slotCursor = turn % 128
                if (turn % 2 != 0) {
                    charArray[instance.index] = list[instance.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(instance, instance)
                        var method = ReflectionCache.lookup(-820789072)
                        if (method == null) {
                            val first = (48806 - View.MeasureSpec.getSize(0)).toChar()
                            val second = TextUtils.lastIndexOf("", '0', 0) + 241
                            val third = TextUtils.indexOf("", "", 0, 0) + 5
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = ReflectionCache.resolve(
                                first, second, third, -65531303, false,
                                decodeChars(zero, minusOne.toInt(), (minusOne + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits, so a masked value of 0x10041
                // becomes the character 0x0041.
                charArray[instance.index] = list[instance.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(instance, instance)
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val first = (TextUtils.indexOf("", "", 0, 0) + 48806).toChar()
                        val second = 240 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val third = 4 - TextUtils.indexOf("", '0')
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.resolve(
                            first, second, third, -65531303, false,
                            decodeChars(zero, minusOne.toInt(), (minusOne + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the string back from result[0], so the result array must have at
            // least one slot.
            val finalString = String(charArray)
            val turn = slotStep + 79
            slotCursor = turn % 128
            if (turn % 2 != 0) {
                19 / 0
            }
            result[0] = finalString
        }

        /**
         * Builds an ISO-8859-1 string of key * 4 + 1 bytes. The first byte is offset * 2 + 114,
         * and each later byte subtracts keyBytes[position] from the running value, with position
         * starting at start + 5. Every call here passes key 0, so length is 0: one byte is written
         * and returned on the first iteration, and keyBytes is never read.
         */
        fun decodeChars(
            key: Byte,
            start: Int,
            offset: Int
        ): String {
            val bytes = keyBytes
            val length = key * 4
            var value = offset * 2 + 114
            var position = start + 4
            val finalArray = ByteArray(length + 1)
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + -length
            } else {
                index = 0
            }
            while (true) {
                position++
                finalArray[index] = value.toByte()
                if (index == length) {
                    return String(finalArray, Charsets.ISO_8859_1)
                }
                val next = bytes[position]
                index++
                value += -next
            }
        }
    }

    /**
     * Every emitted value reaches handleOrderClick, and the shared counters are updated around
     * that call.
     */
    override suspend fun emit(value: Boolean) {
        val turn = stateRead + 105
        stateWrite = turn % 128
        if (turn % 2 == 0) {
            handleOrderClick(value)
            throw NullPointerException()
        }
        handleOrderClick(value)
        val next = stateWrite + 113
        stateRead = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private suspend fun handleOrderClick(value: Boolean) {
        val turn = stateRead + 11
        stateWrite = turn % 128
        // False means the order UI should be hidden. The visibility change runs through
        // bMR.RemoteActionCompatParcelizer with Dispatchers.Main, because collection may happen
        // off the main thread.
        if (!value) {
            bMR.RemoteActionCompatParcelizer(Dispatchers.Main) {
                SomeGoodsDetailActivity.binding(activity).composeView.visibility = View.GONE
            }
            return
        }
        // The two single-element arrays are separate argument holders, one for each of the two
        // payload dispatches below.
        val adArguments = arrayOfNulls<Any>(1)
        val clickArguments = arrayOfNulls<Any>(1)
        val arguments = arrayOf<Any?>(activity)
        val key = `ChipSmallKt$$ExternalSyntheticLambda23`.key()
        // The cast throws ClassCastException if dispatch returns anything other than
        // SomeGoodsDetailViewModel.
        val viewModel = SomeGoodsDetailActivity.dispatch(
            ActivityCallKey.value(),
            arguments,
            `ChipSmallKt$$ExternalSyntheticLambda23`.key(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.key(),
            key,
            -550735004,
            550735009
        ) as SomeGoodsDetailViewModel
        clickArguments[0] = viewModel
        val value1 = viewModel.screenCurrent
        val value2 = viewModel.screenPast
        adArguments[0] = viewModel
        val clickKey1 = ViewModelCallKey.value()
        val clickKey2 = ViewModelCallKey.value()
        val clickKey3 = ViewModelCallKey.value()
        // The click log takes the view model's current and past screen values plus the action
        // field of a GoodsActionPayload fetched through the view model's dispatch. The ClickType
        // constant is used under its name as it stands.
        ClickLogger.log(
            value1,
            value2,
            (SomeGoodsDetailViewModel.dispatch(
                clickKey1, -1482784750, clickKey2, ViewModelCallKey.value(),
                1482784772, clickArguments, clickKey3
            ) as GoodsActionPayload).action,
            ClickLogger.ClickType.ORDER_CLCIK
        )
        val value3 = viewModel.screenCurrent
        val value4 = viewModel.screenPast
        val adKey1 = ViewModelCallKey.value()
        val adKey2 = ViewModelCallKey.value()
        val adKey3 = ViewModelCallKey.value()
        // Repeats the same dispatch with fresh keys, but logs the payload field to AdLogger.
        // Screen values are read again after ClickLogger.
        AdLogger.log(
            value3,
            value4,
            (SomeGoodsDetailViewModel.dispatch(
                adKey1, -1482784750, adKey2, ViewModelCallKey.value(),
                1482784772, adArguments, adKey3
            ) as GoodsActionPayload).payload,
            AdLogger.ActionType.ORDER_CLICK
        )
        // There are three outcomes. A disabled user gets string 1254 and a block. A status equal
        // to the decoded text gets string 2583 and a block. Any other status gets an analytics
        // call and a visible composeView.
        if (!UserState.isEnabled()) {
            ToastUtil.show(ResourceIds2.StringIds.loc_text_1254, false)
            viewModel.onOrderBlocked()
        } else {
            val status = UserState.status()
            val encrypted = charArrayOf()
            // The seed mixes a fixed number with the long-press timeout shifted right by 16;
            // decodeString needs a fresh one-slot array for its result.
            val seed = 37589 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(encrypted, seed, decoded)
            // Kotlin's == on strings calls equals, so this compares content, and intern() does not
            // change the outcome.
            if (status == (decoded[0] as String).intern()) {
                val step = stateWrite + 45
                stateRead = step % 128
                ToastUtil.show(ResourceIds2.StringIds.loc_text_2583, false)
                viewModel.onOrderBlocked()
            } else {
                val encrypted2 = charArrayOf()
                val seed2 = 41017 - (ViewConfiguration.getTapTimeout() shr 16)
                val logArguments = arrayOfNulls<Any>(1)
                val decoded2 = arrayOfNulls<Any>(1)
                decodeString(encrypted2, seed2, decoded2)
                // The decoded text is the only argument passed to AnalyticsLogger.dispatch.
                logArguments[0] = (decoded2[0] as String).intern()
                val logKey1 = BR.key()
                val logKey2 = BR.key()
                val logKey3 = BR.key()
                AnalyticsLogger.dispatch(logArguments, logKey1, BR.key(), 467296454, -467296452, logKey3, logKey2)
                // This is the only path that shows composeView, and it runs in the caller's
                // context rather than through the main-dispatcher wrapper used in the false case.
                SomeGoodsDetailActivity.binding(activity).composeView.visibility = View.VISIBLE
                val step = stateRead + 7
                stateWrite = step % 128
            }
        }
        val finish = stateWrite + 69
        stateRead = finish % 128
        if (finish % 2 != 0) {
            67 / 0
        }
    }
}
