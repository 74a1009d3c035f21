/*
 * Constraint block that pins an element 8 dp from the parent's start and stretches it vertically
 * between the top and bottom edges of the reference element.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

internal class FillHeightConstraints(
    private val refTop: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // 가로축
            start.linkTo(parent.start, 8.dp)

            // 세로축
            top.linkTo     (refTop.top)
            bottom.linkTo  (refTop.bottom)
            // The height then matches the reference span; for example, a reference 48 dp tall
            // yields an element 48 dp tall.
            height = Dimension.fillToConstraints        // 제약에 맞춰 늘어남
        }
    }
}
