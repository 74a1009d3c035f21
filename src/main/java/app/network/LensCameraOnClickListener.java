/*
 * Click listener that passes the activity stored at construction to
 * SomeLensCameraActivity.Companion.showLensGuide on every click, ignoring the clicked view.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraActivity;

public final class LensCameraOnClickListener implements View.OnClickListener {
   private SomeLensCameraActivity activity;

   @Override
   public final void onClick(View view) {
      SomeLensCameraActivity.Companion.showLensGuide(this.activity);
   }

   public LensCameraOnClickListener(SomeLensCameraActivity activity) {
      this.activity = activity;
   }
}
