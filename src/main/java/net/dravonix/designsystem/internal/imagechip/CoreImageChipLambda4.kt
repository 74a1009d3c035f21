/*
 * Keeps the chip image's arguments and, when invoked, passes them in field order with the incoming
 * Composer and int to restartChipImage. imageSize and imageSize1 share a type, as do id and id1,
 * so their order is not type-checked.
 */
package net.dravonix.designsystem.internal.imagechip

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recompose callback of the chip image. */
internal class CoreImageChipLambda4(
    val model: String?,
    val imageSize: Float,
    val changed0: Int,
    val imageSize1: Float,
    val enabled: Boolean,
    val modifier: Modifier,
    val id: Int,
    val id1: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        restartChipImage(model, imageSize, changed0, imageSize1, enabled, modifier, id, id1, composer, changed)
    }
}
