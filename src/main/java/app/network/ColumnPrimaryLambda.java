/*
 * Binds three callbacks to ColumnPrimary so that it can be called with a ColumnScope, a Composer
 * and an Integer. The arguments are cast, then passed after the callbacks in the order primary,
 * secondary, tertiary. The Integer is forwarded without modification, and ColumnPrimary's result
 * becomes the return value.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ColumnPrimaryLambda implements Function3 {
  private Function0 onPrimary;

  private Function0 onSecondary;

  private Function0 onTertiary;

  public ColumnPrimaryLambda(Function0 onPrimary, Function0 onSecondary, Function0 onTertiary) {
    this.onPrimary = onPrimary;
    this.onSecondary = onSecondary;
    this.onTertiary = onTertiary;
  }

  @Override
  public final Object invoke(final Object o0, final Object o1, final Object o2) {
    Function0 onPrimary = this.onPrimary;
    Function0 onSecondary = this.onSecondary;
    Function0 onTertiary = this.onTertiary;
    ColumnScope columnScope = (ColumnScope) o0;
    Composer composer = (Composer) o1;
    Integer integer = (Integer) o2;
    return MembershipInfoComposeKt.ColumnPrimary(onPrimary,onSecondary,onTertiary,columnScope,
        composer,integer);
  }
}
