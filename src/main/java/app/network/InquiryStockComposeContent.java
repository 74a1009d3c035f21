/*
 * Adapts the activity's composeContent to a Compose Function2. invoke casts the first argument to
 * Composer, unboxes the second as an Integer change mask, and returns what composeContent returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockActivity;

public final class InquiryStockComposeContent implements Function2 {
   private SomeSelectOptionsInquiryStockActivity activity;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      SomeSelectOptionsInquiryStockActivity activity = this.activity;
      Composer composer = (Composer)composerArg;
      // A second argument that is not an Integer throws ClassCastException here.
      return SomeSelectOptionsInquiryStockActivity.composeContent(activity, composer, ((Integer)changedArg).intValue());
   }

   public InquiryStockComposeContent(SomeSelectOptionsInquiryStockActivity activity) {
      this.activity = activity;
   }
}
