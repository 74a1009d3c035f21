/*
 * Holds a resource ID constant, assigned in a static initializer.
 */
package app.network;

public final class ResourceIds36 {
  public static final class Ids {

    public static final int coil3_request_manager;

    static {
      coil3_request_manager = 0x7f0b0146;
    }
  }

}
