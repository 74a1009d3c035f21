/*
 * No-argument block that calls ComposableInvoker.asInterface with an empty argument array, the
 * literals -1185322433 and 1185322438, and four values from
 * ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface(). It returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.ButtonSemiMediumKt$$ExternalSyntheticLambda11;

public final class UnitLambdaNoArgs1 implements Function0 {
  public UnitLambdaNoArgs1() {
  }

  @Override
  public final java.lang.Object invoke() {
    Object[] _constructorArr = new Object[0 /* size */];
    // The two named tokens are taken before the two inline calls and passed as the last arguments,
    // secondToken first.
    int firstToken = ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface();
    int secondToken = ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface();
    Object _result = ComposableInvoker.asInterface((-1185322433),
        ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface(),
        ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface(), _constructorArr, 1185322438,
        secondToken,
        firstToken);
    // Throws ClassCastException if the invoker returns anything other than Unit or null.
    Unit _cast = (Unit) _result;
    return _cast;
  }
}
