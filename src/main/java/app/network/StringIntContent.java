/*
 * Replays ExpandablePickerLabel with the captured label string and changed mask whenever Compose
 * invokes it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper class for invoking [ExpandablePickerLabel] with string text.
 */
public final class StringIntContent implements Function2 {
  private String label;
  private int changed;

  @Override
  public final Object invoke(Object composer, Object __changed) {
    // The mask argument of invoke is unused. The stored mask is made odd (4 becomes 5) and
    // normalized by updateChangedFlags.
    ExpandablePickerContainerKt.ExpandablePickerLabel(this.label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }

  public StringIntContent(String label, int changed) {
    this.label = label;
    this.changed = changed;
  }
}
