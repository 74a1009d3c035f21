/*
 * Produces the fetch result immediately rather than suspending on the Continuation, and tags it
 * DataSource2.MEMORY because no I/O happens. Factory creates one loader per Drawable, using the
 * request's options.
 */
package app.network;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

/**
 * Returns the given drawable as a result, converting it to a bitmap drawable when needed.
 */
public final class BitmapDrawableLoader implements AsyncReader {

    private final Drawable drawable;
    private final ImageOptions2 options;

    public BitmapDrawableLoader(Drawable drawable, ImageOptions2 options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        // The drawable is rasterized only when DrawableUtils.needsBitmapConversion returns true.
        // Otherwise the same Drawable instance is passed through unchanged.
        boolean willDrawToBitmap = DrawableUtils.needsBitmapConversion(drawable);

        Drawable outDrawable;
        if (willDrawToBitmap) {
            DrawableBitmapConverter converter = DrawableBitmapConverter.INSTANCE;

            // Bitmap config, size, scale and maximum bitmap size all come from options. The last
            // argument is true only when the precision is PrecisionMode.INEXACT.
            Bitmap output = DrawableBitmapConverter.toBitmap(
                    drawable,
                    ImageOptions.bitmapConfig(options),
                    options.getSize(),
                    options.getScale(),
                    FlowStatesKt.maxBitmapSize(options),
                    options.precision == PrecisionMode.INEXACT
            );

            Resources resources = options.getContext().getResources();
            outDrawable = new BitmapDrawable(resources, output);
        } else {
            outDrawable = drawable;
        }

        // The second argument is willDrawToBitmap, so the result records whether a conversion took
        // place.
        return new ImageFetchResult(
                ResourceSizer.toImage(outDrawable),
                willDrawToBitmap,
                DataSource2.MEMORY
        );
    }

    public static final class Factory implements AsyncReader.ReaderFactory {
        @Override
        public final AsyncReader create(
                Object data,
                ImageOptions2 options,
                ImagePipeline imageLoader
        ) {
            // The cast throws ClassCastException when the data handed to the factory is not a
            // Drawable.
            Drawable drawable = (Drawable) data;
            return new BitmapDrawableLoader(drawable, options);
        }
    }
}
