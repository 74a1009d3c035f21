/*
 * Two-argument Kotlin function that unboxes both arguments to int and passes them, with the
 * captured fragment, to IntegratedSearchGoodsFragment.applyIntPair, returning its result.
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class IntPairLambda implements Function2 {
  private IntegratedSearchGoodsFragment host;

  public IntPairLambda(IntegratedSearchGoodsFragment integratedSearchGoodsFragment) {
    this.host = integratedSearchGoodsFragment;
  }

  public final Object invoke(final Object o, final Object o2) {
    return IntegratedSearchGoodsFragment.applyIntPair(this.host, (int)o, (int)o2);
  }
}
