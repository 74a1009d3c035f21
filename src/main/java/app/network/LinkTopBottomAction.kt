package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Role: Anchors the item's top and bottom to the given reference and stretches its height between them.
 */
internal class LinkTopBottomAction(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.top)
        scope.bottom.linkTo(reference.bottom)
        // Height must be fillToConstraints for the item to stretch between both anchors; without
        // it, the item keeps its own height and is centred between them.
        scope.height = Dimension.fillToConstraints
    }
}
