/*
 * Runs a request's transform steps over a loaded image. With no steps, or with a non-bitmap source
 * that needs no decode, the input result comes back unchanged; otherwise the source is turned into
 * a bitmap, each step gets the bitmap from the step before it, and the final bitmap replaces the
 * result's source.
 */
package app.network

import android.graphics.Bitmap
import kotlin.coroutines.coroutineContext

suspend fun loadBatch(
    result:  ImageResult,
    request: LoadRequest,
    options: ImageLogic1,
    events:  ImageIOManagerKt,
    logger:  ResourceSizer?,
): ImageResult {
    val steps = request.transformSteps()
    if (steps.isEmpty()) return result

    val source = result.source()
    if (source !is BitmapSource && !request.needsDecode()) {
        if (logger != null && logger.minLevel() <= ResourceSizer.LogLevel.Info) {
            // Only the type name is computed; nothing is logged.
            result.source()::class.simpleName
        }
        return result
    }

    var bitmap: Bitmap = BitmapConverter.convert(source, options, steps, logger)
    for (index in 0 until steps.size) {
        val step = steps[index]
        bitmap = step.apply(bitmap, options.resolve())
        // Does nothing when the coroutine context holds no LoadJob.
        coroutineContext[LoadJob]?.ensureRunning()
    }
    return ImageResult.withSource(result, bitmap.toImageSource())
}
