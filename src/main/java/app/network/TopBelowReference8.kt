/*
 * Links only the item's top to 8dp under the reference's bottom, leaving its horizontal placement
 * and size unset.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowReference8(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    public override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(this.reference.bottom, 8.dp)
    }
}
