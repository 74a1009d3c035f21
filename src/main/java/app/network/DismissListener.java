/*
 * Dialog dismiss listener that ignores which dialog closed and passes its stored Function0 to
 * EngineerModeDialog.onDismissed.
 */
package app.network;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {
   private Function0 action;

   public DismissListener(Function0 action) {
      this.action = action;
   }

   @Override
   public final void onDismiss(DialogInterface p0) {
      EngineerModeDialog.onDismissed(this.action);
   }
}
