/*
 * No-argument Kotlin function that passes the captured IntegratedSearchGoodsFragment, in a
 * one-element array, to IntegratedSearchGoodsFragment.dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda5 implements Function0 {
  private IntegratedSearchGoodsFragment host;

  public UnitLambda5(IntegratedSearchGoodsFragment integratedSearchGoodsFragment) {
    this.host = integratedSearchGoodsFragment;
  }

  public final Object invoke() {
    final Object[] args = {this.host};
    // Four nextKey values are consumed per call: three stored here, and one more evaluated inline
    // as the second dispatch argument.
    final int key1 = RandomKeyProvider.nextKey();
    final int key2 = RandomKeyProvider.nextKey();
    final int key3 = RandomKeyProvider.nextKey();
    return (Unit)IntegratedSearchGoodsFragment.dispatch(args, RandomKeyProvider.nextKey(), key1, 1764953564, key3, -1764953554, key2);
  }
}
