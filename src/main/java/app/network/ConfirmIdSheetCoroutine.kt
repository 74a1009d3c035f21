/*
 * Reads the confirm-ID UI state through a reflective dispatch call and shows or hides a bottom
 * sheet to match it. The file-level counters are shared by every instance and every call, and each
 * update keeps them in 0..127 with % 128. decodeString turns an encoded char array into text: it
 * XORs the input with a key taken from keyMask and rewrites each char from index 4 on through a
 * method that Promise supplies. It then keeps only the text after a four-char header. decryptChars
 * builds the string that is passed to Promise.load when that method has to be loaded.
 */
package app.network

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.State
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.AbstractBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.feature.common.login.presentation.confirmid.ConfirmIdViewModel

/**
 * Table read by decryptChars, where each byte is subtracted from a running value to give the next
 * output byte.
 */
private val keyBytes: ByteArray? = byteArrayOf()
private const val keySeed: Int = 49
/**
 * decodeString rewrites counterA on each loop pass and only reads counterB.
 */
private var counterA: Int = 0
private var counterB: Int = 1
/**
 * These live at file level, so every ConfirmIdSheetCoroutine instance reads and rewrites the same
 * two values.
 */
private var flagA: Int = 0
private var flagB: Int = 1
/**
 * decodeString uses this both to derive the XOR key for DecodeState6.toChars and as the third
 * argument of each per-char call.
 */
private var keyMask: Long = -2876005977375638975L

/**
 * Implements the suspend function type taking EffectScope, so an instance can be passed where such
 * a lambda is expected; the scope argument is not read.
 */
internal class ConfirmIdSheetCoroutine(
    private val sheetState: BottomSheetState,
    private val stateFlow: State<ConfirmIdViewModel.UiState>,
) : suspend (EffectScope) -> Unit {

    override suspend fun invoke(scope: EffectScope) {
        val unusedMod = 2 % 2
        val entryStep = flagA + 33
        flagB = entryStep % 128
        val entryParity = entryStep % 2
        val startStep = flagA + 7
        flagB = startStep % 128
        val startParity = startStep % 2
        val createStep = flagB + 53
        flagA = createStep % 128
        if (createStep % 2 != 0) {
            val trap = 81 / 0
        }
        // The State object itself is passed, not its current value, so the dispatched call reads
        // the state; its result is cast to UiState, and isSheetVisible picks show or hide.
        val args = arrayOf<Any?>(stateFlow)
        val seedA = DispatchSeed.next()
        val seedB = DispatchSeed.next()
        val seedC = DispatchSeed.next()
        // The four DispatchSeed.next() calls run in a fixed order and are passed with seedB before
        // seedA, so reordering them changes which value each parameter gets.
        val visible = (ConfirmIdActivity.ShowReference(
            DispatchSeed.next(), 650418749, -650418745, seedB, seedA, seedC, args
        ) as ConfirmIdViewModel.UiState).isSheetVisible()
        // show and hide are reached through the AbstractBottomSheetState type.
        val state: AbstractBottomSheetState = sheetState
        if (visible) {
            val showStep = flagB + 11
            flagA = showStep % 128
            val showParity = showStep % 2
            state.show()
        } else {
            state.hide()
        }
        val endStep = flagB + 1
        flagA = endStep % 128
        if (endStep % 2 != 0) {
            val trap = 8 / 0
        }
        val exitStep = flagA + 47
        flagB = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }
}

/** Decodes [encoded] with [keyMask] and stores the text after the 4-char header in out[0]. */
private fun decodeString(encoded: CharArray, count: Int, out: Array<Any?>) {
    val unusedMod = 2 % 2
    // The cursor starts at 4, so the first four chars are never rewritten; they act as a repeating
    // key for the rest.
    val cipher = DecodeState6()
    val chars = DecodeState6.toChars(keyMask xor 0xd76f80549a1406a4uL.toLong(), encoded, count)
    cipher.position = 4
    var next = counterB + 101
    while (true) {
        counterA = next % 128
        val parity = next % 2
        if (cipher.position >= chars.size) {
            break
        }
        cipher.previous = cipher.position - 4
        val target = cipher.position
        // Each char from index 4 on is XORed with one of the first four, chosen by position % 4,
        // so position 9 pairs with chars[1]. That value, position minus 4 and keyMask go to the
        // looked-up method, and its Char result replaces chars[position].
        val mixed = (chars[cipher.position].code xor chars[cipher.position % 4].code).toLong()
        val offset = cipher.previous.toLong()
        val mask = keyMask
        val charValue: Char
        try {
            val callArgs = arrayOfNulls<Any>(3)
            callArgs[2] = mask
            callArgs[1] = offset
            callArgs[0] = mixed
            // Promise.find is tried first with a fixed id. Only when it returns null is
            // Promise.load called, with values computed from platform calls and decryptChars and
            // with three long parameter types.
            var method = Promise.find(-32949161)
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val code = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val start = 158 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val length = View.resolveSizeAndState(0, 0, 0) + 5
                val first: Byte = 0
                val second: Byte = first
                method = Promise.load(
                    code, start, length, -855445826, false,
                    decryptChars(first, second.toInt(), second.toShort()),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                )
            }
            charValue = (method as Method).invoke(null, *callArgs) as Char
        } catch (e: Throwable) {
            // Reflection wraps errors from the invoked method, so the cause is rethrown to surface
            // the real error; the wrapper is thrown when there is no cause.
            throw e.cause ?: e
        }
        chars[target] = charValue
        // Nothing else in the loop changes cipher.position, so this call, which gets the cursor
        // object twice, is what moves the loop toward its end.
        try {
            val callArgs = arrayOf<Any?>(cipher, cipher)
            var method = Promise.find(-275014553)
            if (method == null) {
                val code = KeyEvent.keyCodeFromString("").toChar()
                val start = 77 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val length = ImageFormat.getBitsPerPixel(0) + 6
                val first: Byte = 0
                val second = (first + 1).toByte()
                method = Promise.load(
                    code, start, length, -594522482, false,
                    decryptChars(first, second.toInt(), (second - 1).toByte().toShort()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *callArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        next = counterB + 29
    }
    // The header chars are dropped, so a 10-char array gives a 6-char string.
    out[0] = String(chars, 4, chars.size - 4)
}

/** Builds a lookup string from [keyBytes]. */
private fun decryptChars(count: Byte, start: Int, offset: Short): String {
    // The output has count*4+1 bytes. The first is start*4+97, and each later byte is the one
    // before minus keyBytes[index], with index starting at offset*3+4. With count 0 and start 1,
    // one byte of value 101 is produced and the table is never read.
    val last = count * 4
    var index = offset * 3 + 4
    val table = keyBytes
    var value = start * 4 + 97
    val result = ByteArray(last + 1)
    var position = -1
    // With a null table, the first value and the index are shifted; any later step would reach
    // table!!, so only count 0 finishes.
    if (table == null) {
        value += -last
        index++
    }
    while (true) {
        position++
        result[position] = value.toByte()
        if (position == last) {
            // ISO-8859-1 maps each byte to the char with the same code, so the string length
            // equals the byte count.
            return String(result, Charsets.ISO_8859_1)
        }
        value += -table!![index]
        index++
    }
}
