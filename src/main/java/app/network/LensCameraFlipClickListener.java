/*
 * Click listener that calls SomeLensCameraActivity.Companion.captureImage with the stored activity
 * on every click, whichever view was clicked.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraActivity;

public final class LensCameraFlipClickListener implements View.OnClickListener {
   private SomeLensCameraActivity activity;

   @Override
   public final void onClick(View view) {
      SomeLensCameraActivity.Companion.captureImage(this.activity);
   }

   public LensCameraFlipClickListener(SomeLensCameraActivity activity) {
      this.activity = activity;
   }
}
