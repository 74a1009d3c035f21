package app.network;

import app.network.aMo;

public final class ChannelBuilder extends aMo {
  ChannelBuilder(byte b) {
    super(ChannelMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private ChannelBuilder() {
    super(null);
    throw null;
  }
}
