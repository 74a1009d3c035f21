/*
 * Function2 that casts its first argument to Composer, ignores the second, and returns
 * PlusInfoComposeKt.stringSlot for the captured text, Function3 content and int mask.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StringSlotLambda implements Function2 {
    private String text;
    private Function3 content;
    private int flags;

    public StringSlotLambda(String string, Function3 function3, int i) {
        this.text = string;
        this.content = function3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PlusInfoComposeKt.stringSlot(this.text, this.content, this.flags, (Composer)obj);
    }
}
