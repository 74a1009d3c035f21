/*
 * Compose content function for the store tag screen. It captures the activity and a $changed value
 * at construction, and on each invoke calls the static restartContent with those two and the
 * composer passed in.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagActivity;

public final class DomeStoreTagContent implements Function2 {
   private int $changed;
   private DomeStoreTagActivity activity;

   public DomeStoreTagContent(DomeStoreTagActivity activity, int $changed) {
      this.activity = activity;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      DomeStoreTagActivity activity = this.activity;
      int changed = this.$changed;
      Composer composer = (Composer) composerArg;
      // The flags argument is cast but never passed on; the $changed value captured at
      // construction goes to restartContent instead. A non-Integer flags value still throws
      // ClassCastException.
      Integer flags = (Integer) flagsArg;
      return DomeStoreTagActivity.restartContent(activity, changed, composer);
   }
}
