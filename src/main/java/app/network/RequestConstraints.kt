/*
 * Spans its element from the parent's start to an end picked from status and isHead, centred
 * vertically, with its width filling that span.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RequestConstraints(
    private val connectionInfo: TransferHistoryEvents.ConnectionInfo,
    private val isHead: Boolean,
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(scope.parent.top)
            bottom.linkTo(scope.parent.bottom)
            start.linkTo(scope.parent.start)
            // When status equals "REQUEST", the end is first's start if isHead is true, else
            // second's start; every other status ends at the parent's end.
            end.linkTo(
                if (connectionInfo.status == "REQUEST" && isHead) first.start
                else if (connectionInfo.status == "REQUEST" && !isHead) second.start
                else parent.end
            )
            width = Dimension.fillToConstraints
        }
    }
}
