/*
 * Click listener that ignores the view and calls EngineerModeDialog.onRefreshClick with the dialog
 * supplied at construction.
 */
package app.network;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
   private EngineerModeDialog dialog;

   public RefreshClickListener(EngineerModeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      EngineerModeDialog.onRefreshClick(this.dialog);
   }
}
