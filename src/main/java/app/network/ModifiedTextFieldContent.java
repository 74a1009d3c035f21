/*
 * Captures the callback, label, annotated body, expanded flag, modifier, the Function2 named
 * isBound and two masks. It replays ExpandablePickerContainer with them in that order whenever
 * Compose invokes it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper class for invoking [ExpandablePickerContainer].
 */
public final class ModifiedTextFieldContent implements Function2 {
  private Function0 listener;

  private String label;

  private AnnotatedString body;

  private boolean isExpanded;

  private Modifier modifier;

  private Function2 isBound;

  private int changed;

  private int __changed;

  @Override
  public final Object invoke(Object composer, Object __changed) {
    // The changed mask gets its lowest bit set (2 becomes 3) and passes through
    // updateChangedFlags. The __changed field is forwarded untouched, and invoke's own mask
    // argument is ignored.
    ExpandablePickerContainerKt.ExpandablePickerContainer(this.listener, this.label, this.body, this.isExpanded, this.modifier, this.isBound, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.__changed);
    return Unit.INSTANCE;
  }

  /**
   * The argument order here matches the order of the call in invoke, so swapping the two int masks
   * changes which one gets bit 0 set.
   */
  public ModifiedTextFieldContent(Function0 listener, String label, AnnotatedString body,
      boolean isExpanded, Modifier modifier, Function2 isBound, int changed, int __changed) {
    this.listener = listener;
    this.label = label;
    this.body = body;
    this.isExpanded = isExpanded;
    this.modifier = modifier;
    this.isBound = isBound;
    this.changed = changed;
    this.__changed = __changed;
  }
}
