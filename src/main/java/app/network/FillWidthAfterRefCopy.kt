/*
 * Constraint block that places an element 8 dp past the reference's end and widens it to 8 dp
 * short of the parent's end.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

internal class FillWidthAfterRefCopy(
    private val refLeft: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(refLeft.end, 8.dp)      // 참조 뒤에 8 dp 간격
            end.linkTo(parent.end, 8.dp)         // 부모 끝까지, 8 dp 간격
            // With a reference ending at 60 dp in a 400 dp parent, the width runs from 68 to 392,
            // which is 324 dp.
            width = Dimension.fillToConstraints
        }
    }
}
