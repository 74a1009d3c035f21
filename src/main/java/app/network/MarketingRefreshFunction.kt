/*
 * Wraps a call on a bound GlobalJoinMarketingViewModel receiver as a zero-argument Kotlin function
 * reference, so invoking it passes that receiver to GlobalJoinMarketingViewModel.dispatch. The
 * name and signature strings given to FunctionReferenceImpl are built by firstName and secondName
 * while the superclass call's arguments are evaluated, before any instance exists. Both go through
 * decodeChars, which shifts each char, maps it through a static helper fetched by reflection, then
 * rotates and can reverse the chars. Reflected Method objects come from
 * JsKoanGenerator.cachedMethod by integer key and are resolved only when that returns null. The
 * companion counters are shared by all instances and change modulo 128 on each invoke and decode
 * pass.
 */
package app.network

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailTopInfoViewHolder
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel

/**
 * Bound function reference to a [GlobalJoinMarketingViewModel] member whose name and signature are decoded at construction.
 */
internal class MarketingRefreshFunction(parent: Any?) : FunctionReferenceImpl(0, parent, GlobalJoinMarketingViewModel::class.java, firstName(), secondName(), 0), Function0<Unit>
{
    /**
     * Function0 entry point that delegates to refreshMarketing and then updates invokeTally; with
     * invokeSeed at its initial 1, step is 34, so the branch that throws NullPointerException is
     * not taken.
     */
    override fun invoke()
    {
        // With invokeSeed at 1, invokeTally becomes (1 + 115) % 128 = 116.
        invokeTally = (invokeSeed + 115) % 128
        refreshMarketing()
        val step = invokeSeed + 33
        invokeTally = step % 128
        if (step % 2 != 0)
        {
            throw NullPointerException()
        }
    }

    /**
     * Casts the bound receiver, wraps it in a one-element argument array and hands it to dispatch
     * with four values from readValue and the pair -895232313 and 895232313; step is 1 + 97 = 98
     * here, which is even.
     */
    fun refreshMarketing()
    {
        invokeTally = (invokeSeed + 35) % 128
        // A receiver of another type raises ClassCastException, and a null receiver raises
        // NullPointerException from the non-null cast.
        val args = arrayOf<Any?>(receiver as GlobalJoinMarketingViewModel)
        GlobalJoinMarketingViewModel.dispatch(
            SomeGoodsDetailTopInfoViewHolder.Companion.readValue(),
            SomeGoodsDetailTopInfoViewHolder.Companion.readValue(),
            args,
            SomeGoodsDetailTopInfoViewHolder.Companion.readValue(),
            -895232313,
            SomeGoodsDetailTopInfoViewHolder.Companion.readValue(),
            895232313
        )
        val step = invokeSeed + 97
        invokeTally = step % 128
        if (step % 2 != 0)
        {
            throw NullPointerException()
        }
    }

