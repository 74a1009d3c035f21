/*
 * Constraint block for the action label: its end sits 3dp before the icon's start, and its top
 * lines up with the subtitle's top.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ActionLabelConstraints(
    private val iconRef: ConstrainedLayoutReference,
    private val subtitleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(iconRef.start, margin = 3.dp)
        scope.top.linkTo(subtitleRef.top)
    }
}
