/*
 * Keeps a width and an int. When invoked with a scope and a Loading state, it passes both together
 * with those values to chipImageLoadingContent.
 */
package net.dravonix.designsystem.internal.imagechip

import androidx.compose.runtime.Composer
import imageloader.AsyncImagePainter
import app.network.AsyncImageScope

/** Content shown while the chip image is loading. */
internal class CoreImageChipLambda3(
    val width: Float,
    val changed: Int,
) : (AsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int) -> Unit {

    override fun invoke(
        scope: AsyncImageScope,
        state: AsyncImagePainter.State.Loading,
        composer: Composer,
        flags: Int
    ) {
        chipImageLoadingContent(width, changed, scope, state, composer, flags)
    }
}
