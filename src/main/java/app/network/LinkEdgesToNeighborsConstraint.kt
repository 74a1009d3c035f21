/*
 * Constrains the first item to start at the parent's start and end where the second reference
 * begins, centred vertically.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LinkEdgesToNeighborsConstraint(
    private val references: Array<ConstrainedLayoutReference>
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val opt = references.getOrNull(1)
        scope.start.linkTo(
            scope.parent.start
        )
        // When there are fewer than two references, getOrNull returns null and the end stays
        // unlinked, as with a single-item array.
        opt?.let { reference ->
            scope.end.linkTo(reference.start)
        }
        scope.centerVerticallyTo(
            scope.parent
        )
    }

}
