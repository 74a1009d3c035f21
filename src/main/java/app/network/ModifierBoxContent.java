/*
 * Holds a Modifier in the field named listener, a Function3 in body and a mask in content, and
 * replays GuideTextBoxContainer with them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Wrapper class for invoking [GuideTextBoxContainer].
 */
public final class ModifierBoxContent implements Function2 {
  private Modifier listener;

  private Function3 body;

  private int content;

  @Override
  public final Object invoke(Object composer, Object __changed) {
    // content is the mask here. Its lowest bit is set (0 becomes 1) before updateChangedFlags, and
    // invoke's mask parameter is ignored.
    GuideTextBoxComposeKt.GuideTextBoxContainer(this.listener, this.body, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.content | 1));
    return Unit.INSTANCE;
  }

  public ModifierBoxContent(Modifier listener, Function3 body, int content) {
    this.listener = listener;
    this.body = body;
    this.content = content;
  }
}
