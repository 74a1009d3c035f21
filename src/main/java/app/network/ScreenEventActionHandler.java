/*
 * Function1 that wraps the captured fragment and its argument, cast to OrderInfo, in an array for
 * OrderDetailFragment.dispatchAction, then casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenEventActionHandler implements Function1 {
  private OrderDetailFragment orderDetailFragment;

  public ScreenEventActionHandler(OrderDetailFragment orderDetailFragment1) {
    this.orderDetailFragment = orderDetailFragment1;
  }

  @Override
  public final Object invoke(Object p1) {
    Object[] args = {orderDetailFragment, (OrderInfo) p1};
    int firstId = ContextAvailableListener.nextId();
    int secondId = ContextAvailableListener.nextId();
    // The ids are drawn in this order: firstId, secondId, then the two inline calls from left to
    // right.
    return (Unit) OrderDetailFragment.dispatchAction(args, 728375047, firstId, -728375047,
        ContextAvailableListener.nextId(), secondId, ContextAvailableListener.nextId());
  }
}
