/*
 * Callable that hands the stored context, zip stream and cache key to LottieLoader.unzip and
 * returns its result, so the unzip can be submitted to an executor.
 */
package app.network;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class UnzipTask implements Callable {
  public UnzipTask(Context context, ZipInputStream inputStream, String cacheKey) {
    this.context = context;
    this.inputStream = inputStream;
    this.cacheKey = cacheKey;
  }

  private Context context = null;

  private ZipInputStream inputStream;

  private String cacheKey;

  @Override
  public final Object call() {
    return LottieLoader.unzip(this.context, this.inputStream, this.cacheKey);
  }
}
