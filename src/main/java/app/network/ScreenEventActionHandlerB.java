/*
 * Function1 that sends the captured fragment and an OrderGroup2.ResultWrapper argument to
 * OrderDetailFragment.dispatchAction and casts its return value to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenEventActionHandlerB implements Function1 {
  private OrderDetailFragment orderDetailFragment;

  public ScreenEventActionHandlerB(OrderDetailFragment orderDetailFragment1) {
    this.orderDetailFragment = orderDetailFragment1;
  }

  @Override
  public final Object invoke(Object p1) {
    Object[] args = {orderDetailFragment, (OrderGroup2.ResultWrapper) p1};
    int firstId = ContextAvailableListener.nextId();
    int secondId = ContextAvailableListener.nextId();
    // The inline nextId() calls run after firstId and secondId, and in argument order, so moving
    // the draws would change which id goes into which slot.
    return (Unit) OrderDetailFragment.dispatchAction(args, 2124333709, firstId, -2124333708,
        ContextAvailableListener.nextId(), secondId, ContextAvailableListener.nextId());
  }
}
