/*
 * Zero-argument callback that invokes the held onChange function with an empty string and then
 * returns Unit, each time it runs.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetTextCallback implements Function0 {
   private Function1 onChange;

   @Override
   public final Object invoke() {
      this.onChange.invoke("");
      return Unit.INSTANCE;
   }

   public ResetTextCallback(Function1 onChange) {
      this.onChange = onChange;
   }
}
