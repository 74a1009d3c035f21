/*
 * Mutable box for one Object; usable instances come only from the package-private byte
 * constructor.
 */
package app.network;

public final class ObjectHolder {
  Object value;

  private ObjectHolder() {
    throw null;
  }

  ObjectHolder(byte marker) {
  }
}
