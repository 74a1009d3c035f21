/*
 * One-argument Kotlin function that sends the captured fragment and a GoodsIntroReceiveInfo
 * through IntegratedSearchGoodsFragment.dispatch, returning the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueLambda implements Function1 {
  private IntegratedSearchGoodsFragment host;

  public ValueLambda(IntegratedSearchGoodsFragment integratedSearchGoodsFragment) {
    this.host = integratedSearchGoodsFragment;
  }

  public final Object invoke(final Object o) {
    // The cast fails with ClassCastException for any other type, but a null argument passes
    // through into the array.
    final Object[] args = { this.host, (GoodsIntroReceiveInfo)o };
    // Keys are drawn in the same order as in the other fragment dispatch lambdas; only the two
    // constants set this call apart.
    final int key1 = RandomKeyProvider.nextKey();
    final int key2 = RandomKeyProvider.nextKey();
    final int key3 = RandomKeyProvider.nextKey();
    return (Unit)IntegratedSearchGoodsFragment.dispatch(args, RandomKeyProvider.nextKey(), key1, 1103221832, key3, -1103221826, key2);
  }
}
