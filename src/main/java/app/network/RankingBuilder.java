/*
 * Starts from RankingProto.DEFAULT_INSTANCE, passed to aMo by the package-private constructor; the
 * byte is ignored.
 */
package app.network;

import app.network.aMo;

/**
 * Builder for {@link RankingProto}.
 */
public final class RankingBuilder extends aMo
     {
  RankingBuilder(byte b) {
    super(RankingProto.DEFAULT_INSTANCE);
  }

  private RankingBuilder() {
    if (true) {
      throw null;
    }
    super(null);
  }

}
