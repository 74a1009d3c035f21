/*
 * Click listener that forwards each click to EngineerModeDialog.onToggleClick for the dialog given
 * at construction, ignoring the view.
 */
package app.network;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
   private EngineerModeDialog dialog;

   public ToggleClickListener(EngineerModeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      EngineerModeDialog.onToggleClick(this.dialog);
   }
}
