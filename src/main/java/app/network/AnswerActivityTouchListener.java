/*
 * Passes every touch on its view to the answer activity's clearFocusOnTouch and returns that
 * boolean unchanged, which under the View.OnTouchListener contract decides whether the event
 * counts as consumed.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerActivity;

public final class AnswerActivityTouchListener implements View.OnTouchListener {
   private DomeInquiryStockAnswerActivity activity;

   public AnswerActivityTouchListener(DomeInquiryStockAnswerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return this.activity.clearFocusOnTouch(view);
   }
}
