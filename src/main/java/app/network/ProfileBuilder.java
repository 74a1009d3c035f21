package app.network;

import app.network.aMo;

public final class ProfileBuilder extends aMo {
  ProfileBuilder(byte b) {
    super(ProfileMessage.DEFAULT_INSTANCE);
  }

  // Always fails; not meant to be called.
  private ProfileBuilder() {
    super(null);
    throw null;
  }
}
