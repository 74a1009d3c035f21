/*
 * One-argument Kotlin function that sends the captured fragment and a boolean through
 * IntegratedSearchGoodsFragment.dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagLambda2 implements Function1 {
  private IntegratedSearchGoodsFragment host;

  public FlagLambda2(IntegratedSearchGoodsFragment integratedSearchGoodsFragment) {
    this.host = integratedSearchGoodsFragment;
  }

  public final Object invoke(final Object o) {
    // Casting to boolean unboxes the argument, so a null throws NullPointerException here, unlike
    // the boxed cast in BooleanLambda.
    final Object[] args = { this.host, (boolean)o };
    // As in the other dispatch lambdas, four nextKey values are drawn per call, the last one
    // inline.
    final int key1 = RandomKeyProvider.nextKey();
    final int key2 = RandomKeyProvider.nextKey();
    final int key3 = RandomKeyProvider.nextKey();
    return (Unit)IntegratedSearchGoodsFragment.dispatch(args, RandomKeyProvider.nextKey(), key1, 736325528, key3, -736325521, key2);
  }
}
