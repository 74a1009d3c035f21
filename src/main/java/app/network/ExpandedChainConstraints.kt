/*
 * Stretches its element from the parent's start to an end chosen by status and isHead. It is
 * centred vertically, and its width fills the space between those links.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ExpandedChainConstraints(
    private val connectionInfo: TransferHistoryEvents.ConnectionInfo,
    private val isHead: Boolean,
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(scope.parent.top)
            bottom.linkTo(scope.parent.bottom)
            start.linkTo(scope.parent.start)
            // For status "REQUEST", the end stops at first's start when isHead is true and at
            // second's start otherwise; any other status runs to the parent's end.
            end.linkTo(
                if (connectionInfo.status == "REQUEST" && isHead) first.start
                else if (connectionInfo.status == "REQUEST" && !isHead) second.start
                else parent.end
            )
            width = Dimension.fillToConstraints
        }
    }
}
