/*
 * Captures a Function0 and two masks and replays LoadingIndicator with them whenever Compose
 * invokes it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper class for invoking [LoadingIndicator] with unit action.
 */
public final class UnitActionContent implements Function2 {
  private Function0 listener;

  private int changed;

  private int composer;

  @Override
  public final Object invoke(Object composer, Object __changed) {
    // The changed field gets bit 0 set (2 becomes 3) and is normalized. The int field named
    // composer, not the Composer parameter, is passed unchanged.
    LoadingIndicator.LoadingIndicator(this.listener, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.composer);
    return Unit.INSTANCE;
  }

  public UnitActionContent(Function0 listener, int changed, int composer) {
    this.listener = listener;
    this.changed = changed;
    this.composer = composer;
  }
}
