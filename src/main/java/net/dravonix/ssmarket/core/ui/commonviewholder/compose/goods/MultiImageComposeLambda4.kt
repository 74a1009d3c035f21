/*
 * Keeps one Int and, when called with a composer and flags, passes all three on to
 * restartMultiImagePreviewMultipleImages.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer

class MultiImageComposeLambda4(private val changed: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) =
        restartMultiImagePreviewMultipleImages(changed, p1, p2)
}
