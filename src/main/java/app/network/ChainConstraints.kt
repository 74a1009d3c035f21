/*
 * Places an item just before startReference, with its end 3dp short of that reference's start, and
 * aligns its top with topReference's top.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ChainConstraints(
    private val startReference: ConstrainedLayoutReference,
    private val topReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(startReference.start, 3.dp)
        top.linkTo(topReference.top)
    }
}
