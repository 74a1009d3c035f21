/*
 * Unboxes the Long argument and passes it, with the captured fragment, to onOrderSelected,
 * returning that call's result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class LongArgDispatchB implements Function1 {
  private SomeOrderListSSDFragment fragment;

  public LongArgDispatchB(SomeOrderListSSDFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object object) {
    return SomeOrderListSSDFragment.onOrderSelected(fragment, ((Long)object).longValue());
  }
}
