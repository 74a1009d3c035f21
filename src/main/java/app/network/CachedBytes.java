/*
 * Builds a byte array on demand through the subclass's createBytes and holds it only weakly, so
 * the garbage collector may drop it and a later call builds it again.
 */
package app.network;

import java.lang.ref.WeakReference;

abstract class CachedBytes extends ByteSource {
  /**
   * One shared empty reference means the first getBytes call finds null and builds the array.
   */
  private static final WeakReference EMPTY_REF = new WeakReference(null);

  private WeakReference cached = EMPTY_REF;

  CachedBytes(byte[] bytes) {
    super(bytes);
  }

  protected abstract byte[] createBytes();

  // Rebuilds the bytes whenever the weakly held copy has been collected.
  @Override
  final byte[] getBytes() {
    byte[] bytes;
    // Holding the lock makes concurrent callers share one rebuilt array.
    synchronized (this) {
      bytes = (byte[]) this.cached.get();
      if (bytes == null) {
        bytes = createBytes();
        this.cached = new WeakReference(bytes);
      }
    }
    return bytes;
  }
}
