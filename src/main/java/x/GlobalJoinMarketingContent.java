/*
 * Binds an activity and an int index into Compose content that calls
 * GlobalJoinMarketingActivity.render with both each time it runs.
 */
package x;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class GlobalJoinMarketingContent implements Function2 {
   private GlobalJoinMarketingActivity activity;
   private int index;

   public GlobalJoinMarketingContent(GlobalJoinMarketingActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The change flags argument is never read, and render receives only the stored index.
      int index = this.index;
      return GlobalJoinMarketingActivity.render(this.activity, index, (Composer)composer);
   }
}
