/*
 * Click listener that calls SomeLensCameraActivity.Companion.dismissScreen with the activity given
 * at construction on every click; the clicked view is not used.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraActivity;

public final class LensCameraActionClickListener implements View.OnClickListener {
   private SomeLensCameraActivity activity;

   @Override
   public final void onClick(View view) {
      SomeLensCameraActivity.Companion.dismissScreen(this.activity);
   }

   public LensCameraActionClickListener(SomeLensCameraActivity activity) {
      this.activity = activity;
   }
}
