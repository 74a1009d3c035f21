package app.network;

import app.network.aMo;

public final class FlagSetBuilder extends aMo {
  FlagSetBuilder(byte b) {
    super(FlagSetMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private FlagSetBuilder() {
    super(null);
    throw null;
  }
}
