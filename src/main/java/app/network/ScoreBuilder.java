package app.network;

import app.network.aMo;

public final class ScoreBuilder extends aMo {
  ScoreBuilder(byte b) {
    super(ScoreMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private ScoreBuilder() {
    super(null);
    throw null;
  }
}
