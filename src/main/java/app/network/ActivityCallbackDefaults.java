package app.network;

public interface ActivityCallbackDefaults {
  /**
   * Empty default, so implementers override it only when they react to a loaded image.
   */
  default public void onImageLoaded(Bitmap2 bitmap) {
  }
}
