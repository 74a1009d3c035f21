/*
 * Adapts a two-argument Kotlin function to a Compose call: it casts the composer, unboxes the
 * changed mask and returns whatever TopBarContent.content returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeEntryLambda implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // A second argument that is not an Integer fails here with ClassCastException.
      int changed = ((Integer)changedArg).intValue();
      return TopBarContent.content(composer, changed);
   }
}
