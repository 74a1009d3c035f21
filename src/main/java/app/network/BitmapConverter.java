/*
 * Decides how an image result becomes a bitmap for a request. A BitmapSource whose bitmap config
 * is in DrawableUtils.supportedConfigs() is returned unchanged. Every other result goes to
 * DrawableBitmapConverter after being resolved against the request's resources, along with the
 * request's size resolver, cache policies, decode options and precision. This includes a
 * BitmapSource with an unsupported config. The logger only decides whether Info-level message
 * arguments are evaluated.
 */
package app.network;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;

public final class BitmapConverter {
    public static final Bitmap decode(Bitmap2 result, ImageOptions2 request, List<? extends ImageTransformation> transformations, LevelHolder logger) {
        if (result instanceof BitmapSource) {
            Bitmap bitmap = ((BitmapSource) result).getBitmap();
            Bitmap.Config config = bitmap.getConfig();
            // getConfig may return null, and such a bitmap is checked as if it were ARGB_8888.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            if (ArraysKt.contains(DrawableUtils.supportedConfigs(), config)) {
                return bitmap;
            }
            if (logger != null) {
                LevelHolder.LogLevel logLevel = LevelHolder.LogLevel.Info;
                // The comparison holds when the logger's level is Info or a level ordered before
                // Info.
                if (logger.level().compareTo(logLevel) <= 0) {
                    // Only the arguments of the log message are still evaluated; nothing is written.
                    Objects.toString(config);
                    Objects.toString(transformations);
                }
            }
        } else if (logger != null) {
            LevelHolder.LogLevel logLevel = LevelHolder.LogLevel.Info;
            if (logger.level().compareTo(logLevel) <= 0) {
                Reflection.getOrCreateKotlinClass(result.getClass()).getQualifiedName();
                Objects.toString(transformations);
            }
        }
        // The final flag is true only when request.precision is INEXACT.
        return DrawableBitmapConverter.INSTANCE.decode(ResourceSizer.resolve(result, request.context().getResources()), ImageOptions.toSizeResolver(request), request.memoryCachePolicy(), request.diskCachePolicy(), FlowStatesKt.decodeOptions(request), request.precision == PrecisionMode.INEXACT);
    }

}
