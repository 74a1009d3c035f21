/*
 * Keeps the list, the three callbacks and both flag ints from one ChatFrequentlyUsedMessagePanel
 * call so the Compose runtime can run it again. invoke takes the Composer as its first argument,
 * ignores the second, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

// Restarts ChatFrequentlyUsedMessagePanel with the captured arguments on recomposition.
public final class RecomposeLambda1 implements Function2 {
  private ImmutableList itemList;

  private Function1 onItemSelected;

  private Function0 onAddClick;

  private Function0 onManageClick;

  private int changed;

  private int defaults;

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    // OR-ing 1 sets the force bit, so the restarted panel runs instead of skipping. defaults
    // passes through unchanged, so omitted parameters take their default values again.
    ChatFrequentlyUsedMessagePanelKt.ChatFrequentlyUsedMessagePanel(itemList, onItemSelected, onAddClick, onManageClick, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }

  public RecomposeLambda1(final ImmutableList itemList, final Function1 onItemSelected,
      final Function0 onAddClick, final Function0 onManageClick, final int changed,
      final int defaults) {
    this.itemList = itemList;
    this.onItemSelected = onItemSelected;
    this.onAddClick = onAddClick;
    this.onManageClick = onManageClick;
    this.changed = changed;
    this.defaults = defaults;
  }
}
