/*
 * aMv check accepting only 0 to 3; read(3) returns true and read(4) false.
 */
package app.network;

import app.network.aMv;

final class RangeCheck0To3 implements aMv {
  static final aMv INSTANCE = new RangeCheck0To3();

  private RangeCheck0To3() {}

  @Override
  public final boolean read(int value) {
    return value == 0 || value == 1 || value == 2 || value == 3;
  }

}
