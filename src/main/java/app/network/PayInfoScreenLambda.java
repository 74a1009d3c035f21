/*
 * Runs PayInfoDetailScreen again with the stored selected flag, item list, item-click and refresh
 * callbacks when Compose invokes it with a Composer. The list is passed on as the same reference,
 * and the changed flags get bit 0 set.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayInfoScreenLambda implements Function2 {
  private boolean selected;

  private List items;

  private Function0 onItemClick;

  private Function0 onRefresh;

  private int changed;

  public PayInfoScreenLambda(boolean selected, List items, Function0 onItemClick, Function0 onRefresh, int changed) {
    this.selected = selected;
    this.items = items;
    this.onItemClick = onItemClick;
    this.onRefresh = onRefresh;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    PayInfoDetailScreenKt.PayInfoDetailScreen(selected, items, onItemClick, onRefresh, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
