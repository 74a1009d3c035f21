/*
 * Zero-argument callback that, on every run, passes an empty string to the held one-argument
 * onChange function and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearTextCallback implements Function0 {
   private Function1 onChange;

   @Override
   public final Object invoke() {
      this.onChange.invoke("");
      return Unit.INSTANCE;
   }

   public ClearTextCallback(Function1 onChange) {
      this.onChange = onChange;
   }
}
