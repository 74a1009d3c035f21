/*
 * Passes the Composer and the boxed Integer, unboxed to int, to the secondary pay list content
 * composable and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambdaB implements Function2 {
  @Override
  public final Object invoke(Object object, Object object2) {
    return PayListComposables.secondaryContent((Composer)object, ((Integer)object2).intValue());
  }
}
