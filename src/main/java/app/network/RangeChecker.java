/*
 * Accepts only ints 0 through 4: read(3) is true, read(5) and read(-1) are false.
 */
package app.network;

import app.network.aMv;

final class RangeChecker implements aMv {
  static final aMv INSTANCE = new RangeChecker();

  private RangeChecker() {
  }

  @Override
  public final boolean read(int i) {
    return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
  }
}
