/*
 * Adapts a one-argument function to JoinStep3Activity2.thirdStep, ignoring the argument and using
 * the activity bound at construction.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class OwnerInvokeFour implements Function1 {
    private JoinStep3Activity2 joinStep;

    public OwnerInvokeFour(JoinStep3Activity2 aplicante) {
        joinStep = aplicante;
    }

    @Override
    public final Object invoke(Object o) {
       JoinStep3Activity2 aplicante = this.joinStep;
        return JoinStep3Activity2.thirdStep(aplicante);
    }
}
