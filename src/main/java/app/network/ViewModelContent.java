/*
 * Replays ItemComposeKt4.ItemCompose with the captured LoadedState and changed mask whenever
 * Compose invokes it, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper class for invoking [ItemCompose] with loaded state.
 */
public final class ViewModelContent implements Function2 {
  private LoadedState state;
  private int changed;

  @Override
  public final Object invoke(Object composer, Object __changed) {
    // The incoming mask argument is ignored. The stored mask is made odd (0 becomes 1) before
    // updateChangedFlags.
    ItemComposeKt4.ItemCompose(this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }

  public ViewModelContent(LoadedState state, int changed) {
    this.state = state;
    this.changed = changed;
  }
}
