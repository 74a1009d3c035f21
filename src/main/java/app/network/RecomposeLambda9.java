/*
 * Stores title, message, actionLabel, showAction and the change flags of one ChatEmptyCompose
 * call, and replays that call when invoked with a Composer. No defaults mask is kept, because
 * ChatEmptyCompose is called with the change flags only.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts ChatEmptyCompose with the captured arguments on recomposition.
public final class RecomposeLambda9 implements Function2 {
  private String title;

  private String message;

  private String actionLabel;

  private boolean showAction;

  private int changed;

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    // changed | 1 sets the force bit so the replay executes. The second invoke argument is unused,
    // and Unit is returned.
    ChatEmptyKt.ChatEmptyCompose(title, message, actionLabel, showAction, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }

  public RecomposeLambda9(final String title, final String message, final String actionLabel,
      final boolean showAction, final int changed) {
    this.title = title;
    this.message = message;
    this.actionLabel = actionLabel;
    this.showAction = showAction;
    this.changed = changed;
  }
}
