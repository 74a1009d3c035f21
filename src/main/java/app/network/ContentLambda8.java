/*
 * Turns a two-argument Compose content slot into a call to JoinStep3Activity2.contentAt, with an
 * activity and an index bound at construction and the Composer taken from the first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentLambda8 implements Function2 {
    private int index;
    private JoinStep3Activity2 joinStep;

    public ContentLambda8(JoinStep3Activity2 aplicante, int i) {
        this.joinStep = aplicante;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JoinStep3Activity2 aplicante = this.joinStep;
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return JoinStep3Activity2.contentAt(aplicante, i, composer);
    }
}
