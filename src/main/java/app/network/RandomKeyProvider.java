/*
 * Keeps a shared random key that nextKey refreshes on a fixed call count, and when invoked passes
 * its stored key builder to ComposeSheetRenderer.applyKeyBuilder.
 */
package app.network;

import java.util.Random;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RandomKeyProvider implements Function0 {
   /**
    * Counts nextKey calls; it is static, so every instance shares it.
    */
   public static int counter;
   public static int key;
   private Function1 keyBuilder;

   // Keeps the current key and only draws a new one every 5794628 calls.
   public static int nextKey() {
      int current = counter;
      // The remainder comes from the count before the increment, so call 0 draws a key, calls 1 to
      // 5794627 reuse it, and call 5794628 draws again.
      int remainder = current % 5794628;
      counter = current + 1;
      if (remainder != 0) {
         return key;
      } else {
         // The bound makes each key fall in 0 to 1644091758 inclusive.
         int next = (new Random()).nextInt(1644091759);
         key = next;
         return next;
      }
   }

   public RandomKeyProvider(Function1 keyBuilder) {
      this.keyBuilder = keyBuilder;
   }

   @Override
   public final Object invoke() {
      return ComposeSheetRenderer.applyKeyBuilder(keyBuilder);
   }
}
