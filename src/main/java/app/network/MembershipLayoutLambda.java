/*
 * Runs MembershipLayout again with the captured style, id, enabled flag, click and dismiss
 * callbacks when Compose invokes it with a Composer. The second argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MembershipLayoutLambda implements Function2 {
  private HighlightStyle style;

  private long id;

  private boolean enabled;

  private Function0 onClick;

  private Function0 onDismiss;

  private int changed;

  private int changedFlags2;

  public MembershipLayoutLambda(HighlightStyle style, long id, boolean enabled, Function0 onClick, Function0 onDismiss, int changed, int changedFlags2) {
    this.style = style;
    this.id = id;
    this.enabled = enabled;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.changed = changed;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Only the first flag word goes through updateChangedFlags with bit 0 set; changedFlags2 is
    // passed on exactly as it was stored.
    DomeMyMbsTopBarComposeKt.MembershipLayout(
        style,
        id,
        enabled,
        onClick,
        onDismiss,
        (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
        changedFlags2
    );
    return Unit.INSTANCE;
  }
}
