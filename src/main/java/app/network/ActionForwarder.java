/*
 * Turns a one-argument callback into a no-argument action by calling it with the stored list item,
 * then returning Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionForwarder implements Function0 {
  private Function1 action;

  private ListViewType item;

  @Override
  public final Object invoke() {
    action.invoke(item);
    return Unit.INSTANCE;
  }

  public ActionForwarder(Function1 action, ListViewType item) {
    this.action = action;
    this.item = item;
  }
}
