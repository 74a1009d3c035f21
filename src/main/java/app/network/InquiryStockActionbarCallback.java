/*
 * Passes actionbar custom actions to the held activity through
 * SomeSelectOptionsInquiryStockActivity.handleCustomAction.
 */
package app.network;

import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockActivity;

public final class InquiryStockActionbarCallback implements ActionbarCallback {
   private SomeSelectOptionsInquiryStockActivity activity;

   @Override
   public final void onCustomAction(int actionId) {
      // actionId is not passed on, so every custom action id reaches the same handler.
      SomeSelectOptionsInquiryStockActivity.handleCustomAction(this.activity);
   }

   public InquiryStockActionbarCallback(SomeSelectOptionsInquiryStockActivity activity) {
      this.activity = activity;
   }
}
