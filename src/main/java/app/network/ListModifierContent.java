/*
 * Captures a List, a Modifier, a long and two masks, then replays GuideTextBox with them in that
 * order whenever Compose invokes it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper class for invoking [GuideTextBox] with list.
 */
public final class ListModifierContent implements Function2 {
  private List listener;

  private Modifier body;

  private long content;

  private int changed;

  private int __changed;

  @Override
  public final Object invoke(Object composer, Object __changed) {
    // The changed field is forced to an odd value (8 becomes 9) and normalized. The __changed
    // field, not invoke's parameter of the same name, is passed as is.
    GuideTextBoxComposeKt.GuideTextBox(this.listener, this.body, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.__changed);
    return Unit.INSTANCE;
  }

  public ListModifierContent(List listener, Modifier body, long content, int changed,
      int __changed) {
    this.listener = listener;
    this.body = body;
    this.content = content;
    this.changed = changed;
    this.__changed = __changed;
  }
}
