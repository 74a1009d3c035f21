/*
 * Runs BoxTopBarContent again with the stored BoxScope when Compose calls this object with a
 * Composer. It ignores the second argument and passes the stored flags on with bit 0 set.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContentLambda3 implements Function2 {
  private BoxScope boxScope;

  private int changed;

  public BoxContentLambda3(BoxScope boxScope, int changed) {
    this.boxScope = boxScope;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    NewFunctionHighlightOverlayKt.BoxTopBarContent(boxScope, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
