/*
 * Same shape as RestartGroupLambdaA with different constants. Four IdGenerator4 values go to
 * runComposableLambda, and its result must be a Unit or the cast throws.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestartGroupLambdaB implements Function0 {
  @Override
  public final Object invoke() {
    int i0 = IdGenerator4.nextId();
    int i1 = IdGenerator4.nextId();
    int i2 = IdGenerator4.nextId();
    int i3 = IdGenerator4.nextId();
    return (Unit) MembershipInfoComposeKt.runComposableLambda(-855627158,i3,new Object[0],i1,i2,
        855627164,i0);
  }
}
