/*
 * Captures a BoxScope, a label string and a changed mask, then replays ReservationLabel with them
 * each time Compose invokes it with a composer.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper class for invoking [ReservationLabel] with BoxScope.
 */
public final class BoxStringContent implements Function2 {
  private BoxScope modifier;

  private String label;

  private int changed;

  @Override
  public final Object invoke(Object composer, Object __changed) {
    // The mask argument of invoke is unused. The captured mask gets its lowest bit set (2 becomes
    // 3) and is passed through updateChangedFlags.
    ReservationDateTimePickerKt.ReservationLabel(this.modifier, this.label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }

  public BoxStringContent(BoxScope modifier, String label, int changed) {
    this.modifier = modifier;
    this.label = label;
    this.changed = changed;
  }
}
