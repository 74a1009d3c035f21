/*
 * Supplies a Compose lambda for lazy-list items that draws an 8 dp horizontal divider; the lambda
 * is built once when the object is initialised and is returned by getComposable. The object also
 * holds decodeString, which reads masked entries from a byte or short table and turns them into
 * characters, calling helper methods resolved by reflection and cached in MethodCache.
 * Initialisation order matters, because initKeys must set the key fields and the table before
 * anything reads them. Several counters are advanced modulo 128, and their parity selects between
 * branches.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

object DividerSection {
    private var charSeed: Int = 0
    private var offsetKey: Int = 0
    private var indexKey: Int = 0
    private var byteTable: ByteArray? = null
    private val emptyBytes: ByteArray = byteArrayOf()
    private val keyLength: Int = 24
    private var decodeStep: Int = 0
    private var decodeStepBase: Int = 1
    /**
     * Set once in init from LazyItemLambda12 with a fixed Compose group key, then cast to the
     * (LazyItemScope, Composer, Int) function type that getComposable hands out.
     */
    private var composable: Function3<LazyItemScope, Composer, Int, Unit>
    private var shortTable: ShortArray? = null
    private var callCounter: Int = 0
    private var callCounterNext: Int = 1
    private var initCounter: Int = 0
    private var initCounterNext: Int = 1

    /**
     * Table entries and keys are XORed with this 64-bit value. The toInt that follows keeps the
     * low 32 bits, and toByte or toShort then keep the lowest 8 or 16 bits.
     */
    private val KEY_MASK = 0x9DFBFF10CE834AEBUL.toLong()

    init {
        // initKeys runs first so that the key fields are set before any other code in this object
        // can read them.
        initKeys()
        composable = composableLambdaInstance(
            -1788000973,
            false,
            LazyItemLambda12()
        ) as Function3<LazyItemScope, Composer, Int, Unit>
        // With initCounter at 0, temp is 9, which is odd, so the throw below is not taken and
        // initCounterNext becomes 9.
        val temp = initCounter + 9
        initCounterNext = temp % 128
        if (temp % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Resets the three key fields and replaces byteTable with a new empty array. shortTable is
     * left as it is.
     */
    internal fun initKeys() {
        indexKey = 139382049
        offsetKey = -322808779
        charSeed = -1496853043
        byteTable = byteArrayOf()
    }

    /**
     * Writes one string into outMsg[0]. A reflected two-int method first yields a character count
     * from base and offsetKey; a result of -1 means the count is read from a table instead. When
     * the count is positive, another reflected method supplies the first character. Each later
     * character is the previous one plus an unmasked table entry XORed with mask, with the table
     * read backwards. A count of zero or less leaves the builder empty.
     */
    private fun decodeString(mask: Byte, base: Int, shift: Int, codeLenOffset: Short, tableOffset: Int, outMsg: Array<Any?>) {
        val unused = 2 % 2
        val state = DecodeState3()
        val sb = StringBuilder()
        val offset = offsetKey
        // MethodCache.find returns a cached Method by id. On a miss, resolve builds the method
        // from a key character, a start, a length and parameter types, and platform calls on zero
        // inputs supply parts of those values.
        var code = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = offset
            args[0] = base
            var method = MethodCache.find(-1118253316)
            if (method == null) {
                val keyChar = ((ViewConfiguration.getPressedStateDuration() shr 16) + 38522).toChar()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val start = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 198
                val complex = TypedValue.complexToFloat(0)
                val length = 5 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                val zero: Byte = 0
                val same: Byte = zero
                method = MethodCache.resolve(keyChar, start, length, -1907155947, false, decodeBytes(zero, same.toShort(), same.toShort()), arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException, so the
            // cause is rethrown to keep the original exception type.
            throw e.cause ?: e
        }
        val usedByteTable: Boolean
        if (code == -1) {
            val temp = decodeStepBase + 125
            decodeStep = temp % 128
            val parity = temp % 2
            usedByteTable = true
        } else {
            usedByteTable = false
        }
        if (usedByteTable) {
            // A transformed copy of byteTable is built through another reflected method. The copy
            // only decides which table is read below; the lookup itself reads the field.
            var localByteTable = byteTable
            if (localByteTable != null) {
                val length = localByteTable.size
                val bytes = ByteArray(length)
                for (i in 0 until length) {
                    val current = localByteTable[i]
                    val value = try {
                        val args = arrayOf<Any?>(current.toInt())
                        var method = MethodCache.find(983226167)
                        if (method == null) {
                            method = MethodCache.resolve(
                                Color.red(0).toChar(),
                                559 - ExpandableListView.getPackedPositionType(0L),
                                4 - ExpandableListView.getPackedPositionChild(0L),
                                160499166,
                                false,
                                "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    bytes[i] = value
                }
                localByteTable = bytes
            }
            if (localByteTable != null) {
                val temp = decodeStepBase + 43
                decodeStep = temp % 128
                val parity = temp % 2
                val fieldTable = byteTable
                val index = indexKey
                val tableIndex = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = index
                    args[0] = tableOffset
                    var method = MethodCache.find(-1118253316)
                    if (method == null) {
                        val keyChar = (38521 - Process.getGidForName("")).toChar()
                        val start = 198 - TextUtils.indexOf("", "")
                        val length = 5 - TextUtils.getOffsetBefore("", 0)
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = MethodCache.resolve(keyChar, start, length, -1907155947, false, decodeBytes(zero, same.toShort(), same.toShort()), arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // On the byte path, the entry at the reflected index is unmasked and added to the
                // unmasked offsetKey. The sum is then truncated to a byte, so the count lies in
                // -128..127.
                code = ((fieldTable!![tableIndex].toLong() xor KEY_MASK).toInt().toByte() + (offsetKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
            } else {
                // With no byte table, the short table is read at tableOffset plus the unmasked
                // indexKey, and the sum is truncated to a short.
                val idx = tableOffset + (indexKey.toLong() xor KEY_MASK).toInt()
                code = ((shortTable!![idx].toLong() xor KEY_MASK).toInt().toShort() + (offsetKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
            }
        }
        if (code > 0) {
            // This is the start index for reading. Entries are consumed from here downward, and
            // the byte-table path starts one step further up.
            val pos = tableOffset + code - 2 + (indexKey.toLong() xor KEY_MASK).toInt()
            val extra: Int
            if (usedByteTable) {
                val temp = decodeStep + 93
                decodeStepBase = temp % 128
                val parity = temp % 2
                extra = 1
            } else {
                extra = 0
            }
            state.pos = pos + extra
            val seed = charSeed
            // The reflected call receives state, shift, charSeed and the builder and returns the
            // builder. state.current is then appended to it as the first character.
            val result = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = sb
                args[2] = seed
                args[1] = shift
                args[0] = state
                var method = MethodCache.find(472781643)
                if (method == null) {
                    val keyChar = (48806 - (Process.myPid() shr 22)).toChar()
                    val start = 240 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val length = -16777211 - Color.rgb(0, 0, 0)
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    method = MethodCache.resolve(keyChar, start, length, 791003554, false, decodeBytes(zero, one.toShort(), (one - 1).toByte().toShort()), arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            (result as StringBuilder).append(state.current)
            state.previous = state.current
            // An XORed copy of byteTable is made, but only whether it is non-null matters: that
            // alone picks the byte or the short formula for the loop.
            var newByteTable = byteTable
            if (newByteTable != null) {
                val newArray = ByteArray(newByteTable.size)
                for (m in newArray.indices) {
                    newArray[m] = (newByteTable[m].toLong() xor KEY_MASK).toInt().toByte()
                }
                newByteTable = newArray
            }
            val fromBytes: Boolean
            if (newByteTable != null) {
                val temp = decodeStep + 105
                decodeStepBase = temp % 128
                val parity = temp % 2
                fromBytes = true
            } else {
                fromBytes = false
            }
            // count starts at 1 because the first character is already in the builder, so the loop
            // appends code - 1 more characters; for a count of 3 it runs twice.
            state.count = 1
            while (state.count < code) {
                if (fromBytes) {
                    val temp = decodeStepBase + 45
                    decodeStep = temp % 128
                    // On the byte path, the parity of decodeStepBase + 45 chooses the formula. An
                    // even value unmasks the entry, adds codeLenOffset, XORs the result with mask
                    // and adds it to the previous character's code.
                    state.current = if (temp % 2 != 0) {
                        val current = (byteTable!![state.pos--].toLong() / -7062771142951220501L).toInt().toByte()
                        (state.previous.code shr ((current.toInt() shr codeLenOffset.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val current = (byteTable!![state.pos--].toLong() xor KEY_MASK).toInt().toByte()
                        (state.previous.code + ((current + codeLenOffset).toByte().toInt() xor mask.toInt())).toChar()
                    }
                } else {
                    val currentShort = (shortTable!![state.pos--].toLong() xor KEY_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((currentShort + codeLenOffset).toShort().toInt() xor mask.toInt())).toChar()
                }
                sb.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        outMsg[0] = sb.toString()
    }

    @Composable
    internal fun dividerContent(
        scope: LazyItemScope
    ) {
        // Advances callCounterNext from callCounter. The platform calls below take zero arguments
        // and their results are discarded, so only the divider affects the UI.
        var temp = 2 % 2
        temp = callCounter + 77
        callCounterNext = temp % 128
        temp = temp % 2
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        ViewConfiguration.getScrollDefaultDelay()
        ViewConfiguration.getScrollDefaultDelay()
        View.MeasureSpec.getSize(0)
        ExpandableListView.getPackedPositionForChild(0, 0)
        // Draws the divider as an 8 dp band in the design system's G10 colour.
        HorizontalDivider(
            color = DravonixColor.G10,
            thickness = 8.dp
        )
    }

    /**
     * Returns the lambda created in init. callCounter is never assigned in this object, so it
     * stays 0; temp3 is then 125, which is odd, and the throw is not reached.
     */
    fun getComposable(): Function3<LazyItemScope, Composer, Int, Unit> {
        val temp = 2 % 2
        val counter = callCounter
        val temp2 = counter + 3
        callCounterNext = temp2 % 128
        temp2 % 2
        val result = composable
        val temp3 = counter + 125
        callCounterNext = temp3 % 128
        if (temp3 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Builds a string of len * 3 + 1 bytes. The first byte comes from offset * 5 + 104, and each
     * later byte subtracts the next key byte from the running value. The key index starts at 3 -
     * step * 2 and moves up by one each step.
     */
    private fun decodeBytes(len: Byte, offset: Short, step: Short): String {
        var idx = 3 - step * 2
        val keys: ByteArray? = emptyBytes
        var currentKey = offset * 5 + 104
        val size = len * 3 + 1
        val result = ByteArray(size)
        var pos: Int
        if (keys == null) {
            currentKey = -currentKey + idx
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            val next = pos + 1
            result[pos] = currentKey.toByte()
            // The loop ends once size bytes are written; with len 0 the size is 1, so it returns
            // right after the first byte.
            if (next == size) {
                // This constructor takes 0 as the high byte, so each byte becomes the char with
                // the same low 8 bits.
                return java.lang.String(result, 0).toString()
            }
            idx++
            currentKey = -keys!![idx] + currentKey
            pos = next
        }
    }
}
