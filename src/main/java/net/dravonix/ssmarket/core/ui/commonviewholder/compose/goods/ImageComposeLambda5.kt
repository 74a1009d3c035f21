/*
 * Keeps one Int and, when called with a composer and flags, hands all three to
 * restartImagePreview.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer

class ImageComposeLambda5(private val changed: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) = restartImagePreview(changed, p1, p2)
}
