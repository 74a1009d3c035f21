package app.network;

import app.network.aMo;

public final class StateBuilder extends aMo {
  StateBuilder(byte b) {
    super(StateMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private StateBuilder() {
    super(null);
    throw null;
  }
}
