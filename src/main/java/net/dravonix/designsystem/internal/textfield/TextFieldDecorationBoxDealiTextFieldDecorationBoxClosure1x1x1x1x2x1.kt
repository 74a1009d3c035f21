/*
 * Places an element between labelRef's end and the parent's end, pinned to the parent's top.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TextFieldDecorationBoxDealiTextFieldDecorationBoxClosure1x1x1x1x2x1(
    private val labelRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(labelRef.end)
        scope.end.linkTo(scope.parent.end)
        // No bottom link is set, so the element is not centered vertically; it hangs from the top
        // edge.
        scope.top.linkTo(scope.parent.top)
    }
}
