/*
 * Maps a payment status string to an AmountInfo value, checking two of the expected labels against
 * strings rebuilt at runtime rather than literals. parseStatus picks a branch by hashCode and
 * confirms with an equality check. The rebuilt strings come from decodeString, which runs a
 * per-character loop through helper methods found by numeric id via ReflectionLookup.
 * bytesToString builds one string argument for some of those lookups from the encodedBytes table.
 * The private fields are file-level mutable state shared by every call.
 */
@file:JvmName("PaymentStatusParser")

package app.network

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import x.ReflectionLookup

private val encodedBytes = byteArrayOf()
private val byteSeed = 133
private var decodeCycle = 0
private var decodePhase = 1
private var parseCycle = 0
private var parsePhase = 1
private var xorKeyLong = -430418185493539321L
private var xorKeyInt = -784348877
private var xorKeyChar = '\uc933'

/**
 * Only exact matches return a specific value; any other input, including one whose hash matches a
 * case but whose text differs, falls through to NONE.
 */
fun parseStatus(status: String): AmountInfo {
    val i = 2 % 2
    // The hash only narrows the candidate; each branch re-checks equality, because different
    // strings can share a hashCode.
    when (status.hashCode()) {
        -58529607 -> if (status == "Canceled") {
            return AmountInfo.CANCELED
        }

        2479852 -> {
            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
            val keyChars = charArrayOf()
            val tableChars = charArrayOf()
            val seed = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9537).toChar()
            val input = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(resolveSizeAndState, keyChars, tableChars, seed, input, out)
            // intern() returns the canonical instance, but Kotlin's == compares content, so the
            // match does not depend on interning.
            if (status == (out[0] as String).intern()) {
                val i1 = parsePhase + 125
                parseCycle = i1 % 128
                val i2 = i1 % 2
                return AmountInfo.PAID
            }
        }

        76453678 -> {
            val offset = ExpandableListView.getPackedPositionChild(0L) - 1454450923
            val keyChars = charArrayOf()
            val tableChars = charArrayOf()
            val seed = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 48409).toChar()
            val input = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, keyChars, tableChars, seed, input, out)
            if (status == (out[0] as String).intern()) {
                return AmountInfo.ORDER
            }
        }

        // Canceled and Expired are compared as plain literals, unlike the PAID and ORDER branches.
        355417861 -> if (status == "Expired") {
            val result = AmountInfo.EXPIRED
            val i1 = parseCycle + 55
            parsePhase = i1 % 128
            val i2 = i1 % 2
            return result
        }
    }
    return AmountInfo.NONE
}

