/*
 * Runs DomeMyMbsTopBarCompose again with the stored id, enabled flag and click callback when
 * Compose calls it with a Composer. The second argument is ignored, and the stored changed flags
 * are passed on with bit 0 set.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MembershipContentLambda implements Function2 {
  private long id;

  private boolean enabled;

  private Function0 onClick;

  private int changed;

  public MembershipContentLambda(long id, boolean enabled, Function0 onClick, int changed) {
    this.id = id;
    this.enabled = enabled;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    DomeMyMbsTopBarComposeKt.DomeMyMbsTopBarCompose(
        id, enabled, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1)
    );
    return Unit.INSTANCE;
  }
}
