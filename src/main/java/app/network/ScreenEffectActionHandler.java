/*
 * Function1 that passes the captured fragment and its argument, cast to OrderGroup2.ResultWrapper,
 * to OrderDetailFragment.dispatchAction and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenEffectActionHandler implements Function1 {
  private OrderDetailFragment orderDetailFragment;

  public ScreenEffectActionHandler(OrderDetailFragment orderDetailFragment1) {
    this.orderDetailFragment = orderDetailFragment1;
  }

  @Override
  public final Object invoke(Object p1) {
    Object[] args = {orderDetailFragment, (OrderGroup2.ResultWrapper) p1};
    int firstId = ContextAvailableListener.nextId();
    int secondId = ContextAvailableListener.nextId();
    // Java evaluates arguments left to right, so the third nextId() draw comes before secondId in
    // the argument list.
    return (Unit) OrderDetailFragment.dispatchAction(args, -1674613151, firstId, 1674613154,
        ContextAvailableListener.nextId(), secondId, ContextAvailableListener.nextId());
  }
}
