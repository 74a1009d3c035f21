/*
 * Adapts a one-argument function to JoinStep3Activity2.secondStep, ignoring the argument and using
 * the activity bound at construction.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class OwnerInvokeThree implements Function1 {
    private JoinStep3Activity2 joinStep;

    public OwnerInvokeThree(JoinStep3Activity2 aplicante) {
        joinStep = aplicante;
    }

    @Override
    public final Object invoke(Object o) {
        JoinStep3Activity2 aplicante = joinStep;
        return JoinStep3Activity2.secondStep(aplicante);
    }
}
