/*
 * Turns a Bitmap2 into a Compose Painter, chosen by its concrete kind.
 */
package app.network

import android.content.Context
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Only bitmap sources use filterQuality. Drawables are mutated first so changes through this
 * painter stay off the shared drawable state. Any other kind falls back to SourceSizePainter.
 */
fun Bitmap2.toPainter(context: Context, filterQuality: FilterQuality): Painter = when (this) {
    is BitmapSource -> BitmapPainter(bitmap.asImageBitmap(), filterQuality = filterQuality)
    is DrawableSource -> DrawableBackedPainter(ResourceSizer.drawableFor(this, context.resources).mutate())
    else -> SourceSizePainter(this)
}
