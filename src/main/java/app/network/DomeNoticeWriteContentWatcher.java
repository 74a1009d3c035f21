/*
 * Text listener for the write screen's content field. After every change it calls the static
 * onContentChanged with the stored binding. The new text passed in is not used, so the handler has
 * to read what it needs through the binding.
 */
package app.network;

import net.dravonix.ssmarket.core.ui.text.util.MyTextWatcher2;
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.ActivityDomeNoticeWriteBinding;
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteActivity;

public final class DomeNoticeWriteContentWatcher implements MyTextWatcher2.TextListener {
   private ActivityDomeNoticeWriteBinding binding;

   public DomeNoticeWriteContentWatcher(ActivityDomeNoticeWriteBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void afterTextChanged(String it) {
      DomeNoticeWriteActivity.onContentChanged(binding);
   }
}
