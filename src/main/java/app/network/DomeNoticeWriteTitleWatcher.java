/*
 * Text listener for the title field. After each change it calls the static onTitleChanged with the
 * stored binding and ignores the text argument, so current values come from the binding.
 */
package app.network;

import net.dravonix.ssmarket.core.ui.text.util.MyTextWatcher2;
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.ActivityDomeNoticeWriteBinding;
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteActivity;

public final class DomeNoticeWriteTitleWatcher implements MyTextWatcher2.TextListener {
   private ActivityDomeNoticeWriteBinding binding;

   public DomeNoticeWriteTitleWatcher(ActivityDomeNoticeWriteBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void afterTextChanged(String it) {
      DomeNoticeWriteActivity.onTitleChanged(binding);
   }
}
