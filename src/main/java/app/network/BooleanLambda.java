/*
 * One-argument Kotlin function that puts the captured IntegratedSearchGoodsFragment and a Boolean
 * into an argument array and routes them through IntegratedSearchGoodsFragment.dispatch, casting
 * the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanLambda implements Function1 {
  private IntegratedSearchGoodsFragment host;

  public BooleanLambda(IntegratedSearchGoodsFragment integratedSearchGoodsFragment) {
    this.host = integratedSearchGoodsFragment;
  }

  public final Object invoke(final Object o) {
    // The cast to Boolean keeps the value boxed, so a null argument goes into the array unchanged.
    final Object[] args = { this.host, (Boolean)o };
    // Each call draws four values from RandomKeyProvider.nextKey: three into locals, then a fourth
    // inline as the second dispatch argument.
    final int key1 = RandomKeyProvider.nextKey();
    final int key2 = RandomKeyProvider.nextKey();
    final int key3 = RandomKeyProvider.nextKey();
    return (Unit)IntegratedSearchGoodsFragment.dispatch(args, RandomKeyProvider.nextKey(), key1, -1596889186, key3, 1596889194, key2);
  }
}
