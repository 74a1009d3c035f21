/*
 * Passes PlaceFilterProto.DEFAULT_INSTANCE to aMo; PlaceFilterProto's dispatch creates it with an
 * ignored byte.
 */
package app.network;

import app.network.aMo;

/**
 * Builder for {@link PlaceFilterProto}.
 */
public final class PlacesRequestBuilder
    extends aMo
     {
  PlacesRequestBuilder(byte b) {
    super(PlaceFilterProto.DEFAULT_INSTANCE);
  }

  private PlacesRequestBuilder() {
    if (true) {
      throw null;
    }
    super(null);
  }

}
