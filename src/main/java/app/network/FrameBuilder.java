package app.network;

import app.network.aMo;

public final class FrameBuilder extends aMo {
  FrameBuilder(byte b) {
    super(FrameMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private FrameBuilder() {
    super(null);
    throw null;
  }
}
