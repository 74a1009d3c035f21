/*
 * Adapts a one-argument function to JoinStep3Activity2.firstStep, ignoring the argument and using
 * the activity bound at construction; the result is returned unchanged.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class OwnerInvokeTwo implements Function1 {
    private JoinStep3Activity2 joinStep;

    public OwnerInvokeTwo(JoinStep3Activity2 aplicante) {
        this.joinStep = aplicante;
    }

    @Override
    public final Object invoke(Object o) {
        JoinStep3Activity2 aplicante = this.joinStep;
        return JoinStep3Activity2.firstStep(aplicante);
    }
}
