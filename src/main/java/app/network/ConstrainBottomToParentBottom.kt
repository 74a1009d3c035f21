/*
 * Pins the constrained element's bottom edge to the bottom edge of its parent layout.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomToParentBottom : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
