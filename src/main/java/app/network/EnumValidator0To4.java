/*
 * aMv check whose read accepts only 0 through 4; read(5) and read(-1) both return false.
 */
package app.network;

import app.network.aMv;

final class EnumValidator0To4 implements aMv {
  static final aMv INSTANCE = new EnumValidator0To4();

  private EnumValidator0To4() {}

  @Override
  public final boolean read(int value) {
    return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
  }

}
