/*
 * Reports how many bytes a Bitmap occupies, rejecting recycled bitmaps, and tells whether a config
 * is the hardware config. sizeOf prefers getAllocationByteCount and estimates only when that call
 * throws.
 */
package app.network;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapSizes {
    public static final int sizeOf(Bitmap bitmap) {
		// A recycled bitmap has no pixels left to measure, so this fails with its size and config
		// in the message.
		if (bitmap.isRecycled()) {
		   int width = bitmap.getWidth();
		   int height = bitmap.getHeight();
		   Bitmap.Config config = bitmap.getConfig();
		   StringBuilder message = (new StringBuilder("Cannot obtain size for recycled bitmap: ")).append(bitmap).append(" [").append(width).append(" x ").append(height).append("] + ").append(config);
		   throw new IllegalStateException(message.toString().toString());
		} else {
		   int size;
		   try {
			  size = bitmap.getAllocationByteCount();
		   } catch (Exception e) {
			  // Estimate from the pixel count and bytes per pixel of the config.
			  size = bitmap.getWidth() * bitmap.getHeight();
			  Bitmap.Config config = bitmap.getConfig();
			  int bytesPerPixel;
			  if (config == Bitmap.Config.ALPHA_8) {
				 bytesPerPixel = 1;
			  } else if (config != Bitmap.Config.RGB_565 && config != Bitmap.Config.ARGB_4444) {
				 bytesPerPixel = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 ? 8 : 4;
			  } else {
				 bytesPerPixel = 2;
			  }

			  // Example: a 100 x 50 RGB_565 bitmap gives 5000 pixels times 2, so 10000 bytes; any
			  // other config, null included, counts 4 bytes.
			  size *= bytesPerPixel;
		   }

		   return size;
		}
	 }
 
	 public static final boolean isHardware(Bitmap.Config config) {
		return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
	 }
}
