/*
 * Adapts textFieldContent to a two-argument Compose function: invoke passes the stored flag, text
 * and changed mask plus the Composer, ignores the second argument, and returns the call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda7 implements Function2 {
    private boolean flag;
    private String text;
    private int changed;

    public TextFieldLambda7(boolean flag, String text, int changed) {
        this.flag = flag;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SomeMbsUnsubscribeScreenKt.textFieldContent(this.flag, this.text, this.changed, (Composer) obj);
    }
}
