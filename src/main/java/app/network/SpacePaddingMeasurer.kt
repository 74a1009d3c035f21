package app.network

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

import net.dravonix.ssmarket.core.ui.phonenumber.GlobalPhoneNumberVisualTransformation

/** Builds a run of spaces that is wider than the displayed telephone country code. */
internal class SpacePaddingMeasurer(
    private val textMeasurer: TextMeasurer,
    private val globalPhoneNumberVisualTransformation: GlobalPhoneNumberVisualTransformation,
    private val textStyle: TextStyle
) : () -> String {

    /**
     * Measures the country code once, then adds one space at a time until the spaces are strictly
     * wider. For example, with a 30 px code and 8 px spaces, the widths go 0, 8, 16, 24 and 32, so
     * it returns four spaces.
     */
    override fun invoke(): String {
        val width = textMeasurer.measure(globalPhoneNumberVisualTransformation.displayTelCode, textStyle).size.width
        var string = ""
        while (textMeasurer.measure(string, textStyle).size.width <= width) {
            string += " "
        }
        return string
    }
}
