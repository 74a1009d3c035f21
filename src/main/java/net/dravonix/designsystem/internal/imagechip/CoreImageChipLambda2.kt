/*
 * Keeps a width and an int. When invoked with a scope and a Success state, it passes both together
 * with those values to chipImageSuccessContent.
 */
package net.dravonix.designsystem.internal.imagechip

import androidx.compose.runtime.Composer
import imageloader.AsyncImagePainter
import app.network.AsyncImageScope

/** Content shown once the chip image has loaded. */
internal class CoreImageChipLambda2(
    val width: Float,
    val changed: Int,
) : (AsyncImageScope, AsyncImagePainter.State.Success, Composer, Int) -> Unit {

    override fun invoke(
        scope: AsyncImageScope,
        state: AsyncImagePainter.State.Success,
        composer: Composer,
        flags: Int
    ) {
        chipImageSuccessContent(width, changed, scope, state, composer, flags)
    }
}
