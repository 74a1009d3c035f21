/*
 * aMv check accepting only 0 to 3, used in RankingProto's objects array; read(4) is false.
 */
package app.network;

import app.network.aMv;

final class SmallEnumValidator implements aMv {
  static final aMv INSTANCE = new SmallEnumValidator();

  private SmallEnumValidator() {}

  @Override
  public final boolean read(int value) {
    return value == 0 || value == 1 || value == 2 || value == 3;
  }

}
