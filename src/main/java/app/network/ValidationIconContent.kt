/*
 * Draws a check-mark image when a phone value is present and the home last-phone value is empty,
 * and draws nothing otherwise. The image's content description is not held as plain text.
 * decryptBlocks produces it by undoing a 16-round transform on two-character blocks, and
 * invokeCached reaches each round step as a static method. decodeName builds a short string from
 * nameBytes, which decryptBlocks passes along when it resolves the method that advances its
 * cursor.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * [phone]이 있고 [homeLastPhone]이 비어 있을 때 체크 아이콘을 보여준다.
 */
@Composable
internal fun ValidationIconContent(
    phone: String?,
    homeLastPhone: String?,
) {
    // Both checks treat null and empty alike: a null phone shows nothing, and a null homeLastPhone
    // counts as empty.
    if (!phone.isNullOrEmpty()) {
        if (homeLastPhone.isNullOrEmpty()) {
            val painter = painterResource(net.dravonix.designsystem.R.drawable.ic_check)

            val maxVolume = AudioTrack.getMaxVolume()
            // The sign of the maximum volume (-1, 0 or 1) plus 3 sets how many decoded characters
            // are kept; for example, 1.0 gives 4.
            val descId = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3
            val out = arrayOfNulls<Any>(1)
            decryptBlocks(charArrayOf(), descId, out)

            Image(
                painter = painter,
                contentDescription = (out[0] as String).intern(),
            )
        }
    }
}

/**
 * Byte deltas that decodeName adds, one by one, to its running value.
 */
private val nameBytes: ByteArray = byteArrayOf()

/**
 * The first key pair feeds the block[1] update in each round, and the second pair feeds the
 * block[0] update.
 */
private val secondMixKey: Char = '\u8062'
private val secondRoundKey: Char = '\ud119'
private val firstMixKey: Char = '\u030e'
private val firstRoundKey: Char = '\u4c80'

/**
 * [encoded]를 두 문자씩 16라운드에 걸쳐 복호화하고, 앞의 [length]개 문자를 [out]의 첫 칸에 넣는다.
 * 라운드 연산과 커서 이동은 리플렉션으로 얻은 메서드가 맡는다.
 */
private fun decryptBlocks(encoded: CharArray, length: Int, out: Array<Any?>) {
    val cursor = BlockCursor()
    val result = CharArray(encoded.size)
    cursor.index = 0
    val block = CharArray(2)

    // Blocks are two characters wide, so encoded must have an even size, or encoded[cursor.index +
    // 1] goes out of range on the last block.
    while (cursor.index < encoded.size) {
        block[0] = encoded[cursor.index]
        block[1] = encoded[cursor.index + 1]
        var sum = 58224

        repeat(16) {
            val right = block[1]
            val left = block[0]
            // The left half is mixed with the round sum and with itself shifted left by 4 plus a
            // key cut to 16 bits through toInt().toChar().
            val mixedLeft = (left.code + sum) xor
                ((left.code shl 4) + (firstMixKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
            block[1] = invokeCached(-962983028, {
                ReflectionCache.resolve(
                    (7540 - View.MeasureSpec.getSize(0)).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 67,
                    5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    -174991003,
                    false,
                    "",
                    arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                    ),
                )
            }, right.code, mixedLeft, left.code ushr 5, firstRoundKey.code) as Char

            val updated = block[1]
            val current = block[0]
            // block[0] is updated from the block[1] value written earlier in this round, so the
            // two updates cannot swap order.
            val mixedRight = (updated.code + sum) xor
                ((updated.code shl 4) + (secondMixKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
            block[0] = invokeCached(-962983028, {
                ReflectionCache.resolve(
                    (Color.red(0) + 7540).toChar(),
                    67 - TextUtils.indexOf("", "", 0),
                    5 - KeyEvent.normalizeMetaState(0),
                    -174991003,
                    false,
                    "",
                    arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                    ),
                )
            }, current.code, mixedRight, updated.code ushr 5, secondRoundKey.code) as Char

            // sum starts at 58224 and drops by 40503 per round, reaching -589824 after all 16
            // rounds.
            sum -= 40503
        }

        result[cursor.index] = block[0]
        result[cursor.index + 1] = block[1]
        // 커서를 다음 블록으로 옮긴다.
        invokeCached(-895938823, {
            // The loop relies on this reflected call to advance cursor.index by a block; nothing
            // else in the loop changes it.
            ReflectionCache.resolve(
                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                245 - (android.os.Process.myTid() shr 22),
                5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                -107815920,
                false,
                decodeName(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
            )
        }, cursor, cursor)
    }

    // length must not exceed encoded.size; only the first length characters form the result.
    out[0] = String(result, 0, length)
}

/**
 * [nameBytes]를 누적해 만든 바이트들을 상위 바이트 0인 문자로 바꿔 문자열을 만든다.
 */
private fun decodeName(lengthArg: Short, offsetArg: Short, baseArg: Short): String {
    val source = nameBytes
    // Each argument shifts its starting value, so all-zero arguments give value 120, position 3
    // and size 1.
    var value = 120 - baseArg * 2
    var position = 3 - offsetArg * 2
    val size = 1 - lengthArg * 4
    val bytes = ByteArray(size)
    var index = 0
    while (true) {
        bytes[index] = value.toByte()
        // With size 1 the method returns right after writing the first byte and never reads
        // source. Larger sizes add nameBytes entries starting at index position + 1.
        if (++index == size) {
            // Masking with 0xff maps each byte to a character from 0 to 255, so negative bytes do
            // not become large codes.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        position++
        value += source[position]
    }
}
