/*
 * Block start result that lists one or more rules, with start and end left at -1 until set, plus a
 * finished flag. Each setter returns this so that calls can chain, as ArrowRule's factory does
 * with setEnd.
 */
package app.network;

public final class TokenBuilder2 extends BlockStart {
  final BlockRule[] rules;
  int start = -1;
  int end = -1;
  boolean finished = false;

  public TokenBuilder2(BlockRule... rules) {
    this.rules = rules;
  }

  @Override
  public final BlockStart setStart(int startIndex) {
    this.start = startIndex;
    return this;
  }

  @Override
  public final BlockStart setEnd(int endIndex) {
    this.end = endIndex;
    return this;
  }

  @Override
  public final BlockStart finish() {
    this.finished = true;
    return this;
  }
}