    /**
     * These fields live once per class, so every instance and both name builders read and write
     * the same counters.
     */
    companion object
    {
        private const val NAME_SEED = 213
        private val encodedBytes = byteArrayOf()
        private var decodeSeed = 0
        private var decodeTally = 1
        private var invokeTally = 0
        private var invokeSeed = 1
        // Passed as the second int to the per-char mapping helper inside decodeChars.
        private var decodeKey = 30751644

        // Builds the reference name: getPackedPositionType(0L) is 0, so offset is 1; getMaxVolume
        // returns 1.0f, so injectSize is 108; indexOf("", "") is 0, so 36 chars are decoded,
        // without reversal.
        private fun firstName(): String
        {
            val offset = ExpandableListView.getPackedPositionType(0L) + 1
            val maxVolume = AudioTrack.getMaxVolume()
            val injectSize = 109 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val decodeSize = TextUtils.indexOf("", "") + 36
            val decodeChars = charArrayOf()
            val decodeChars1 = arrayOfNulls<Any?>(1)
            decodeChars(offset, injectSize, false, decodeSize, decodeChars, decodeChars1)
            // intern returns the pooled instance, so equal decoded names share one String object.
            return (decodeChars1[0] as String).intern()
        }

        // Builds the signature: a long-press timeout below 65536 ms shifts to 0, giving offset 31;
        // getBitsPerPixel(0) is -1, so injectSize is 104; keyCodeFromString("") is 0, giving 39
        // chars, and this pass is reversed.
        private fun secondName(): String
        {
            val offset = 31 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val injectSize = ImageFormat.getBitsPerPixel(0) + 105
            val decodeSize = KeyEvent.keyCodeFromString("") + 39
            val decodeChars = charArrayOf()
            val decodeChars1 = arrayOfNulls<Any?>(1)
            decodeChars(offset, injectSize, true, decodeSize, decodeChars, decodeChars1)
            return (decodeChars1[0] as String).intern()
        }

        // Shifts each char, maps it through a reflected helper, then optionally rotates and reverses the result
        private fun decodeChars(offset: Int, injectSize: Int, reverse: Boolean, size: Int, array: CharArray, out: Array<Any?>)
        {
            // State carries the loop index, the current char and the rotation amount, and is
            // handed to the reflected helper so it can update them.
            val state = RotateDecodeState()
            var decodeChars = CharArray(size)
            state.index = 0

            // Nothing in this loop increments state.index itself; progress comes only from the
            // reflected call that receives state twice.
            while (state.index < size)
            {
                decodeTally = (decodeSeed + 35) % 128
                state.current = array[state.index]
                // Adds injectSize to the raw code; for example, code 65 with injectSize 108 gives
                // 173.
                decodeChars[state.index] = (injectSize + state.current.code).toChar()
                val position = state.index
                val current = decodeChars[position]
                val key = decodeKey
                val mapped = try
                {
                    val args = arrayOf<Any?>(current.code, key)
                    // On a cache miss, resolveMethod is given a char, two small ints, a key, a
                    // flag, a name and the (int, int) parameter types, and the result is invoked
                    // as a static method.
                    var method = JsKoanGenerator.cachedMethod(1004919567)
                    if (method == null)
                    {
                        method = JsKoanGenerator.resolveMethod(Gravity.getAbsoluteGravity(0, 0).toChar(),
                            5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            android.os.Process.getGidForName("") + 6, 149817830, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Char
                }
                catch (e: Throwable)
                {
                    // Reflection wraps the helper's own exception, so its cause is rethrown when
                    // present; otherwise the original throwable propagates.
                    val cause = e.cause
                    if (cause != null)
                    {
                        throw cause
                    }
                    throw e
                }
                // The mapped char replaces the shifted one at the same position, so each char ends
                // up shifted first and then mapped.
                decodeChars[position] = mapped
                try
                {
                    val args = arrayOf<Any?>(state, state)
                    var method = JsKoanGenerator.cachedMethod(-890660369)
                    if (method == null)
                    {
                        val keyChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val nameLength = TextUtils.getCapsMode("", 0, 0) + 158
                        val nameOffset = 5 - View.resolveSize(0, 0)
                        val zero: Byte = 0
                        method = JsKoanGenerator.resolveMethod(keyChar, nameLength, nameOffset, -102610170, false, lookupName(zero.toShort(), zero, zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                }
                catch (e: Throwable)
                {
                    val cause = e.cause
                    if (cause != null)
                    {
                        throw cause
                    }
                    throw e
                }
            }

            // Rotates left by offset: with size 5 and offset 2, "abcde" becomes "cdeab". An offset
            // greater than size makes arraycopy throw IndexOutOfBoundsException.
            if (offset > 0)
            {
                decodeSeed = (decodeTally + 55) % 128
                state.shift = offset
                // The copy is needed because both arraycopy calls write into decodeChars while
                // reading the original order.
                val cs2 = CharArray(size)
                System.arraycopy(decodeChars, 0, cs2, 0, size)
                System.arraycopy(cs2, 0, decodeChars, size - state.shift, state.shift)
                System.arraycopy(cs2, state.shift, decodeChars, 0, size - state.shift)
            }

            // The parity of decodeSeed + 65 picks the branch on each pass; after firstName then
            // secondName, decodeSeed is 52, so mm is 117, which is odd, and the else branch runs.
            if (reverse)
            {
                val decodeChars1 = CharArray(size)
                state.index = 0
                while (state.index < size)
                {
                    val mm = decodeSeed + 65
                    decodeTally = mm % 128
                    if (mm % 2 == 0)
                    {
                        decodeChars1[state.index] = decodeChars[size shr state.index shr 1]
                        try
                        {
                            val args = arrayOf<Any?>(state, state)
                            var method = JsKoanGenerator.cachedMethod(-890660369)
                            if (method == null)
                            {
                                val keyChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                                val nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 158
                                val nameOffset = TextUtils.getOffsetBefore("", 0) + 5
                                val zero: Byte = 0
                                method = JsKoanGenerator.resolveMethod(keyChar, nameLength, nameOffset, -102610170, false, lookupName(zero.toShort(), zero, zero),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        }
                        catch (e: Throwable)
                        {
                            val cause = e.cause
                            if (cause != null)
                            {
                                throw cause
                            }
                            throw e
                        }
                    }
                    else
                    {
                        // Writes chars back to front: with size 4, slot 0 takes char 3 and slot 3
                        // takes char 0.
                        decodeChars1[state.index] = decodeChars[size - state.index - 1]
                        try
                        {
                            val args = arrayOf<Any?>(state, state)
                            var method = JsKoanGenerator.cachedMethod(-890660369)
                            if (method == null)
                            {
                                val keyChar = View.getDefaultSize(0, 0).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val nameLength = 159 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                val nameOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                                val zero: Byte = 0
                                method = JsKoanGenerator.resolveMethod(keyChar, nameLength, nameOffset, -102610170, false, lookupName(zero.toShort(), zero, zero),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        }
                        catch (e: Throwable)
                        {
                            val cause = e.cause
                            if (cause != null)
                            {
                                throw cause
                            }
                            throw e
                        }
                    }
                }
                // The reversed copy replaces the working array before the String is built.
                decodeChars = decodeChars1
            }

            // The result goes into out[0], which the callers cast to String and intern.
            out[0] = String(decodeChars)
        }

        // Called with all-zero arguments, scaled is 0, so result holds one byte and last is 0; the
        // loop stores value 99 and returns on its first pass without reading encodedBytes.
        private fun lookupName(start: Short, seed: Byte, count: Byte): String
        {
            var source = 4 - count * 4
            var value = 99 - seed * 2
            val bytes = encodedBytes
            val scaled = start * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (bytes == null)
            {
                value = source + -last
                source++
            }
            while (true)
            {
                index++
                result[index] = value.toByte()
                if (index == last)
                {
                    // This String constructor builds each char from hibyte 0 and one byte, so each
                    // byte becomes one char in the range 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                value += -bytes[source]
                source++
            }
        }
    }
}
