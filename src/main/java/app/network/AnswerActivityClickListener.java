/*
 * Routes a click on the view it is set on to the answer activity's onSubmitClicked, whichever view
 * that is; the click does nothing else.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ActivityDomeInquiryStockAnswerBinding;
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerActivity;

public final class AnswerActivityClickListener implements android.view.View.OnClickListener {
   private DomeInquiryStockAnswerActivity activity;
   private ActivityDomeInquiryStockAnswerBinding binding;

   /**
    * Both references are kept for the listener's lifetime, and the activity must be non-null by
    * the time of a click, because onClick calls it directly.
    */
   public AnswerActivityClickListener(DomeInquiryStockAnswerActivity activity, ActivityDomeInquiryStockAnswerBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      this.activity.onSubmitClicked();
   }
}
