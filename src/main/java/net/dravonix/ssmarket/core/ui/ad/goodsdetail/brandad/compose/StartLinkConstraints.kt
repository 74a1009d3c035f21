/*
 * Reusable constraint block that links a composable's start edge to its parent's start, used for
 * the section title.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object StartLinkConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
    }
}
