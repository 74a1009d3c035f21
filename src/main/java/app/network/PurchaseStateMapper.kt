/*
 * Maps purchase status strings to OrderStatus4, where two of the compared strings are built at run
 * time. decode turns encoded characters into text using DecodeState6 and two methods looked up
 * through MethodResolver. buildString assembles the name arguments for those lookups from
 * encodedBytes, and keyLong feeds both decodeChars and each per-character call.
 */
@file:JvmName("PurchaseStateMapper")

package app.network

import x.MethodResolver

import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

private val keyIndex: Int = 157

private val encodedBytes: ByteArray = byteArrayOf(
        
    )

private var keyLong: Long = -5118043014601604821L

/**
 * 결제 상태 문자열을 [OrderStatus4] 로 매핑하는 enum 컨버터.
 */
fun toStatus(s: String): OrderStatus4 =
    when (s) {
        "PurchaseInProgress" -> OrderStatus4.PURCHASE_IN_PROGRESS
        "PurchaseComplete" -> OrderStatus4.PURCHASE_COMPLETE
        "PurchaseFailed" -> OrderStatus4.PURCHASE_FAILED
        // Branches are tried in order, so the three literal statuses above match without decoding,
        // and this decode runs only when s misses all of them.
        decodedString(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 1) -> OrderStatus4.ORDER
        // This is decoded only if the branch above misses, and strings that match nothing map to
        // NONE.
        decodedString(charArrayOf(), 1 - View.getDefaultSize(0, 0)) -> OrderStatus4.PAID
        "OrderCancel" -> OrderStatus4.ORDER_CANCEL
        else -> OrderStatus4.NONE
    }

/**
 * 인코딩된 문자 배열을 복호화해 intern 된 문자열로 돌려준다.
 */
private fun decodedString(encoded: CharArray, count: Int): String {
    val result = arrayOfNulls<Any>(1)
    decode(encoded, count, result)
    return (result[0] as String).intern()
}

private fun decode(encoded: CharArray, count: Int, result: Array<Any?>) {
    val state = DecodeState6()
    val chars = DecodeState6.decodeChars(
        keyLong xor 0xd76f80549a1406a4UL.toLong(), encoded, count)
    state.kotlinPosition = 4
    // Characters from position 4 onward are rewritten, while the first four only act as the mix
    // source chosen by position % 4.
    while (state.kotlinPosition < chars.size) {
        state.kotlinOffset = state.kotlinPosition - 4
        val position = state.kotlinPosition
        // For example, at position 6, character 6 is XORed with character 2.
        val mixed = (chars[state.kotlinPosition].code xor chars[state.kotlinPosition % 4].code).toLong()
        val offset = state.kotlinOffset.toLong()
        val key = keyLong
        // 각 문자는 런타임에 찾아오는 메서드로 복호화한다.
        try {
            var method = MethodResolver.cached(-32949161)
            if (method == null) {
                val nameSeed: Byte = 0
                val nameIndex: Byte = nameSeed
                method = MethodResolver.resolve(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    158 - TextUtils.indexOf("", "", 0, 0),
                    (Process.myTid() shr 22) + 5,
                    -855445826,
                    false,
                    buildString(nameSeed.toShort(), nameIndex.toInt(), nameIndex.toShort()),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java),
                )
            }
            // The result of invoke is stored back into the slot that was just mixed.
            chars[position] = (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (throwable: Throwable) {
            // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface the
            // underlying error.
            throw (throwable.cause ?: throwable)
        }
        // 다음 위치로 진행하는 메서드 역시 런타임에 찾아온다.
        try {
            // Only the call below changes state between iterations, so the loop ends only once it
            // moves kotlinPosition to chars.size or beyond.
            var method = MethodResolver.cached(-275014553)
            if (method == null) {
                val nameSeed = (3 and keyIndex).toByte()
                val nameIndex = (nameSeed - 1).toByte()
                method = MethodResolver.resolve(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    77 - View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                    -594522482,
                    false,
                    buildString(nameSeed.toShort(), nameIndex.toInt(), nameIndex.toShort()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (throwable: Throwable) {
            throw (throwable.cause ?: throwable)
        }
    }

    // The first four characters are left out of the result.
    result[0] = String(chars, 4, chars.size - 4)
}

/**
 * Builds a Latin-1 string of length 1 - size * 4. Its first byte is 97 + seed * 4, and each later
 * byte adds the next encodedBytes entry, reading from index 4 - offset * 3 onward.
 */
private fun buildString(seed: Short, offset: Int, size: Short): String {
    var keyPos = 3 - offset * 3
    var value = 97 + seed * 4
    val length = 1 - size * 4
    val byteArray: ByteArray? = encodedBytes
    val out = ByteArray(length)
    var pos: Int
    if (byteArray == null) {
        value += keyPos
        pos = 0
    } else {
        pos = 0
    }
    while (true) {
        val next = pos + 1
        keyPos++
        out[pos] = value.toByte()
        // With size 0 the length is 1, so this returns after one byte without reading the table.
        if (next == length) {
            return String(out, Charsets.ISO_8859_1)
        }
        value += byteArray!![keyPos]
        pos = next
    }
}
