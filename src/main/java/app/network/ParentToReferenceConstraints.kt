/*
 * Constrains an element to the parent's full height and to its start edge, ending where the given
 * reference starts, so it fills the space before that reference.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

internal class ParentToReferenceConstraints(
    private val componentstylebutton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = scope.parent.top,
            margin = 0.dp,
        )
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = 0.dp,
        )
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = 0.dp,
        )
        // Ending at the reference's start instead of the parent's end keeps this element from
        // running under it.
        scope.end.linkTo(
            anchor = componentstylebutton.start,
            margin = 0.dp,
        )
        // Sizes to content but still respects the start and end links, so wide content is capped
        // at the span up to the reference.
        scope.width = Dimension.preferredWrapContent
    }
}
