/*
 * Ignores its Long argument and returns MembershipInfoComposeKt.readValue(). Input that is not a
 * Long throws ClassCastException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class LongArgLambda implements Function1 {
  @Override
  public final Object invoke(final Object o0) {
    Long aLong = (Long) o0;
    return MembershipInfoComposeKt.readValue();
  }
}
