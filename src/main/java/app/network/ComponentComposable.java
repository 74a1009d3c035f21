/*
 * Wraps ConfirmIdActivity.screenContent as a two-argument composable lambda that carries an
 * activity and a flags value, and ignores the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComponentComposable implements Function2 {
   private ConfirmIdActivity activity;
   private int flags;

   public ComponentComposable(ConfirmIdActivity activity, int flags) {
      this.activity = activity;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      return ConfirmIdActivity.screenContent(this.activity, this.flags, (Composer)composer);
   }
}
