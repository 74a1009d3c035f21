/*
 * Forwards its argument, cast to OrderGroup2, to OrderDetailFragment.handleOrderGroup for the
 * captured fragment. The static nextValue separately hands out a number that is refreshed only now
 * and then.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ScreenInvokeAdapter implements Function1 {
  public static int counter;
  public static int cachedValue;

  private OrderDetailFragment orderDetailFragment;

  /**
   * cachedValue is refreshed only when counter is a multiple of 8433003, using the low 32 bits of
   * Runtime.totalMemory(). For example, counter 0 refreshes, and counters 1 to 8433002 return the
   * cached value.
   */
  public static int nextValue() {
    int current = counter;
    int key = current % 8433003;
    counter = current + 1;
    if (key != 0) {
      return cachedValue;
    }

    cachedValue = (int)(Runtime.getRuntime().totalMemory());
    return cachedValue;
  }

  public ScreenInvokeAdapter(OrderDetailFragment orderDetailFragment1) {
    this.orderDetailFragment = orderDetailFragment1;
  }

  @Override
  public final Object invoke(Object p1) {
    return OrderDetailFragment.handleOrderGroup(orderDetailFragment, (OrderGroup2) p1);
  }
}
