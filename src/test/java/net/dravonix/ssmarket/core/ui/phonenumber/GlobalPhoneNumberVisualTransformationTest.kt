package net.dravonix.ssmarket.core.ui.phonenumber

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import net.dravonix.ssmarket.start.BehindStartApp
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Behind the start: SSMApp, the manifest's application, stops in its hidden-string start code.
@Config(application = BehindStartApp::class)
class GlobalPhoneNumberVisualTransformationTest {

    @Test
    fun prefixesTheCountryCodeAndShiftsTheCursor() {
        val out = GlobalPhoneNumberVisualTransformation("82").filter(AnnotatedString("1012345678"))
        assertEquals("(+82) 1012345678", out.text.text)
        assertEquals(9, out.offsetMapping.originalToTransformed(3))
        // A tap inside the prefix puts the cursor at the start of the number.
        assertEquals(0, out.offsetMapping.transformedToOriginal(2))
    }

    @Test
    fun noCountryCodeLeavesTheNumberAsTyped() {
        val out = GlobalPhoneNumberVisualTransformation("").filter(AnnotatedString("0101"))
        assertEquals("0101", out.text.text)
        assertEquals(2, out.offsetMapping.transformedToOriginal(2))
    }
}
