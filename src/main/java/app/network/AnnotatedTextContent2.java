/*
 * Replays ExpandablePickerText with the AnnotatedString and changed mask captured at construction,
 * so the caller can hand this object to Compose as a restartable content lambda.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper class for invoking [ExpandablePickerText] with annotated text.
 */
public final class AnnotatedTextContent2 implements Function2 {
  private AnnotatedString text;
  private int changed;

  @Override
  public final Object invoke(Object composer, Object __changed) {
    // The mask passed into invoke is ignored. The stored mask gets its lowest bit set (4 becomes
    // 5) before updateChangedFlags adjusts it.
    ExpandablePickerContainerKt.ExpandablePickerText(this.text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }

  public AnnotatedTextContent2(AnnotatedString text, int changed) {
    this.text = text;
    this.changed = changed;
  }
}
