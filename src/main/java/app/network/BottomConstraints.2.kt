/*
 * A constraint block that spans an element across its parent's full width and makes it fill the
 * vertical space from the parent's top down to the top of the given section.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BottomConstraints(
    private val sectionRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope
    ) {
        scope.linkTo(
            start = scope.parent.start,
            end = scope.parent.end
        )
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(sectionRef.top)
        // Height is the gap between the two vertical links, so the element shrinks as the section
        // below grows.
        scope.height = Dimension.fillToConstraints
    }
}
