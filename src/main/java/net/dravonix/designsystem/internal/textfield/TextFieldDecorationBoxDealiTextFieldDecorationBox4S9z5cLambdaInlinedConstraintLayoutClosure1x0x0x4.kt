/*
 * Semantics block that puts the measurer under the designInfoProvider key of the node it is
 * applied to.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class TextFieldDecorationBoxDealiTextFieldDecorationBox4S9z5cLambdaInlinedConstraintLayoutClosure1x0x0x4(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver.() -> Unit) {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
