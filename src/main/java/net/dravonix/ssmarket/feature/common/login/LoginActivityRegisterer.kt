/*
 * Builds the navigation layer's list of six registry entries, each pairing a string computed at
 * runtime by decryptString with a screen class. decryptString first maps every character of a
 * shared table through a method looked up by reflection, then gets a table width (cipherKey) the
 * same way. It then decodes the encoded characters in pairs using row and column rules held in a
 * CipherState, XORs every character, and hands the result back through out[0]. Reflected methods
 * come from ReflectionCache by a numeric id; on a miss, findMethod is called with a name built by
 * decodeBytes. The companion counters are shared across calls and feed one another modulo 128, and
 * decodeSeed's parity picks a branch for odd lengths.
 */
package net.dravonix.ssmarket.feature.common.login

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.ActivityRegistryEntry
import app.network.Bridge
import app.network.ChangePwPresenter
import app.network.CipherState
import app.network.ConfirmIdActivity
import app.network.ReflectionCache
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeActivity
import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity
import net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeActivity
import java.lang.reflect.Method

/**
 * Registers all LoginActivity related classes
 */

class LoginActivityRegisterer : ActivityRegisterer(){
    /**
     * Each of the six blocks uses the same steps: allocate a one-slot out array, call
     * decryptString with a length and shift built from framework calls, then cast out[0] to
     * String. The cast throws if decryptString left the slot null.
     */
    override fun getActivityRegistryEntries() : List<ActivityRegistryEntry>{
        val loginOut = arrayOfNulls<Any>(1)
        decryptString(
            70 - ExpandableListView.getPackedPositionChild(0L),
            charArrayOf(),
            (7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
            loginOut
        )
        // intern() returns the pooled canonical instance of the decoded string, so equal names
        // share one object.
        val loginEntry = ActivityRegistryEntry((loginOut[0] as String).intern(), LoginActivity::class.java)

        val bridgeOut = arrayOfNulls<Any>(1)
        decryptString(
            View.getDefaultSize(0, 0) + 79,
            charArrayOf(),
            (View.MeasureSpec.getMode(0) + 45).toByte(),
            bridgeOut
        )
        val bridgeEntry = ActivityRegistryEntry((bridgeOut[0] as String).intern(), LoginBridgeActivity::class.java)

        val changePwOut = arrayOfNulls<Any>(1)
        decryptString(
            (ViewConfiguration.getLongPressTimeout() shr 16) + 78,
            charArrayOf(),
            (TextUtils.indexOf("", '0', 0, 0) + 56).toByte(),
            changePwOut
        )
        val changePwEntry = ActivityRegistryEntry((changePwOut[0] as String).intern(), ChangePwPresenter::class.java)

        val confirmIdOut = arrayOfNulls<Any>(1)
        // The nested if below turns this value into its sign, -1, 0 or 1, and subtracts that sign
        // from 104 to get the shift.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        decryptString(
            -16777136 - Color.rgb(0, 0, 0),
            charArrayOf(),
            (104 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toByte(),
            confirmIdOut
        )
        val confirmIdEntry = ActivityRegistryEntry((confirmIdOut[0] as String).intern(), ConfirmIdActivity::class.java)

        val bridgeClassOut = arrayOfNulls<Any>(1)
        decryptString(
            TextUtils.getTrimmedLength("") + 78,
            charArrayOf(),
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 78).toByte(),
            bridgeClassOut
        )
        val bridgeClassEntry = ActivityRegistryEntry((bridgeClassOut[0] as String).intern(), Bridge::class.java)

        val periodicPwOut = arrayOfNulls<Any>(1)
        // The same sign-of-value expression as above is applied here to the zoom timeout: for a
        // positive timeout the shift is 37 - 1 = 36.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        decryptString(
            View.MeasureSpec.makeMeasureSpec(0, 0) + 94,
            charArrayOf(),
            (37 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toByte(),
            periodicPwOut
        )
        val periodicPwEntry = ActivityRegistryEntry((periodicPwOut[0] as String).intern(), PeriodicPasswordChangeActivity::class.java)

        // The entries are returned in this order. Nothing here checks for duplicate names, so any
        // handling of duplicates is left to the caller.
        val list = listOf(
            loginEntry,
            bridgeEntry,
            changePwEntry,
            confirmIdEntry,
            bridgeClassEntry,
            periodicPwEntry,
        )
        // entryStep is advanced from entrySeed modulo 128. The returned list does not depend on
        // it.
        val step = entrySeed + 35
        entryStep = step % 128
        return list
    }
    companion object{
        private val EMPTY_BYTES = byteArrayOf()
        /**
         * decodeStep, decodeSeed, entrySeed and entryStep are process-wide mutable counters, each
         * kept in 0..127 by the % 128 updates.
         */
        private var decodeStep: Int = 0
        private var decodeSeed: Int = 1
        private var entrySeed: Int = 0
        private var entryStep: Int = 1
        /**
         * The character table that decryptString remaps on every call. Because it is empty, the
         * remapping loop does nothing and decodedTable is empty too.
         */
        private val alphabet: CharArray = charArrayOf()
        /**
         * The code of this char is passed to the reflected method to produce cipherKey, whose code
         * is used as the table width in all row and column arithmetic.
         */
        private val keyChar: Char = '\u107c'

        // Decodes an obfuscated string into out[0] using a pairwise substitution over the decoded alphabet.
        private fun decryptString(length: Int, encoded: CharArray, shift: Byte, out: Array<Any?>) {
            // The state carries the pair index, the two characters being decoded, and their rows
            // and columns between the reflected calls.
            val state = CipherState()
            var table = alphabet
            val decodedTable = CharArray(table.size)
            for (tableIndex in table.indices) {
                val step = decodeSeed + 101
                decodeStep = step % 128
                val tableChar = table[tableIndex]
                val charValue = try {
                    // The method id 38851467 is also used for cipherKey below, so table characters
                    // and the key go through the same int-to-Char mapping.
                    var method: Any? = ReflectionCache.getCached(38851467)
                    if (method == null) {
                        val b1: Byte = 0
                        val b2 = (b1 + 3).toByte()
                        method = ReflectionCache.findMethod(
                            (32616 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            127 - Process.getGidForName(""),
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            828047714,
                            false,
                            decodeBytes(b1.toShort(), b2.toShort(), b2 - 3),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, tableChar.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and the exception itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                decodedTable[tableIndex] = charValue
            }
            val tableStep = decodeSeed + 21
            decodeStep = tableStep % 128
            // From here on, the positions computed for the pair rules index into the remapped
            // table, not into the original alphabet.
            table = decodedTable

            val cipherKey = try {
                var method: Any? = ReflectionCache.getCached(38851467)
                if (method == null) {
                    val b1: Byte = 0
                    val b2 = (b1 + 3).toByte()
                    method = ReflectionCache.findMethod(
                        (32616 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        128 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        5 - (KeyEvent.getMaxKeyCode() shr 16),
                        828047714,
                        false,
                        decodeBytes(b1.toShort(), b2.toShort(), b2 - 3),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // With an odd length the last character has no partner, so it is decoded on its own.
            // The parity of decodeSeed + 37 selects the branch. In the even-step branch, end =
            // length - 1, so the pair loop stops before that last character, which is shifted down
            // by shift.
            val decoded = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                val step = decodeSeed + 37
                decodeStep = step % 128
                if (step % 2 != 0) {
                    end = length + 72
                    decoded[end] = (encoded[end].code + shift).toChar()
                } else {
                    end = length - 1
                    decoded[end] = (encoded[end].code - shift).toChar()
                }
            } else {
                // With an even length every character belongs to a pair, so the loop runs across
                // the whole buffer.
                end = length
            }

            // With end of 0 or 1 no pair fits, and the loop is skipped.
            if (end > 1) {
                state.index = 0
                while (state.index < end) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Identical characters in a pair are each shifted down by shift, without a
                    // table lookup. For example, two chars of code 100 with shift 3 both become
                    // code 97.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // For differing characters, the reflected method -1224004776 returns a
                        // column, which is compared with state.secondColumn to choose between the
                        // same-column rule and the other rules.
                        val column = try {
                            var method: Any? = ReflectionCache.getCached(-1224004776)
                            if (method == null) {
                                val b1: Byte = 0
                                val b2: Byte = b1
                                method = ReflectionCache.findMethod(
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    215 - Color.argb(0, 0, 0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                                    -2080310863,
                                    false,
                                    decodeBytes(b1.toShort(), b2.toShort(), b2.toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, cipherKey.code, state,
                                state, cipherKey.code, state, state, cipherKey.code,
                                state, state, cipherKey.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same-column case, the first position comes from a second
                        // reflected method. The second position is the row-major index row * width
                        // + column: with width 5, row 2 and column 3 give 13.
                        if (column == state.secondColumn) {
                            val firstPos = try {
                                var method: Any? = ReflectionCache.getCached(-863649263)
                                if (method == null) {
                                    val b1: Byte = 0
                                    val b2 = (b1 + 1).toByte()
                                    method = ReflectionCache.findMethod(
                                        Drawable.resolveOpacity(0, 0).toChar(),
                                        255 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        TextUtils.getOffsetBefore("", 0) + 5,
                                        -7466760,
                                        false,
                                        decodeBytes(b1.toShort(), b2.toShort(), b2 - 1),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                            Integer.TYPE, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, cipherKey.code, cipherKey.code,
                                    state, state, cipherKey.code, cipherKey.code, state,
                                    cipherKey.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPos = state.secondRow * cipherKey.code + state.secondColumn
                            decoded[state.index] = table[firstPos]
                            decoded[state.index + 1] = table[secondPos]
                        } else if (state.firstRow == state.secondRow) {
                            val step = decodeStep + 75
                            decodeSeed = step % 128
                            state.firstColumn = (state.firstColumn + cipherKey.code - 1) % cipherKey.code
                            state.secondColumn = (state.secondColumn + cipherKey.code - 1) % cipherKey.code
                            val firstPos = state.firstRow * cipherKey.code + state.firstColumn
                            val secondPos = state.secondRow * cipherKey.code + state.secondColumn
                            decoded[state.index] = table[firstPos]
                            decoded[state.index + 1] = table[secondPos]
                        } else {
                            val firstPos = state.firstRow * cipherKey.code + state.secondColumn
                            val secondPos = state.secondRow * cipherKey.code + state.firstColumn
                            decoded[state.index] = table[firstPos]
                            decoded[state.index + 1] = table[secondPos]
                            val step = decodeSeed + 61
                            decodeStep = step % 128
                        }
                    }
                    // The index moves forward by two because each pass fills both slots of a pair.
                    state.index += 2
                }
            }

            // A final XOR with 0x359a is applied to every slot, including the lone odd character.
            // XOR with a fixed value is its own inverse.
            for (j in 0 until length) {
                decoded[j] = (decoded[j].code xor 0x359a).toChar()
            }
            // The result is returned through the array slot rather than as a return value, and the
            // callers read it back from out[0].
            out[0] = String(decoded)
        }

        // Builds a reflection lookup name from EMPTY_BYTES.
        private fun decodeBytes(offset: Short, seed: Short, count: Int): String {
            // Writes seed + 112 as the first byte, then subtracts one pool byte for each further
            // output byte, for count * 3 + 1 bytes in total. Every call in this file passes a
            // count of 0, so size is 1: the loop stores one byte, reaches size and breaks before
            // it reads the empty pool.
            var sourceIndex = 4 - offset * 2
            val pool = EMPTY_BYTES
            val size = count * 3 + 1
            var value = seed + 112
            val out = ByteArray(size)
            var outIndex = 0
            while (true) {
                out[outIndex++] = value.toByte()
                if (outIndex == size) break
                value -= pool[sourceIndex]
                sourceIndex++
            }
            // Each byte is masked with 0xff before it becomes a char, so bytes with the high bit
            // set map to codes 128..255 rather than to negative values.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
