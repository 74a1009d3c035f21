/*
 * Captures every argument of an order list item composable so that Compose can call it again with
 * the same order, flag, five callbacks and index whenever that item has to be redrawn.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBodyLambda2 implements Function2 {
  private Order2 order;

  private boolean flag;

  private Function0 callback1;

  private Function0 callback2;

  private Function0 callback3;

  private Function0 callback4;

  private Function0 callback5;

  private int changed;

  private int index;

  @Override
  public final Object invoke(Object object, Object object2) {
    // Only the Composer argument is used and the second one is ignored. The lowest bit is ORed
    // into the stored flags before updateChangedFlags, so a captured 6, for example, is passed on
    // as 7.
    SSDOrderListItemCompose.OrderListItem(order, flag, callback1, callback2, callback3, callback4, callback5, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(changed | 1), index);
    return Unit.INSTANCE;
  }

  public ComposeBodyLambda2(
    Order2 order, boolean flag, Function0 callback1, Function0 callback2, Function0 callback3, Function0 callback4, Function0 callback5, int changed,
    int index
  ) {
    this.order = order;
    this.flag = flag;
    this.callback1 = callback1;
    this.callback2 = callback2;
    this.callback3 = callback3;
    this.callback4 = callback4;
    this.callback5 = callback5;
    this.changed = changed;
    this.index = index;
  }
}
