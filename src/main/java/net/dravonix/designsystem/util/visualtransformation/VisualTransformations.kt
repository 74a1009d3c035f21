package net.dravonix.designsystem.util.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a digit string with a comma every three digits and prefix before it: "1234567" with
 * prefix "₩ " shows "₩ 1,234,567". An empty text shows empty (no prefix).
 */
class DecimalSeparatorVisualTransformation(private val prefix: String = "") : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        if (raw.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        val out = StringBuilder(prefix)
        // originalToOut[i] is where the i-th original character lands
        val originalToOut = IntArray(raw.length + 1)
        raw.forEachIndexed { i, c ->
            if (i > 0 && (raw.length - i) % 3 == 0) out.append(',')
            originalToOut[i] = out.length
            out.append(c)
        }
        originalToOut[raw.length] = out.length
        return TransformedText(AnnotatedString(out.toString()), SeparatorOffsetMapping(originalToOut))
    }

    override fun equals(other: Any?) = other is DecimalSeparatorVisualTransformation && other.prefix == prefix
    override fun hashCode() = prefix.hashCode()
}

/**
 * Shows a Korean phone number with dashes as it is typed: 010-1234-5678, 02-123-4567,
 * 031-123-4567. Digits past 11 show as typed.
 */
class PhoneNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val area = if (raw.startsWith("02")) 2 else 3
        val middle = when {
            raw.length <= area + 7 && raw.length > area + 3 -> raw.length - area - 4
            else -> 4
        }.coerceIn(3, 4)
        val dashes = listOf(area, area + middle).filter { it < raw.length }
        val out = StringBuilder()
        val originalToOut = IntArray(raw.length + 1)
        raw.forEachIndexed { i, c ->
            if (i in dashes) out.append('-')
            originalToOut[i] = out.length
            out.append(c)
        }
        originalToOut[raw.length] = out.length
        return TransformedText(AnnotatedString(out.toString()), SeparatorOffsetMapping(originalToOut))
    }

    override fun equals(other: Any?) = other is PhoneNumberVisualTransformation
    override fun hashCode() = javaClass.hashCode()
}

/** Maps offsets through a table of where each original character went. */
private class SeparatorOffsetMapping(private val originalToOut: IntArray) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = originalToOut[offset.coerceIn(0, originalToOut.size - 1)]

    override fun transformedToOriginal(offset: Int): Int {
        val i = originalToOut.indexOfFirst { it >= offset }
        return if (i < 0) originalToOut.size - 1 else i
    }
}
