/*
 * One-argument callback that ignores its argument and returns EngineerModeDialog.handleToggle's
 * result for the dialog given at construction.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class AlarmToggleCallback implements Function1 {
   private EngineerModeDialog dialog;

   public AlarmToggleCallback(EngineerModeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object p0) {
      return EngineerModeDialog.handleToggle(this.dialog);
   }
}
