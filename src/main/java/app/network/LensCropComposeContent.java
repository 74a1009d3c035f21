/*
 * Adapts the activity's composeContent to a Compose Function2: the first argument is cast to
 * Composer and the second is unboxed from Integer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropActivity;

public final class LensCropComposeContent implements Function2 {
   private SomeLensCropActivity activity;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      SomeLensCropActivity activity = this.activity;
      Composer composer = (Composer)composerArg;
      // A second argument that is null or not an Integer throws here.
      return SomeLensCropActivity.composeContent(activity, composer, ((Integer)changedArg).intValue());
   }

   public LensCropComposeContent(SomeLensCropActivity activity) {
      this.activity = activity;
   }
}
