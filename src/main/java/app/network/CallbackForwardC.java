/*
 * Calls the callback with the stored item's orderId and returns Unit; a stored item that is not an
 * Order2 makes the cast throw.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackForwardC implements Function0 {
  private Function1 callback;

  private ListViewType item;

  @Override
  public final Object invoke() {
    callback.invoke(((Order2) item).orderId);
    return Unit.INSTANCE;
  }

  public CallbackForwardC(Function1 callback, ListViewType item) {
    this.callback = callback;
    this.item = item;
  }
}
