/*
 * Constrains an element between the parent's start and labelContentRef's start, centered
 * vertically in the parent.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TextFieldDecorationBoxDealiTextFieldDecorationBoxClosure1x1x1x1x1x1(
    private val labelContentRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(labelContentRef.start)
        // The element wraps its content but may shrink when that gap is narrower than the content.
        scope.width = Dimension.preferredWrapContent
        scope.centerVerticallyTo(scope.parent)
    }
}
