/*
 * Forwards touches to SomeSelectOptionsInquiryStockActivity.handleTouch with the held activity and
 * the touched view, and returns its boolean as onTouch's result.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockActivity;

public final class InquiryStockTouchListener implements View.OnTouchListener {
   private SomeSelectOptionsInquiryStockActivity activity;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // The MotionEvent is not passed on, so the handler receives only the view that was touched.
      return SomeSelectOptionsInquiryStockActivity.handleTouch(this.activity, view);
   }

   public InquiryStockTouchListener(SomeSelectOptionsInquiryStockActivity activity) {
      this.activity = activity;
   }
}
