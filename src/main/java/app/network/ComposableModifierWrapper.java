/*
 * Defers a ConceptRolling call: the constructor arguments are kept and replayed each time invoke
 * receives a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposableModifierWrapper implements Function2 {
  private Modifier modifier;

  private ImmutableList items;

  private int changed;

  private int defaults;

  public ComposableModifierWrapper(Modifier modifier, ImmutableList items, int changed, int defaults)
  {
      this.modifier = modifier;
      this.items = items;
      this.changed = changed;
      this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object c, Object l) {
      Composer composer = (Composer) c;
      Integer changed = (Integer) l;
      // ORs 1 into the saved changed value and normalizes it with updateChangedFlags; for saved 0,
      // updateChangedFlags receives 1. The Integer argument is ignored.
      ConceptRollingComposeKt.ConceptRolling(
              this.modifier,
              this.items,
              composer,
              RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
              this.defaults);
      // Returns Unit.INSTANCE to satisfy Function2's Object return type.
      return Unit.INSTANCE;
  }
}
