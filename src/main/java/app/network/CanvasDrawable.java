/*
 * Adapts an ImageSource to an Android Drawable: every draw call is delegated to it, and opacity,
 * alpha and color filter are not applied.
 */
package app.network;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class CanvasDrawable extends Drawable {
    private final ImageSource imageSource;

    public CanvasDrawable(ImageSource imageSource) {
        this.imageSource = imageSource;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        this.imageSource.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    @kotlin.Deprecated(message = "Deprecated in Java")
    public final int getOpacity() {
        // Returns 0, the value of PixelFormat.UNKNOWN, instead of reporting the drawable as opaque
        // or transparent.
        return 0;
    }

    /**
     * Alpha and color filter requests are accepted and discarded, so the output depends only on
     * ImageSource.draw.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
