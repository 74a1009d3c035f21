/*
 * Captures three doubles and a changed-flag int so that a restarted composition can call
 * PreviewKt.recomposePreview again with the same arguments.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ReadoutLambda implements Function2 {
   private double firstValue;
   private double secondValue;
   private double thirdValue;
   private int changed;

   public ReadoutLambda(double firstValue, double secondValue, double thirdValue, int changed) {
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.changed = changed;
   }

   /**
    * The second argument is ignored. The stored values and the composer are passed on, and
    * recomposePreview's result is returned unchanged.
    */
   @Override
   public final Object invoke(Object composer, Object flags) {
      return PreviewKt.recomposePreview(this.firstValue, this.secondValue, this.thirdValue, this.changed,
            (Composer) composer);
   }
}
