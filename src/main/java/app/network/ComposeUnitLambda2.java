/*
 * No-argument Kotlin function that hands the captured IntegratedSearchGoodsFragment to
 * IntegratedSearchGoodsFragment.dispatch in a one-element array and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeUnitLambda2 implements Function0 {
  private IntegratedSearchGoodsFragment host;

  public ComposeUnitLambda2(IntegratedSearchGoodsFragment integratedSearchGoodsFragment) {
    this.host = integratedSearchGoodsFragment;
  }

  public final Object invoke() {
    final Object[] args = {this.host};
    // The three locals are filled before the inline nextKey call in the argument list, so each
    // invocation uses four keys in that order.
    final int key1 = RandomKeyProvider.nextKey();
    final int key2 = RandomKeyProvider.nextKey();
    final int key3 = RandomKeyProvider.nextKey();
    return (Unit)IntegratedSearchGoodsFragment.dispatch(args, RandomKeyProvider.nextKey(), key1, 2008169306, key3, -2008169303, key2);
  }
}
