/*
 * Function1 that puts the captured fragment and its argument, cast to String, into an array for
 * OrderDetailFragment.dispatchAction and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringActionHandler implements Function1 {
  private OrderDetailFragment orderDetailFragment;

  public StringActionHandler(OrderDetailFragment orderDetailFragment1) {
    this.orderDetailFragment = orderDetailFragment1;
  }

  @Override
  public final Object invoke(Object p1) {
    Object[] args = {orderDetailFragment, (String) p1};
    int firstId = ContextAvailableListener.nextId();
    int secondId = ContextAvailableListener.nextId();
    // Arguments are evaluated left to right, so the third nextId() draw lands in the slot before
    // secondId.
    return (Unit) OrderDetailFragment.dispatchAction(args, 1135235680, firstId, -1135235674,
        ContextAvailableListener.nextId(), secondId, ContextAvailableListener.nextId());
  }
}
