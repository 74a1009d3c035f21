/*
 * Runs PayInfoContentItem again for the stored PayInfoContent when Compose calls it with a
 * Composer. The second argument is ignored, and the stored flags are passed on with bit 0 set.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayInfoStateLambda implements Function2 {
  private PayInfoContent state;

  private int changed;

  public PayInfoStateLambda(PayInfoContent contentState, int changed) {
    this.state = contentState;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ItemComposeKt.PayInfoContentItem(state, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
