/*
 * Captures a label, two callbacks and an int, and when invoked as a two-argument function passes
 * them, with the first argument cast to Composer, to MembershipUnsubscribeTopStep1Kt.labelContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLabelLambda implements Function2 {
    private String label;
    private Function0 firstAction;
    private Function0 secondAction;
    private int value;

    public ComposeLabelLambda(String label, Function0 firstAction, Function0 secondAction, int value) {
        this.label = label;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored, and the result of labelContent is returned unchanged; a
        // non-Composer first argument throws ClassCastException.
        return MembershipUnsubscribeTopStep1Kt.labelContent(this.label, this.firstAction, this.secondAction, this.value, (Composer) obj);
    }
}
