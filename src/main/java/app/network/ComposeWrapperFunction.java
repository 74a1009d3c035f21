/*
 * Holds a content callback and two int masks; when Compose invokes it with a composer, all of them
 * go to BannerButton.restartBannerButton, whose result is returned, while invoke's second argument
 * is not read.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperFunction implements Function2 {
   private Function0 content;
   private int changed;
   private int flags;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Function0 content = this.content;
      int changed = this.changed;
      int flags = this.flags;
      Composer composer = (Composer)composerArg;
      return BannerButton.restartBannerButton(content, changed, flags, composer);
   }

   public ComposeWrapperFunction(Function0 content, int changed, int flags) {
      this.content = content;
      this.changed = changed;
      this.flags = flags;
   }
}
