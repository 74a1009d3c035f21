/*
 * Captures the arguments of one refundDialog call and replays them. invoke copies the stored
 * title, subtitle, enabled flag, click callback and dismiss callback into locals, then calls
 * RefundDialogKt.refundDialog with the composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldsComposableInvoker implements Function2 {
   private int changed;
   private boolean enabled;
   private Function0 onClick;
   private Function0 onDismiss;
   private String subtitle;
   private String title;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      String title = this.title;
      String subtitle = this.subtitle;
      boolean enabled = this.enabled;
      Function0 onClick = this.onClick;
      Function0 onDismiss = this.onDismiss;
      int changed = this.changed;
      // The stored changed flags get bit 1 set before updateChangedFlags adjusts them, so a stored
      // 0 becomes 1 first. The changedArg passed to invoke is ignored.
      RefundDialogKt.refundDialog(title, subtitle, enabled, onClick, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   public FieldsComposableInvoker(String title, String subtitle, boolean enabled, Function0 onClick, Function0 onDismiss, int changed) {
      this.title = title;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }
}
