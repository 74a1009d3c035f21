/*
 * Adapts the activity's composeScreen to a Compose Function2. invoke casts the first argument to
 * Composer, unboxes the second as the int change mask, and returns composeScreen's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockActivity;

public final class InquiryStockComposeScreen implements Function2 {
   private SomeSelectOptionsInquiryStockActivity activity;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      SomeSelectOptionsInquiryStockActivity activity = this.activity;
      Composer composer = (Composer)composerArg;
      // A null second argument fails at intValue with a NullPointerException.
      return SomeSelectOptionsInquiryStockActivity.composeScreen(activity, composer, ((Integer)changedArg).intValue());
   }

   public InquiryStockComposeScreen(SomeSelectOptionsInquiryStockActivity activity) {
      this.activity = activity;
   }
}
