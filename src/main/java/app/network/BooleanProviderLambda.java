/*
 * Captures two flags and, when called with no arguments, hands them to
 * ComposeSheetRenderer.dispatch, then returns the result as a Boolean.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class BooleanProviderLambda implements Function0 {
   private boolean firstFlag;
   private boolean secondFlag;

   public BooleanProviderLambda(boolean firstFlag, boolean secondFlag) {
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
   }

   @Override
   public final Object invoke() {
      // The flags are boxed into one argument array so dispatch can take them alongside its int
      // operands.
      Object[] args = new Object[]{this.firstFlag, this.secondFlag};
      // This value is drawn before the three nextValue calls in the argument list, which Java
      // evaluates left to right, so the earliest value is passed in the fourth position.
      int first = UidProvider.nextValue();
      // dispatch must return a Boolean here or the cast throws ClassCastException.
      return ((Boolean)ComposeSheetRenderer.dispatch(208974941, UidProvider.nextValue(), -208974936, first, UidProvider.nextValue(), args, UidProvider.nextValue())).booleanValue();
   }
}
