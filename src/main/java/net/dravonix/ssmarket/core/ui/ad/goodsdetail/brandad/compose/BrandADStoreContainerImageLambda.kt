/*
 * Constraint block that centers an element vertically between the parent's top and the top of
 * imageRef.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

import shared.ConstraintScope
import shared.LayoutReference

internal class BrandADStoreContainerImageLambda(
    private val imageRef: LayoutReference
) : (ConstraintScope) -> Unit {
    override fun invoke(it: ConstraintScope) {
        with(it) {
            centerVerticallyTo(parent)
            top.linkTo(parent.top)
            // This keeps the element above the image.
            bottom.linkTo(imageRef.top)
        }
    }
}
