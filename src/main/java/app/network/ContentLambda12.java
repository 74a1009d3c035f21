/*
 * Wraps a call to a composable restart function as a two-argument Kotlin function, so the runtime
 * can invoke it again with a new composer. The constructor captures five doubles, two callbacks
 * and the two flag words once. Each invoke reads them back and forwards them, together with the
 * composer, to ContentKt.restartContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Instances hold no logic of their own; all rendering work happens in ContentKt.restartContent.
 */
public final class ContentLambda12 implements Function2 {
    private double firstValue;
    private double secondValue;
    private double thirdValue;
    private double fourthValue;
    private double fifthValue;
    private Function0 firstCallback;
    private Function0 secondCallback;
    /**
     * Caller-supplied change bitmask, forwarded unchanged on every invoke.
     */
    private int changed;
    private int defaults;

    public ContentLambda12(double firstValue, double secondValue, double thirdValue, double fourthValue, double fifthValue,
            Function0 firstCallback, Function0 secondCallback, int changed, int defaults) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        double firstValue = this.firstValue;
        double secondValue = this.secondValue;
        double thirdValue = this.thirdValue;
        double fourthValue = this.fourthValue;
        double fifthValue = this.fifthValue;
        Function0 firstCallback = this.firstCallback;
        Function0 secondCallback = this.secondCallback;
        int changed = this.changed;
        int defaults = this.defaults;
        // The first argument must be a Composer; any other type fails this cast with a
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        // The second argument is cast but not forwarded; the stored changed and defaults words are
        // passed instead, and the callee's result becomes this function's return value.
        return ContentKt.restartContent(firstValue, secondValue, thirdValue, fourthValue, fifthValue, firstCallback,
                secondCallback, changed, defaults, composer);
    }
}
