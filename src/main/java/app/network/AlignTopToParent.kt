/*
 * Pins the item's top to the parent's top with no margin and sets no horizontal link.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object AlignTopToParent : (ConstrainScope) -> Unit {
    public override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
