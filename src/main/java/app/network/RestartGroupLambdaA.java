/*
 * Draws four values from IdGenerator4 in turn and passes them, with fixed constants and an empty
 * array, to runComposableLambda. The first value drawn goes last, and the result is cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestartGroupLambdaA implements Function0 {
  @Override
  public final Object invoke() {
    int i0 = IdGenerator4.nextId();
    int i1 = IdGenerator4.nextId();
    int i2 = IdGenerator4.nextId();
    int i3 = IdGenerator4.nextId();
    return (Unit) MembershipInfoComposeKt.runComposableLambda(1583236237,i3,new Object[0],i1,i2,
        -1583236235,i0);
  }
}
