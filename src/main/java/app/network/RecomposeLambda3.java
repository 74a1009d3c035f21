/*
 * Holds only change flags, because ChatInactiveTag takes no other arguments. invoke calls it with
 * the supplied Composer and the force bit set, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts ChatInactiveTag on recomposition.
public final class RecomposeLambda3 implements Function2 {
  private int changed;

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    ChatTagComposablesKt.ChatInactiveTag((Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }

  public RecomposeLambda3(final int changed) {
    this.changed = changed;
  }
}
