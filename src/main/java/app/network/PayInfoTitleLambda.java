/*
 * Runs PayInfoTitle again with the stored title string when Compose invokes it. Only the Composer
 * argument is used, and the flags get bit 0 set.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayInfoTitleLambda implements Function2 {
  private String title;

  private int changed;

  public PayInfoTitleLambda(String title, int changed) {
    this.title = title;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ItemComposeKt.PayInfoTitle(title, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
