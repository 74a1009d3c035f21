/*
 * Supplies a ConstraintLayout constraint block that pins a composable's end 24 dp inside its
 * parent's end and aligns its bottom with the given reference's bottom.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainEndAndBottom(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, 24.dp)
        scope.bottom.linkTo(reference.bottom, 0.dp)
    }
}
