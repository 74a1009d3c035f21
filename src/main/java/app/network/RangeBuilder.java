package app.network;

import app.network.aMo;

public final class RangeBuilder extends aMo {
  RangeBuilder(byte b) {
    super(RangeMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private RangeBuilder() {
    super(null);
    throw null;
  }
}
