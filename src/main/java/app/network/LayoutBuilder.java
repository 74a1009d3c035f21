package app.network;

import app.network.aMo;

public final class LayoutBuilder extends aMo {
  LayoutBuilder(byte b) {
    super(LayoutMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private LayoutBuilder() {
    super(null);
    throw null;
  }
}
