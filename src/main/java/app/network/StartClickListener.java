/*
 * Stateless click listener that ignores the view and calls the static
 * EngineerModeDialog.onStartClick.
 */
package app.network;

import android.view.View;

public final class StartClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      EngineerModeDialog.onStartClick();
   }
}
