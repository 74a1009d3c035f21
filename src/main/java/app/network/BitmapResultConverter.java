/*
 * Unwraps the bitmap from a finished BitmapResult task and returns it wrapped in a BitmapHolder.
 */
package app.network;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;

final class BitmapResultConverter implements Continuation2 {
  @Override
  public final Object then(Task task) {
    Bitmap bitmap = ((BitmapResult) task.getResult()).bitmap;
    return new BitmapHolder(bitmap);
  }
}
