/*
 * Turns a one-argument callback into a no-argument action that passes the whole stored list item,
 * then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackForwardB implements Function0 {
  private Function1 callback;

  private ListViewType item;

  @Override
  public final Object invoke() {
    callback.invoke(item);
    return Unit.INSTANCE;
  }

  public CallbackForwardB(Function1 callback, ListViewType item) {
    this.callback = callback;
    this.item = item;
  }
}
