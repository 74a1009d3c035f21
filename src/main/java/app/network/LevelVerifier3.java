/*
 * Stateless singleton IntChecker that accepts only 0, 1 and 2, so check(3) and check(-1) are
 * false.
 */
package app.network;

final class LevelVerifier3 implements IntChecker {
  static final IntChecker INSTANCE = new LevelVerifier3();

  private LevelVerifier3() {
  }

  @Override
  public final boolean check(int number) {
    return number == 0 || number == 1 || number == 2;
  }
}
