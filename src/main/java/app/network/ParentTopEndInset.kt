package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Pins the target to the parent's top-end corner with an 8dp inset.
internal object ParentTopEndInset : Function1<ConstrainScope, Unit> {
    /**
     * Only top and end are linked, so the target keeps its measured size and no other edge
     * positions it.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 8.dp)
        scope.end.linkTo(scope.parent.end, margin = 8.dp)
    }
}
