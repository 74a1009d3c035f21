/*
 * Starts from PlaceFields.DEFAULT_INSTANCE, handed to aMo by the package-private constructor; the
 * byte is ignored.
 */
package app.network;

import app.network.aMo;

/**
 * Builder for {@link PlaceFields}.
 */
public final class PlaceFieldsBuilder extends aMo
    {
  PlaceFieldsBuilder(byte b) {
    super(PlaceFields.DEFAULT_INSTANCE);
  }

  private PlaceFieldsBuilder() {
    if (true) {
      throw null;
    }
    super(null);
  }

}
