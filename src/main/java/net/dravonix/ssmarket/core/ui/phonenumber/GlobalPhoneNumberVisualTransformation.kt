/*
 * Shows a phone number with a "(+code) " prefix before the typed characters while the stored text
 * stays unchanged. Cursor offsets shift between the two strings by exactly the prefix length.
 */
package net.dravonix.ssmarket.core.ui.phonenumber

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class GlobalPhoneNumberVisualTransformation(private val countryTelCode: String) :
    VisualTransformation {
    /**
     * An empty code yields no prefix, so the offset mapping falls back to identity; code "82"
     * yields "(+82) ", six characters.
     */
    val displayTelCode: String
        get() {
            // 국가 번호가 없으면 접두어를 붙이지 않는다.
            if (countryTelCode.isEmpty()) return ""
            return "(+${countryTelCode}) "
        }

    override fun filter(text: AnnotatedString): TransformedText {
        val display = displayTelCode

        val formattedText = buildAnnotatedString {
            append(display)
            append(text.text)
        }

        val offsetMapping = GlobalPhoneNumberOffsetMapping(display, formattedText.text)
        return TransformedText(formattedText, offsetMapping)
    }

    // 앞에 붙은 국가 번호 길이만큼 커서 위치를 이동한다.
    private class GlobalPhoneNumberOffsetMapping(
        private val displayTelCode: String,
        private val transformedText: String
    ) : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // This is empty only when both the prefix and the input are empty, so 0 is the sole
            // valid offset.
            if (transformedText.isEmpty()) return 0
            if (displayTelCode.isEmpty()) return offset
            // With "(+82) ", original offset 3 maps to 9.
            return offset + displayTelCode.length
        }

        override fun transformedToOriginal(offset: Int): Int {
            if (transformedText.isEmpty()) return 0
            if (displayTelCode.isEmpty()) return offset
            // Offsets inside the prefix clamp to the start, e.g. 4 becomes 0 rather than -2.
            return (offset - displayTelCode.length).coerceAtLeast(0)
        }
    }
}
