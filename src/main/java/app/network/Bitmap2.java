/*
 * Minimal bitmap contract: a recycled check, Canvas drawing, size and byte count.
 */
package app.network;

import android.graphics.Canvas;

public interface Bitmap2 {
    boolean isRecycled();
    void draw(Canvas canvas);
    int getWidth();
    int getHeight();
    long getByteCount();
}
