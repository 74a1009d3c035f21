/*
 * Maps a RequestItem to a ChargeInfo. Sender name, amount, date and payment status are copied
 * across, and the status text is turned into a ChargeStatus. Two labels are compared as plain
 * literals. The third is compared with a string that decodeString rebuilds at run time.
 * decodeString asks MethodCache for helpers, calling lookup first and load only on a miss, to get
 * a length and a start position. It then builds each character from the previous one plus an entry
 * from textBytes or shortTable. The cursor and state counters are object-level vars that both
 * functions write as they run.
 */
package app.network

import app.network.RequestItems.RequestItem

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * As a singleton, all callers share one set of counters and tables.
 */
object Decoder {

    /**
     * methodName reads its bytes from here. Only the low bit of nameSeed is used: 143 and 1 gives
     * 1.
     */
    private val nameBytes = byteArrayOf()
    private val nameSeed = 143

    // Step counters; the byte copy loop in decodeString branches on cursorA.
    private var cursorA = 0
    private var cursorB = 1
    private var stateA = 0
    private var stateB = 1

    /**
     * These keys are XORed with cipherKey before they are used as offsets or length corrections.
     * lengthKey is also passed raw, as the mask argument to the length helper.
     */
    private val offsetKey = 284018110
    private val lengthKey = -830256389
    private val firstKey = -377804080

    /**
     * When this is non-null, decodeString reads lengths and characters from it. When it is null,
     * it reads them from shortTable.
     */
    private var textBytes: ByteArray? = byteArrayOf()

    /**
     * Every read XORs this with a table entry and then truncates to Int and then to Byte or Short,
     * so only its low 8 or 16 bits affect any result.
     */
    private val cipherKey = 0x9dfbff10ce834aebUL.toLong()
    private var shortTable: ShortArray? = null

    /**
     * The branches are tried in order and the first match wins. Any unmatched status text gives
     * NONE.
     */
    fun decode(item: RequestItem): ChargeInfo {
        val id = item.depositSenderName
        val amount = item.reqAmount
        val time = item.requestDate
        val code = item.paymentStatus
        val statusName = item.status
        var status: ChargeStatus

        when {
            statusName == "Wait" -> {
                stateB = (stateA + 33) % 128
                status = ChargeStatus.WAIT
                stateB = (stateA + 7) % 128
            }
            statusName == "Cancelled" -> {
                status = ChargeStatus.CANCELLED
            }
            // The hash test runs first, so decodeString is only called for text whose hashCode
            // already matches. The == comparison still compares content.
            statusName.hashCode() == 2479852 &&
                statusName == decodeString(119, -12, -670588907, 127, 563179691).intern() -> {
                stateB = (stateA + 123) % 128
                status = ChargeStatus.PAID
            }
            else -> status = ChargeStatus.NONE
        }

        // label takes paymentStatus, while status comes from the separate status field.
        return ChargeInfo(
            orderId = id,
            amount = amount,
            point = time,
            label = code,
            status = status
        )
    }

