/*
 * Touch listener for the content field that forwards to the static onContentTouch. The boolean it
 * returns decides, as View.OnTouchListener defines, whether the touch is consumed here or passed
 * on.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

import net.dravonix.ssmarket.feature.dome.storenotice.databinding.ActivityDomeNoticeWriteBinding;
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteActivity;

public final class DomeNoticeWriteTouchListener implements View.OnTouchListener {
   private ActivityDomeNoticeWriteBinding binding;

   public DomeNoticeWriteTouchListener(ActivityDomeNoticeWriteBinding binding) {
      this.binding = binding;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return DomeNoticeWriteActivity.onContentTouch(binding);
   }
}
