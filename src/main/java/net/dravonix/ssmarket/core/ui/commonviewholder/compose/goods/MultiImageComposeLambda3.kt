/*
 * Stores one Int and forwards it, with the composer and flags given at call time, to
 * restartMultiImagePreviewSoldOut.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer

class MultiImageComposeLambda3(private val changed: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) =
        restartMultiImagePreviewSoldOut(changed, p1, p2)
}
