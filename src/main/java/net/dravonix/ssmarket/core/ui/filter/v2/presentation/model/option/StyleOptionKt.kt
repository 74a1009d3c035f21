/*
 * Holds helpers for the Style filter tab. They find a tab group by type, join the ids of the
 * selected style options into a separated string for the API and for logging, and map response
 * items to unselected StyleOption models. Both join separators come from decodeString, which
 * shifts each source char by an offset and passes it through helper methods looked up by
 * MethodResolver and called reflectively. decodeString then rotates or reverses the result.
 * decodeName builds one of the member names passed to that lookup.
 */
@file:JvmName("StyleOptionKt")

package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import app.network.DecodeState as DecryptState
import x.MethodResolver

private val decodeTable = byteArrayOf()

private const val DECODE_KEY = -1454409546

/**
 * Returns the first group whose type matches, so on duplicates the earliest wins; null when none
 * matches.
 */
fun List<TabGroup>.getOrNull(type: TabGroup.Type): TabGroup? =
    firstOrNull { it.type == type }

val List<TabGroup>.styleApiParam: String?
    get() {
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term below is 0 and the rotation
        // argument is 1. Drawable.resolveOpacity(0, 0) is 0, so the length is 1. Rotating a
        // one-char array by 1 leaves it unchanged.
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        return (getOrNull(TabGroup.Type.Style)?.options as? List<StyleOption>)
            ?.filter { it.isSelected }
            ?.map { it.id }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(
                separator = decodeString(
                    1 - Drawable.resolveOpacity(0, 0),
                    95 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    charArrayOf('\u0000'),
                    false,
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1
                ).intern()
            )
    }

val List<TabGroup>.styleLogParam: String?
    get() {
        // Uses the same selection and null rules as styleApiParam; only the separator arguments
        // differ. Color.green(0) is 0, so the rotation is 1. A double-tap timeout under 65536 ms
        // shifts to 0, giving length 1.
        return (getOrNull(TabGroup.Type.Style)?.options as? List<StyleOption>)
            ?.filter { it.isSelected }
            ?.map { it.id }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(
                separator = decodeString(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1,
                    95 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    charArrayOf('\u0000'),
                    false,
                    1 - Color.green(0)
                ).intern()
            )
    }

fun ResultFilterInfo.Content.Style.toUiModels(): List<StyleOption> {
    // Each item becomes an unselected StyleOption with the same id and name, in response order.
    return items.map { item ->
        StyleOption(item.id, item.name, false)
    }
}

// Rebuilds an obfuscated string: shifts each char, mixes it through a reflectively
// resolved helper, then optionally rotates and reverses the result.
private fun decodeString(length: Int, offset: Int, source: CharArray, reverse: Boolean, rotation: Int): String {
    // state carries index and currentChar, and is handed to the second helper. No line in either
    // loop advances state.index, so the loops end only if that call moves it forward.
    val state = DecryptState()
    var result = CharArray(length)
    state.index = 0
    while (state.index < length) {
        state.currentChar = source[state.index]
        // Adds offset to the source char code; source must have at least length chars or this
        // throws.
        result[state.index] = (offset + state.currentChar.code).toChar()
        val position = state.index
        val mixed = try {
            // Checks the cache by id first and resolves otherwise. The resolved method takes (int,
            // int) and its result is cast to Char.
            val method = MethodResolver.cachedMethod(-1170018638)
                ?: MethodResolver.resolveMethod(
                    5 - ((Process.getThreadPriority(0) + 20) shr 6),
                    AndroidCharacter.getMirror('0').code + 7,
                    (ExpandableListView.getPackedPositionChild(0L) + 48459).toChar(),
                    -1916560504,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                )
            (method as Method).invoke(null, result[position].code, DECODE_KEY) as Char
        } catch (e: Throwable) {
            // Rethrows the underlying cause so a reflective wrapper exception does not hide the
            // helper's own error.
            throw e.cause ?: e
        }
        // The helper's output replaces the shifted char at the same position.
        result[position] = mixed
        try {
            val method = MethodResolver.cachedMethod(-1170176386)
                ?: MethodResolver.resolveMethod(
                    5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    111 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (12464 - View.MeasureSpec.getSize(0)).toChar(),
                    -1916669116,
                    false,
                    decodeName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Rotates left by rotation: for "abcd" and rotation 1, the tail copy puts 'a' at the end and
    // the head copy gives "bcda". A rotation larger than length makes System.arraycopy throw; zero
    // or negative skips this step.
    if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
    }
    // Fills reversed back to front; as in the first loop, state.index moves only through the
    // invoked helper.
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1]
            try {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val method = MethodResolver.cachedMethod(-1170176386)
                    ?: MethodResolver.resolveMethod(
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4,
                        TextUtils.indexOf("", '0') + 112,
                        (12465 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        -1916669116,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = reversed
    }
    return String(result)
}

// Builds a member name from decodeTable; each byte is read as a char with a zero high byte.
private fun decodeName(lengthKey: Byte, indexKey: Int, valueKey: Byte): String {
    val table = decodeTable
    // The first output byte is 109 minus twice valueKey.
    var value = 109 - valueKey * 2
    var tableIndex = indexKey * 4 + 4
    val scaled = lengthKey * 3
    // The output length is 1 - 3 * lengthKey. With lengthKey 0, one byte is written and the loop
    // returns before reading the table.
    val bytes = ByteArray(1 - scaled)
    val last = 0 - scaled
    var position = 0
    while (true) {
        bytes[position] = value.toByte()
        if (position == last) {
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        val next = table[tableIndex]
        position++
        value = -next + value
        tableIndex++
    }
}
