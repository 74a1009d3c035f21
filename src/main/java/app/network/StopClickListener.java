/*
 * Stateless click listener that ignores the view and calls the static
 * EngineerModeDialog.onStopClick.
 */
package app.network;

import android.view.View;

public final class StopClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      EngineerModeDialog.onStopClick();
   }
}
