/*
 * Holds two strings, two callbacks and an int, and forwards them to TopStep2Compose.titleContent
 * each time it is invoked, together with the first argument cast to Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTitleLambda implements Function2 {
    private String firstText;
    private String secondText;
    private Function0 firstAction;
    private Function0 secondAction;
    private int value;

    public ComposeTitleLambda(String firstText, String secondText, Function0 firstAction, Function0 secondAction, int value) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read, and whatever titleContent returns is passed back to
        // the caller as is.
        return TopStep2Compose.titleContent(this.firstText, this.secondText, this.firstAction, this.secondAction, this.value, (Composer) obj);
    }
}
