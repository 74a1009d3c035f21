/*
 * Unboxes the Long argument and passes it, with the captured fragment, to onOrderAction, returning
 * whatever that call returns.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class LongArgDispatchA implements Function1 {
  private SomeOrderListSSDFragment fragment;

  public LongArgDispatchA(SomeOrderListSSDFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object object) {
    return SomeOrderListSSDFragment.onOrderAction(fragment, ((Long)object).longValue());
  }
}
