/*
 * Constrains a reference to the parent's top and start with 24 dp margins and to the parent's
 * bottom with 48 dp, using one shared object.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Ограничения лейаута: верх, начало и низ относительно родителя
internal object TopStartBottomConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 24.dp)
        scope.start.linkTo(scope.parent.start, margin = 24.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 48.dp)
    }
}
