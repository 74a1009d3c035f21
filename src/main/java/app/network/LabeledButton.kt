/*
 * Draws a full-width, colored box holding a large filled button whose label joins the caller's
 * text, a separator string built at runtime by decode, and a localized suffix. decode rebuilds its
 * string in place from a char buffer, sending each char after the first four through a method
 * obtained from MethodCache, then passing the shared DecoderState to a second such method.
 * methodName builds the lookup names for those methods from nameTable.
 */
@file:JvmName("LabeledButton")

package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor

private val nameTable = byteArrayOf()

private val cipherKey = -3650080044415518424L

@Composable
fun LabeledButtonContent(
    modifier: Modifier = Modifier,
    labelText: String,
    isEnabled: Boolean,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
    ) {
        val suffixText = stringResource(R.string.loc_text_2625)
        val separator = arrayOfNulls<Any>(1)
        // decode stores its result in separator[0]; the cast below expects that slot to hold a
        // String afterwards.
        decode(charArrayOf(), Color.green(0), separator)
        btnFilledLarge01(
            labelText + (separator[0] as String).intern() + suffixText,
            onClick,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            enabled = isEnabled
        )
    }
}

// Decodes an encoded string; each character is transformed through reflectively resolved methods.
private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
    val state = DecoderState()
    val buffer = DecoderState.expand(cipherKey xor -0x28907FAB65EBF95CL, chars, seed)
    // Chars 0 to 3 act as a repeating key, so decoding starts at index 4 and those four are never
    // overwritten.
    state.index = 4
    while (state.index < buffer.size) {
        state.offset = state.index - 4
        val position = state.index
        // Each char is XORed with key char index % 4, so index 6 pairs with char 2.
        val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
        val step = state.offset.toLong()
        val key = cipherKey
        val decoded = try {
            // The method comes from the cache first, and is resolved with a name and three long
            // parameter types only when the cache returns null.
            var method = MethodCache.cached(-32949161)
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val first = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                val second = 157 - TextUtils.lastIndexOf("", '0', 0)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val third = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                method = MethodCache.resolve(
                    first, second, third, -855445826, false, methodName(0, 0, 0),
                    arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                )
            }
            (method as Method).invoke(null, mixed, step, key) as Char
        } catch (e: Throwable) {
            // Reflective calls wrap thrown errors, so the cause is rethrown when one exists.
            throw e.cause ?: e
        }
        // The char is written back in place, and only positions from 4 upward change.
        buffer[position] = decoded
        try {
            var method = MethodCache.cached(-275014553)
            if (method == null) {
                val first = Gravity.getAbsoluteGravity(0, 0).toChar()
                val second = (Process.myPid() shr 22) + 77
                val third = 5 - TextUtils.indexOf("", "", 0)
                method = MethodCache.resolve(
                    first, second, third, -594522482, false, methodName(0, 0, 1),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the decoded part, after the four key chars, becomes the result.
    out[0] = String(buffer, 4, buffer.size - 4)
}

// Builds a short method name from the name table for reflective lookup.
private fun methodName(first: Byte, second: Byte, third: Short): String {
    val table = nameTable
    // With first, second and third all 0, start is 4, the first byte is 97 and length is 1, so the
    // loop is skipped and nameTable is not read; third 1 makes the byte 101.
    val start = 4 - first * 4
    var step = third * 4 + 97
    val length = 1 - second * 2
    val bytes = ByteArray(length)
    var position = start
    var value = step
    var count = 0
    bytes[count++] = value.toByte()
    if (count != length) {
        step = table[position].toInt()
        while (true) {
            // Each later byte is the previous one minus the next table entry.
            value -= step
            position++
            bytes[count++] = value.toByte()
            if (count == length) {
                break
            }
            step = table[position].toInt()
        }
    }
    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a negative value.
    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
}
