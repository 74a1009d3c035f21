/*
 * Supplies three composable lambdas for lazy-list items: a title block, a description block and a
 * full-width action button, all built from string resources with design-system typography and
 * colors. Each public getter first updates the shared callCounter/callToggle pair and then returns
 * a lambda that was created once in a private field. decodeString turns an int array into text: it
 * splits each pair of ints into four 16-bit chars and passes them through keyed rounds, and the
 * helper methods it needs are found through MethodCache and called by reflection. Initialization
 * runs in declaration order, so resetKeys replaces the null key table with an empty one before the
 * lambda fields are assigned.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

object GlobalJoinContent {

    /**
     * Key table read by decodeString. It starts as null until resetKeys runs. When it is non-null,
     * each entry is mapped through a reflected int-to-Int method before it is used.
     */
    private var secondLambdaValue: IntArray? = null
    /**
     * Byte source for decodeText. Its element 0 also seeds the decodeText calls that decodeString
     * makes when resolving methods.
     */
    private val secondLambdaKey: ByteArray = byteArrayOf()
    private val secondLambdaCount: Int = 203
    /**
     * The counters in each pair are always set as (other member + constant) % 128, so with the
     * non-negative values used here they stay within 0..127.
     */
    private var decodeCounter: Int = 0
    private var decodeToggle: Int = 1
    private var callCounter: Int = 0
    private var callToggle: Int = 1
    private var initCounter: Int = 0
    private var initToggle: Int = 1

    /**
     * Runs during object initialization, so decodeString sees a non-null key table from the first
     * call.
     */
    init {
        resetKeys()
    }

    /**
     * Each lambda is built once here, so its getter returns the same instance every time.
     */
    private val secondLambdaField: @Composable LazyItemScope.() -> Unit = { ActionContent() }

    private val firstLambdaField: @Composable LazyItemScope.() -> Unit = { TitleContent() }

    private val thirdLambdaField: @Composable LazyItemScope.() -> Unit = { DescriptionContent() }

    init {
        // Example: initToggle starts at 1, so step is 76 and initCounter becomes 76.
        val step = initToggle + 75
        initCounter = step % 128
    }

    @Composable
    internal fun LazyItemScope.ActionContent() {
        TextUtils.indexOf("", '0')
        // With callToggle at its initial 1, callCounter becomes 58.
        callCounter = (callToggle + 57) % 128
        val modifier = Modifier.fillMaxWidth()
        ActionButton(
            stringResource(ResourceIds.StringIds.loc_globaljoin_4),
            modifier,
            false
        )
        VerticalSpacer(24.dp)
    }

    @Composable
    internal fun LazyItemScope.TitleContent() {
        // Worked example from callCounter 0: callToggle becomes 97, then callCounter becomes (97 +
        // 111) % 128 = 80.
        callToggle = (callCounter + 97) % 128
        Process.getThreadPriority(0)
        callCounter = (callToggle + 111) % 128
        DravonixText(
            text = stringResource(ResourceIds.StringIds.loc_globaljoin_5),
            style = DravonixFont.Sh3r16,
            color = DravonixColor.G100
        )
        VerticalSpacer(4.dp)
        DravonixText(
            text = stringResource(ResourceIds.StringIds.loc_globaljoin_6),
            style = DravonixFont.B2r14,
            color = DravonixColor.Secondary01
        )
        VerticalSpacer(12.dp)
    }

    @Composable
    internal fun LazyItemScope.DescriptionContent() {
        View.resolveSizeAndState(0, 0, 0)
        callToggle = (callCounter + 55) % 128
        DravonixText(
            text = stringResource(ResourceIds.StringIds.loc_globaljoin_7),
            style = DravonixFont.Sh3r16,
            color = DravonixColor.G100
        )
        VerticalSpacer(4.dp)
        DravonixText(
            text = stringResource(ResourceIds.StringIds.loc_globaljoin_6),
            style = DravonixFont.B2r14,
            color = DravonixColor.Secondary01
        )
        VerticalSpacer(12.dp)
    }

    // Decrypts an encoded string with a 16-round block cipher whose steps are resolved by reflection;
    // the result is stored in objs[0].
    private fun decodeString(ints: IntArray, i: Int, objs: Array<Any?>) {
        // state carries index, left and right. It is passed as an argument to the reflected round
        // and block methods.
        val state = CipherBlock()
        val block = CharArray(4)
        // The buffer holds two chars per input int. The result is cut to i chars at the end.
        val chars = CharArray(ints.size * 2)
        var keys = secondLambdaValue
        if (keys != null) {
            val source: IntArray = keys
            val step = decodeCounter + 51
            decodeToggle = step % 128
            val size = source.size
            val mapped = IntArray(size)
            for (index in 0 until size) {
                val key = source[index]
                val value = try {
                    // Each lookup tries MethodCache.cached first and calls MethodCache.resolve
                    // only on a miss. The Int parameter list means the resolved method takes one
                    // int.
                    var method: Any? = MethodCache.cached(1869716954)
                    if (method == null) {
                        val seed = secondLambdaKey[0]
                        method = MethodCache.resolve(
                            (((Process.getThreadPriority(0) + 20) shr 6) + 26618).toChar(),
                            260 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            5 - KeyEvent.getDeadChar(0, 0),
                            1551519539,
                            false,
                            decodeText(seed.toShort(), seed, (seed + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the invoked method's own exception rather
                    // than the reflection wrapper.
                    throw e.cause ?: e
                }
                mapped[index] = value
            }
            keys = mapped
        }
        // The first mapped table fixes the length of roundKeys.
        val length = keys!!.size
        val roundKeys = IntArray(length)
        var storedKeys = secondLambdaValue
        if (storedKeys != null) {
            val source: IntArray = storedKeys
            val size = source.size
            val mapped = IntArray(size)
            var index = 0
            // The parity of decodeToggle + 73 chooses which of two lookup branches maps the
            // current entry.
            while (index < size) {
                val step = decodeToggle + 73
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    val key = source[index]
                    val value = try {
                        var method: Any? = MethodCache.cached(1869716954)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val seed = secondLambdaKey[0]
                            method = MethodCache.resolve(
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 26617).toChar(),
                                260 - View.getDefaultSize(0, 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                1551519539,
                                false,
                                decodeText(seed.toShort(), seed, (seed + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index--
                } else {
                    val key = source[index]
                    val value = try {
                        var method: Any? = MethodCache.cached(1869716954)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val seed = secondLambdaKey[0]
                            method = MethodCache.resolve(
                                (26618 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                261 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (ViewConfiguration.getTouchSlop() shr 8) + 5,
                                1551519539,
                                false,
                                decodeText(seed.toShort(), seed, (seed + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
            }
            storedKeys = mapped
        }
        // The loop below reads roundKeys[0..17], so the table needs at least 18 entries.
        System.arraycopy(storedKeys, 0, roundKeys, 0, length)
        state.index = 0
        // Reads ints in pairs starting at state.index, so ints must have an even length.
        while (state.index < ints.size) {
            // Example: the int 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042, because
            // toChar keeps the low 16 bits.
            block[0] = (ints[state.index] shr 16).toChar()
            block[1] = ints[state.index].toChar()
            block[2] = (ints[state.index + 1] shr 16).toChar()
            block[3] = ints[state.index + 1].toChar()
            // Rebuilds two 32-bit halves from the four 16-bit chars.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // roundKeys is reordered in place before the rounds, and again after the output halves
            // are formed.
            CipherBlock.reorderKeys(roundKeys)
            decodeToggle = (decodeCounter + 33) % 128
            for (round in 0 until 16) {
                decodeCounter = (decodeToggle + 77) % 128
                // Each round XORs the left half with that round's key and passes it through
                // roundFunction. A reflected four-argument method then combines the mixed value
                // with state to give the new right half. The old right half moves to the left.
                state.left = state.left xor roundKeys[round]
                val mixed = CipherBlock.roundFunction(state.left)
                val next = try {
                    var method: Any? = MethodCache.cached(109855307)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 559,
                            MotionEvent.axisFromString("") + 6,
                            898076834,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // Swaps the halves back after the last round, then mixes in keys 16 and 17.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // ushr shifts in zeros instead of the sign bit, and toChar keeps 16 bits per char.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherBlock.reorderKeys(roundKeys)
            // One pair of ints becomes four chars, so the output offset is state.index * 2. For
            // example, index 2 writes chars 4..7.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                var method: Any? = MethodCache.cached(-1112987834)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val seed = secondLambdaKey[0]
                    method = MethodCache.resolve(
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                        280 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        (ViewConfiguration.getTapTimeout() shr 16) + 5,
                        -1901922897,
                        false,
                        decodeText(seed.toShort(), seed, seed.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps only the first i chars, so i must not exceed ints.size * 2.
        objs[0] = String(chars, 0, i)
    }

    val secondLambda: @Composable LazyItemScope.() -> Unit
        get() {
            // Example: callToggle 1 gives step 78, so callCounter becomes 78 and parity is 0.
            val step = callToggle + 77
            callCounter = step % 128
            val parity = step % 2
            val lambda = secondLambdaField
            if (parity != 0) {
                51 / 0
            }
            return lambda
        }

    val firstLambda: @Composable LazyItemScope.() -> Unit
        get() {
            // Example: callToggle 1 gives step 40, so callCounter is 40. Then toggle becomes 122,
            // callCounter is set to 122, and toggle % 2 is 0.
            var toggle = callToggle
            val step = toggle + 39
            callCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val lambda = firstLambdaField
            toggle += 121
            callCounter = toggle % 128
            if (toggle % 2 != 0) {
                35 / 0
            }
            return lambda
        }

    val thirdLambda: @Composable LazyItemScope.() -> Unit
        get() {
            // Example: callToggle 1 gives step 86, so callCounter becomes 86 and the remainder is
            // 0.
            val step = callToggle + 85
            callCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return thirdLambdaField
        }

    /**
     * Replaces the key table with a new empty array. It is also called from init.
     */
    internal fun resetKeys() {
        secondLambdaValue = intArrayOf()
    }

    private fun decodeText(i: Short, i2: Byte, i3: Short): String {
        // The output has 1 - 4 * i bytes, so i must be zero or negative.
        val length = i * 4
        // The first byte written is 122 - 54 * i3. Every later byte subtracts the next entry of
        // secondLambdaKey from the running value.
        var value = 122 - i3 * 54
        val bytes: ByteArray? = secondLambdaKey
        // Reading of secondLambdaKey starts at offset 5 + 3 * i2 and moves forward one byte per
        // output byte.
        var index = i2 * 3 + 5
        val bArr = ByteArray(1 - length)
        val last = 0 - length
        var position = -1
        if (bytes == null) {
            val next = index + 1
            position = -1
            value = -index + value
            index = next
        }
        while (true) {
            position++
            bArr[position] = value.toByte()
            // last equals bArr.size - 1, so the loop ends right after the final slot is written.
            if (position == last) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
            }
            // This read is the next value to subtract. It needs secondLambdaKey to be non-null and
            // long enough for every output byte.
            val previousByte = bytes!![index]
            index++
            value = -previousByte + value
        }
    }
}
