/*
 * Compose Painter that reports a Bitmap2's pixel size as its intrinsic size. When it draws, it
 * scales the canvas so the bitmap stretches to fill the draw area, with each axis scaled on its
 * own.
 */
package app.network;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

public final class SourceSizePainter extends Painter {

    private final Bitmap2 bitmap;

    public SourceSizePainter(Bitmap2 bitmap) {
        this.bitmap = bitmap;
    }

    @Override

    public final long getIntrinsicSize_NH_jbRc() {
        int width = this.bitmap.getWidth();
        // A non-positive dimension becomes NaN, which Compose treats as an unspecified size.
        float width2 = width > 0 ? (float) width : Float.NaN;
        float height = this.bitmap.getHeight();
        if (height <= 0.0f) {
            height = Float.NaN;
        }
        // Width bits go in the high half and height bits in the low half, and the mask stops a
        // sign-extended height from filling the width half.
        return Size.constructor_impl((Float.floatToRawIntBits(height) & 4294967295L) | (((long) Float.floatToRawIntBits(width2)) << 32));
    }

    @Override

    public final void onDraw(DrawScope drawScope) {
        float scaleX;
        float scaleY;
        int height;
        int width = this.bitmap.getWidth();
        if (width > 0) {
            // Example: a 100 by 50 bitmap in a 300 by 100 area gives scaleX 3 and scaleY 2, so the
            // aspect ratio is not kept, and an empty dimension falls back to 1.
            scaleX = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) / ((float) width);
        } else {
            scaleX = 1.0f;
        }
        height = this.bitmap.getHeight();
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) drawScope.getSize_NH_jbRc()) / ((float) height);
        } else {
            scaleY = 1.0f;
        }
        long zero_F1C5BW0 = Offset.Companion.getZero_F1C5BW0();
        androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
        long size_NH_jbRc = drawContext.getSize_NH_jbRc();
        // The finally block restores the canvas and size, so the scale cannot leak into later
        // drawing even if draw throws.
        drawContext.getCanvas().save();
        try {
            drawContext.getTransform().scale_0AR0LA0(scaleX, scaleY, zero_F1C5BW0);
            Bitmap2 bitmap = this.bitmap;
            bitmap.draw(AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()));
        } finally {
            drawContext.getCanvas().restore();
            drawContext.setSize_uvyYCjk(size_NH_jbRc);
        }
    }
}
