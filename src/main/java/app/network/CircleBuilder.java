/*
 * Starts from CircleProto.DEFAULT_INSTANCE, which the package-private constructor hands to aMo;
 * the byte argument is ignored.
 */
package app.network;

import app.network.aMo;

/**
 * Builder for {@link CircleProto}.
 */
public final class CircleBuilder extends aMo
     {
  CircleBuilder(byte b) {
    super(CircleProto.DEFAULT_INSTANCE);
  }

  private CircleBuilder() {
    if (true) {
      throw null;
    }
    super(null);
  }

}
