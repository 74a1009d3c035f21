/*
 * Single-method contract for any object that can supply a Bitmap on request.
 */
package app.network;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap();
}
