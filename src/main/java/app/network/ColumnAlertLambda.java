/*
 * Adapts ColumnAlert to a three-argument function of a ColumnScope, a Composer and an Integer,
 * with the two callbacks bound in advance. Each call casts its arguments and forwards them after
 * the callbacks, returning whatever ColumnAlert returns.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ColumnAlertLambda implements Function3 {
  private Function0 onPrimary;

  private Function0 onSecondary;

  public ColumnAlertLambda(Function0 onPrimary, Function0 onSecondary) {
    this.onPrimary = onPrimary;
    this.onSecondary = onSecondary;
  }

  @Override
  public final Object invoke(final Object o0, final Object o1, final Object o2) {
    Function0 onPrimary = this.onPrimary;
    Function0 onSecondary = this.onSecondary;
    ColumnScope columnScope = (ColumnScope) o0;
    Composer composer = (Composer) o1;
    Integer integer = (Integer) o2;
    // The Integer goes through as it is, without updateChangedFlags.
    return MembershipInfoComposeKt.ColumnAlert(onPrimary,onSecondary,columnScope,composer,integer);
  }
}
