/*
 * Reusable constraint block that links a composable's end edge to its parent's end, used to
 * right-align the sponsored label.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object EndLinkConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
    }
}
