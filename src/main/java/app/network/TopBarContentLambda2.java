/*
 * Composable body that draws DomeMyMbsTopBarCompose with the captured id, enabled flag and click
 * callback. It reads the Composer and flags from its arguments and skips the work when the
 * composer allows.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarContentLambda2 implements Function2 {
  private long id;

  private boolean enabled;

  private Function0 onClick;

  public TopBarContentLambda2(long id, boolean enabled, Function0 onClick) {
    this.id = id;
    this.enabled = enabled;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    // A null p2 fails at the Integer cast above. With changed = 2 the composer may skip, and any
    // other low-bit value makes the body run.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -1098054837,
            changed,
            -1,
            "net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.component.DomeMyMbsTopBarCompose.<anonymous>.<anonymous> (DomeMyMbsTopBarCompose.kt:74)"
        );
      }
      // Passes 0 as the changed flags rather than forwarding changed.
      DomeMyMbsTopBarComposeKt.DomeMyMbsTopBarCompose(id, enabled, onClick, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
