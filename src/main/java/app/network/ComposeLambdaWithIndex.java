/*
 * Holds a bottom sheet and an int mask, and when invoked with a composer renders that sheet's
 * content through the sheet class's static renderContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWithIndex implements Function2 {

   private SomeRankWholesaleRankTopInfoBottomSheet sheet;
   private int $c;


   public ComposeLambdaWithIndex(SomeRankWholesaleRankTopInfoBottomSheet sheet, int changed) {
      this.sheet = sheet;
      this.$c = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The second argument is not used; the stored $c value is passed on instead.
      return SomeRankWholesaleRankTopInfoBottomSheet.renderContent(this.sheet, this.$c, (Composer)composer);
   }
}
