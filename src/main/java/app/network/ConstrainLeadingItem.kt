/*
 * Constraint block that centres a child vertically in the parent and pins its start 16dp from the
 * parent's start, leaving its end and width unconstrained.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainLeadingItem: Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start, 16.dp)
    }

}
