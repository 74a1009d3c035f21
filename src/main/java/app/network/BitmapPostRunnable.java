/*
 * When run, puts the stored bitmap into the fallback target's image view, so whoever schedules
 * this Runnable decides when the assignment happens.
 */
package app.network;

import android.graphics.Bitmap;

final class BitmapPostRunnable implements Runnable {
    private final Bitmap bitmap;
    private final FallbackImageTarget target;

    BitmapPostRunnable(FallbackImageTarget target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FallbackImageTarget fallbackImageTarget = this.target;
        fallbackImageTarget.getImageView().setImageBitmap(this.bitmap);
    }
}
