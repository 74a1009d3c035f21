/*
 * Composable function that passes its captured Bridge and count, with the composer, to the static
 * Bridge.renderOwner and returns that result unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentOwnerDelegateLambda implements Function2 {
   private Bridge bridge;
   private int count;

   public ContentOwnerDelegateLambda(Bridge bridge, int count) {
      this.bridge = bridge;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Bridge bridge = this.bridge;
      int count = this.count;
      return Bridge.renderOwner(bridge, count, (Composer)composer);
   }
}
