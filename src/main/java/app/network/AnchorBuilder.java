package app.network;

import app.network.aMo;

public final class AnchorBuilder extends aMo {
  AnchorBuilder(byte b) {
    super(AnchorMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private AnchorBuilder() {
    super(null);
    throw null;
  }
}