    // Rebuilds a string from the key tables; parts of the work go through reflectively loaded helpers.
    private fun decodeString(key: Byte, lengthSeed: Int, firstSeed: Int, shift: Short, offsetSeed: Int): String {
        // Carries index, count, current and previous between the reflective helper and the
        // character loop below.
        val state = DecodeState3()
        val sb = StringBuilder()
        val lengthMask = lengthKey
        // This helper is cached under the same id as the one used for the start position further
        // down, and both take two Ints.
        var length = try {
            var method = MethodCache.lookup(-1118253316)
            if (method == null) {
                method = MethodCache.load(
                    (38521 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 199,
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                    -1907155947,
                    false,
                    methodName(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, lengthSeed, lengthMask) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so rethrowing
            // the cause surfaces the helper's own error.
            throw e.cause ?: e
        }

        val fromTable: Boolean
        // A result of -1 means the length must be read from a table. Any other value is used as
        // the length directly.
        if (length == -1) {
            val cursor = cursorB
            cursorA = (cursor + 121) % 128
            cursorA = (cursor + 29) % 128
            fromTable = true
        } else {
            fromTable = false
        }

        if (fromTable) {
            // Each byte goes through a one-Int helper into a local copy. The textBytes field
            // itself is not replaced, and the table read below uses the field.
            var data = textBytes
            if (data != null) {
                val cursor = cursorB
                cursorA = (cursor + 43) % 128
                val size = data.size
                val converted = ByteArray(size)
                cursorA = (cursor + 95) % 128
                for (index in 0 until size) {
                    val value = data[index]
                    converted[index] = try {
                        var method = MethodCache.lookup(983226167)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = MethodCache.load(
                                (1 - nanos.sign).toChar(),
                                TextUtils.getTrimmedLength("") + 559,
                                Process.getGidForName("") + 6,
                                160499166,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                data = converted
            }
            if (data != null) {
                cursorB = (cursorA + 67) % 128
                val table = textBytes
                val offsetMask = offsetKey
                val position = try {
                    var method = MethodCache.lookup(-1118253316)
                    if (method == null) {
                        method = MethodCache.load(
                            (38522 - View.getDefaultSize(0, 0)).toChar(),
                            Process.getGidForName("") + 199,
                            5 - TextUtils.indexOf("", "", 0, 0),
                            -1907155947,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, offsetSeed, offsetMask) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // length = (decoded entry) + (lengthKey xor cipherKey), truncated to a byte, so it
                // lies between -128 and 127. The shortTable branch truncates to a short instead.
                length = ((table!![position].toLong() xor cipherKey).toInt().toByte() +
                    (lengthKey.toLong() xor cipherKey).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![offsetSeed + (offsetKey.toLong() xor cipherKey).toInt()].toLong() xor cipherKey)
                    .toInt().toShort() + (lengthKey.toLong() xor cipherKey).toInt()).toShort().toInt()
            }
        }

        // A length of zero or less skips all decoding, and decodeString returns an empty string.
        if (length > 0) {
            // Characters are read backwards from this start. For example, with offsetSeed plus the
            // decoded offsetKey equal to 10 and length 4, start is 12, or 13 from the byte table.
            // If the helper leaves state.index unchanged, the loop reads 12, 11, 10.
            val start = offsetSeed + length - 2 + (offsetKey.toLong() xor cipherKey).toInt()
            val extra: Int
            if (fromTable) {
                cursorB = (cursorA + 123) % 128
                extra = 1
            } else {
                extra = 0
            }
            state.index = start + extra
            val seed = firstKey
            val appended = try {
                var method = MethodCache.lookup(472781643)
                if (method == null) {
                    // With nameSeed 143, first is 1 and second is 0, so the call is methodName(1,
                    // 0, 0).
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val first = (nameSeed and 1).toByte()
                    val second = (first - 1).toByte()
                    method = MethodCache.load(
                        (TextUtils.getTrimmedLength("") + 48806).toChar(),
                        240 - TextUtils.getCapsMode("", 0, 0),
                        packed.sign + 6,
                        791003554,
                        false,
                        methodName(first.toInt(), second.toInt(), second.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, firstSeed, seed, sb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current

            var data = textBytes
            if (data != null) {
                val size = data.size
                val converted = ByteArray(size)
                var index = 0
                while (index < size) {
                    val step = cursorA + 71
                    cursorB = step % 128
                    if (step % 2 == 0) {
                        converted[index] = (data[index].toLong() or cipherKey).toInt().toByte()
                        continue
                    }
                    converted[index] = (data[index].toLong() xor cipherKey).toInt().toByte()
                    index++
                }
                data = converted
            }
            // fromBytes is true exactly when textBytes is non-null, and it picks which table the
            // loop reads.
            val fromBytes = data != null
            state.count = 1
            // The loop adds length - 1 characters. Each one is the previous code plus ((entry +
            // shift) xor key). For example, previous 'a' (97), entry 1, shift 1 and key 3 give 2
            // xor 3 = 1, which produces 'b'.
            while (state.count < length) {
                if (fromBytes) {
                    val value = (textBytes!![state.index--].toLong() xor cipherKey).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.index--].toLong() xor cipherKey).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                }
                sb.append(state.current)
                state.previous = state.current
                state.count++
            }
        }

        return sb.toString()
    }

    // Builds the name of a reflectively loaded helper from nameBytes.
    private fun methodName(base: Int, size: Int, position: Short): String {
        // With size 0, length is 1, so the loop writes the single start byte and returns before
        // reading nameBytes. For example, (1, 0, 0) writes 5 + 104 = 109.
        var current = base * 5 + 104
        val length = size * 2 + 1
        var index = 3 - position * 4
        val source = nameBytes
        val out = ByteArray(length)
        var filled: Int
        if (source == null) {
            filled = 0
            current = index + -length
        } else {
            filled = 0
        }
        // Each pass writes current and then subtracts the next source byte. index is raised before
        // the read, so the first read is at 4 - position * 4. ISO_8859_1 turns each byte into one
        // character.
        while (true) {
            val next = filled + 1
            out[filled] = current.toByte()
            index++
            if (next == length) {
                return String(out, Charsets.ISO_8859_1)
            }
            val value = source[index]
            filled = next
            current += -value
        }
    }
}
