package app.network;

import app.network.aMo;

public final class SettingsBuilder2 extends aMo {
  SettingsBuilder2(byte b) {
    super(FlagsMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private SettingsBuilder2() {
    super(null);
    throw null;
  }
}
