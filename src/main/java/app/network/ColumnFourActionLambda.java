/*
 * Binds four callbacks to ColumnFourActions so that it can be called with just a ColumnScope, a
 * Composer and an Integer. invoke casts each argument to its expected type, so arguments of other
 * types throw ClassCastException. It then forwards the callbacks in constructor order, ahead of
 * the scope, the composer and the Integer.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ColumnFourActionLambda implements Function3 {
  private Function0 onFirst;

  private Function0 onSecond;

  private Function0 onThird;

  private Function0 onFourth;

  public ColumnFourActionLambda(Function0 onFirst, Function0 onSecond, Function0 onThird,
      Function0 onFourth) {
    this.onFirst = onFirst;
    this.onSecond = onSecond;
    this.onThird = onThird;
    this.onFourth = onFourth;
  }

  @Override
  public final Object invoke(final Object o0, final Object o1, final Object o2) {
    Function0 onFirst = this.onFirst;
    Function0 onSecond = this.onSecond;
    Function0 onThird = this.onThird;
    Function0 onFourth = this.onFourth;
    ColumnScope columnScope = (ColumnScope) o0;
    Composer composer = (Composer) o1;
    Integer integer = (Integer) o2;
    // The result of ColumnFourActions is returned unchanged rather than replaced by Unit.
    return MembershipInfoComposeKt.ColumnFourActions(onFirst,onSecond,onThird,onFourth,
        columnScope,composer,integer);
  }
}
