package app.network;

import app.network.aMo;

public final class BarBuilder extends aMo {
  BarBuilder(byte b) {
    super(BarMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private BarBuilder() {
    super(null);
    throw null;
  }
}
