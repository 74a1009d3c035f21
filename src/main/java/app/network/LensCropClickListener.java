/*
 * Click listener that passes the activity stored at construction to
 * SomeLensCropActivity.handleCropClick on every click, whichever view was clicked.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropActivity;

public final class LensCropClickListener implements View.OnClickListener {
   private SomeLensCropActivity activity;

   @Override
   public final void onClick(View view) {
      SomeLensCropActivity.handleCropClick(this.activity);
   }

   public LensCropClickListener(SomeLensCropActivity activity) {
      this.activity = activity;
   }
}
