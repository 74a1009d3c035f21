/*
 * Forwards a Composer and an Integer changed value to ComposeTextScreens.screenContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextScreenContentLambda implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposeTextScreens.screenContent((Composer)composer, ((Integer)changed).intValue());
   }
}
