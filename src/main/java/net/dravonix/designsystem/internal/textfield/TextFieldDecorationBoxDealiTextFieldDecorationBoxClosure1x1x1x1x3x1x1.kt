/*
 * Draws a circle in DravonixColor.primary01; with no radius or center passed, drawCircle fits the
 * shorter side of the area and centers it.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.ui.graphics.drawscope.DrawScope
import net.dravonix.designsystem.theme.DravonixColor

internal object TextFieldDecorationBoxDealiTextFieldDecorationBoxClosure1x1x1x1x3x1x1 : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(color = DravonixColor.primary01)
    }
}
