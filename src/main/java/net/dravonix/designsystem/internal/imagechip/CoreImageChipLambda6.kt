/*
 * Stores the placeholder image's size, a modifier that may be null and three ints. When invoked,
 * it hands them to restartPlaceholderImage in field order, followed by the Composer and int it
 * receives.
 */
package net.dravonix.designsystem.internal.imagechip

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recompose callback of the placeholder image. */
internal class CoreImageChipLambda6(
    val imageSize: Float,
    val changed0: Int,
    val modifier: Modifier?,
    val changed1: Int,
    val changed2: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        restartPlaceholderImage(imageSize, changed0, modifier, changed1, changed2, composer, changed)
    }
}
