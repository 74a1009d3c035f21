/*
 * Recomposition callback that passes the stored bottom sheet and flags to its static
 * conceptBottomSheet method.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RankSectionLambda implements Function2 {
      private SomeRankWholesaleConceptBottomSheet bottomSheet;
      private int flags;

      @Override
      public final Object invoke(Object composer, Object ignored) {
          // Returns whatever conceptBottomSheet returns, not Unit, and ignores the second
          // argument.
          return SomeRankWholesaleConceptBottomSheet.conceptBottomSheet(this.bottomSheet, 
              this.flags, (Composer) composer);
      }

      public RankSectionLambda(SomeRankWholesaleConceptBottomSheet bottomSheet, int flags) {
          this.bottomSheet = bottomSheet;
          this.flags = flags;
      }

  }
