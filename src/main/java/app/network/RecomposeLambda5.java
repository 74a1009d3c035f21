/*
 * Stores the three button callbacks and both flag ints of a ChatQuickMenuPanelButtons call, and
 * replays that call when the runtime invokes it with a Composer. The second argument is unused,
 * and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts ChatQuickMenuPanelButtons with the captured arguments on recomposition.
public final class RecomposeLambda5 implements Function2 {
  private Function0 onLeft;

  private Function0 onCenter;

  private Function0 onRight;

  private int changed;

  private int defaults;

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    // The force bit is OR-ed in so the replay runs even if the callbacks compare equal. defaults
    // is reused as captured.
    ChatQuickMenuPanelKt.ChatQuickMenuPanelButtons(onLeft, onCenter, onRight, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }

  public RecomposeLambda5(final Function0 onLeft, final Function0 onCenter, final Function0 onRight,
      final int changed, final int defaults) {
    this.onLeft = onLeft;
    this.onCenter = onCenter;
    this.onRight = onRight;
    this.changed = changed;
    this.defaults = defaults;
  }
}
