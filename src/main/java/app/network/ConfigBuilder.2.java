/*
 * Starts from EventList.DEFAULT_INSTANCE, which the package-private constructor passes to aMo; the
 * byte is ignored.
 */
package app.network;

import app.network.aMo;

/**
 * Builder for {@link EventList}.
 */
public final class ConfigBuilder
    extends aMo
     {
  ConfigBuilder(byte b) {
    super(EventList.DEFAULT_INSTANCE);
  }

  private ConfigBuilder() {
    if (true) {
      throw null;
    }
    super(null);
  }

}
