/*
 * Records selectedIndex, label, onClick, modifier and the two flag ints from a
 * ChatQuickMenuPanelCompose call, so a later invoke with a Composer replays that call. The second
 * invoke argument is ignored, and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts ChatQuickMenuPanelCompose with the captured arguments on recomposition.
public final class RecomposeLambda2 implements Function2 {
  private int selectedIndex;

  private String label;

  private Function0 onClick;

  private Modifier modifier;

  private int changed;

  private int defaults;

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    // changed | 1 adds the force bit before updateChangedFlags, so the replayed call does not
    // skip. defaults keeps omitted parameters on their defaults.
    ChatQuickMenuPanelKt.ChatQuickMenuPanelCompose(selectedIndex, label, onClick, modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }

  public RecomposeLambda2(final int selectedIndex, final String label, final Function0 onClick,
      final Modifier modifier, final int changed, final int defaults) {
    this.selectedIndex = selectedIndex;
    this.label = label;
    this.onClick = onClick;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }
}
