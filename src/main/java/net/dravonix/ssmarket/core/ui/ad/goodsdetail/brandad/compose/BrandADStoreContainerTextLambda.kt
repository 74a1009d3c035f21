package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

import shared.ConstraintScope
import shared.Dp
import shared.LayoutReference

/**
 * Constraint block for the store text; its end links to textRef.start with a 2 dp margin.
 */
internal class BrandADStoreContainerTextLambda(
    private val textRef: LayoutReference
) : (ConstraintScope) -> Unit {
    override fun invoke(it: ConstraintScope) {
        with(it) {
            centerVerticallyTo(parent)
            end.linkTo(textRef.start, Dp(2f))
            start.linkTo(parent.start)
        }
    }
}