// Rebuilds a hidden string from the given arrays and stores it in out[0].
private fun decodeString(
    offset: Int,
    keyChars: CharArray,
    tableChars: CharArray,
    seed: Char,
    input: CharArray,
    out: Array<Any?>
) {
    val i1 = 2 % 2
    // DecoderState holds the loop position in index and a value that the helpers leave behind; it
    // is passed into every reflective call, and later steps read it back.
    val state = DecoderState()
    val length = keyChars.size
    val keys = CharArray(length)
    val length1 = tableChars.size
    val table = CharArray(length1)
    // Working copies leave the caller's key and table arrays untouched while the loop rewrites
    // them.
    System.arraycopy(keyChars, 0, keys, 0, length)
    System.arraycopy(tableChars, 0, table, 0, length1)
    // Only keys[0] is mixed with seed and only table[2] with offset, so keys needs at least one
    // entry and table at least three.
    keys[0] = (keys[0].code xor seed.code).toChar()
    table[2] = (table[2].code + offset.toChar().code).toChar()
    val length2 = input.size
    val result = CharArray(length2)
    state.index = 0
    // One output char is made per input char, so the result has input's length; an empty input
    // yields an empty string with no reflective calls.
    while (state.index < length2) {
        val i2 = decodePhase + 99
        decodeCycle = i2 % 128
        val i3 = i2 % 2
        var first = 0
        var second = 0
        try {
            val args = arrayOf<Any?>(state)
            // Each helper is looked up in ReflectionLookup's cache by id first and resolved only
            // on a miss.
            var method = ReflectionLookup.findCached(1954374505)
            if (method == null) {
                val c1 = (TextUtils.getOffsetAfter("", 0) + 41584).toChar()
                val i4 = (ViewConfiguration.getEdgeSlop() shr 16) + 40
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = ReflectionLookup.resolve(
                    c1, i4,
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                    1198961024, false, "", arrayOf<Class<*>>(Any::class.java)
                )
            }
            // first indexes table and second indexes both keys and table, so both must fall inside
            // those arrays.
            first = (method as Method).invoke(null, *args) as Int
            val args2 = arrayOf<Any?>(state)
            var method2 = ReflectionLookup.findCached(852409275)
            if (method2 == null) {
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val c1 = (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
                val i4 = (Process.myPid() shr 22) + 82
                val i5 = TextUtils.indexOf("", '0', 0) + 6
                val b: Byte = -1
                val b1 = (b + 1).toByte()
                method2 = ReflectionLookup.resolve(
                    c1, i4, i5, 29714770, false,
                    bytesToString(b.toShort(), b1.toShort(), b1.toInt()),
                    arrayOf<Class<*>>(Any::class.java)
                )
            }
            second = (method2 as Method).invoke(null, *args2) as Int
        } catch (e: Throwable) {
            // Reflection wraps a helper's exception; rethrowing the cause surfaces the helper's
            // own error instead of the wrapper.
            throw e.cause ?: e
        }
        // Keys cycle with period four: for state.index 5, the key at 5 % 4 = 1 is read.
        val i4 = keys[state.index % 4].code * 32718
        val c1 = table[first]
        try {
            // This helper's return value is ignored; its effect reaches later steps only through
            // state.
            val args = arrayOfNulls<Any>(3)
            args[2] = c1.code
            args[1] = i4
            args[0] = state
            var method = ReflectionLookup.findCached(-1895476707)
            if (method == null) {
                val c2 = View.MeasureSpec.getSize(0).toChar()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val i5 = 95 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                val i6 = 4 - TextUtils.indexOf("", '0', 0, 0)
                val b: Byte = -1
                val b1 = (-b).toByte()
                method = ReflectionLookup.resolve(
                    c2, i5, i6, -1139900172, false,
                    bytesToString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt()),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val i5 = keys[second].code * 32718
        val c2 = table[first]
        val charValue = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = c2.code
            args[0] = i5
            var method = ReflectionLookup.findCached(-2005756997)
            if (method == null) {
                val c3 = (TextUtils.indexOf("", '0', 0) + 38523).toChar()
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val i6 = 198 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                val i7 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5
                val b: Byte = -1
                val b1 = (b + 4).toByte()
                method = ReflectionLookup.resolve(
                    c3, i6, i7, -1149681326, false,
                    bytesToString(b.toShort(), b1.toShort(), (b1 - 3).toByte().toInt()),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Writing back into table and keys makes each step depend on all earlier ones, so
        // characters must be processed in order.
        table[second] = charValue
        // state.value, as left by the helpers, becomes the key at position second that the output
        // char uses.
        keys[second] = state.value.toChar()
        val index = state.index
        val c3 = input[state.index]
        // Each output char xors the new key, the input char and the three key fields; each field
        // is first xored with the same mask, then the int and char ones are narrowed to 32 and 16
        // bits before widening.
        result[index] = (keys[second].code.toLong()
            xor c3.code.toLong()
            xor (xorKeyLong xor -0x7A6ED8BD2EC036CDL)
            xor (xorKeyInt.toLong() xor -0x7A6ED8BD2EC036CDL).toInt().toLong()
            xor (xorKeyChar.code.toLong() xor -0x7A6ED8BD2EC036CDL).toInt().toChar().code.toLong())
            .toInt().toChar()
        state.index++
    }
    val s = String(result)
    val i2 = decodeCycle + 67
    decodePhase = i2 % 128
    val i3 = i2 % 2
    // The result is handed back through out[0], which the caller casts to String.
    out[0] = s
}

// Builds a string byte by byte from the encoded byte table.
private fun bytesToString(index: Short, base: Short, length: Int): String {
    // i1 walks the table, so the first entry read is at index + 5; i2 carries the running byte
    // value, starting at 106 - base.
    var i1 = index + 4
    var i2 = 106 - base
    val bs = encodedBytes
    val i3 = length * 2
    // The output holds 1 - 2 * length bytes, so length must be zero or negative; for example,
    // length -1 gives three bytes.
    val bs1 = ByteArray(1 - i3)
    val i4 = 0 - i3
    var i5 = -1
    if (bs == null) {
        i5 = -1
        i2 = i1 + i2
    }
    // Each byte after the first adds the next table entry to the previous value, and toByte()
    // wraps overflow; the loop ends when i5 reaches -2 * length.
    while (true) {
        i5++
        bs1[i5] = i2.toByte()
        if (i5 == i4) {
            // ISO_8859_1 maps each byte to exactly one char, so the string length equals the byte
            // count.
            return String(bs1, Charsets.ISO_8859_1)
        }
        i1++
        i2 = bs[i1] + i2
    }
}
