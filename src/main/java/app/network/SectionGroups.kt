/*
 * Holds a snapshot of store carts together with labels, flags, a count and two immutable item
 * lists. It answers questions about the options nested in each cart's groups: how many exist, how
 * many are selected or visible, and what the selected visible ones add up to. Each selection
 * helper walks carts, then groups(), then options() again on every call, so nothing is cached
 * between them. toString interleaves the field values with text pieces that the companion's two
 * decoders write into one-slot arrays. Both decoders transform char arrays through methods fetched
 * from MethodCache by integer key and invoked reflectively, then rearrange the result.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.collections.immutable.ImmutableList

/**
 * Every property has a default, so SectionGroups() is an empty value: its counts and totals are
 * zero and hasSelected is false.
 */
internal data class SectionGroups(
    val carts: List<StoreCart> = emptyList(),
    val labels: String = "",
    val enabled: Boolean = false,
    val count: Int = 0,
    val items: ImmutableList<CartItem> = ItemLists.empty(),
    val extras: ImmutableList<app.network.CartItem3> = ItemLists.empty(),
    val flagged: Boolean = false
) {
    /**
     * Counts selected options over every group of every cart, whether visible or not. For example,
     * carts with 3 and 1 selected options give 4.
     */
    fun selectedCount(): Int = carts.flatMap { c -> c.groups().flatMap { g -> g.options() } }.count { it.isSelected() }

    /**
     * Counts all options, selected or not. An empty cart or group adds zero.
     */
    fun totalOptions(): Int = carts.flatMap { it.groups().flatMap { g -> g.options() } }.size

    /**
     * Counts options whose isVisible() is true, independent of selection.
     */
    fun visibleCount(): Int = carts.flatMap { it.groups().flatMap { g -> g.options() } }.count { it.isVisible() }

    /**
     * Sums amount() per cart over options that are both selected and visible, then adds the cart
     * sums as a Long. For example, selected visible amounts 200 and 50 plus a selected hidden 300
     * give 250.
     */
    fun selectedTotal(): Long =
        carts.sumOf { c ->
            c.groups()
                .flatMap { g -> g.options() }
                .filter { it.isSelected() }
                .filter { it.isVisible() }
                .sumOf { it.amount() }
        }

    /**
     * Returns selectedTotal() unchanged, so it repeats the same full walk over the carts.
     */
    fun selectedDelta(): Long = selectedTotal()

    /**
     * Needs both a selected option and a positive total. A cart whose only selected option is
     * hidden gives count 1 but total 0, so the result is false. The count check runs first and
     * skips the total walk when nothing is selected.
     */
    fun hasSelected(): Boolean = selectedCount() > 0 && selectedDelta() > 0

    /**
     * Builds the text field by field in declaration order. Each piece is decoded into a fresh
     * one-element array, cast to String and interned, then followed by that field's value. One
     * last piece closes the text after flagged.
     */
    override fun toString(): String {
        var out = arrayOfNulls<Any>(1)
        // The decoder returns nothing and writes its string into out[0], which is why out is
        // replaced with a new array before each call.
        decodeShifted(
            22 - (ViewConfiguration.getScrollBarSize() shr 8),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127,
            false,
            32 - (Process.myPid() shr 22),
            charArrayOf(),
            out
        )
        // The cast throws if the decoder left out[0] null.
        val builder = StringBuilder((out[0] as String).intern()).append(carts)
        out = arrayOfNulls(1)
        decodeShifted(
            12 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            121 - (ViewConfiguration.getEdgeSlop() shr 16),
            false,
            15 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            charArrayOf(),
            out
        )
        builder.append((out[0] as String).intern()).append(labels)
        out = arrayOfNulls(1)
        decodeKeyed(false, byteArrayOf(), intArrayOf(), out)
        builder.append((out[0] as String).intern()).append(enabled)
        out = arrayOfNulls(1)
        decodeShifted(
            Process.getElapsedCpuTime().compareTo(0L) + 5,
            TextUtils.lastIndexOf("", '0', 0, 0) + 126,
            true,
            22 - (ViewConfiguration.getPressedStateDuration() shr 16),
            charArrayOf(),
            out
        )
        builder.append((out[0] as String).intern()).append(count)
        out = arrayOfNulls(1)
        decodeKeyed(false, byteArrayOf(), intArrayOf(), out)
        builder.append((out[0] as String).intern()).append(items)
        out = arrayOfNulls(1)
        // Each entry of flags chooses which of the two mixing methods decodeKeyed applies at that
        // position.
        decodeKeyed(false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0, 1, 1), intArrayOf(), out)
        builder.append((out[0] as String).intern()).append(extras)
        out = arrayOfNulls(1)
        decodeKeyed(
            false,
            byteArrayOf(0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1),
            intArrayOf(),
            out
        )
        builder.append((out[0] as String).intern()).append(flagged)
        out = arrayOfNulls(1)
        // This is the only call that passes reverse = true to decodeKeyed, and its result ends the
        // text.
        decodeKeyed(true, byteArrayOf(1), intArrayOf(), out)
        return builder.append((out[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Read by lookupName, which subtracts these bytes one by one from a running value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Passed as the second argument, alongside each shifted char, to the mapping method in
         * decodeShifted.
         */
        private val charKey = 30751622
        /**
         * Source for decodeKeyed. Each call maps its own copy and leaves this field as it was.
         */
        private var charTable: CharArray? = charArrayOf()

        // Shifts each char by the offset, maps it through a resolved method, then rotates and optionally reverses
        @JvmStatic
        private fun decodeShifted(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // state carries the loop index and current char between this loop and the reflective
            // calls that receive it.
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            // state.index is not incremented in this function, so the loop advances only if the
            // call receiving state below changes it.
            while (state.index < length) {
                state.current = source[state.index]
                // Adds offset to the source char before the reflective mapping replaces it. For
                // example, 'a' (97) with offset 3 gives 100.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val shifted = result[index]
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = charKey
                    args[0] = shifted.code
                    // A cached Method is used when lookup finds one. Only on a null result are the
                    // resolve arguments computed and resolve called.
                    var method = MethodCache.lookup(1004919567)
                    if (method == null) {
                        val first = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        val second = TextUtils.indexOf("", "", 0, 0) + 5
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodCache.resolve(
                            first,
                            second,
                            zoomControlsTimeout.compareTo(0L) + 4,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invocation wraps thrown exceptions, so the cause is rethrown to
                    // surface the original error. e itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // The mapped char overwrites the shifted one at the same index.
                result[index] = charValue
                // Called with state for both parameters after each char. The loop depends on this
                // call to move state.index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-890660369)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val first = (1 - globalActionKeyTimeout.compareTo(0L)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val second = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 158
                        val third = 5 - TextUtils.getCapsMode("", 0, 0)
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            first,
                            second,
                            third,
                            -102610170,
                            false,
                            lookupName(zero.toShort(), (zero.toInt() or 0xb).toByte().toShort(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes cdeab. A
            // rotation larger than length gives a negative copy length, which makes arraycopy
            // throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so swapping the two steps would change the output.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Fills from the back. The index again advances only through the reflective
                    // call below.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-890660369)
                        if (method == null) {
                            val first = TextUtils.indexOf("", "").toChar()
                            val second = (ViewConfiguration.getScrollBarSize() shr 8) + 158
                            val third = View.resolveSize(0, 0) + 5
                            val zero: Byte = 0
                            method = MethodCache.resolve(
                                first,
                                second,
                                third,
                                -102610170,
                                false,
                                lookupName(zero.toShort(), (zero.toInt() or 0xb).toByte().toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The single output slot receives the final text. A length of 0 yields an empty
            // string.
            out[0] = String(result)
        }

        // Takes a slice of the char table, mixes it per flag through resolved methods, then rotates, reverses and shifts it
        @JvmStatic
        private fun decodeKeyed(reverse: Boolean, flags: ByteArray?, keys: IntArray, out: Array<Any?>) {
            // cursor plays the same role in this function that state plays in decodeShifted.
            val cursor = CipherCursor()
            // keys holds, in order, the slice start, slice length, final subtraction and rotation.
            // An array shorter than four throws on these reads.
            val start = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            // Only the local table is replaced by the mapped copy, so the whole table is mapped
            // again on every call.
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                // Each table char goes through the one-argument method, independent of its
                // neighbours.
                for (i in 0 until size) {
                    val c = table[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.lookup(468139777)
                        if (method == null) {
                            val first = Color.argb(0, 0, 0, 0).toChar()
                            val second = 193 - Drawable.resolveOpacity(0, 0)
                            val third = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                            val zero: Byte = 0
                            val same: Byte = zero
                            method = MethodCache.resolve(
                                first,
                                second,
                                third,
                                686616040,
                                false,
                                lookupName(zero.toShort(), same.toShort(), same.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Takes length chars from start. start + length must not exceed the table size, or
            // arraycopy throws.
            System.arraycopy(table, start, chars, 0, length)
            // With null flags the slice skips mixing and goes straight to rotation.
            if (flags != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                // previous starts at the zero char, so the first position mixes against zero.
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A flag of 1 picks one mixing method and any other value picks the other.
                    // Both receive the current char and the previous output char, and flags must
                    // be at least length long.
                    if (flags[cursor.index] == 1.toByte()) {
                        val index = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(213176364)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    Process.getGidForName("") + 226,
                                    5 - ExpandableListView.getPackedPositionType(0L),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = charValue
                    } else {
                        val index = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(-281300307)
                            if (method == null) {
                                val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val second = 77 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                val third = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                                val zero: Byte = 0
                                val three: Byte = (zero + 3).toByte()
                                method = MethodCache.resolve(
                                    first,
                                    second,
                                    third,
                                    -600809404,
                                    false,
                                    lookupName(zero.toShort(), three.toShort(), (three - 3).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = charValue
                    }
                    // previous takes the mixed output rather than the input, so each char depends
                    // on every earlier result.
                    previous = mixed[cursor.index]
                    // Advances cursor through a reflective call, since the loop has no other
                    // increment.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.lookup(-2065653792)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.resolve(
                                (uptimeMillis.compareTo(0L) - 1).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 24,
                                5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Applies the same left rotation as decodeShifted, after mixing: split is where the
            // first rotation chars land.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Unlike decodeShifted, this reverse loop advances the cursor directly.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts keys[2] from every char as the last step; for example, 100 with shift 3
            // becomes 97. A zero or negative shift leaves the chars unchanged.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - keys[2]).toChar()
                    cursor.index = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }

        /**
         * Writes bytes from a running value that starts at 110 - second, and each later byte
         * subtracts the next nameBytes entry. third sets the length: bytes holds 1 - 2*third
         * entries, so third 0 gives one byte and third -1 gives three. Every call in this class
         * passes third 0, so the loop returns after one byte and never reads nameBytes.
         */
        @JvmStatic
        private fun lookupName(first: Short, second: Short, third: Int): String {
            var position = 3 - first * 4
            val data = nameBytes
            val doubled = third * 2
            var value = 110 - second
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            val index: Int
            // When nameBytes is null, the start value becomes -position + last instead of 110 -
            // second.
            if (data == null) {
                index = 0
                value = -position + last
            } else {
                index = 0
            }
            var i = index
            while (true) {
                position++
                bytes[i] = value.toByte()
                // last equals the final index of bytes, so the loop stops exactly when the array
                // is full.
                if (i == last) {
                    // The String constructor with high byte 0 turns each byte into the char with
                    // its unsigned value; for example, byte -1 becomes char 255.
                    return java.lang.String(bytes, 0).toString()
                }
                i++
                value = -data!![position] + value
            }
        }
    }
}
