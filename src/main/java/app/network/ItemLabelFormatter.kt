/*
 * Builds display text from the selected entries of the Style filter group, and turns a style
 * group's items into unselected label entries. The separator used for joining is not a literal. It
 * is produced at runtime by unscrambleChars, which maps each char through a method that
 * MethodCache resolves reflectively and caches, then rotates and optionally reverses the result.
 * buildDecodedString supplies a string argument to those MethodCache.resolve calls.
 */
package app.network

import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object ItemLabelFormatter {

    private val dataBytes: ByteArray = byteArrayOf()
    private val dataKey: Int = 251
    /**
     * Passed as the second argument to the per-char mapping method, so every mapped char depends
     * on it.
     */
    private var seed: Int = 30751632

    // first group of the given type, or null
    @JvmStatic
    fun findByType(list: List<FilterGroup>, type: FilterType): FilterGroup? {
        // Returns null both for an empty list and when no group has the type.
        return list.firstOrNull { it.type == type }
    }

    // selected labels combined into one string for display (null when empty)
    @JvmStatic
    fun selectedLabelText(list: List<FilterGroup>): String? {
        val style = findByType(list, FilterType.Style)
        // The as? cast checks only that items is a List, not its element type, so a missing group
        // or non-list items returns null here.
        val entries = style?.items as? List<LabelEntry> ?: return null
        // Keeps the original order of the entries.
        val labels = entries.filter { it.selected }.map { it.text }
        // Because of ?. the separator is computed only when at least one label is selected, and an
        // empty selection yields null rather than an empty string.
        return labels.takeIf { it.isNotEmpty() }?.joinToString(
            unscrambleChars(
                TextUtils.indexOf("", "", 0) + 1,
                54 - (ViewConfiguration.getEdgeSlop() shr 16),
                true,
                KeyEvent.getDeadChar(0, 0) + 1,
                charArrayOf('\u0000')
            ).intern()
        )
    }

    // selected labels of the style group combined into one string (null when empty)
    @JvmStatic
    fun selectedLabelTextAlt(list: List<FilterGroup>): String? {
        // Same flow as selectedLabelText, but the separator's arguments come from different
        // platform calls.
        val style = findByType(list, FilterType.Style)
        val entries = style?.items as? List<LabelEntry> ?: return null
        val labels = entries.filter { it.selected }.map { it.text }
        return labels.takeIf { it.isNotEmpty() }?.joinToString(
            unscrambleChars(
                TextUtils.getOffsetBefore("", 0) + 1,
                ExpandableListView.getPackedPositionGroup(0L) + 54,
                true,
                -MotionEvent.axisFromString(""),
                charArrayOf('\u0000')
            ).intern()
        )
    }

    // build label entries from a style group's available styles
    @JvmStatic
    fun labelsOf(styleGroup: StyleGroup): List<LabelEntry> {
        // Every entry starts unselected, in the order styleItems returns them.
        return styleGroup.styleItems().map { itemLocal ->
            LabelEntry(id = itemLocal.id(), text = itemLocal.text(), selected = false)
        }
    }

    // Decodes a scrambled string: each key char is offset and mapped through a looked-up method,
    // then the result is rotated by shift and optionally reversed.
    private fun unscrambleChars(shift: Int, offset: Int, reverse: Boolean, length: Int, keys: CharArray): String {
        // fc carries index, keyChar and shift and is handed to the reflective step method. This
        // loop never increments fc.index itself, so it ends only if that method advances it.
        val fc = DecodeState4()
        var cs = CharArray(length)
        fc.index = 0
        while (fc.index < length) {
            fc.keyChar = keys[fc.index]
            cs[fc.index] = (offset + fc.keyChar.code).toChar()
            val position = fc.index
            val c = cs[position]
            val charValue = try {
                // On a cache miss the method is resolved once with (Int, Int) parameters, and its
                // Char result replaces the offset char.
                var method = MethodCache.lookup(1004919567)
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = MethodCache.resolve(
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        5 - (ViewConfiguration.getEdgeSlop() shr 16),
                        convertQuartSecToDecDegrees.compareTo(0.0) + 5,
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, c.code, seed) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface the
                // original error.
                throw e.cause ?: e
            }
            cs[position] = charValue
            // steps the decode state to the next position
            try {
                var method = MethodCache.lookup(-890660369)
                if (method == null) {
                    method = MethodCache.resolve(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        158 - View.getDefaultSize(0, 0),
                        5 - View.MeasureSpec.getMode(0),
                        -102610170,
                        false,
                        buildDecodedString(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, fc, fc)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift. For "abcde" with shift 2, "ab" is copied to positions 3 and 4 and
        // "cde" to positions 0 to 2, giving "cdeab". A shift larger than length makes arraycopy
        // throw.
        if (shift > 0) {
            fc.shift = shift
            val csCopy = CharArray(length)
            System.arraycopy(cs, 0, csCopy, 0, length)
            System.arraycopy(csCopy, 0, cs, length - fc.shift, fc.shift)
            System.arraycopy(csCopy, fc.shift, cs, 0, length - fc.shift)
        }
        // Builds the reversed array in a fresh buffer, again relying on the step method to advance
        // fc.index.
        if (reverse) {
            val csCopy = CharArray(length)
            fc.index = 0
            while (fc.index < length) {
                csCopy[fc.index] = cs[length - fc.index - 1]
                // steps the decode state to the next position
                try {
                    var method = MethodCache.lookup(-890660369)
                    if (method == null) {
                        method = MethodCache.resolve(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            AndroidCharacter.getMirror('0').code + 110,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                            -102610170,
                            false,
                            buildDecodedString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, fc, fc)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            cs = csCopy
        }
        return String(cs)
    }

    /**
     * Emits count * 4 + 1 bytes. The first is start * 2 + 99, and each later one subtracts the
     * next dataBytes entry, read from offset * 2 + 4 onward, from the previous value. With count 0
     * the loop stores one byte and breaks before reading dataBytes, so the empty array is never
     * indexed.
     */
    private fun buildDecodedString(start: Byte, offset: Short, count: Int): String {
        var index = offset * 2 + 4
        val last = count * 4
        val data = dataBytes
        var value = start * 2 + 99
        val out = ByteArray(last + 1)
        var pos = -1
        while (true) {
            pos++
            out[pos] = value.toByte()
            if (pos == last) break
            value = -data[index] + value
            index++
        }
        // each byte becomes one char with a zero high byte
        return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
    }
}
