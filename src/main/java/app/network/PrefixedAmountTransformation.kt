/*
 * Formats typed numeric text for display with thousands commas and an optional prefix, while the
 * stored value stays as typed. filter first rejects non-numeric text, then formatAmount groups the
 * integer part, then filter puts the prefix after any minus sign. CommaOffsetMapping moves cursor
 * positions across the inserted prefix and commas. Text that fails parsing, or would get shorter
 * when formatted, is shown unchanged with an identity mapping.
 */
package app.network

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.util.Locale

class PrefixedAmountTransformation(
    private val prefix: String = "",
    private val showPrefixWhenEmpty: Boolean = false
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // Only an optional minus, digits and at most one dot pass this check, so "-", "." and
        // "12." are formatted, while "1a" is shown as typed.
        if (text.text.isNotEmpty() && !text.text.matches(Regex("^-?[0-9]*\\.?[0-9]*$"))) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        formatAmount(text.text)?.let { amount ->
            val isNegativeValue = amount.startsWith("-")

            // 기호 포함한 결과 문자열 생성
            val formatted = when {
                // Example with prefix "$": "-1234" becomes "-1,234" and then "-$1,234". Empty
                // input stays empty unless showPrefixWhenEmpty is set.
                showPrefixWhenEmpty || amount.isNotEmpty() ->
                    if (isNegativeValue) "-$prefix${amount.removePrefix("-")}"
                    else "$prefix$amount"

                else -> amount
            }

            // 포맷 결과가 원문보다 짧으면 변환하지 않음
            if (formatted.length < text.text.length) {
                // Leading zeros are dropped by the number conversion, so "0012" would become "12".
                // In that case the raw text is kept.
                return TransformedText(text, OffsetMapping.Identity)
            }

            return TransformedText(
                AnnotatedString(formatted),
                CommaOffsetMapping(prefix, formatted, isNegativeValue)
            )
        }

        return TransformedText(text, OffsetMapping.Identity)
    }

    private fun formatAmount(text: String): String? {
        // Empty input yields "" rather than null, so filter can still show a bare prefix.
        if (text.isEmpty()) return ""

        val isNegativeValue = text.startsWith("-")
        var value = if (isNegativeValue) text.removePrefix("-") else text

        val endsWithDecimalPoint = value.endsWith(".")
        // A trailing dot is removed before parsing and put back at the end, so "12." stays "12."
        // while the user types decimals.
        value = if (endsWithDecimalPoint) value.dropLast(1) else value

        val formatted = if (value.isEmpty()) {
            ""
        } else {
            // Only the integer part is grouped, in the US locale. The rest is appended verbatim,
            // so "1234.50" becomes "1,234" + ".50".
            try {
                // 천 단위 쉼표가 있는 숫자 형식으로 포맷
                val intPart = value.substringBefore(".")
                (if (intPart.isEmpty()) "" else String.format(Locale.US, "%,.0f", intPart.toDouble())) +
                    value.substring(intPart.length)
            } catch (_: NumberFormatException) {
                // Returning null makes filter fall back to showing the text unchanged.
                return null
            }
        }

        // "-1234." becomes "-1,234.", always with comma grouping.
        return "${if (isNegativeValue) "-" else ""}$formatted${if (endsWithDecimalPoint) "." else ""}"
    }

    /**
     * Maps cursor offsets between the raw text and the formatted string. Prefix characters and
     * commas are the only inserted characters.
     */
    private class CommaOffsetMapping(
        private val prefix: String,
        private val formatted: String,
        private val negative: Boolean
    ) : OffsetMapping {
        private val prefixLen = prefix.length
        private fun isSkipped(c: Char) = c in prefix || c == ','

        /**
         * Walks formatted, consuming raw characters until offset is reached, and collects the
         * commas seen along the way. Example: "-$1,234" at offset 3 collects "-$1,2", giving 3 + 1
         * comma + 1 prefix = 5.
         */
        override fun originalToTransformed(offset: Int): Int {
            if (formatted.isEmpty()) return 0
            if (negative) {
                // Offset 0 stays before the minus sign instead of jumping past the prefix.
                if (offset == 0) return 0
            }
            val sb = StringBuilder()
            var started = false
            var eaten = 0
            for (ch in formatted) {
                if (isSkipped(ch)) {
                    // 첫 원문 문자 이후의 기호만 포함
                    if (started) {
                        sb.append(ch)
                    }
                } else {
                    if (!started && eaten == 0) started = true
                    if (eaten == offset) break
                    sb.append(ch)
                    eaten++
                }
            }
            val baseUsed = sb.count { it == ',' }
            val mapped = offset + baseUsed + prefixLen
            return mapped.coerceIn(0, formatted.length)
        }

        /**
         * Reverses the mapping by subtracting the commas before the offset and the prefix length.
         * Example: offset 5 in "-$1,234" gives 5 - 1 - 1 = 3.
         */
        override fun transformedToOriginal(offset: Int): Int {
            if (formatted.isEmpty()) return 0
            if (negative) {
                if (offset == 0) return 0
                // Any position inside the prefix of a negative value maps to just after the minus.
                if (offset <= prefixLen) return 1   // prefix 중간에서도 offset 1로
            } else {
                // 양수일 때 prefix 중간은 0
                if (offset < prefixLen) return 0
            }
            // The offset is clamped so that take() and the subtraction stay within formatted.
            val sanitized = offset.coerceIn(0, formatted.length)
            val commas = formatted.take(sanitized).count { it == ',' }
            return maxOf(0, sanitized - commas - prefixLen)
        }
    }

}
