/*
 * Forwards a click to EngineerModeDialog.dispatchAction, passing the dialog held since
 * construction as the only element of the argument array.
 */
package app.network;

import android.view.View;

public final class ActionClickListener5 implements View.OnClickListener {
   private EngineerModeDialog dialog;

   public ActionClickListener5(EngineerModeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Object[] args = new Object[]{this.dialog};
      // firstKey and secondKey come from the first two actionKey calls; the two inline calls run
      // after them, left to right.
      int firstKey = SomeHistoryTokenHolder.actionKey();
      int secondKey = SomeHistoryTokenHolder.actionKey();
      // Goes through the dialog's dispatcher with opaque key values.
      EngineerModeDialog.dispatchAction(SomeHistoryTokenHolder.actionKey(), secondKey, 1861706111, SomeHistoryTokenHolder.actionKey(), -1861706107, firstKey, args);
   }
}
