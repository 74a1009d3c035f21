/*
 * Starts from Heartbeat.DEFAULT_INSTANCE, which the package-private constructor passes to aMo; the
 * byte is ignored.
 */
package app.network;

import app.network.aMo;

/**
 * Builder for {@link Heartbeat}.
 */
public final class ViewportBuilder2
    extends aMo
     {
  ViewportBuilder2(byte b) {
    super(Heartbeat.DEFAULT_INSTANCE);
  }

  private ViewportBuilder2() {
    if (true) {
      throw null;
    }
    super(null);
  }

}
