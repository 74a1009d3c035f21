/*
 * Shared IntChecker instance that accepts exactly 0, 1 and 2 and returns false for every other
 * int.
 */
package app.network;

final class ValidStatusPredicate implements IntChecker {
  static final IntChecker INSTANCE = new ValidStatusPredicate();

  private ValidStatusPredicate() {}

  @Override
  public final boolean check(int status) {
    if (status != 0) {
      if (status != 1) {
        if (status != 2) {
          return false;
        }
      }
    }
    return true;
  }
}
