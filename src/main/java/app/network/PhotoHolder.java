/*
 * Deprecated abstract holder exposing a single Android Bitmap through bitmap().
 */
package app.network;

import android.graphics.Bitmap;

@Deprecated
public abstract class PhotoHolder {
    public abstract Bitmap bitmap();
}
