/*
 * Supplies a constraint block that puts an element 12dp below the given reference, starting 12dp
 * after a vertical guideline and ending at the parent end.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class HeaderConstraints(
    private val headerRef: ConstrainedLayoutReference,
    private val startGuide: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(headerRef.bottom, margin = 12.dp)
            start.linkTo(startGuide, margin = 12.dp)
            end.linkTo(parent.end)
            // With fillToConstraints the width spans exactly from the guideline margin to the
            // parent end, so it tracks the guideline's position.
            width = Dimension.fillToConstraints
        }
    }
}
