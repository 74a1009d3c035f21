/*
 * Fits the holder into Compose's (Composer, Int) content shape and forwards both arguments to
 * setDataOnViewHolderContent.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage

import androidx.compose.runtime.Composer

class SomeVipAdMultiImageViewHolderLambda5(
    val holder: SomeVipAdMultiImageViewHolder,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        SomeVipAdMultiImageViewHolder.setDataOnViewHolderContent(holder, composer, changed)
    }
}
