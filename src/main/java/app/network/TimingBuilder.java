package app.network;

import app.network.aMo;

public final class TimingBuilder extends aMo {
  TimingBuilder(byte b) {
    super(TimingMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private TimingBuilder() {
    super(null);
    throw null;
  }
}
